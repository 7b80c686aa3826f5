/*
 * Wraps one MediaPlayer per singleton. setRawPlay releases the old player, creates one for the raw
 * resource and routes its events to the listener; start, stop and isPlaying act on that player and
 * do nothing when there is none.
 */
package com.jalvivan.libbasecoreui.widget.mediaPlayer;

import android.content.Context;
import android.media.MediaPlayer;

/** The app's sound player (one for the home page): plays a raw sound and reports to its listener. */
public class MediaPlayerUtils {
    private static MediaPlayerUtils sInstance;
    private MediaPlayer mPlayer;
    private MediaPlayInfoListener mListener;

    /**
     * Protected so MediaPlayer2Utils can keep a separate singleton with its own player.
     */
    protected MediaPlayerUtils() {
    }

    public static synchronized MediaPlayerUtils getInstance() {
        if (sInstance == null) {
            sInstance = new MediaPlayerUtils();
        }
        return sInstance;
    }

    public void setMediaPlayInfoListener(MediaPlayInfoListener listener) {
        mListener = listener;
    }

    /** Makes the raw sound the one to play (the previous one is released). */
    public void setRawPlay(Context context, int rawRes) {
        release();
        mPlayer = MediaPlayer.create(context, rawRes);
        // Each callback reads mListener when the event fires, so the listener may be set or
        // changed after the player is made.
        mPlayer.setOnCompletionListener(mp -> {
            if (mListener != null) {
                mListener.onCompletion(mp);
            }
        });
        mPlayer.setOnErrorListener((mp, what, extra) -> {
            if (mListener != null) {
                mListener.onError(mp, what, extra);
            }
            // Returning true marks the error handled, so MediaPlayer does not follow it with
            // onCompletion.
            return true;
        });
        mPlayer.setOnSeekCompleteListener(mp -> {
            if (mListener != null) {
                mListener.onSeekComplete(mp);
            }
        });
        mPlayer.setOnBufferingUpdateListener((mp, percent) -> {
            if (mListener != null) {
                mListener.onBufferingUpdate(mp, percent);
            }
        });
    }

    public void start() {
        if (mPlayer != null) {
            mPlayer.start();
        }
    }

    public void stop() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.stop();
        }
    }

    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    private void release() {
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }
}
