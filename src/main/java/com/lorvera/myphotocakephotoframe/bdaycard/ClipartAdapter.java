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

public class ClipartAdapter extends RecyclerView.Adapter<ClipartAdapter.ClipartViewHolder> {
    Birthday_Clipart_SelectActivity activity;
    /**
     * Replaced by the constructor's list. A null list is tolerated by getItemCount, which then
     * reports zero cells.
     */
    ArrayList<String> clipartPaths = new ArrayList<>();
    private LayoutInflater inflater;

    public ClipartAdapter(Birthday_Clipart_SelectActivity activity, ArrayList<String> clipartPaths) {
        this.activity = activity;
        this.clipartPaths = clipartPaths;
        initImageLoader(activity);
        this.inflater = LayoutInflater.from(activity);
    }

    public static void initImageLoader(Activity activity) {
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        // The same drawable stands in while loading, for an empty URI and on failure.
        optionsBuilder.showImageOnLoading(R.drawable.cake_presed);
        optionsBuilder.showImageForEmptyUri(R.drawable.cake_presed);
        optionsBuilder.showImageOnFail(R.drawable.cake_presed);
        optionsBuilder.cacheOnDisk(true);
        // RGB_565 stores 2 bytes per pixel and has no alpha channel, so transparency in the images
        // is not kept. A 500 by 500 clipart takes 500,000 bytes instead of the 1,000,000 it would
        // take in ARGB_8888.
        optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        DisplayImageOptions displayOptions = optionsBuilder.build();
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(activity);
        configBuilder.defaultDisplayImageOptions(displayOptions);
        configBuilder.threadPriority(3);
        configBuilder.denyCacheImageMultipleSizesInMemory();
        configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // LIFO runs the newest requests first, so cells just scrolled into view load before ones
        // already scrolled past.
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        configBuilder.writeDebugLogs();
        ImageLoaderConfiguration imageLoaderConfig = configBuilder.build();
        // The singleton keeps its first configuration; a later init without destroy, such as the
        // one from StickerAdapter, is ignored.
        ImageLoader.getInstance().init(imageLoaderConfig);
    }

    @Override
    public int getItemCount() {
        return this.clipartPaths != null ? this.clipartPaths.size() : 0;
    }

    @Override
    public void onBindViewHolder(ClipartAdapter.ClipartViewHolder holder, int position) {
        ImageLoader.getInstance().displayImage("assets://clipart/" + this.clipartPaths.get(position), holder.imageView);
        // A new listener is made on every bind so the click reports the position this holder now
        // shows.
        holder.imageView.setOnClickListener(new ClipartItemClickListener(this, position));
    }

    @Override
    public ClipartAdapter.ClipartViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateHolder(parent, viewType);
    }

    public ClipartAdapter.ClipartViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view itself.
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
