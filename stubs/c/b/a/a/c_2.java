// Stand-in for the colour-picker dialog library (not served here): builds a dialog that offers
// `density` hues as swatches, shows the chosen one below them and hands it to the positive button.
package c.b.a.a;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

public class c_2 {
    private final AlertDialog.Builder builder;
    private final Context context;
    private int selectedColor;
    private int density = 10;
    private c.b.a.g selectionListener;
    private String positiveText;
    private a_2 positiveListener;
    private View preview;

    private c_2(Context context, int theme) {
        this.context = context;
        this.builder = new AlertDialog.Builder(context, theme);
    }

    public static c_2 a(Context context, int theme) {
        return new c_2(context, theme);
    }

    public c_2 a(String title) {
        builder.setTitle(title);
        return this;
    }

    public c_2 b(int initialColor) {
        selectedColor = initialColor;
        return this;
    }

    public c_2 a(c.b.a.e.a_2 wheelType) {
        return this;
    }

    public c_2 a(int density) {
        this.density = density;
        return this;
    }

    public c_2 a(c.b.a.g listener) {
        selectionListener = listener;
        return this;
    }

    public c_2 a(String text, a_2 listener) {
        positiveText = text;
        positiveListener = listener;
        return this;
    }

    public c_2 a(String text, DialogInterface.OnClickListener listener) {
        builder.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog a() {
        final Integer[] colors = new Integer[density];
        LinearLayout swatches = new LinearLayout(context);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < density; i++) {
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
                selectionListener.a(color);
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
                positiveListener.a(dialog, selectedColor, colors);
            }
        }
    }
}
