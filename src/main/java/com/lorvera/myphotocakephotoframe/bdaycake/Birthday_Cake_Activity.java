package com.lorvera.myphotocakephotoframe.bdaycake;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvera.myphotocakephotoframe.AppConfig;
import com.lorvera.myphotocakephotoframe.R;
import com.lorvera.myphotocakephotoframe.bdaycard.BirthdayCardActivity;
import com.lorvera.myphotocakephotoframe.bdaycard.Birthday_Clipart_SelectActivity;
import com.lorvera.myphotocakephotoframe.bdaycard.FontManager;
import com.lorvera.myphotocakephotoframe.mycreation.AssetPaths;
import com.lorvera.myphotocakephotoframe.stickerview.ColorSticker;
import com.lorvera.myphotocakephotoframe.stickerview.DrawableSticker;
import com.lorvera.myphotocakephotoframe.stickerview.StickerView;

import java.io.IOException;
import java.util.List;

import uz.shift.colorpicker.LineColorPicker;

/**
 * The chosen cake (extra "cake", a file in the cake assets folder) under a sticker canvas: a name
 * as a text sticker with font, shadow colour and shadow radius, and clipart stickers.
 */
public class Birthday_Cake_Activity extends AppCompatActivity implements View.OnClickListener {
    int clipartRequestCode = 400;
    StickerView canvasView;
    ColorSticker colorSticker;
    /** Last shadow colour and radius; each listener reapplies both. */
    int selectedColor = Color.BLACK;
    int seekProgress;
    /** Outlined font row as a decimal position; "" = none. */
    String selectedPosition = "";

    class NameInputListener implements MaterialDialog.InputCallback {
        @Override
        public void onInput(MaterialDialog dialog, CharSequence charSequence) {
            addName(charSequence.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_birthday_cake);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText("Birthday Cake");
        toolbar_title.setTypeface(Typeface.createFromAsset(getAssets(), AppConfig.fontPath));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.canvasView = (StickerView) findViewById(R.id.cake_canvas);
        try {
            this.canvasView.setBackground(Drawable.createFromStream(getAssets().open("cake/" + getIntent().getStringExtra("cake")), null));
        } catch (IOException e) {
            e.printStackTrace();
        }
        FontManager fontManager = new FontManager(getResources());
        RecyclerView fontGrid = (RecyclerView) findViewById(R.id.cake_font_grid);
        fontGrid.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        fontGrid.setAdapter(new GridAdapter(this, fontManager.getFontNames(), fontManager));
        // One fully saturated hue every 10 degrees, as on the card screen.
        int[] colors = new int[37];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = BirthdayCardActivity.hsvToColor(i * 10, 1f, 1f);
        }
        LineColorPicker colorPicker = (LineColorPicker) findViewById(R.id.cake_color_picker);
        colorPicker.setColors(colors);
        colorPicker.setOnColorChangedListener(new ColorPickerListener(this));
        ((SeekBar) findViewById(R.id.cake_shadow_seekbar)).setOnSeekBarChangeListener(new SeekBarListener(this));
        findViewById(R.id.cake_add_name).setOnClickListener(this);
        findViewById(R.id.cake_clipart).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cake_add_name) {
            new MaterialDialog.Builder(this).title(getString(R.string.add_list)).positiveText("ADD").input(getString(R.string.add_list), "", new NameInputListener()).negativeText("CANCEL").show();
        } else if (v.getId() == R.id.cake_clipart) {
            startActivityForResult(new Intent(this, Birthday_Clipart_SelectActivity.class), this.clipartRequestCode);
        }
    }

    /** Adds the name centred on a transparent base and makes it the sticker the controls edit. */
    void addName(String name) {
        this.colorSticker = new ColorSticker(getApplicationContext());
        this.colorSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.transparent_background));
        this.colorSticker.setText(name);
        this.colorSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        this.colorSticker.refreshLayout();
        this.canvasView.addSticker(this.colorSticker);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == this.clipartRequestCode) {
            try {
                Drawable drawable = Drawable.createFromStream(getAssets().open("clipart/" + AssetPaths.selectedClipart), null);
                this.canvasView.addSticker(new DrawableSticker(drawable));
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public class GridAdapter extends RecyclerView.Adapter<GridAdapter.FontViewHolder> {
        Birthday_Cake_Activity activity;
        List<String> items;
        FontManager provider;

        public GridAdapter(Birthday_Cake_Activity activity, List<String> items, FontManager provider) {
            this.activity = activity;
            this.items = items;
            this.provider = provider;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public void onBindViewHolder(FontViewHolder holder, int position) {
            // Only the row at selectedPosition shows its border.
            if (this.activity.selectedPosition.equals("") || position != Integer.parseInt(this.activity.selectedPosition)) {
                holder.borderLayout.setVisibility(View.GONE);
            } else {
                holder.borderLayout.setVisibility(View.VISIBLE);
            }
            holder.fontNameView.setTypeface(this.provider.getTypeface(this.items.get(position)));
            holder.fontNameView.setOnClickListener(new ItemClickListener(this, position));
        }

        @Override
        public FontViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new FontViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.gilter_adapter_font, parent, false));
        }

        public class FontViewHolder extends RecyclerView.ViewHolder {
            TextView fontNameView;
            RelativeLayout borderLayout;

            public FontViewHolder(View itemView) {
                super(itemView);
                this.fontNameView = (TextView) itemView.findViewById(R.id.textView);
                this.borderLayout = (RelativeLayout) itemView.findViewById(R.id.border);
            }
        }
    }
}
