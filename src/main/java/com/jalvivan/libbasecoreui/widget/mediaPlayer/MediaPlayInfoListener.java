/*
 * Callbacks that MediaPlayerUtils forwards from its current MediaPlayer to the one listener it
 * holds.
 */
package com.jalvivan.libbasecoreui.widget.mediaPlayer;

import android.media.MediaPlayer;

/** What a MediaPlayerUtils player reports. */
public interface MediaPlayInfoListener {
    void onBufferingUpdate(MediaPlayer mp, int percent);

    void onCompletion(MediaPlayer mp);

    void onError(MediaPlayer mp, int what, int extra);

    void onSeekBarProgress(int seekBarProgress);

    void onSeekComplete(MediaPlayer mp);
}
