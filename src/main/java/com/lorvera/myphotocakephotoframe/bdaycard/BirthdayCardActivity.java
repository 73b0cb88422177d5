/*
 * Builds a birthday card on screen: a canvas layout takes a background from a picked card asset or
 * a solid color, and a sticker view on it holds image stickers and centered text stickers. Toolbar
 * clicks go through onClick, which either swaps panels, opens a dialog, queues a picker activity
 * that is started at the end of onClick, or captures the canvas drawing cache to save it as a JPEG
 * file or share it through MediaStore. Picker results come back in onActivityResult, which reads
 * the chosen asset path from static AssetPaths fields. The sticker view is locked for these
 * actions and is unlocked again in onResume or when an action ends early. onCreate must find every
 * view before setupColorPickers wires listeners to them, and must set the interstitial's unit id
 * and listener before loadInterstitialAd.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources.NotFoundException;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.provider.MediaStore.Images;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvera.myphotocakephotoframe.R;
import com.lorvera.myphotocakephotoframe.mycreation.Activity_MyApp_DeleteSha;
import com.lorvera.myphotocakephotoframe.mycreation.AssetPaths;
import com.lorvera.myphotocakephotoframe.stickerview.ColorSticker;
import com.lorvera.myphotocakephotoframe.stickerview.DrawableSticker;
import com.lorvera.myphotocakephotoframe.stickerview.StickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

public class BirthdayCardActivity extends AppCompatActivity implements View.OnClickListener {
    Context appContext;
    /**
     * Request codes that tell the two pickers apart in onActivityResult; they must stay distinct,
     * and this one (200) marks the background card picker.
     */
    int backgroundRequestCode = 200;
    RecyclerView fontList;
    /**
     * Position of the highlighted font row, kept as a string; the empty string means no row is
     * highlighted, and any other value is parsed with Integer.parseInt in onBindViewHolder, so it
     * must hold a decimal integer.
     */
    String selectedFontIndex = "";
    /**
     * Text sticker that the edit dialog and text styling act on; addStickerText sets it, and while
     * it is null showEditTextDialog opens nothing.
     */
    com.lorvera.myphotocakephotoframe.stickerview.ColorSticker selectedText = null;
    private FontManager fontLoader;
    private FontAdapter fontAdapter;
    RelativeLayout textMainLayout;
    AdView adView;
    LineColorPicker hueColorPicker;
    LineColorPicker saturationColorPicker;
    LineColorPicker brightnessColorPicker;
    LinearLayoutManager fontLayoutManager;
    /**
     * Palettes filled by setupColorPickers: hueColors holds one fully saturated color per 10
     * degrees, and shadeColors holds three lighter tints per hue.
     */
    ArrayList<Integer> hueColors = new ArrayList<>();
    ArrayList<Integer> shadeColors = new ArrayList<>();
    LinearLayout fontPanel;
    private LinearLayout fontButtonBack;
    private LinearLayout fontAddButton;
    private LinearLayout fontColorButton;
    private LinearLayout fontTypeButton;
    private LinearLayout fontEditButton;
    private LinearLayout fontShadowButton;
    RelativeLayout canvasLayout;
    ImageView addBackgroundButton;
    ImageView imageSelectButton;
    ImageView addTextButton;
    ImageView backgroundColorButton;
    ImageView saveButton;
    ImageView shareButton;
    LinearLayout fontView;
    LinearLayout colorView;
    private LinearLayout colorButtonBack;
    ColorSticker textSticker;
    LinearLayout shadowView;
    private LinearLayout shadowButtonBack;
    private SeekBar radiusSeekBar;
    int stickerRequestCode = 300;
    ImageView stickersButton;
    ImageView backgroundImage;
    public StickerView stickerView;
    /**
     * Last canvas capture made for sharing; it is recycled at the start of the next share so only
     * one capture is held at a time.
     */
    private Bitmap snapshotBitmap;
    private String savedImagePath;
    private InterstitialAd interstitialAd;
    private LinearLayout textEditPanel;
    private SharedPreferences preferences;
    /**
     * nextIntent and pendingRequestCode are set by the background and sticker branches of onClick
     * and used only by the startActivityForResult call at its end.
     */
    private Intent nextIntent;
    private int pendingRequestCode;
    int shadowRadius = 2;

    /**
     * Receives live color changes while the wheel moves; the body is empty, so only the OK button
     * in showColorDialog changes anything.
     */
    class ColorSelectedListener implements OnColorSelectedListener {
        BirthdayCardActivity activity;

        ColorSelectedListener(BirthdayCardActivity birthdayCardActivity) {
            this.activity = birthdayCardActivity;
        }

        @Override
        public void onColorSelected(int selectedColor) {
        }
    }

    class BackgroundColorListener implements ColorPickerClickListener {
        BackgroundColorListener() {
        }

        /**
         * Paints the chosen color as the canvas background; setBackgroundColor replaces any card
         * drawable that onActivityResult set earlier.
         */
        @Override
        public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
            canvasLayout.setBackgroundColor(selectedColor);
        }
    }

    /**
     * Cancel handler with no body; the dialog closes without changing the background.
     */
    class DismissClickListener implements DialogInterface.OnClickListener {
        @Override
        public void onClick(DialogInterface dialog, int id) {
        }
    }

    /**
     * Puts the entered text into selectedText, then calls refreshLayout and invalidates the
     * sticker view so the canvas redraws with the new text.
     */
    class TextInputListener implements MaterialDialog.InputCallback {
        TextInputListener() {
        }

        @Override
        public void onInput(MaterialDialog dialog, CharSequence charSequence) {
            BirthdayCardActivity.this.selectedText.setText(charSequence.toString());
            BirthdayCardActivity.this.selectedText.refreshLayout();
            BirthdayCardActivity.this.stickerView.invalidate();
        }
    }

    /**
     * Alpha is fixed at 255, so every color is opaque; h is in degrees and s and v run from 0 to
     * 1, so for example hsvToColor(120, 1, 1) gives opaque pure green.
     */
    public static int hsvToColor(float h, float s, float v) {
        return Color.HSVToColor(255, new float[]{h, s, v});
    }

    /**
     * Set in onCreate from R.color.BG_Color.
     */
    int shadowColor;

    /**
     * Flower-style wheel with density 12 that starts at white; the color only reaches the canvas
     * through BackgroundColorListener when OK is pressed.
     */
    private void showColorDialog() {
        ColorPickerDialogBuilder colorDialogBuilder = ColorPickerDialogBuilder
                .with(this, R.style.MyDialogTheme);
        colorDialogBuilder.setTitle("Choose color");
        colorDialogBuilder.initialColor(Color.WHITE);
        colorDialogBuilder.wheelType(ColorPickerView.WHEEL_TYPE.FLOWER);
        colorDialogBuilder.density(12);
        colorDialogBuilder.setOnColorSelectedListener(new ColorSelectedListener(this));
        colorDialogBuilder.setPositiveButton("ok",
                new BackgroundColorListener());
        colorDialogBuilder.setNegativeButton("cancel",
                new DismissClickListener());
        colorDialogBuilder.build().show();
    }


    /**
     * Fills the three line pickers and wires the panel listeners, so it must run after onCreate
     * has found every picker, back button and font button; any of them still null would throw
     * here.
     */
    private void setupColorPickers() {
        int i = 0;
        // The inclusive upper bound gives 37 hues, 0, 10, ..., 360, with red at both ends because
        // 360 degrees wraps to 0.
        for (i = 0; i <= 360; i += 10) {
            this.hueColors.add(BirthdayCardActivity.hsvToColor(i, 1f, 1f));
        }
        // Three tints per hue at saturation 0.25, 0.5 and 0.75, giving 37 × 3 = 111 shade colors
        // in hue order.
        for (i = 0; i <= 360; i += 10) {
            this.shadeColors.add(BirthdayCardActivity.hsvToColor(i, 0.25f, 1.0f));
            this.shadeColors.add(BirthdayCardActivity.hsvToColor(i, 0.5f, 1.0f));
            this.shadeColors.add(BirthdayCardActivity.hsvToColor(i, 0.75f, 1.0f));
        }
        // setColors takes int arrays, so the boxed lists are copied element by element.
        int[] hueColorValues = new int[hueColors.size()];
        int[] shadeColorValues = new int[shadeColors.size()];
        for (i = 0; i < hueColorValues.length; i++) {
            hueColorValues[i] = this.hueColors.get(i);
        }
        for (i = 0; i < shadeColorValues.length; i++) {
            shadeColorValues[i] = this.shadeColors.get(i);
        }
        this.hueColorPicker.setColors(hueColorValues);
        this.saturationColorPicker.setColors(shadeColorValues);
        // The second and third pickers share the same 111-color shade array and differ only in the
        // listener they get.
        this.brightnessColorPicker.setColors(shadeColorValues);
        this.hueColorPicker.setOnColorChangedListener(new StickerColorListener(this));
        this.saturationColorPicker.setOnColorChangedListener(new StickerTintListener(this));
        this.brightnessColorPicker.setOnColorChangedListener(new StickerColorAlphaListener(this));
        this.radiusSeekBar.setOnSeekBarChangeListener(new StickerAlphaSeekBarListener(this));
        this.colorButtonBack.setOnClickListener(new HideColorPanelClickListener(this));
        this.shadowButtonBack.setOnClickListener(new HideShadowPanelClickListener(this));
        this.fontButtonBack.setOnClickListener(new HideFontPanelClickListener(this));
        this.fontAddButton.setOnClickListener(new AddTextClickListener(this));
        this.fontColorButton.setOnClickListener(new ColorPanelClickListener(this));
        this.fontTypeButton.setOnClickListener(new FontPanelClickListener(this));
        this.fontEditButton.setOnClickListener(new EditTextClickListener(this));
        this.fontShadowButton.setOnClickListener(new ShadowPanelClickListener(this));
    }

    /**
     * The later input call supplies the sticker's current text as the prefill and
     * TextInputListener as the callback that stores the edited text.
     */
    final void showEditTextDialog() {
        if (this.selectedText != null) {
            new MaterialDialog.Builder(this).title(getString(R.string.add_list)).positiveText("ADD").input(getString(R.string.add_list), "", new DismissDialogCallback(this)).negativeText("Cancel").positiveText("Set").input("", this.selectedText.getText(), false, new TextInputListener()).show();
        }
    }

    /**
     * Captures the canvas and writes it as a JPEG at quality 100 into a new MediaStore image row,
     * then offers it to a chooser with a read grant on that content URI. If one of the caught
     * throwables escapes before the last two statements, the drawing cache stays enabled and the
     * sticker view stays locked until onResume.
     */
    @SuppressWarnings("All")
    private void shareImage() {
        try {
            if (snapshotBitmap != null) {
                snapshotBitmap.recycle();
                snapshotBitmap = null;
            }

            // getDrawingCache returns a bitmap only once the drawing cache is enabled and built,
            // so these calls must come before createBitmap.
            canvasLayout.setDrawingCacheEnabled(true);
            canvasLayout.refreshDrawableState();
            canvasLayout.buildDrawingCache();
            snapshotBitmap = Bitmap.createBitmap(canvasLayout.getDrawingCache());

            Intent shareintent = new Intent(Intent.ACTION_SEND);
            shareintent.setType("image/*");

            ContentValues values = new ContentValues();
            values.put(Images.Media.TITLE, "title");
            values.put(Images.Media.MIME_TYPE, "image/jpeg");
            // insert creates an empty image row and returns its content URI; the JPEG bytes are
            // then streamed into that row.
            Uri uri = getContentResolver().insert(Images.Media.EXTERNAL_CONTENT_URI, values);

            try {
                OutputStream outstream = getContentResolver().openOutputStream(uri);
                snapshotBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outstream);
                outstream.close();
            } catch (Exception e) {
                System.err.println(e.toString());
                // Clearing uri here stops the chooser from opening on a row that holds no image.
                uri = null;
            }

            shareintent.putExtra(Intent.EXTRA_STREAM, uri);
            shareintent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (uri != null) {
                startActivity(Intent.createChooser(shareintent, "Share Image"));
            }
            // Runs after the chooser has started, or in its place when the snapshot was not written.
            // It undoes the drawing cache and the sticker lock set by the share click.
            canvasLayout.setDrawingCacheEnabled(false);
            stickerView.setLocked(false);
        } catch (IllegalArgumentException e5) {
            e5.printStackTrace();
        } catch (OutOfMemoryError e15) {
            e15.printStackTrace();
        } catch (ArrayIndexOutOfBoundsException e2) {
            e2.printStackTrace();
        } catch (ActivityNotFoundException e3) {
            e3.printStackTrace();
        } catch (NotFoundException e4) {
            e4.printStackTrace();
        } catch (NullPointerException e7) {
            e7.printStackTrace();
        } catch (StackOverflowError e25) {
            e25.printStackTrace();
        }
    }

    /**
     * Called from onCreate right after stickerView is found, so StickerSelectionListener receives
     * the sticker view's operation events.
     */
    private void setupStickerListener() {
        this.stickerView.setOnStickerOperationListener(new StickerSelectionListener(this));
    }

    private void showInterstitialAd() {
        // With no ad object, or when isLoaded() is false, onInterstitialClosed runs right away
        // instead of show().
        if (this.interstitialAd == null || !this.interstitialAd.isLoaded()) {
            onInterstitialClosed();
        } else {
            this.interstitialAd.show();
        }
    }

    /**
     * The body is empty, so when no interstitial is shown the save flow simply ends after the
     * viewer has started.
     */
    final void onInterstitialClosed() {
    }

    /**
     * Hands back a BitmapDrawable's own bitmap; any other drawable is rasterized into an ARGB_8888
     * bitmap at its intrinsic size. A drawable that reports -1 or 0 for its intrinsic width or
     * height makes createBitmap throw IllegalArgumentException.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    /**
     * Writes bm as a JPEG at quality 100 under a folder named after the app on external storage,
     * and returns the absolute path, or null when the file could not be written.
     */
    public static String saveBitmap(Context context, Bitmap bm, String name) {
        File imgFileV = null;
        // When external storage is not mounted, imgFileV stays null and the FileOutputStream
        // constructor below throws NullPointerException rather than IOException, so the exception
        // reaches the caller.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            File dir_image = new File(Environment.getExternalStorageDirectory().toString() + File.separator + context.getResources().getString(R.string.app_name));
            if (!dir_image.exists()) {
                dir_image.mkdirs();
            }
            // File names take the form name_yyyyMMddHHmmss.jpg, so two saves with the same name
            // within the same second map to the same file.
            String strTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            imgFileV = new File(dir_image.getAbsolutePath() + "/" + name + "_" + strTime + ".jpg");
        }
        try {
            FileOutputStream fileoutputstream = new FileOutputStream(imgFileV);
            bm.compress(Bitmap.CompressFormat.JPEG, 100, fileoutputstream);
            fileoutputstream.flush();
            fileoutputstream.close();
        } catch (IOException e2) {
            e2.printStackTrace();
            return null;
        }

        // Asks the media scanner to index the new file so gallery apps can list it; this is
        // reached only after a successful write.
        context.sendBroadcast(new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE", Uri.fromFile(imgFileV)));

        return imgFileV.getAbsolutePath();
    }

    private void loadInterstitialAd() {
        // Runs once from onCreate, after the ad unit id and listener are set on interstitialAd. A
        // request is made only when both isLoading() and isLoaded() are false.
        if (!this.interstitialAd.isLoading() && !this.interstitialAd.isLoaded()) {
            this.interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Single-input dialog with an empty prefill; the entered text is handed to TextInputCallback.
     */
    final void showAddTextDialog() {
        new MaterialDialog.Builder(this).title(getString(R.string.add_list)).positiveText("ADD").input(getString(R.string.add_list), "", new TextInputCallback(this)).negativeText("CANCEL").show();
    }

    /**
     * resultCode -1 is RESULT_OK; any other result, or an unknown request code, changes nothing.
     * Each picker leaves its choice in a static AssetPaths field rather than in the result intent.
     */
    @Override
    @SuppressWarnings("All")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        InputStream istr;
        Drawable drawable = null;
        if (resultCode == -1 && requestCode == this.backgroundRequestCode) {
            try {
                istr = getAssets().open("bdaycard/" + AssetPaths.selectedCardPath.replace("assets://bdaycard/", ""));
                Drawable background = Drawable.createFromStream(istr, null);
                istr.close();
                drawableToBitmap(background);
                // The card drawable replaces any solid color set earlier from the color dialog.
                canvasLayout.setBackground(background);
            } catch (IOException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
            } catch (OutOfMemoryError e10) {
                e10.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e2) {
                e2.printStackTrace();
            } catch (ActivityNotFoundException e3) {
                e3.printStackTrace();
            } catch (NotFoundException e4) {
                e4.printStackTrace();
            } catch (NullPointerException e7) {
                e7.printStackTrace();
            } catch (StackOverflowError e9) {
                e9.printStackTrace();
            }
        }
        if (-1 == resultCode && requestCode == this.stickerRequestCode) {
            try {
                istr = getAssets().open("stickers/" + AssetPaths.selectedStickerPath.replace("assets://stickers/", ""));
                drawable = Drawable.createFromStream(istr, null);
                istr.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                stickerView.addSticker(new DrawableSticker(drawable));
            } catch (IllegalArgumentException e1) {
                e1.printStackTrace();
            } catch (OutOfMemoryError e5) {
                e5.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e2) {
                e2.printStackTrace();
            } catch (ActivityNotFoundException e3) {
                e3.printStackTrace();
            } catch (NotFoundException e4) {
                e4.printStackTrace();
            } catch (NullPointerException e7) {
                e7.printStackTrace();
            } catch (StackOverflowError e8) {
                e8.printStackTrace();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Dispatches on the clicked view's id. The add-text, background-color, save and share branches
     * return when they succeed; the background and sticker branches only record an intent and fall
     * through to the block at the end. Any other id returns at the last else-if without touching
     * the lock.
     */
    @Override
    @SuppressWarnings("All")
    public void onClick(View v) {
        // Shows the text tools and hides the edit panel, the reverse of the background branch
        // below.
        if (R.id.img_addtext == v.getId()) {
            try {
                this.textEditPanel.setVisibility(View.GONE);
                this.textMainLayout.setVisibility(View.VISIBLE);
                return;
            } catch (OutOfMemoryError e10) {
                e10.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e2) {
                e2.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (NotFoundException ee) {
                ee.printStackTrace();
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            } catch (StackOverflowError e5) {
                e5.printStackTrace();
            } catch (IllegalArgumentException e15) {
                e15.printStackTrace();
            }
        }
        // Not chained to the add-text check with else, so it is tested only after an add-text
        // click that threw.
        if (R.id.img_add_bg == v.getId()) {
            try {
                this.stickerView.invalidate();
                this.textMainLayout.setVisibility(View.GONE);
                this.textEditPanel.setVisibility(View.VISIBLE);
                this.nextIntent = new Intent(getApplicationContext(), BCardSelectActivity.class);
                this.pendingRequestCode = this.backgroundRequestCode;
            } catch (ArrayIndexOutOfBoundsException e2) {
                e2.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (NotFoundException ee) {
                ee.printStackTrace();
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            } catch (StackOverflowError e5) {
                e5.printStackTrace();
            } catch (IllegalArgumentException e15) {
                e15.printStackTrace();
            } catch (OutOfMemoryError e10) {
                e10.printStackTrace();
            }
        } else if (R.id.stickers == v.getId()) {
            try {
                // Locked while the sticker picker is open; onResume unlocks it when this activity
                // returns to the foreground.
                this.stickerView.setLocked(true);
                this.nextIntent = new Intent(getApplicationContext(), StickerActivity.class);
                this.pendingRequestCode = this.stickerRequestCode;
            } catch (ArrayIndexOutOfBoundsException e2) {
                e2.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (NotFoundException ee) {
                ee.printStackTrace();
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            } catch (StackOverflowError e5) {
                e5.printStackTrace();
            } catch (IllegalArgumentException e15) {
                e15.printStackTrace();
            } catch (OutOfMemoryError e10) {
                e10.printStackTrace();
            }
        } else if (R.id.img_bgcolor == v.getId()) {
            try {
                this.stickerView.setLocked(true);
                // The color dialog leaves the view locked; the lock is released by onResume or by
                // the catch fall-through below.
                this.showColorDialog();
                return;
            } catch (ArrayIndexOutOfBoundsException e2) {
                e2.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (NotFoundException ee) {
                ee.printStackTrace();
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            } catch (StackOverflowError e5) {
                e5.printStackTrace();
            } catch (IllegalArgumentException e15) {
                e15.printStackTrace();
            } catch (OutOfMemoryError e10) {
                e10.printStackTrace();
            }
        } else if (R.id.img_save == v.getId()) {
            // Captures the canvas, resizes the capture, saves it as a JPEG, opens the viewer
            // activity with the saved path, then tries an interstitial.
            try {
                this.stickerView.setLocked(true);
                this.canvasLayout.setDrawingCacheEnabled(true);
                Bitmap Snapshotdraw = canvasLayout.getDrawingCache();
                // Width over height; for example 720×1280 gives 0.5625.
                float ratio = ((float) Snapshotdraw.getWidth() / (float) Snapshotdraw.getHeight());
                int yy = 1000;
                int xx = 1000;
                // Narrow snapshots are scaled up to 1000 px on their shorter side
                if (Snapshotdraw.getWidth() < xx) {
                    if (Snapshotdraw.getWidth() < Snapshotdraw.getHeight()) {
                        // Portrait capture narrower than 1000: the height becomes 1000 and the
                        // width follows the ratio, so 720×1280 becomes round(1000 × 0.5625) = 563
                        // × 1000.
                        xx = Math.round(((float) yy) * ratio);
                    } else {
                        // Landscape or square capture narrower than 1000: the width becomes 1000,
                        // so 900×600 (ratio 1.5) becomes 1000 × round(1000 / 1.5) = 1000 × 667.
                        yy = Math.round(((float) xx) / ratio);
                    }
                } else {
                    try {
                        // Captures at least 1000 wide keep their size, which gives a scale of 1
                        // below.
                        xx = Snapshotdraw.getWidth();
                        yy = Snapshotdraw.getHeight();
                    } catch (OutOfMemoryError e3) {
                        e3.printStackTrace();
                    } catch (ArrayIndexOutOfBoundsException e10) {
                        e10.printStackTrace();
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    } catch (NotFoundException ee) {
                        ee.printStackTrace();
                    } catch (NullPointerException e1) {
                        e1.printStackTrace();
                    } catch (StackOverflowError e5) {
                        e5.printStackTrace();
                    } catch (IllegalArgumentException e155) {
                        e155.printStackTrace();
                    }
                }
                Matrix matrix = new Matrix();

                // Scale factors are target size over capture size; for 720×1280 that is 563/720 ≈
                // 0.782 across and 1000/1280 = 0.78125 down.
                matrix.postScale(((float) xx / (float) Snapshotdraw.getWidth()), ((float) yy / (float) Snapshotdraw.getHeight()));

                // The filter flag is true, so pixels are smoothed while the capture is resized.
                Bitmap resizedBitmap = Bitmap.createBitmap(
                        Snapshotdraw, 0, 0,
                        Snapshotdraw.getWidth(), Snapshotdraw.getHeight(), matrix, true);
                savedImagePath = saveBitmap(appContext, resizedBitmap,
                        getResources().getString(R.string.app_name));
                // A null path means saveBitmap could not write the file, so the lock is released
                // and no toast or viewer follows.
                if (savedImagePath == null) {
                    this.stickerView.setLocked(false);
                    return;
                }
                // The viewer reads the saved file path from the "ImagePath" extra; the
                // interstitial is tried after the viewer has started.
                Intent intent_ll = new Intent(appContext, Activity_MyApp_DeleteSha.class);
                intent_ll.putExtra("ImagePath", savedImagePath);

                Toast.makeText(appContext, "save successfully",
                        Toast.LENGTH_SHORT).show();
                startActivity(intent_ll);
                showInterstitialAd();
                return;
            } catch (ArrayIndexOutOfBoundsException e2) {
                e2.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (NotFoundException ee) {
                ee.printStackTrace();
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            } catch (StackOverflowError e5) {
                e5.printStackTrace();
            } catch (IllegalArgumentException e15) {
                e15.printStackTrace();
            } catch (OutOfMemoryError e10) {
                e10.printStackTrace();
            }
        } else if (R.id.img_share != v.getId()) {
            return;
        } else {
            try {
                // shareImage releases the lock itself when it reaches its last statements.
                this.stickerView.setLocked(true);
                shareImage();
                return;
            } catch (ArrayIndexOutOfBoundsException e2) {
                e2.printStackTrace();
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            } catch (NotFoundException ee) {
                ee.printStackTrace();
            } catch (NullPointerException e1) {
                e1.printStackTrace();
            } catch (StackOverflowError e5) {
                e5.printStackTrace();
            } catch (IllegalArgumentException e15) {
                e15.printStackTrace();
            } catch (OutOfMemoryError e10) {
                e10.printStackTrace();
            }
        }
        // Reached after choosing background or stickers, and after any caught error, which starts
        // no picker and unlocks the sticker view again
        if (R.id.img_add_bg == v.getId() || R.id.stickers == v.getId()) {
            startActivityForResult(this.nextIntent, this.pendingRequestCode);
        } else {
            this.stickerView.setLocked(false);
        }
    }


    /**
     * Order matters: setContentView before any findViewById, fontLoader before the adapter that
     * reads its font names, setupColorPickers after every view it wires, and the unit id and
     * listener before loadInterstitialAd.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_card);
        // The activity itself serves as appContext for the save toast, the viewer intent and
        // saveBitmap.
        this.appContext = this;
        this.shadowColor = ContextCompat.getColor(this, R.color.BG_Color);
        this.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        this.saveButton = (ImageView) findViewById(R.id.img_save);
        this.shareButton = (ImageView) findViewById(R.id.img_share);
        this.textEditPanel = (LinearLayout) findViewById(R.id.textfreelay);
        this.canvasLayout = (RelativeLayout) findViewById(R.id.relativecanvas);
        this.imageSelectButton = (ImageView) findViewById(R.id.imageselect);
        this.canvasLayout.setVisibility(View.VISIBLE);
        this.addTextButton = (ImageView) findViewById(R.id.img_addtext);
        this.addBackgroundButton = (ImageView) findViewById(R.id.img_add_bg);
        this.stickersButton = (ImageView) findViewById(R.id.stickers);
        this.backgroundColorButton = (ImageView) findViewById(R.id.img_bgcolor);
        this.backgroundImage = (ImageView) findViewById(R.id.backimg);
        this.textMainLayout = (RelativeLayout) findViewById(R.id.textmainlay);
        this.fontPanel = (LinearLayout) findViewById(R.id.linearFontView);
        this.fontButtonBack = (LinearLayout) findViewById(R.id.text_font_view_back);
        this.fontView = (LinearLayout) findViewById(R.id.text_font_view);
        this.colorButtonBack = (LinearLayout) findViewById(R.id.text_color_view_back);
        this.colorView = (LinearLayout) findViewById(R.id.text_color_view);
        this.shadowButtonBack = (LinearLayout) findViewById(R.id.text_shadow_view_back);
        this.shadowView = (LinearLayout) findViewById(R.id.text_shadow_view);
        this.radiusSeekBar = (SeekBar) findViewById(R.id.radiusSeekbar);
        this.hueColorPicker = (LineColorPicker) findViewById(R.id.picker1);
        this.saturationColorPicker = (LineColorPicker) findViewById(R.id.picker2);
        this.brightnessColorPicker = (LineColorPicker) findViewById(R.id.picker3);
        this.fontList = (RecyclerView) findViewById(R.id.font_list);
        this.fontLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.fontList.setLayoutManager(this.fontLayoutManager);
        this.fontAddButton = (LinearLayout) findViewById(R.id.fontAdd);
        this.fontColorButton = (LinearLayout) findViewById(R.id.fontColor);
        this.fontTypeButton = (LinearLayout) findViewById(R.id.fontType);
        this.fontEditButton = (LinearLayout) findViewById(R.id.fontEdit);
        this.fontShadowButton = (LinearLayout) findViewById(R.id.fontShadow);
        this.fontLoader = new FontManager(getResources());
        this.stickerView = (StickerView) findViewById(R.id.stickerView);
        setupStickerListener();
        // The activity is passed both as parent and as context; the row list comes from
        // fontLoader.getFontNames().
        this.fontAdapter = new FontAdapter(this, this, this.fontLoader.getFontNames(), this.fontLoader);
        this.fontList.setAdapter(this.fontAdapter);
        this.backgroundImage.setOnClickListener(new BackClickListener(this));
        this.addTextButton.setOnClickListener(this);
        this.addBackgroundButton.setOnClickListener(this);
        this.stickersButton.setOnClickListener(this);
        this.backgroundColorButton.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.shareButton.setOnClickListener(this);
        setupColorPickers();
        this.adView = (AdView) findViewById(R.id.ad_view);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.adView.setAdListener(new BirthdayCardAdListener(this));
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        this.interstitialAd.setAdListener(new BirthdayCardInterstitialListener(this));
        loadInterstitialAd();
    }

    /**
     * Each call places a new text sticker on a transparent drawable, centered, and makes it
     * selectedText, so later edits apply to the newest text; earlier text stickers stay on the
     * canvas.
     */
    public void addStickerText(final String textToAdd) {
        Drawable transparentDrawable = ContextCompat.getDrawable(getApplicationContext(), R.drawable.transparent_background);
        this.textSticker = new ColorSticker(getApplicationContext());
        this.textSticker.setDrawable(transparentDrawable);
        this.textSticker.setText(textToAdd);
        this.textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        this.textSticker.refreshLayout();
        this.stickerView.addSticker(this.textSticker);
        selectedText = this.textSticker;
    }


    /**
     * Releases the lock set by the sticker, color, save and share actions when the user comes back
     * from a picker, the viewer or the share chooser; the null check covers a call before
     * stickerView is assigned.
     */
    @Override
    protected void onResume() {
        if (this.stickerView != null) {
            this.stickerView.setLocked(false);
        }
        super.onResume();
    }


    /**
     * Each of these three methods shows one sub-panel and hides fontPanel, so only one text tool
     * row is visible at a time.
     */
    public void showColorPanel() {
        this.colorView.setVisibility(View.VISIBLE);
        this.fontPanel.setVisibility(View.GONE);
    }

    public void showFontPanel() {
        this.fontView.setVisibility(View.VISIBLE);
        this.fontPanel.setVisibility(View.GONE);
    }

    public void showShadowPanel() {
        this.shadowView.setVisibility(View.VISIBLE);
        this.fontPanel.setVisibility(View.GONE);
    }


    /**
     * One row per font name, each drawn in its own typeface, with a border shown only on the row
     * whose position matches selectedFontIndex.
     */
    public class FontAdapter extends RecyclerView.Adapter<FontAdapter.FontViewHolder> {
        BirthdayCardActivity activity;
        LayoutInflater inflater;
        FontManager fontLoader;
        Context context;
        List<String> fontNames;

        public FontAdapter(BirthdayCardActivity parentActivity, Context context, List<String> fontNames, FontManager fontLoader) {
            this.activity = parentActivity;
            this.inflater = LayoutInflater.from(context);
            this.fontLoader = fontLoader;
            this.context = context;
            this.fontNames = fontNames;
        }


        @Override
        public int getItemCount() {
            return this.fontNames.size();
        }

        @Override
        public void onBindViewHolder(FontViewHolder holder, int position) {
            // With selectedFontIndex "3", only position 3 shows its border; with the empty string
            // every border stays hidden, and the parse is never reached because of the
            // short-circuit.
            if (this.activity.selectedFontIndex.equals("") || position != Integer.parseInt(this.activity.selectedFontIndex)) {
                holder.borderLayout.setVisibility(View.GONE);
            } else {
                holder.borderLayout.setVisibility(View.VISIBLE);
            }
            holder.fontNameView.setTypeface(this.fontLoader.getTypeface((String) this.fontNames.get(position)));
            // A new listener is made on every bind so it carries this row's current position.
            holder.fontNameView.setOnClickListener(new FontItemClickListener(this, position));
        }

        @Override
        public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent, viewType);
        }

        /**
         * Inflates the row without attaching it to the parent, because RecyclerView attaches rows
         * itself.
         */
        public FontViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
            return new FontViewHolder(this, LayoutInflater.from(this.context).inflate(R.layout.gilter_adapter_font, parent, false));
        }

        /**
         * Looks up the name text and the selection border once per row view so binding does not
         * repeat findViewById.
         */
        public class FontViewHolder extends RecyclerView.ViewHolder {
            FontAdapter adapter;
            TextView fontNameView;
            RelativeLayout borderLayout;

            public FontViewHolder(FontAdapter adapter, View itemView) {
                super(itemView);
                this.adapter = adapter;
                this.fontNameView = (TextView) itemView.findViewById(R.id.textView);
                this.borderLayout = (RelativeLayout) itemView.findViewById(R.id.border);
            }
        }
    }
}
