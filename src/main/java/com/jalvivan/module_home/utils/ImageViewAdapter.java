/*
 * Static helpers that set an ImageView's image from a Bitmap, a resource id, or a URL loaded with
 * Glide.
 */
package com.jalvivan.module_home.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.jalvivan.module_home.R;

public class ImageViewAdapter {
    public static void setSrc(ImageView view, Bitmap bitmap) {
        view.setImageBitmap(bitmap);
    }

    public static void setSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    /**
     * Shows the default avatar while the URL loads.
     */
    public static void setSrc(ImageView view, String url) {
        Glide.with(view.getContext())
                .load(url)
                .placeholder(R.mipmap.icon_default_avatar)
                .into(view);
    }
}
