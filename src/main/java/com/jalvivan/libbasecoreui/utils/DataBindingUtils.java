package com.jalvivan.libbasecoreui.utils;

import android.widget.ImageView;

/** Setters that the bindings call. */
public class DataBindingUtils {
    public static void onImageRes(ImageView view, int res) {
        view.setImageResource(res);
    }
}
