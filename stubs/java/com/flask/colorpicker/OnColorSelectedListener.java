package com.flask.colorpicker;

/** Stand-in for the colour picker library (not served by a registry): hears each colour tapped. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
