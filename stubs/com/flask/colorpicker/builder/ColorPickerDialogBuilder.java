// Stand-in for the colour-picker dialog library (not served here): builds a dialog that offers
// `density` hues as swatches, shows the chosen one below them and hands it to the positive button.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds an AlertDialog with a row of `density` hue swatches above a preview strip. Touching a
 * swatch updates `selectedColor`, the preview and the selection listener. The positive button
 * hands over the last touched colour, or the initial colour if none was touched.
 */
public class ColorPickerDialogBuilder {
    private final AlertDialog.Builder builder;
    private final Context context;
    private int selectedColor;
    private int density = 10;
    private OnColorSelectedListener selectionListener;
    private String positiveText;
    private ColorPickerClickListener positiveListener;
    private View preview;

    private ColorPickerDialogBuilder(Context context, int theme) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context, theme);
    }

    public static ColorPickerDialogBuilder with(Context context, int theme) {
        return new ColorPickerDialogBuilder(context, theme);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    /**
     * The wheel type is ignored here, whereas the library uses it to choose how its colour wheel
     * is drawn.
     */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectionListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text,
            ColorPickerClickListener listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text,
            DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        final Integer[] colors = new Integer[density];
        LinearLayout swatches = new LinearLayout(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < density; i++) {
            // The hues are evenly spaced at full saturation and brightness, so density 10 gives 0,
            // 36, ... 324 degrees. The library draws a colour wheel instead of this row of
            // swatches.
            colors[i] = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(colors[i]);
            swatch.setOnClickListener(new SwatchClickListener(colors[i]));
            swatches.addView(swatch, new LinearLayout.LayoutParams(0, size, 1));
        }
        preview = new View(context);
        preview.setBackgroundColor(selectedColor);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(swatches);
        content.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
        builder.setView(content);
        builder.setPositiveButton(positiveText, new PositiveClickListener(colors));
        return builder.create();
    }

    class SwatchClickListener implements View.OnClickListener {
        final int color;

        SwatchClickListener(int color) {
            this.color = color;
        }

        @Override
        public void onClick(View view) {
            selectedColor = color;
            preview.setBackgroundColor(color);
            if (selectionListener != null) {
                selectionListener.onColorSelected(color);
            }
        }
    }

    class PositiveClickListener implements DialogInterface.OnClickListener {
        final Integer[] colors;

        PositiveClickListener(Integer[] colors) {
            this.colors = colors;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            if (positiveListener != null) {
                positiveListener.onClick(dialog, selectedColor, colors);
            }
        }
    }
}
