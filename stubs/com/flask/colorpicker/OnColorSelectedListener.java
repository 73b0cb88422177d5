// Stand-in for the colour-picker dialog library (not served here): told of each colour touched.
package com.flask.colorpicker;

public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
