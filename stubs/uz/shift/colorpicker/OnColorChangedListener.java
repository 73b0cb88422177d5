// Stand-in for the line colour picker library (not served here): the listener told of the colour
// that the user touched.
package uz.shift.colorpicker;

public interface OnColorChangedListener {
    void onColorChanged(int color);
}
