/*
 * Lists birthday categories read from two parallel string arrays in resources, with names and ids
 * matched by index, and gives each row a CategoryClickListener that opens that category.
 */
package com.lorvera.myphotocakephotoframe.quotes;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvera.myphotocakephotoframe.R;

import java.util.ArrayList;

/**
 * The adapter that show the list of the cateories
 */
public class CategoryAdapter extends BaseAdapter {
    /**
     * Static, so every construction replaces the inflater shared by all instances.
     */
    private static LayoutInflater inflater = null;
    String[] categoryNames;
    String[] categoryIds;
    Context context;

    public CategoryAdapter(Context context, ArrayList<String> greetingTexts) {
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.categoryNames = context.getResources().getStringArray(R.array.birhday_categories);
        // getCount() uses the names array's length, and the click listener indexes ids with the
        // same position, so both arrays must be equally long.
        this.categoryIds = context.getResources().getStringArray(R.array.birhday_categories_id);
        this.context = context;
    }

    public int getCount() {
        return this.categoryNames.length;
    }

    public Object getItem(int n) {
        return n;
    }

    public long getItemId(int n) {
        return (long)n;
    }

    /**
     * A recycled row gets a new listener on each bind, so it opens the category of its current
     * position rather than the one it was first built for.
     */
    public View getView(int n, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.quetes_list_row_birthdaycategory,
                    null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.category_name);
        textView.setText(this.categoryNames[n]);
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(),
                "AvenirLTStd-Medium.otf"));
        textView.setOnClickListener(new CategoryClickListener(this, n));
        return convertView;
    }
}
