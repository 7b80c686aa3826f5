package com.jalvivan.libbasecoreui.widget.mediaPlayer;

/** A second sound player, for the lights screen, so it never cuts off the home page's. */
public class MediaPlayer2Utils extends MediaPlayerUtils {
    private static MediaPlayer2Utils sInstance;

    public static synchronized MediaPlayer2Utils getInstance() {
        if (sInstance == null) {
            sInstance = new MediaPlayer2Utils();
        }
        return sInstance;
    }
}
