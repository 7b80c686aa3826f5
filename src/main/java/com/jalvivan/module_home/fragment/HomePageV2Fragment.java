/*
 * Drives a flashlight page with three modes that share one switch button: a steady torch, a strobe
 * whose period comes from a speed value, and SOS, which combines a fixed fast blink with a looping
 * siren. The mode buttons onSdt, onSgd and onSos set switchStatus and reset everything to off.
 * onSwitch then requests camera permission and toggles the mode that switchStatus names. Blinking
 * runs on a java.util.Timer whose ticks are posted to mHandler, and each tick alternately opens
 * and closes the flash. The music stream is muted in initData, raised by onSy and restored in
 * onDestroy.
 */
package com.jalvivan.module_home.fragment;

import android.Manifest;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.view.View;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalvivan.libbasecoreui.baseswitch.PublicFunction;
import com.jalvivan.libbasecoreui.user.UserInfoUtils;
import com.jalvivan.libbasecoreui.utils.MmkvUtils;
import com.jalvivan.libbasecoreui.utils.PermissionUtil;
import com.jalvivan.libbasecoreui.widget.SpeedRuleView2;
import com.jalvivan.libbasecoreui.widget.mediaPlayer.MediaPlayInfoListener;
import com.jalvivan.libbasecoreui.widget.mediaPlayer.MediaPlayerUtils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.FragmentHomePage2Binding;
import com.jalvivan.module_home.model.HomePageV2Model;
import com.jalvivan.module_home.utils.FlashUtils;
import com.jalvivan.module_home.view.HomePageV2View;
import com.permissionx.guolindev.callback.RequestCallback;
import com.tank.libcore.mvvm.factory.CreateViewModel;
import com.tank.libcore.mvvm.view.BaseMVVMFragment;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

