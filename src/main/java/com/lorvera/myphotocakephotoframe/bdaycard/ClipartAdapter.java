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
 * Grid adapter for clipart thumbnails. Each entry in clipartPaths is a file name under the clipart
 * assets folder.
 */
public class ClipartAdapter extends RecyclerView.Adapter<ClipartAdapter.ClipartViewHolder> {
    Birthday_Clipart_SelectActivity activity;
    ArrayList<String> clipartPaths = new ArrayList<>();
    private LayoutInflater inflater;

    public ClipartAdapter(Birthday_Clipart_SelectActivity activity, ArrayList<String> clipartPaths) {
        this.activity = activity;
        this.clipartPaths = clipartPaths;
        // Runs on every construction, so each new adapter rebuilds and reapplies the image loader
        // configuration.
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
        // RGB_565 stores 2 bytes per pixel instead of 4, so a 300x300 thumbnail takes 180,000
        // bytes rather than 360,000. It has no alpha channel.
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
        // A null list counts as empty instead of throwing.
        return this.clipartPaths != null ? this.clipartPaths.size() : 0;
    }

    @Override
    public void onBindViewHolder(ClipartAdapter.ClipartViewHolder holder, int position) {
        e_2.a().a("assets://clipart/" + this.clipartPaths.get(position), holder.imageView);
        // A new listener is made on each bind and captures that bind's position.
        holder.imageView.setOnClickListener(new ClipartItemClickListener(this, position));
    }

    @Override
    public ClipartAdapter.ClipartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateHolder(parent, viewType);
    }

    public ClipartAdapter.ClipartViewHolder inflateHolder(ViewGroup parent, int viewType) {
        return new ClipartAdapter.ClipartViewHolder(this, this.inflater.inflate(R.layout.cack_gallary, parent, false));
    }

    public class ClipartViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        final ClipartAdapter adapter;

        public ClipartViewHolder(ClipartAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            this.imageView = (ImageView) view.findViewById(R.id.cake_item);
        }
    }
}
