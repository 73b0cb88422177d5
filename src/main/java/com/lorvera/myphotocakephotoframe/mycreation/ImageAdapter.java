package com.lorvera.myphotocakephotoframe.mycreation;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.lorvera.myphotocakephotoframe.R;

import java.util.ArrayList;

/**
 * Album grid adapter over the saved images' paths; without a list it uses Albulm.imagePaths.
 */
public class ImageAdapter extends BaseAdapter {
    Context context;
    ArrayList<String> imagePaths;

    public ImageAdapter(Context context, ArrayList<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    public ImageAdapter(Context context) {
        this(context, Albulm.imagePaths);
    }

    public int getCount() {
        return imagePaths.size();
    }

    public Object getItem(int position) {
        return imagePaths.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView cell = (ImageView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.album_item, parent, false));
        // Decodes at 1/4 of each side to keep the grid's memory small.
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 4;
        cell.setImageBitmap(BitmapFactory.decodeFile(imagePaths.get(position), options));
        return cell;
    }
}
