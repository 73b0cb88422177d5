/*
 * Lists the given messages in order, one row per entry, each prefixed with its one-based number
 * and set in the font loaded from the AvenirLTStd-Medium.otf asset.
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
 * The adapter that show the list of the messages
 */
public class MessageAdapter extends BaseAdapter {
    /**
     * Static but assigned through this in the constructor, so each new adapter replaces the
     * inflater for all instances.
     */
    private static LayoutInflater inflater;
    private ArrayList<String> messages;
    Context context;

    public MessageAdapter(Context context, ArrayList<String> messages) {
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.messages = messages;
        this.context = context;
    }

    public int getCount() {
        return this.messages.size();
    }

    /**
     * Returns the position itself, not the message string.
     */
    public Object getItem(int n) {
        return n;
    }

    public long getItemId(int n) {
        return (long)n;
    }

    public View getView(int n, View convertView, ViewGroup viewGroup) {
        if (convertView == null) {
            convertView = this.inflater.inflate(R.layout.qutes_list_row_birthdaymessage,
                    null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.message_content);
        // Numbering is one-based: position 0 with message "Happy day" shows "1 - Happy day".
        textView.setText(String.valueOf(n + 1) + " - " + this.messages.get(n));
        // A new Typeface is created from the asset on every bind, recycled rows included.
        textView.setTypeface(Typeface.createFromAsset(this.context.getAssets(),
                "AvenirLTStd-Medium.otf"));
        return convertView;
    }
}
