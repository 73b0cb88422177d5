/*
 * Tests the cake flow under Robolectric: picking a cake from the grid, adding a name as a text
 * sticker, styling it through the font grid, shadow seek bar and colour picker, and adding clipart
 * chosen on another screen. Helpers tap grid cells, fill in the name dialog and send a single
 * touch-down. The sticker list and text paint are read by reflection, so renaming those private
 * fields breaks the tests. Native graphics mode runs the real graphics code, so shadow values can
 * be read back from the paint.
 */
package com.lorvera.myphotocakephotoframe.bdaycake;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvera.myphotocakephotoframe.R;
import com.lorvera.myphotocakephotoframe.bdaycard.Birthday_Clipart_SelectActivity;
import com.lorvera.myphotocakephotoframe.mycreation.AssetPaths;
import com.lorvera.myphotocakephotoframe.stickerview.ColorSticker;
import com.lorvera.myphotocakephotoframe.stickerview.DrawableSticker;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CakeTest {
    static Object field(Object o, String name) throws Exception {
        // getDeclaredField looks only at the object's runtime class, not its superclasses, so the
        // named field must be declared there.
        java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    static void tapCell(Activity a, int grid, int id, int pos) {
        RecyclerView rv = a.findViewById(grid);
        // findViewHolderForAdapterPosition returns null for a cell that is not laid out, so pos
        // must be visible after setup.
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
        // Lets the work posted by the click run before the test checks its effects.
        ShadowLooper.idleMainLooper();
    }

    static void addName(Activity a, String name) {
        a.findViewById(R.id.cake_add_name).performClick();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(android.R.id.input)).setText(name);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
    }

    static void touch(View v, float x) {
        // Sends only a down event at y 5 with no matching up, so the checks that follow rely on
        // the picker reacting to the press alone.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
    }

    Birthday_Cake_Activity cake() {
        // The cake screen reads the image name from the "cake" extra.
        Intent i = new Intent().putExtra("cake", "cake1.png");
        return Robolectric.buildActivity(Birthday_Cake_Activity.class, i).setup().get();
    }

    @Test
    public void tapOnCakeOpensItInTheCakeScreen() {
        Activity a = Robolectric.buildActivity(Birthday_Cake_SelectActivity.class).setup().get();
        // Position 1 is the second cell, and the assertions below expect it to carry cake2.png.
        tapCell(a, R.id.cake_grid, R.id.cake_item, 1);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(Birthday_Cake_Activity.class.getName(), i.getComponent().getClassName());
        assertEquals("cake2.png", i.getStringExtra("cake"));
        Birthday_Cake_Activity c = Robolectric.buildActivity(Birthday_Cake_Activity.class, i).setup().get();
        // A non-null background on the canvas view shows the chosen cake was applied.
        assertNotNull(c.canvasView.getBackground());
    }

    @Test
    public void nameGetsFontShadowColourAndRadius() throws Exception {
        Birthday_Cake_Activity a = cake();
        addName(a, "Anna");
        List<?> stickers = (List<?>) field(a.canvasView, "stickers");
        // The name is the only sticker, so index 0 is the ColorSticker made for it.
        assertEquals(1, stickers.size());
        ColorSticker s = (ColorSticker) stickers.get(0);
        assertEquals("Anna", s.getText());
        // The paint is fetched once, and later font and shadow changes are checked on this same
        // object.
        TextPaint p = (TextPaint) field(s, "textPaint");

        tapCell(a, R.id.cake_font_grid, R.id.textView, 2);
        RecyclerView fonts = a.findViewById(R.id.cake_font_grid);
        Birthday_Cake_Activity.GridAdapter g = (Birthday_Cake_Activity.GridAdapter) fonts.getAdapter();
        // assertSame compares identity, so the provider must return the same Typeface instance
        // each time for the same item.
        assertSame(g.provider.getTypeface(g.items.get(2)), p.getTypeface());
        assertEquals(View.VISIBLE, border(fonts, 2));
        assertEquals(View.GONE, border(fonts, 0));

        SeekBar bar = a.findViewById(R.id.cake_shadow_seekbar);
        bar.setProgress(5);
        View picker = a.findViewById(R.id.cake_color_picker);
        touch(picker, picker.getWidth() / 2f);
        // The radius comes from the seek bar set to 5 before the picker touch; the middle of the
        // picker's width is expected to give cyan.
        assertEquals(5f, p.getShadowLayerRadius(), 0);
        assertEquals(Color.CYAN, p.getShadowLayerColor());
        // Moving the bar afterwards changes only the radius and keeps the colour chosen from the
        // picker.
        bar.setProgress(9);
        assertEquals(9f, p.getShadowLayerRadius(), 0);
        assertEquals(Color.CYAN, p.getShadowLayerColor());
    }

    static int border(RecyclerView rv, int pos) {
        return rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.border).getVisibility();
    }

    @Test
    public void pickedClipartIsAddedToTheCake() throws Exception {
        Birthday_Cake_Activity a = cake();
        a.findViewById(R.id.cake_clipart).performClick();
        // The clipart screen is started for a result, so its intent is read from the for-result
        // queue.
        Intent i = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Birthday_Clipart_SelectActivity.class.getName(), i.getComponent().getClassName());
        Activity c = Robolectric.buildActivity(Birthday_Clipart_SelectActivity.class, i).setup().get();
        tapCell(c, R.id.stickerGrid, R.id.cake_item, 1);
        assertTrue(c.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // The choice comes back through the static AssetPaths.selectedClipart; both receiveResult
        // calls below pass null data.
        assertEquals("clipart2.png", AssetPaths.selectedClipart);
        // A cancelled result must add nothing. field returns the list object itself, so this same
        // reference also shows the sticker added after the OK result.
        shadowOf(a).receiveResult(i, Activity.RESULT_CANCELED, null);
        List<?> stickers = (List<?>) field(a.canvasView, "stickers");
        assertTrue(stickers.isEmpty());
        shadowOf(a).receiveResult(i, Activity.RESULT_OK, null);
        assertEquals(1, stickers.size());
        assertTrue(stickers.get(0) instanceof DrawableSticker);
    }

    @Test
    public void controlsDoNothingBeforeANameIsAdded() throws Exception {
        Birthday_Cake_Activity a = cake();
        // Before a name exists, the font tap, seek bar move and picker touch must all be ignored,
        // leaving no border and a name sticker with no typeface or shadow.
        tapCell(a, R.id.cake_font_grid, R.id.textView, 2);
        ((SeekBar) a.findViewById(R.id.cake_shadow_seekbar)).setProgress(5);
        View picker = a.findViewById(R.id.cake_color_picker);
        touch(picker, 5);
        assertEquals(View.GONE, border(a.findViewById(R.id.cake_font_grid), 2));
        addName(a, "Bo");
        TextPaint p = (TextPaint) field(a.colorSticker, "textPaint");
        assertNull(p.getTypeface());
        assertEquals(0f, p.getShadowLayerRadius(), 0);
        // Once the name exists, a picker touch sets the cyan colour but the radius stays 0,
        // because the earlier seek bar move to 5 was not kept.
        touch(picker, picker.getWidth() / 2f);
        assertEquals(0f, p.getShadowLayerRadius(), 0);
        assertEquals(Color.CYAN, p.getShadowLayerColor());
    }
}
