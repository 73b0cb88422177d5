package com.lorvera.myphotocakephotoframe.bdaycard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import c.d.a.b.d_2;
import c.d.a.b.e_2;
import c.d.a.b.g_2;

import com.lorvera.myphotocakephotoframe.R;

import java.util.ArrayList;

/**
 * Grid adapter for sticker thumbnails. Entries in stickerPaths are file names under the stickers
 * assets folder and are handed on click without the prefix.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    StickerActivity activity;
    ArrayList<String> stickerPaths = new ArrayList<>();
    private LayoutInflater inflater;

    public StickerAdapter(StickerActivity activity, ArrayList<String> stickerPaths) {
        this.activity = activity;
        this.stickerPaths = stickerPaths;
        // Reapplies the global image loader configuration every time an adapter is built.
        initImageLoader(activity);
        this.inflater = LayoutInflater.from(activity);
    }

    public static void initImageLoader(Activity activity) {
        d_2.a_2 optionsBuilder = new d_2.a_2();
        optionsBuilder.a(true);
        optionsBuilder.a(R.drawable.cake_presed);
        optionsBuilder.a(R.drawable.cake_presed);
        optionsBuilder.b(R.drawable.cake_presed);
        optionsBuilder.b(true);
        // RGB_565 uses 2 bytes per pixel instead of 4. A 256x256 thumbnail needs 131,072 bytes,
        // not 262,144, and loses transparency.
        optionsBuilder.a(Bitmap.Config.RGB_565);
        optionsBuilder.a();
        g_2.a_2 configBuilder = new g_2.a_2(activity);
        configBuilder.a(3);
        configBuilder.b();
        configBuilder.a(new c.d.a.a.a.b.c_2());
        configBuilder.a(c.d.a.b.a.g.LIFO);
        configBuilder.c();
        g_2 imageLoaderConfig = configBuilder.a();
        e_2.a().a(imageLoaderConfig);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return this.stickerPaths != null ? this.stickerPaths.size() : 0;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        e_2.a().a("assets://stickers/" + this.stickerPaths.get(position), holder.imageView);
        // The listener captures this bind's position.
        holder.imageView.setOnClickListener(new StickerItemClickListener(this, position));
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateHolder(parent, viewType);
    }

    public StickerViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new StickerViewHolder(this, this.inflater.inflate(R.layout.cack_gallary, parent, false));
    }

    public class StickerViewHolder extends RecyclerView.ViewHolder {
        final StickerAdapter adapter;
        ImageView imageView;

        public StickerViewHolder(StickerAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.imageView = (ImageView) view.findViewById(R.id.cake_item);
        }
    }
}
