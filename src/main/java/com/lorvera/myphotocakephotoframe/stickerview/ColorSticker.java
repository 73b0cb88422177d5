package com.lorvera.myphotocakephotoframe.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * A text sticker: its drawable is drawn first, then the text laid out inside the drawable's
 * bounds and centred vertically.
 */
public class ColorSticker extends Sticker {
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final DisplayMetrics metrics;
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout staticLayout;

    public ColorSticker(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 28, metrics));
    }

    /** A drawable without an intrinsic size (such as a plain colour shape) gets 240x80 dp. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        int width = drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : dp(240);
        int height = drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : dp(80);
        drawable.setBounds(0, 0, width, height);
    }

    private int dp(int value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics));
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /** The line breaks depend on the typeface, so the text is laid out again. */
    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        refreshLayout();
    }

    public void setShadow(int radius, int color) {
        textPaint.setShadowLayer(radius, 0, 0, color);
    }

    /** Lays the text out across the drawable's width. */
    public void refreshLayout() {
        staticLayout = new StaticLayout(text == null ? "" : text, textPaint, Math.max(1, drawable.getBounds().width()),
                alignment, 1.0f, 0.0f, false);
    }

    @Override
    public int getWidth() {
        return drawable.getBounds().width();
    }

    /** Grows to fit text taller than the drawable. */
    @Override
    public int getHeight() {
        int height = drawable.getBounds().height();
        return staticLayout == null ? height : Math.max(height, staticLayout.getHeight());
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(matrix);
        drawable.draw(canvas);
        if (staticLayout != null) {
            canvas.translate(0, (getHeight() - staticLayout.getHeight()) / 2f);
            staticLayout.draw(canvas);
        }
        canvas.restore();
    }
}
