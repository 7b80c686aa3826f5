/*
 * Lays out density hues plus white and black in seven columns; with density 10, that makes twelve
 * swatches 36° apart. A tap stores the colour and tells the listener.
 */
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.GridLayout;

/**
 * Stand-in for the colour picker library's view (not served by a registry): a grid of swatches,
 * {@code density} hues at full strength plus white and black; a tap selects one.
 */
public class ColorPickerView extends GridLayout {
    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private int mSelectedColor;
    private OnColorSelectedListener mListener;

    public ColorPickerView(Context context, int density, int initialColor) {
        super(context);
        setColumnCount(7);
        mSelectedColor = initialColor;
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < density + 2; i++) {
            final int color = i < density ? Color.HSVToColor(new float[]{360f * i / density, 1f, 1f})
                    : (i == density ? Color.WHITE : Color.BLACK);
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(v -> {
                mSelectedColor = color;
                if (mListener != null) {
                    mListener.onColorSelected(color);
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(4, 4, 4, 4);
            addView(swatch, params);
        }
    }

    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        mListener = listener;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }
}
