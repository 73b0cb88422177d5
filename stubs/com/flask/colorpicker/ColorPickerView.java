// Stand-in for the colour-picker dialog library (not served here): only the wheel types of its view.
package com.flask.colorpicker;

public class ColorPickerView {
    public enum WHEEL_TYPE {
        FLOWER
    }
}
