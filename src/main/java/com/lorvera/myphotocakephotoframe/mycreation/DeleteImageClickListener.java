package com.lorvera.myphotocakephotoframe.mycreation;

import android.content.Intent;
import android.view.View;

/**
 * Deletes the saved file of one page, then reopens the album, which lists what remains.
 */
class DeleteImageClickListener implements View.OnClickListener {
    final ShowImage.PageChangeListener listener;
    final int position;

    DeleteImageClickListener(ShowImage.PageChangeListener pageChangeListener, int position) {
        this.listener = pageChangeListener;
        this.position = position;
    }

    public void onClick(View v) {
        ShowImage activity = listener.activity;
        Albulm.imageFiles[position].delete();
        activity.startActivity(new Intent(activity.getApplicationContext(), Albulm.class));
        activity.finish();
    }
}
