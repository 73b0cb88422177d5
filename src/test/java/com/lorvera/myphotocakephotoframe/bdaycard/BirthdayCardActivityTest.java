/*
 * Drives BirthdayCardActivity end to end under Robolectric with native graphics, so drawn pixels
 * can be read back and compared. Most tests start from card(), which opens the text tools and adds
 * texts through the add-text dialog. They then click the editor's buttons and feed results back
 * from the picker activities. Finally they inspect the canvas background, the sticker view's
 * drawing or the selected text's pixels. Saving and sharing are checked through the files written
 * to external storage, the intents started and the toasts shown.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import static android.view.MotionEvent.*;
import static android.view.View.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.*;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.*;
import android.widget.*;
import com.lorvera.myphotocakephotoframe.R;
import com.lorvera.myphotocakephotoframe.mycreation.Activity_MyApp_DeleteSha;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.stream.IntStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BirthdayCardActivityTest {

    /** The card editor with its text tools open and the given texts added through the dialog. */
    private static BirthdayCardActivity card(String... texts) {
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before any click.
        BirthdayCardActivity c = Robolectric.buildActivity(BirthdayCardActivity.class).setup().get();
        c.findViewById(R.id.img_addtext).performClick();
        for (String t : texts) {
            // Idling before each fontAdd click runs any work posted by the previous click or
            // dialog, so getLatestAlertDialog returns the dialog this click just opened.
            ShadowLooper.idleMainLooper();
            c.findViewById(R.id.fontAdd).performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) d.findViewById(android.R.id.input)).setText(t);
            // The positive button is what commits the typed text as a new text sticker on the
            // canvas.
            d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        // A final idle lets the last dialog's posted work finish before the test inspects the
        // activity.
        ShadowLooper.idleMainLooper();
        return c;
    }

    /** Pixels of the selected text as drawn on the canvas. */
    private static IntStream px(BirthdayCardActivity c) {
        // The bitmap matches the sticker view's size, so the text fits inside it wherever it is
        // placed. ARGB_8888 keeps exact colour values for pixel comparisons.
        Bitmap b = Bitmap.createBitmap(c.stickerView.getWidth(), c.stickerView.getHeight(), Bitmap.Config.ARGB_8888);
        // Only the selected text is drawn onto a fresh transparent bitmap, so the returned pixels
        // reflect that text alone and not the background or other stickers.
        c.selectedText.draw(new Canvas(b));
        int[] p = new int[b.getWidth() * b.getHeight()];
        b.getPixels(p, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return IntStream.of(p);
    }

    @Test
    public void backgroundPickShowsThatCardOnCanvas() throws Exception {
        BirthdayCardActivity c = card();
        c.findViewById(R.id.img_add_bg).performClick();
        // The add-background click starts the card picker for a result. The same intent is reused
        // to build the picker and later to deliver its result.
        Intent i = shadowOf(c).getNextStartedActivityForResult().intent;
        assertEquals(BCardSelectActivity.class.getName(), i.getComponent().getClassName());
        BCardSelectActivity p = Robolectric.buildActivity(BCardSelectActivity.class, i).setup().get();
        // Position 1 is picked, and the background is later compared with the asset at
        // cardNames[1], so the item index and the name array must line up.
        p.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertTrue(p.isFinishing());
        // Robolectric does not pass results between activities, so receiveResult delivers the
        // picker's outcome to the editor by hand. The data is null, so the chosen card reaches the
        // editor by some route other than the result intent.
        shadowOf(c).receiveResult(i, Activity.RESULT_OK, null);
        Bitmap shown = ((BitmapDrawable) c.canvasLayout.getBackground()).getBitmap();
        // sameAs compares size, config and every pixel, so the background must be the asset
        // decoded without any scaling.
        assertTrue(shown.sameAs(BitmapFactory.decodeStream(c.getAssets().open("bdaycard/" + p.cardNames[1]))));
    }

    @Test
    public void stickerPickAddsThatImageAtCanvasCentre() throws Exception {
        BirthdayCardActivity c = card();
        c.findViewById(R.id.stickers).performClick();
        Intent i = shadowOf(c).getNextStartedActivityForResult().intent;
        assertEquals(StickerActivity.class.getName(), i.getComponent().getClassName());
        StickerActivity p = Robolectric.buildActivity(StickerActivity.class, i).setup().get();
        // The same pattern as the background test: tap position 1, check that the picker finishes
        // with RESULT_OK, and then hand the result back with null data.
        p.stickerGrid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(p).getResultCode());
        assertTrue(p.isFinishing());
        shadowOf(c).receiveResult(i, Activity.RESULT_OK, null);
        Bitmap img = BitmapFactory.decodeStream(c.getAssets().open("stickers/" + p.stickerNames[1]));
        View v = c.stickerView;
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        // Only the centre pixel is compared, because a sticker centred on the canvas puts the
        // middle of the image at the middle of the view. The 0.02 tolerance per component (about 5
        // of 255) allows small colour differences.
        assertArrayEquals(Color.valueOf(img.getPixel(img.getWidth() / 2, img.getHeight() / 2)).getComponents(),
                Color.valueOf(b.getPixel(b.getWidth() / 2, b.getHeight() / 2)).getComponents(), 0.02f);
    }

    @Test
    public void addTextPutsSelectedTextStickerAtCanvasCentre() {
        BirthdayCardActivity c = card("Happy");
        assertEquals(VISIBLE, c.textMainLayout.getVisibility());
        assertEquals(GONE, c.findViewById(R.id.textfreelay).getVisibility());
        assertEquals("Happy", c.selectedText.getText());
        View v = c.stickerView;
        // A down event is reported as handled only when a sticker lies under it, so success at the
        // centre shows the new text was placed there.
        assertTrue(v.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f, 0)));
    }

    @Test
    public void editTextReplacesSelectedText() {
        BirthdayCardActivity c = card("Hi");
        // The pixels before the edit are kept, so the test can prove that the drawing changed and
        // not just the stored string.
        int[] before = px(c).toArray();
        c.findViewById(R.id.fontEdit).performClick();
        AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
        EditText in = d.findViewById(android.R.id.input);
        assertEquals("Hi", in.getText().toString());
        in.setText("Bye");
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Bye", c.selectedText.getText());
        assertFalse(Arrays.equals(before, px(c).toArray()));
    }

    @Test
    public void colourLinesSetSelectedTextColour() {
        BirthdayCardActivity c = card("Hi");
        c.findViewById(R.id.fontColor).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(VISIBLE, c.colorView.getVisibility());
        assertEquals(GONE, c.fontPanel.getVisibility());
        // The colour lines react to a raw ACTION_DOWN at (1,1) rather than to a click. The first
        // line must turn the text pure red.
        c.findViewById(R.id.picker1).dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 1, 1, 0));
        assertTrue(px(c).anyMatch(p -> p == Color.RED));
        c.findViewById(R.id.picker2).dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 1, 1, 0));
        // The second line's colour is compared as an exact ARGB value, so any change to how that
        // view maps a touch position to a colour breaks this check.
        assertTrue(px(c).anyMatch(p -> p == 0xFFFFBFBF));
        c.findViewById(R.id.text_color_view_back).performClick();
        assertEquals(GONE, c.colorView.getVisibility());
        assertEquals(VISIBLE, c.fontPanel.getVisibility());
    }

    @Test
    public void fontRowSetsTypefaceAndOutlinesOnlyThatRow() {
        BirthdayCardActivity c = card("Hi");
        c.findViewById(R.id.fontType).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(VISIBLE, c.fontView.getVisibility());
        assertEquals(GONE, c.fontPanel.getVisibility());
        // The font list holds 14 rows. Scrolling to the last row makes rows 12 and 13 bound, so
        // their view holders exist.
        assertEquals(14, c.fontList.getAdapter().getItemCount());
        c.fontList.scrollToPosition(13);
        int[] before = px(c).toArray();
        // Two rows are tapped in turn with an idle before each, so the test can check that the
        // second tap clears the first row's outline.
        for (int k = 12; k < 14; k++) {
            ShadowLooper.idleMainLooper();
            c.fontList.findViewHolderForAdapterPosition(k).itemView.findViewById(R.id.textView).performClick();
        }
        ShadowLooper.idleMainLooper();
        assertFalse(Arrays.equals(before, px(c).toArray()));
        // Only rows currently attached are checked, and among them only adapter position 13, the
        // last one tapped, may show its border.
        for (int i = 0; i < c.fontList.getChildCount(); i++) {
            View row = c.fontList.getChildAt(i);
            assertEquals(c.fontList.getChildAdapterPosition(row) == 13 ? VISIBLE : GONE,
                    row.findViewById(R.id.border).getVisibility());
        }
        c.findViewById(R.id.text_font_view_back).performClick();
        assertEquals(GONE, c.fontView.getVisibility());
        assertEquals(VISIBLE, c.fontPanel.getVisibility());
    }

    @Test
    public void shadowLineSetsColourAndBarSetsRadius() {
        BirthdayCardActivity c = card("Hi");
        c.findViewById(R.id.fontShadow).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(VISIBLE, c.shadowView.getVisibility());
        assertEquals(GONE, c.fontPanel.getVisibility());
        // picker3 sets the shadow colour from a touch at (1,1). Pixels whose red channel exceeds
        // blue by more than 40 are counted as shadow-coloured.
        c.findViewById(R.id.picker3).dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, 1, 1, 0));
        long small = px(c).filter(p -> Color.red(p) - Color.blue(p) > 40).count();
        SeekBar bar = c.findViewById(R.id.radiusSeekbar);
        // A radius of 20 must spread the shadow over more pixels than the starting radius, and the
        // starting radius must already show some shadow.
        bar.setProgress(20);
        assertTrue(px(c).filter(p -> Color.red(p) - Color.blue(p) > 40).count() > small && small > 0);
        // Radius 0 must remove the shadow entirely, so no pixel passes the same colour test.
        bar.setProgress(0);
        assertEquals(0, px(c).filter(p -> Color.red(p) - Color.blue(p) > 40).count());
        c.findViewById(R.id.text_shadow_view_back).performClick();
        assertEquals(GONE, c.shadowView.getVisibility());
        assertEquals(VISIBLE, c.fontPanel.getVisibility());
    }

    @Test
    public void tapOnTextStickerSelectsIt() {
        BirthdayCardActivity c = card("A", "B");
        View v = c.stickerView;
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        // Both texts start at the centre, so the down event hits B on top, and the move of 250
        // pixels drags B aside.
        v.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(obtain(0, 0, ACTION_MOVE, x + 250, y, 0));
        v.dispatchTouchEvent(obtain(0, 0, ACTION_UP, x + 250, y, 0));
        assertEquals("B", c.selectedText.getText());
        // With B moved away, a tap at the centre reaches A, and the selection follows the tap.
        v.dispatchTouchEvent(obtain(0, 0, ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(obtain(0, 0, ACTION_UP, x, y, 0));
        assertEquals("A", c.selectedText.getText());
    }

    @Test
    public void colourDialogOkPaintsCanvasCancelLeavesIt() {
        BirthdayCardActivity c = card();
        // ok holds the colour applied by the OK pass. After the Cancel pass, the canvas must still
        // show that same colour.
        int ok = 0;
        for (int b : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            c.findViewById(R.id.img_bgcolor).performClick();
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            ViewGroup content = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.custom)).getChildAt(0);
            // The palette is reached by position: the first child of the custom frame, then its
            // first child's children. Indexes 3 and 6 pick two different swatches.
            View swatch = ((ViewGroup) content.getChildAt(0)).getChildAt(b == AlertDialog.BUTTON_POSITIVE ? 3 : 6);
            swatch.performClick();
            d.getButton(b).performClick();
            ShadowLooper.idleMainLooper();
            if (ok == 0) {
                // The expected colour is read from the tapped swatch's own background, so the
                // check holds whatever palette the swatches use.
                ok = ((ColorDrawable) swatch.getBackground()).getColor();
            }
            assertEquals(ok, ((ColorDrawable) c.canvasLayout.getBackground()).getColor());
        }
    }

    @Test
    @Config(qualifiers = "w1200dp-h1000dp")
    public void saveWritesJpegScaledToThousandPxAndOpensShareScreen() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        BirthdayCardActivity c = card();
        // Saved files go into a folder named after the app under external storage.
        File dir = new File(Environment.getExternalStorageDirectory(), c.getString(R.string.app_name));
        // Each row gives canvas width and height, then the expected JPEG width and height. 300x600
        // scales by 1000/600 to 500x1000, and 800x500 scales by 1000/800 to 1000x625. 1200x400
        // already has a side over 1000 and stays as it is, so scaling happens only when the longer
        // side is below 1000.
        for (int[] s : new int[][] {{300, 600, 500, 1000}, {800, 500, 1000, 625}, {1200, 400, 1200, 400}}) {
            // Measuring and laying out by hand fixes the canvas size that the save reads, whatever
            // the screen size.
            c.canvasLayout.measure(MeasureSpec.makeMeasureSpec(s[0], MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(s[1], MeasureSpec.EXACTLY));
            c.canvasLayout.layout(0, 0, s[0], s[1]);
            c.findViewById(R.id.img_save).performClick();
            assertEquals("save successfully", ShadowToast.getTextOfLatestToast());
            Intent i = shadowOf(c).getNextStartedActivity();
            assertEquals(Activity_MyApp_DeleteSha.class.getName(), i.getComponent().getClassName());
            File f = new File(i.getStringExtra("ImagePath"));
            assertEquals(dir, f.getParentFile());
            BitmapFactory.Options o = new BitmapFactory.Options();
            // inJustDecodeBounds reads only the header, which fills outMimeType and the size
            // without decoding pixels.
            o.inJustDecodeBounds = true;
            byte[] jpeg = Files.readAllBytes(f.toPath());
            BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length, o);
            assertEquals("image/jpeg", o.outMimeType);
            assertEquals(s[2], o.outWidth);
            assertEquals(s[3], o.outHeight);
        }
    }

    @Test
    public void saveThatCannotWriteNeitherToastsNorOpensAScreen() throws Exception {
        BirthdayCardActivity c = card();
        c.canvasLayout.measure(MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(600, MeasureSpec.EXACTLY));
        c.canvasLayout.layout(0, 0, 300, 600);
        // The first save runs with storage unmounted, and the second runs with a plain file
        // blocking the folder. Neither may show a toast or start a screen.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        c.findViewById(R.id.img_save).performClick();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a file where the app's folder should be, so the JPEG cannot be written
        assertTrue(new File(Environment.getExternalStorageDirectory(), c.getString(R.string.app_name)).createNewFile());
        c.findViewById(R.id.img_save).performClick();
        assertNull(ShadowToast.getLatestToast());
        assertNull(shadowOf(c).getNextStartedActivity());
    }

    @Test
    public void shareOpensChooserSendingSnapshotUri() throws Exception {
        BirthdayCardActivity c = card();
        // Sharing is tested without saving first. The chooser wraps an ACTION_SEND whose stream is
        // a MediaStore content URI.
        c.findViewById(R.id.img_share).performClick();
        Intent ch = shadowOf(c).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, ch.getAction());
        Intent send = ch.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(MediaStore.AUTHORITY, uri.getAuthority());
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // Opening the URI through the content resolver shows the snapshot was written there and
        // decodes as a JPEG.
        BitmapFactory.decodeStream(c.getContentResolver().openInputStream(uri), null, o);
        assertEquals("image/jpeg", o.outMimeType);
    }

    @Test
    public void backLeavesEditor() {
        BirthdayCardActivity c = card();
        // The back image must finish the editor.
        c.findViewById(R.id.backimg).performClick();
        assertTrue(c.isFinishing());
    }
}
