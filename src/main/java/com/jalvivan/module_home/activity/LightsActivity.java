/*
 * Full-screen police-style light. Tapping the lamp toggles a looping siren on the shared player
 * together with a background that alternates blue and red. A Timer fires on its own thread every
 * 100 ms and posts each flip to mHandler, so the view change runs on the main thread. mIsStar
 * records whether the effect is running, and mIsColor records which colour comes next. The music
 * stream is muted at setup and onSy toggles it between 0 and 7, while the player listener restarts
 * the sound each time it completes.
 */
package com.jalvivan.module_home.activity;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;

import com.gyf.immersionbar.ImmersionBar;
import com.jalvivan.libbasecoreui.widget.mediaPlayer.MediaPlayInfoListener;
import com.jalvivan.libbasecoreui.widget.mediaPlayer.MediaPlayer2Utils;
import com.jalvivan.module_home.R;
import com.jalvivan.module_home.databinding.ActivityLightsBinding;
import com.tank.libcore.base.BaseCommonActivity;

import java.util.Timer;
import java.util.TimerTask;

public class LightsActivity extends BaseCommonActivity<ActivityLightsBinding> {

    /**
     * Created along with the activity on the main thread, so runnables posted to it from the timer
     * thread update views on the main thread.
     */
    private Handler mHandler = new Handler();
    private Timer mTimer;
    private TimerTask mTimerTask;
    /**
     * True while the siren and flashing are running; each call of onClickLamp flips it.
     */
    private boolean mIsStar = false;
    /**
     * Chooses the next background: true paints blue and clears the flag, false paints red and sets
     * it, so consecutive ticks alternate.
     */
    private boolean mIsColor = true;
    private AudioManager mAudioManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lights;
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
        // Kept so that onSy can later change the volume of the same music stream.
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Start with the music stream muted
        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
    }

    @Override
    public void initEvent() {
        MediaPlayer2Utils.getInstance().setMediaPlayInfoListener(new MediaPlayInfoListener() {
            @Override
            public void onBufferingUpdate(MediaPlayer mp, int percent) {
            }

            @Override
            public void onCompletion(MediaPlayer mp) {
                // Loop the siren sound
                if (MediaPlayer2Utils.getInstance().isPlaying())
                {
                    MediaPlayer2Utils.getInstance().stop();
                }
                // Reloading R.raw.police2 and starting again after every completion makes the
                // siren repeat until playback is stopped.
                MediaPlayer2Utils.getInstance().setRawPlay(LightsActivity.this, R.raw.police2);
                MediaPlayer2Utils.getInstance().start();
            }

            @Override
            public void onError(MediaPlayer mp, int what, int extra) {
            }

            @Override
            public void onSeekBarProgress(int progress) {
            }

            @Override
            public void onSeekComplete(MediaPlayer mp) {
            }
        });
    }

    public void onClickLamp(){
        // Each tap takes the other branch, so only one Timer created by startTimer is live at a
        // time.
        if(mIsStar){
            mIsStar = false;
            if (MediaPlayer2Utils.getInstance().isPlaying()) {
                MediaPlayer2Utils.getInstance().stop();
            }
            stopTimer();
        }else{
            mIsStar = true;
            if (MediaPlayer2Utils.getInstance().isPlaying()) {
                MediaPlayer2Utils.getInstance().stop();
            }
            MediaPlayer2Utils.getInstance().setRawPlay(LightsActivity.this, R.raw.police2);
            MediaPlayer2Utils.getInstance().start();
            startTimer();
        }
    }


    private void stopTimer() {
        // Null before the first start. A cancelled Timer cannot be scheduled again, which is why
        // startTimer always builds a new one.
        if (mTimer != null) {
            mTimer.cancel();
            mTimer.purge();
        }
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
                            mBinding.rootLinear.setBackgroundColor(Color.parseColor("#0000FF"));
                        } else {
                            mIsColor = true;
                            mBinding.rootLinear.setBackgroundColor(Color.parseColor("#FF0000"));
                        }
                    }
                });
            }
        };
        // First tick after 100 ms, then every 100 ms, so the colour changes ten times a second and
        // one blue-red cycle takes 200 ms.
        mTimer.schedule(mTimerTask, 100, 100);
    }

    /**
     * Stops playback and the timer so neither keeps running after the screen is destroyed, and
     * drops the listener so the player no longer holds this screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MediaPlayer2Utils.getInstance().setMediaPlayInfoListener(null);
        MediaPlayer2Utils.getInstance().stop();
        stopTimer();
    }

    public void onClickReturn() {
        finish();
    }

    boolean isSy = false;
    public void onSy(){
        // isSy starts false, so the first tap raises the volume to 7 and the second mutes it
        // again; flag 0 changes the volume without showing the system volume panel.
        isSy = !isSy;
        if(isSy){
            mBinding.ivSy.setImageResource(R.mipmap.ic_home_v2_sy_open);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0);
        }else{
            mBinding.ivSy.setImageResource(R.mipmap.ic_home_v2_sy_close);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }
}