@CreateViewModel(HomePageV2Model.class)
public class HomePageV2Fragment extends
        BaseMVVMFragment<HomePageV2Model, FragmentHomePage2Binding> implements HomePageV2View {

    /*
    switchStatus:
    手电筒：0
    闪光灯：1
    sos：2
    */
    boolean isSwitch = false;
    /**
     * Read by onSwitch and onPause to choose what to toggle or reset. The isSwitch flag above
     * records whether the current mode is on; each setX method flips it, and every mode change or
     * pause forces it back to false.
     */
    int switchStatus = 0;
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Created with no looper argument, so it is bound to the looper of the thread that builds the
     * fragment. Timer ticks are posted through it so the flash calls leave the Timer thread.
     */
    private Handler mHandler = new Handler();
    /**
     * When true, the next tick opens the flash. It flips on every tick and is not reset by
     * stopTimer, so a new blink run can begin with a close.
     */
    private boolean mIsColor = true;
    private AudioManager mAudioManager;
    /**
     * Captured in initData before the stream is muted, and written back in onDestroy.
     */
    private int curVolume;
    /**
     * Only changes the stream volume. The siren itself is started and stopped by setSOS, whatever
     * this flag is.
     */
    boolean isSy = false;
    /**
     * Kept within 1 to 10 by onAppend and onReduce. The default of 5 gives a 500 ms strobe tick.
     */
    int speed = 5;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page2;
    }

    @Override
    public void initView() {
        mBinding.setView(this);
    }

    @Override
    public void initData() {
        // The VIP mark follows the MMKV key_pay flag, which defaults to false.
        if (MmkvUtils.get("key_pay", false)) {
            mBinding.ivVip.setVisibility(View.VISIBLE);
        } else {
            mBinding.ivVip.setVisibility(View.INVISIBLE);
        }
        mAudioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
        //当前音量
        curVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // The music stream is muted on entry, so the SOS siren stays silent until onSy turns the
        // volume up. This changes the device volume, not just the app's; onDestroy restores it.
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }

    @Override
    public void initEvent() {
        // post defers registration until ruleView has been attached and laid out.
        mBinding.ruleView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.ruleView.setSpeedRuleListener(new SpeedRuleView2.SpeedRuleListener() {
                    @Override
                    public void speedChanged(int speedNumber) {
                        // A new speed does not restart a running strobe. It takes effect the next
                        // time setSgd switches the strobe on.
                        speed = speedNumber;
                    }
                });
            }
        });
        // Registered on the shared player singleton. onCompletion reloads the police sound and
        // starts it again, so the siren loops until something calls stop.
        MediaPlayerUtils.getInstance().setMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {

            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Stops the player before loading the clip again, in case it is still playing.
                if (MediaPlayerUtils.getInstance().isPlaying()) {
                    MediaPlayerUtils.getInstance().stop();
                }
                MediaPlayerUtils.getInstance().setRawPlay(mActivity, R.raw.police);
                MediaPlayerUtils.getInstance().start();
            }

            @Override
            public void onError(MediaPlayer mp, int what, int extra) {

            }

            @Override
            public void onSeekBarProgress(int seekBarProgress) {

            }

            @Override
            public void onSeekComplete(MediaPlayer mp) {

            }
        });
    }

    public void onVip() {
        if (UserInfoUtils.getInstance().isLogin()) {
            ARouter.getInstance().build("/usermodule/route/USER_VIP_ACTIVITY")
                    .navigation();
        } else {
            ARouter.getInstance().build("/usermodule/route/USER_PHONE_LOGIN")
                    .navigation();
        }
    }

    public void onSwitch() {

        // On any result the callback dispatches on switchStatus. Strobe and SOS are additionally
        // gated by PublicFunction.checkCanNext, but the torch is not.
        PermissionUtil.requestPermissions(getFragmentActivity(), new String[]{Manifest.permission.CAMERA},
                new RequestCallback() {
                    @Override
                    public void onResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedList) {
                        if (switchStatus == 0) {
                            setSdt();
                        } else if (switchStatus == 1) {
                            if (PublicFunction.checkCanNext()) {
                                setSgd();
                            }
                        } else if (switchStatus == 2) {
                            if (PublicFunction.checkCanNext()) {
                                setSOS();
                            }
                        }
                    }
                });

    }

    /**
     * Toggles a steady torch, with no timer involved.
     */
    private void setSdt() {
        isSwitch = !isSwitch;
        if (isSwitch) {
            //打开手电筒
            FlashUtils.getInstance(mActivity).open();
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch01_on);
        } else {
            //关闭手电筒
            FlashUtils.getInstance(mActivity).close();
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch01_off);
        }
    }

    private void setSgd() {
        isSwitch = !isSwitch;
        if (isSwitch) {
            //开启闪光灯
            if (speed < 5) {
                // Both branches work out to 500 - (speed - 5) * 50 ms per tick. Speed 1 gives 700,
                // speed 5 gives 500 and speed 10 gives 250. Each tick only flips the flash, so one
                // full on/off cycle lasts two ticks.
                startTimer(0, (5 - speed) * 50 + 500);
            } else {
                startTimer(0, 500 - (speed - 5) * 50);
            }
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch02_on);
        } else {
            //关闭闪光灯
            stopTimer();
            FlashUtils.getInstance(mActivity).close();
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch02_off);
        }
    }

    private void startTimer(long delays, long per) {
        // A fresh Timer is needed on each call, because a cancelled Timer cannot be scheduled
        // again.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mIsColor) {
                            mIsColor = false;
                            FlashUtils.getInstance(mActivity).open();
                        } else {
                            mIsColor = true;
                            FlashUtils.getInstance(mActivity).close();
                        }
                    }
                });
            }
        };
        // A delay of 0 makes the first tick fire immediately, so the flash reacts to the switch
        // without waiting a full period.
        mTimer.schedule(mTimerTask, delays, per);
    }

    /**
     * A cancelled Timer cannot be rescheduled, which is why startTimer creates a new Timer each
     * time. Calling this with no timer, or twice, does nothing harmful. Ticks already posted to the
     * handler are dropped.
     */
    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Switching on plays the siren and blinks at a fixed 250 ms, ignoring speed. The siren stays
     * silent unless onSy has raised the muted music stream.
     */
    private void setSOS() {
        isSwitch = !isSwitch;
        if (isSwitch) {
            if (MediaPlayerUtils.getInstance().isPlaying()) {
                MediaPlayerUtils.getInstance().stop();
            }
            MediaPlayerUtils.getInstance().setRawPlay(mActivity, R.raw.police);
            MediaPlayerUtils.getInstance().start();
            startTimer(0, 250);
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch03_on);
        } else {
            if (MediaPlayerUtils.getInstance().isPlaying()) {
                MediaPlayerUtils.getInstance().stop();
            }
            stopTimer();
            FlashUtils.getInstance(mActivity).close();
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch03_off);
        }
    }

    /**
     * Every mode button performs the same reset: the icon shows off, the siren stops, the timer is
     * cancelled and the flash is closed. The new mode therefore always starts from off.
     */
    public void onSdt() {
        mBinding.ivSy.setVisibility(View.GONE);
        mBinding.containerSgd.setVisibility(View.GONE);
        mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch01_off);
        mBinding.tvTitle.setText("手电筒");
        switchStatus = 0;
        isSwitch = false;
        if (MediaPlayerUtils.getInstance().isPlaying()) {
            MediaPlayerUtils.getInstance().stop();
        }
        stopTimer();
        FlashUtils.getInstance(mActivity).close();
    }

    public void onSgd() {
        mBinding.containerSgd.setVisibility(View.VISIBLE);
        mBinding.ivSy.setVisibility(View.GONE);
        // Posted so ruleView shows the stored speed only once it can draw.
        mBinding.ruleView.post(new Runnable() {
            @Override
            public void run() {
                mBinding.ruleView.setCurrentSpeed(speed);
            }
        });
        mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch02_off);
        mBinding.tvTitle.setText("闪光灯");
        switchStatus = 1;
        isSwitch = false;
        if (MediaPlayerUtils.getInstance().isPlaying()) {
            MediaPlayerUtils.getInstance().stop();
        }
        stopTimer();
        FlashUtils.getInstance(mActivity).close();
    }

    public void onSos() {
        mBinding.ivSy.setVisibility(View.VISIBLE);
        mBinding.containerSgd.setVisibility(View.GONE);
        mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch03_off);
        mBinding.tvTitle.setText("SOS");
        switchStatus = 2;
        isSwitch = false;
        if (MediaPlayerUtils.getInstance().isPlaying()) {
            MediaPlayerUtils.getInstance().stop();
        }
        stopTimer();
        FlashUtils.getInstance(mActivity).close();
    }

    /**
     * The sound toggle sets absolute volume indexes on the device-wide music stream, not values
     * relative to curVolume.
     */
    public void onSy() {//警报声开关
        isSy = !isSy;
        if (isSy) {
            //打开声音
            mBinding.ivSy.setImageResource(R.mipmap.ic_home_v2_sy_open);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        } else {
            //关闭声音
            mBinding.ivSy.setImageResource(R.mipmap.ic_home_v2_sy_close);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    public void onAppend() {//增加
        // The upper bound is 10. The view is updated together with the field so the two stay in
        // step.
        if (speed < 10) {
            speed++;
            mBinding.ruleView.setCurrentSpeed(speed);
        }
    }

    public void onReduce() {//减速
        // The lower bound is 1, which keeps the strobe formula at 700 ms or shorter.
        if (speed > 1) {
            speed--;
            mBinding.ruleView.setCurrentSpeed(speed);
        }
    }

    /** The VIP mark follows key_pay when the page comes back (after a payment). */
    @Override
    public void onResume() {
        super.onResume();
        mBinding.ivVip.setVisibility(MmkvUtils.get("key_pay", false) ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Leaving the page turns the current mode off, in the same way as a mode change. Any
     * switchStatus other than 0 or 1 shows the SOS off icon.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (switchStatus == 0) {
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch01_off);
        } else if (switchStatus == 1) {
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch02_off);
        } else {
            mBinding.ivSwitch.setImageResource(R.mipmap.ic_home_switch03_off);
        }
        isSwitch = false;
        if (MediaPlayerUtils.getInstance().isPlaying()) {
            MediaPlayerUtils.getInstance().stop();
        }
        stopTimer();
        FlashUtils.getInstance(mActivity).close();
    }

    /**
     * Stops blinking once more and puts back the volume recorded in initData. This relies on
     * initData having assigned mAudioManager.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        stopTimer();
        FlashUtils.getInstance(mActivity).close();
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, curVolume, 0);
    }
}
