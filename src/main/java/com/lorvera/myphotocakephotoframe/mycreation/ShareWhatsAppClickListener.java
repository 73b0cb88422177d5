package com.lorvera.myphotocakephotoframe.mycreation;

import android.view.View;

/**
 * Hands off to shareToWhatsApp, which toasts when the app is absent.
 */
class ShareWhatsAppClickListener implements View.OnClickListener {
    final Activity_MyApp_DeleteSha activity;

    ShareWhatsAppClickListener(Activity_MyApp_DeleteSha activity_MyApp_DeleteSha) {
        this.activity = activity_MyApp_DeleteSha;
    }

    public void onClick(View v) {
        this.activity.shareToWhatsApp();
    }
}
