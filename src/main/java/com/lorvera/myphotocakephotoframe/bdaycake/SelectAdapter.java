package com.lorvera.myphotocakephotoframe.bdaycake;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.myphotocakephotoframe.R;
import com.lorvera.myphotocakephotoframe.bdaycard.BCardSelectAdapter;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

/**
 * Grid adapter over file names in the "cake" asset folder.
 */
class SelectAdapter extends RecyclerView.Adapter<SelectAdapter.SelectViewHolder> {
    final Birthday_Cake_SelectActivity activity;
    final ArrayList<String> items;

    SelectAdapter(Birthday_Cake_SelectActivity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
        BCardSelectAdapter.initImageLoader(activity);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(SelectViewHolder holder, int position) {
        ImageLoader.getInstance().displayImage("assets://cake/" + this.items.get(position), holder.image);
        holder.image.setOnClickListener(new SelectItemClickListener(this, position));
    }

    @Override
    public SelectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.cack_gallary, parent, false));
    }

    static class SelectViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;

        SelectViewHolder(View view) {
            super(view);
            this.image = (ImageView) view.findViewById(R.id.cake_item);
        }
    }
}
