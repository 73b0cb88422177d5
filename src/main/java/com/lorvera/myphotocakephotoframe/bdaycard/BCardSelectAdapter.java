package com.lorvera.myphotocakephotoframe.bdaycard;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;

import com.lorvera.myphotocakephotoframe.R;

import java.util.ArrayList;

public class BCardSelectAdapter extends RecyclerView.Adapter<com.lorvera.myphotocakephotoframe.bdaycard.BCardSelectAdapter.BCardSelectViewHolder> {

    /**
     * File names relative to assets/bdaycard; bind and click both index this list by position, so
     * its order must not change while the grid is shown.
     */
    ArrayList<String> items = new ArrayList<>();

    BCardSelectActivity activity;


    private LayoutInflater inflater;

    public class BCardSelectViewHolder extends RecyclerView.ViewHolder {

        com.lorvera.myphotocakephotoframe.bdaycard.BCardSelectAdapter adapter;

        ImageView image;

        public BCardSelectViewHolder(com.lorvera.myphotocakephotoframe.bdaycard.BCardSelectAdapter BCardSelectAdapter, View view) {
            super(view);
            adapter = BCardSelectAdapter;
            image = view.findViewById(R.id.cake_item);
        }
    }

    /**
     * Defaults for every displayImage call: one placeholder for loading, for an empty URI and for
     * failure, caching in memory and on disk, and RGB_565 bitmaps at two bytes per pixel rather
     * than four.
     */
    public static void initImageLoader(Activity context) {
        DisplayImageOptions options =
                new DisplayImageOptions.Builder()
                        .cacheInMemory(true)
                        .showImageOnLoading(R.drawable.cake_presed)
                        .showImageForEmptyUri(R.drawable.cake_presed)
                        .showImageOnFail(R.drawable.cake_presed)
                        .cacheOnDisk(true)
                        .bitmapConfig(Bitmap.Config.RGB_565)
                        .build();
        // The loader runs the newest request first (LIFO), so cells just scrolled into view load
        // before older queued ones, and it names disk cache files by the MD5 of the URI.
        ImageLoaderConfiguration config =
                new ImageLoaderConfiguration.Builder(context)
                        .defaultDisplayImageOptions(options)
                        .threadPriority(3)
                        .denyCacheImageMultipleSizesInMemory()
                        .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                        .tasksProcessingOrder(QueueProcessingType.LIFO)
                        .writeDebugLogs()
                        .build();
        ImageLoader.getInstance().init(config);
    }

    public BCardSelectAdapter(BCardSelectActivity bCardSelectActivity, ArrayList<String> arrayList) {
        activity = bCardSelectActivity;
        items = arrayList;
        // Configured before any bind, since onBindViewHolder relies on the loader singleton.
        initImageLoader(bCardSelectActivity);
      inflater = LayoutInflater.from(bCardSelectActivity);
    }

    @Override
    public int getItemCount() {
        ArrayList<String> arrayList = items;
        // A null list gives zero cells.
        return arrayList != null ? arrayList.size() : 0;
    }

    @Override
    public void onBindViewHolder(BCardSelectViewHolder  BCardSelectViewHolder , int i) {
        ImageLoader.getInstance().displayImage("assets://bdaycard/" + items.get(i), BCardSelectViewHolder.image);
        // A fresh listener per bind captures the current position, so a recycled holder never taps
        // through to its earlier item.
        BCardSelectViewHolder.image.setOnClickListener(new BCardSelectItemClickListener(this, i));
    }

    @Override
    public BCardSelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return newViewHolder(viewGroup, i);
    }
    public BCardSelectAdapter.BCardSelectViewHolder newViewHolder(ViewGroup parent, int viewType) {
        return new BCardSelectAdapter.BCardSelectViewHolder(this, this.inflater.inflate(R.layout.cack_gallary, parent, false));
    }

}
