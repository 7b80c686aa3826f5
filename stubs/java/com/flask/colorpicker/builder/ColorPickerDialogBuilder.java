/*
 * Wraps the swatch view in an AlertDialog whose positive button reports the picker's colour. The
 * picker exists only once build has run, and the colour list it passes holds just that one colour.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Stand-in for the colour picker library's dialog builder (not served by a registry): an
 * AlertDialog around a ColorPickerView whose positive button answers the selected colour.
 */
public class ColorPickerDialogBuilder {
    private final Context mContext;
    private final AlertDialog.Builder mBuilder;
    private int mInitialColor;
    private int mDensity = 10;
    private OnColorSelectedListener mSelectedListener;
    private ColorPickerView mPicker;

    private ColorPickerDialogBuilder(Context context) {
        mContext = context;
        mBuilder = new AlertDialog.Builder(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        mBuilder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int color) {
        mInitialColor = color;
        return this;
    }

    /**
     * The wheel type is ignored here, unlike the library, which picks its wheel drawing from it.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE type) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        mDensity = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        mSelectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, final ColorPickerClickListener listener) {
        mBuilder.setPositiveButton(text, (dialog, which) -> listener.onClick(dialog, mPicker.getSelectedColor(),
                new Integer[]{mPicker.getSelectedColor()}));
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        mBuilder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        mPicker = new ColorPickerView(mContext, mDensity, mInitialColor);
        mPicker.setOnColorSelectedListener(mSelectedListener);
        mBuilder.setView(mPicker);
        return mBuilder.create();
    }
}
