/*
 * Keeps an ordered list of stickers that are painted after the children, so later stickers cover
 * earlier ones and are also hit first. Touch works in two stages. onInterceptTouchEvent claims a
 * gesture only when the press lands on a sticker. onTouchEvent then treats that gesture as a tap,
 * or as a drag once the finger passes the touch slop. touchedSticker, downX/downY and lastX/lastY
 * hold one gesture's state from down to up. Each listener call is skipped when no listener is set.
 */
package com.lorvera.myphotocakephotoframe.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its stickers over its children. A tap on a sticker reports the top-most one under the
 * finger; a drag moves it. While locked it ignores touches and draws no selection frame.
 */
public class StickerView extends FrameLayout {

    public interface StickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);
    }

    /**
     * The list order is the paint order and the reverse of the hit-test order; addSticker appends
     * to the end.
     */
    private final List<Sticker> stickers = new ArrayList<>();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int touchSlop;
    private StickerOperationListener listener;
    /**
     * Only this sticker gets the frame. Taps and drags don't change it, so it can differ from
     * touchedSticker.
     */
    private Sticker selectedSticker;
    private Sticker touchedSticker;
    private boolean locked;
    /**
     * Set once a move passes touchSlop and kept until the next down, so an up that ends a drag is
     * not reported as a click.
     */
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        framePaint.setStyle(Paint.Style.STROKE);
        // 2 dp in pixels; for example, density 3 gives a 6 px line.
        framePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        framePaint.setColor(Color.GRAY);
    }

    public void setOnStickerOperationListener(StickerOperationListener listener) {
        this.listener = listener;
    }

    /** Centres the sticker; a text sticker also becomes the one with the selection frame. */
    public void addSticker(Sticker sticker) {
        // Before the first layout the view is 0x0, so a 240x80 sticker is placed at -120,-40 until
        // onSizeChanged centres it again.
        centre(sticker);
        stickers.add(sticker);
        if (sticker instanceof ColorSticker) {
            selectedSticker = sticker;
        }
        invalidate();
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
    }

    private void centre(Sticker sticker) {
        // Replaces any earlier matrix with a plain translation; for example, a 1080x1920 view and
        // a 240x80 sticker give 420,920.
        sticker.matrix.setTranslate((getWidth() - sticker.getWidth()) / 2f, (getHeight() - sticker.getHeight()) / 2f);
    }

    /** Stickers added before the first layout are centred once the view has its size. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first sizing, from 0x0, recentres stickers; later size changes keep the
        // positions they were dragged to.
        if (oldw == 0 && oldh == 0) {
            for (Sticker sticker : stickers) {
                centre(sticker);
            }
        }
    }

    public void selectSticker(Sticker sticker) {
        selectedSticker = sticker;
        invalidate();
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            sticker.draw(canvas);
        }
        if (!locked && selectedSticker != null) {
            // The frame is the sticker's own box mapped through its matrix, so it follows drags;
            // mapRect yields the axis-aligned bounds.
            RectF frame = new RectF(0, 0, selectedSticker.getWidth(), selectedSticker.getHeight());
            selectedSticker.matrix.mapRect(frame);
            canvas.drawRect(frame, framePaint);
        }
    }

    private Sticker findSticker(float x, float y) {
        // Searches from the end of the list so the sticker painted last, the top one, is found
        // first; returns null when no sticker is under the point.
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y)) {
                return stickers.get(i);
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Claiming the down event only over a sticker leaves other presses to the children; the
        // rest of a claimed gesture comes to onTouchEvent.
        return !locked && event.getActionMasked() == MotionEvent.ACTION_DOWN && findSticker(event.getX(), event.getY()) != null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchedSticker = findSticker(x, y);
                if (touchedSticker == null) {
                    // Declining the down event means no further events of this gesture reach this
                    // view.
                    return false;
                }
                downX = x;
                downY = y;
                lastX = x;
                lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchedSticker != null) {
                    // With a 16 px slop, moving from 100,100 to 110,110 covers about 14 px and
                    // stays a tap; moving to 112,112 covers about 17 px and starts the drag.
                    if (!dragging && Math.hypot(x - downX, y - downY) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        // The first drag step moves the sticker by the whole distance from the
                        // down point, because lastX/lastY still hold that point; later steps move
                        // it only by the new delta.
                        touchedSticker.matrix.postTranslate(x - lastX, y - lastY);
                        lastX = x;
                        lastY = y;
                        invalidate();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A release that never passed the slop counts as a click.
                if (touchedSticker != null && listener != null) {
                    if (dragging) {
                        listener.onStickerDragFinished(touchedSticker);
                    } else {
                        listener.onStickerClicked(touchedSticker);
                    }
                }
                touchedSticker = null;
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchedSticker = null;
                return true;
            default:
                return true;
        }
    }
}
