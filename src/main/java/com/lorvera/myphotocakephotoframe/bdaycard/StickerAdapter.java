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

public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.StickerViewHolder> {
    StickerActivity activity;
    /**
     * Overwritten by the constructor argument; when that is null, getItemCount reports zero.
     */
    ArrayList<String> stickerPaths = new ArrayList<>();
    private LayoutInflater inflater;

    public StickerAdapter(StickerActivity activity, ArrayList<String> stickerPaths) {
        this.activity = activity;
        this.stickerPaths = stickerPaths;
        // Configures the loader before any bind reaches displayImage on the singleton.
        initImageLoader(activity);
        this.inflater = LayoutInflater.from(activity);
    }

    public static void initImageLoader(Activity activity) {
        DisplayImageOptions.Builder optionsBuilder = new DisplayImageOptions.Builder();
        optionsBuilder.cacheInMemory(true);
        // One drawable covers the loading, empty-URI and failure states.
        optionsBuilder.showImageOnLoading(R.drawable.cake_presed);
        optionsBuilder.showImageForEmptyUri(R.drawable.cake_presed);
        optionsBuilder.showImageOnFail(R.drawable.cake_presed);
        optionsBuilder.cacheOnDisk(true);
        // Two bytes per pixel with no alpha: a 400 by 300 sticker decodes to 240,000 bytes instead
        // of the 480,000 it would take in ARGB_8888.
        optionsBuilder.bitmapConfig(Bitmap.Config.RGB_565);
        DisplayImageOptions displayOptions = optionsBuilder.build();
        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(activity);
        configBuilder.defaultDisplayImageOptions(displayOptions);
        configBuilder.threadPriority(3);
        // Keeps one decoded size per image in the memory cache instead of one per target view
        // size.
        configBuilder.denyCacheImageMultipleSizesInMemory();
        // Disk cache files are named by an MD5 hash of the image URI.
        configBuilder.diskCacheFileNameGenerator(new Md5FileNameGenerator());
        // Newest requests run first, favoring cells the user has just scrolled to.
        configBuilder.tasksProcessingOrder(QueueProcessingType.LIFO);
        configBuilder.writeDebugLogs();
        ImageLoaderConfiguration imageLoaderConfig = configBuilder.build();
        ImageLoader.getInstance().init(imageLoaderConfig);
    }

    @Override
    public int getItemCount() {
        return this.stickerPaths != null ? this.stickerPaths.size() : 0;
    }

    @Override
    public void onBindViewHolder(StickerViewHolder holder, int position) {
        ImageLoader.getInstance().displayImage("assets://stickers/" + this.stickerPaths.get(position), holder.imageView);
        // Rebinding replaces the listener so a recycled view reports its current position.
        holder.imageView.setOnClickListener(new StickerItemClickListener(this, position));
    }

    @Override
    public StickerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return this.inflateHolder(parent, viewType);
    }

    public StickerViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // The cell layout is the same one ClipartAdapter uses; attachToRoot is false because
        // RecyclerView attaches the view.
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
