/*
 * Flashes the camera torch for an incoming call when the flash_switch preference is on. A ringing
 * state starts a Timer that, every flash_time ms, posts a step to a static Handler, and each step
 * toggles the torch through FlashUtils until flash_count on-off pairs are done. Off-hook or idle
 * stops the timer, drops the posted steps and turns the torch off. Any other broadcast action
 * gives one 100 ms flash when the switch is on.
 */
package com.jalvivan.module_home.receiver;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.telephony.TelephonyManager;

import com.jalvivan.module_home.utils.FlashUtils;
import com.jalvivan.module_home.utils.PreferencesKey;
import com.jalvivan.module_home.utils.PreferencesUtil;

import java.util.Timer;
import java.util.TimerTask;

public class PhoneStatReceiver extends BroadcastReceiver {

    /**
     * Static, like the handler and count, because each broadcast gets a new receiver instance: a
     * later one stops the timer and clears the posts that an earlier one started. The task is per
     * instance.
     */
    private static Timer mTimer;
    private TimerTask mTimerTask;
    private static Handler mHandler = new Handler();
    /**
     * 1 means no flash sequence has started for the current call; 2 means one has, so repeated
     * ringing broadcasts return early instead of restarting it.
     */
    static int count = 1;
    /**
     * Number of toggles done in the running sequence; startTimer resets it to 0.
     */
    int temp = 0;
    /**
     * True means the next toggle turns the torch on, false means it turns it off.
     */
    boolean mIsStar = true;


    @Override
    public void onReceive(final Context context, Intent intent) {
        if (context == null) {
            return;
        }

        if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(intent.getAction())) {

            boolean flash_switch = (boolean) PreferencesUtil.getInstance(context).getParam(PreferencesKey.flash_switch, false);  //是否开启手电筒提醒

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Service.TELEPHONY_SERVICE);//获取电话管理器
            intent.getStringExtra(TelephonyManager.EXTRA_STATE); //获取来电状态

            switch (telephonyManager.getCallState()) {
                case TelephonyManager.CALL_STATE_RINGING://响铃状态
                    // A sequence was already started for this ring, so this broadcast is ignored.
                    if (count == 2) {
                        return;
                    }

                    if (flash_switch) {
                        count = 2;
                        startTimer(context);
                    }

                    break;

                // Falls through on purpose: answering and hanging up both end the flashing and
                // reset the ring mark to 1 for the next call.
                case TelephonyManager.CALL_STATE_OFFHOOK://通话状态

                case TelephonyManager.CALL_STATE_IDLE://空闲状态
                    count = 1;

                    stopTimer();

                    FlashUtils.getInstance(context).close();
                    break;

                default:
                    break;
            }
        } else {


            // Broadcasts other than phone state changes give a single short flash.
            boolean flash_switch = (boolean) PreferencesUtil.getInstance(context).getParam(PreferencesKey.flash_switch, false);  //是否开启手电筒提醒
            if (flash_switch) {
                FlashUtils.getInstance(context).open();
                // Turns the torch off 100 ms after it was turned on, using a new Handler rather
                // than mHandler, so stopTimer does not cancel this close.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        FlashUtils.getInstance(context).close();
                    }
                }, 100);
            }
        }

    }

    /**
     * Cancels the per-instance task and the shared timer, then nulls them so startTimer builds new
     * ones. It also clears every pending step on mHandler so no queued toggle runs afterwards.
     */
    private void stopTimer() {
        if (null != mTimerTask) {
            mTimerTask.cancel();
            mTimerTask = null;
        }
        if (null != mTimer) {
            mTimer.cancel();
            mTimer.purge();
            mTimer = null;
        }
        if (null != mHandler) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void startTimer(final Context context) {
        if (context == null) {
            return;
        }
        temp = 0;
        int flash_time = (int) PreferencesUtil.getInstance(context).getParam(PreferencesKey.flash_time, 100);
        // Each flash needs two toggles, one on and one off; with the default flash_count of 1 this
        // local count is 2, and it shadows the static field.
        final int count = (int) PreferencesUtil.getInstance(context).getParam(PreferencesKey.flash_count, 1) * 2;
        if (null == mTimer) {
            mTimer = new Timer();
        }
        if (null == mTimerTask) {
            mTimerTask = new TimerTask() {
                @Override
                public void run() {
                    // The TimerTask runs on the Timer's background thread, so each step is posted
                    // to mHandler and runs on that handler's looper thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // Runs count toggles, then stops; with count 6 that is 3 flashes.
                            if (temp < count) {
                                temp++;
                                if (mIsStar) {
                                    mIsStar = false;
                                    FlashUtils.getInstance(context).open();
                                } else {
                                    mIsStar = true;
                                    FlashUtils.getInstance(context).close();
                                }
                            } else {
                                stopTimer();
                                FlashUtils.getInstance(context).close();
                            }
                        }
                    });
                }
            };
        }
        // First step runs at once, then one every flash_time ms. With the defaults (100 ms, count
        // 2) the steps are: on at 0 ms, off at 100 ms, and the stop at 200 ms.
        mTimer.schedule(mTimerTask, 0, flash_time);
    }
}
