package com.lorvera.myphotocakephotoframe.stickerview;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * A picture placed on a StickerView; its matrix maps the picture's own 0..width, 0..height box to
 * view coordinates and is moved when the sticker is dragged.
 */
public abstract class Sticker {
    final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    public abstract void draw(Canvas canvas);

    /** True when the view point x,y lies on the sticker. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
