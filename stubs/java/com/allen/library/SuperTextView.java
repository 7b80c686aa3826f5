/*
 * Builds a white row whose label comes from android:text, and adds a switch only when the first
 * switch call is made.
 */
package com.allen.library;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/**
 * Stand-in for the SuperTextView library (not served by a registry): a settings row with its
 * label (android:text) and, once the app uses it, a switch. Only the members this app calls.
 */
public class SuperTextView extends LinearLayout {
    public interface OnSwitchCheckedChangeListener {
        void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    private Switch mSwitch;

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.WHITE);
        setPadding(36, 36, 36, 36);
        TextView label = new TextView(context);
        label.setTextColor(Color.DKGRAY);
        label.setTextSize(16);
        label.setText(attrs == null ? null : attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    private Switch switchView() {
        if (mSwitch == null) {
            mSwitch = new Switch(getContext());
            addView(mSwitch);
        }
        return mSwitch;
    }

    public SuperTextView setSwitchIsChecked(boolean checked) {
        switchView().setChecked(checked);
        return this;
    }

    public SuperTextView setSwitchCheckedChangeListener(final OnSwitchCheckedChangeListener listener) {
        switchView().setOnCheckedChangeListener(listener::onCheckedChanged);
        return this;
    }
}
