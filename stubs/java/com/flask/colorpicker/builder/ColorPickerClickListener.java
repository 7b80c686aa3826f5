package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Stand-in for the colour picker library (not served by a registry): the positive button's answer. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
