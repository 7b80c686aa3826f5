/*
 * Blinks the camera flash through FlashUtils. Tapping starts a Timer that every 300 ms posts a
 * step to mHandler, which turns the flash on and off alternately on the main thread. Tapping again
 * cancels the timer, drops pending steps and closes the flash. onDestroy does the same, so the
 * light is not left on after the screen closes.
 */
package com.jalvivan.module_home.activity;

import android.os.Handler;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivitySosBinding;
import com.jalvivan.module_home.utils.FlashUtils;
import com.tank.libcore.base.BaseCommonActivity;

import java.util.Timer;
import java.util.TimerTask;

public class SOSActivity extends BaseCommonActivity<ActivitySosBinding> {

    private Handler mHandler = new Handler();
    private Timer mTimer;
    private TimerTask mTimerTask;
    private boolean mIsStar = false;
    /**
     * Chooses the next flash step: true opens the flash, false closes it. It is not reset when
     * blinking stops, so a restart may begin with a close step.
     */
    private boolean mIsColor = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sos;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        mBinding.setView(this);
        ImmersionBar.with(this)
                .statusBarColor(R.color.stateColor)
                .navigationBarColor(R.color.gray_f8)
                .fitsSystemWindows(false)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    @Override
    public void initEvent() {
    }

    public void onClickSOS(){
        if(mIsStar){
            mIsStar = false;
            stopTimer();
            // The last tick may have opened the flash, so it is closed explicitly once the timer
            // and its pending posts are gone.
            FlashUtils.getInstance(this).close();
        }else{
            mIsStar = true;
            startTimer();
        }
    }


    /**
     * A cancelled Timer cannot be reused; startTimer creates a new one.
     * Ticks already posted to the handler are dropped.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    private void startTimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsColor) {
                            mIsColor = false;
                            FlashUtils.getInstance(SOSActivity.this).open();
                        } else {
                            mIsColor = true;
                            FlashUtils.getInstance(SOSActivity.this).close();
                        }
                    }
                });
            }
        };
        // The flash is on for 300 ms and off for 300 ms, giving one full blink every 600 ms that
        // starts 300 ms after the tap.
        mTimer.schedule(mTimerTask, 300, 300);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
        FlashUtils.getInstance(this).close();
    }

    public void onClickReturn() {
        finish();
    }
}
