/*
 * Exercises StickerView directly on a 400 by 400 view holding two 100 by 100 bitmap stickers,
 * recording listener callbacks through a dynamic proxy. The touch helper sends all given actions
 * at one point and returns whether the first was handled.
 */
package com.lorvera.myphotocakephotoframe.stickerview;

import static android.view.MotionEvent.*;
import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View.MeasureSpec;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class StickerViewTest {

    private static boolean touch(StickerView v, float x, float y, int... actions) {
        boolean handled = v.dispatchTouchEvent(obtain(0, 0, actions[0], x, y, 0));
        for (int i = 1; i < actions.length; i++) {
            v.dispatchTouchEvent(obtain(0, 0, actions[i], x, y, 0));
        }
        return handled;
    }

    @Test
    public void tapReportsTopStickerUnderFingerDragMovesItLockIgnoresTouches() {
        StickerView v = new StickerView(RuntimeEnvironment.getApplication());
        v.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
        v.layout(0, 0, 400, 400);
        Resources r = v.getResources();
        Sticker s = new DrawableSticker(new BitmapDrawable(r, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        Sticker t = new DrawableSticker(new BitmapDrawable(r, Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        List<String> calls = new ArrayList<>();
        // The proxy records each callback's name with s or t taken from its first argument, so the
        // final list checks which sticker each event concerned and in what order.
        v.setOnStickerOperationListener((StickerView.StickerOperationListener) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[] {StickerView.StickerOperationListener.class},
                (p, m, a) -> calls.add(m.getName() + (a[0] == s ? " s" : " t"))));
        v.addSticker(s);
        v.addSticker(t);
        // Both stickers start at the centre, so a tap at 200,200 reports t, the one added later.
        assertTrue(touch(v, 200, 200, ACTION_DOWN, ACTION_UP));
        touch(v, 200, 200, ACTION_DOWN);
        // Dragging t 100 pixels right ends with a drag-finished report rather than a click.
        // Afterwards the centre hits s, and x 330 hits the moved t.
        touch(v, 300, 200, ACTION_MOVE, ACTION_UP);
        assertTrue(touch(v, 200, 200, ACTION_DOWN, ACTION_UP));
        assertTrue(touch(v, 330, 200, ACTION_DOWN, ACTION_UP));
        // A touch at 20,20 lies over no sticker and is not handled.
        assertFalse(touch(v, 20, 20, ACTION_DOWN, ACTION_UP));
        v.setLocked(true);
        // Once the view is locked, the same centre tap is not handled and adds no callback.
        assertFalse(touch(v, 200, 200, ACTION_DOWN, ACTION_UP));
        assertEquals(Arrays.asList("onStickerAdded s", "onStickerAdded t", "onStickerClicked t",
                "onStickerDragFinished t", "onStickerClicked s", "onStickerClicked t"), calls);
    }
}
