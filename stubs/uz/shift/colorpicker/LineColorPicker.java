// Stand-in for the line colour picker library (not served here): draws the given colours as equal
// segments along its longer side and hands the colour under a touch to the listener.
package uz.shift.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Paints the colours as equal stripes along its longer side and reports the colour under a touch.
 * For example, a width of 300 with 3 colours maps x = 150 to index 1.
 */
public class LineColorPicker extends View {
    private final Paint paint = new Paint();
    private int[] colors = new int[0];
    private OnColorChangedListener listener;

    public LineColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColors(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    private boolean isHorizontal() {
        return getWidth() >= getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float length = isHorizontal() ? getWidth() : getHeight();
        float segment = length / Math.max(colors.length, 1);
        for (int i = 0; i < colors.length; i++) {
            paint.setColor(colors[i]);
            if (isHorizontal()) {
                canvas.drawRect(i * segment, 0, (i + 1) * segment, getHeight(), paint);
            } else {
                canvas.drawRect(0, i * segment, getWidth(), (i + 1) * segment, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int length = isHorizontal() ? getWidth() : getHeight();
        if (colors.length == 0 || length <= 0) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float position = isHorizontal() ? event.getX() : event.getY();
            int index = (int) (position * colors.length / length);
            index = Math.max(0, Math.min(colors.length - 1, index));
            if (listener != null) {
                listener.onColorChanged(colors[index]);
            }
        }
        return true;
    }
}
