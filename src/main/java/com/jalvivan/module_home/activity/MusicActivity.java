/*
 * Colour-cycling light screen: tapping the star toggles a Timer that every 100 ms posts a change
 * of the rootLinear background to a randomly chosen entry of mColor. Posting through mHandler
 * moves each change from the timer thread to the main thread, and onDestroy cancels the timer so
 * no ticks outlive the screen.
 */
package com.jalvivan.module_home.activity;

import android.graphics.Color;
import android.os.Handler;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityMusicBinding;
import com.tank.libcore.base.BaseCommonActivity;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class MusicActivity extends BaseCommonActivity<ActivityMusicBinding> {

    private Random mRandom = new Random();
    private Handler mHandler = new Handler();
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * Whether the timer is running; onClickStar flips it on each tap so starts and stops
     * alternate.
     */
    private boolean mIsStar = false;
    private String[] mColor;

    @Override
    public int getLayoutId() {
        return R.layout.activity_music;
    }

    @Override
    public void initData() {
        // Seven colour strings. The timer tick indexes this array, so it has to be filled before
        // onClickStar first starts the timer.
        mColor = new String[]{"#FF6969", "#FF6400", "#FFFF00", "#00FF00", "#00FFFF", "#0000FF", "#A000FF"};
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

    public void onClickStar() {
        if (mIsStar) {
            mIsStar = false;
            stopTimer();
        } else {
            mIsStar = true;
            startTimer();
        }
    }

    private void stopTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
    }

    private void startTimer() {
        // A new Timer for each start, since one that has been cancelled cannot be scheduled again.
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Picks any of the entries of mColor.
                        mBinding.rootLinear.setBackgroundColor(Color.parseColor(mColor[mRandom.nextInt(mColor.length)]));
                    }
                });
            }
        };
        // Each draw is independent, so the same colour can come up on two consecutive ticks and
        // leave the background unchanged for that 100 ms step.
        mTimer.schedule(mTimerTask, 100, 100);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopTimer();
    }

    public void onClickReturn() {
        finish();
    }
}
