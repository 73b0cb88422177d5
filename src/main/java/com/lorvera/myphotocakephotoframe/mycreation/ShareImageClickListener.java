package com.lorvera.myphotocakephotoframe.mycreation;

import android.content.Intent;
import android.view.View;

import androidx.core.content.FileProvider;

/**
 * Sends the image of the page in view through the general chooser.
 */
class ShareImageClickListener implements View.OnClickListener {
    final ShowImage.PageChangeListener listener;

    ShareImageClickListener(ShowImage.PageChangeListener pageChangeListener) {
        this.listener = pageChangeListener;
    }

    public void onClick(View v) {
        ShowImage activity = listener.activity;
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, "com.lorvera.myphotocakephotoframe.provider", Albulm.imageFiles[activity.pager.getCurrentItem()]));
        intent.setType("image/jpeg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "send"));
    }
}
