/*
 * Builds its two children in code: a back text that finishes the hosting activity, and a title
 * that takes the remaining width.
 */
package com.jalvivan.libbasecoreui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A screen's title bar: a back button that closes the screen, and the title (android:text). */
public class MyActionBar extends LinearLayout {
    private final TextView mTitle;

    public MyActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        TextView back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.DKGRAY);
        back.setPadding(36, 36, 36, 36);
        back.setOnClickListener(v -> {
            // Finishes only when the view's context is itself an Activity; under a wrapped context
            // the back tap does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        mTitle = new TextView(context);
        mTitle.setTextColor(Color.BLACK);
        mTitle.setTextSize(18);
        mTitle.setGravity(Gravity.CENTER);
        // The title starts as the raw android:text attribute value from XML, or null when the bar
        // is built without attributes.
        mTitle.setText(attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        addView(back);
        // Zero width with weight 1 lets the title fill what the back text leaves, centering it
        // there.
        addView(mTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setTitle(CharSequence title) {
        mTitle.setText(title);
    }

    public CharSequence getTitle() {
        return mTitle.getText();
    }
}
