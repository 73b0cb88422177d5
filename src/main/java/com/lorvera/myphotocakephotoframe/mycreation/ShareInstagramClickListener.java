/*
 * Routes a tap on the Instagram button to shareToInstagram, which sends the image only to that app
 * when it is installed.
 */
package com.lorvera.myphotocakephotoframe.mycreation;

import android.view.View;

class ShareInstagramClickListener implements View.OnClickListener {
    final Activity_MyApp_DeleteSha activity;

    ShareInstagramClickListener(Activity_MyApp_DeleteSha activity_MyApp_DeleteSha) {
        this.activity = activity_MyApp_DeleteSha;
    }

    public void onClick(View v) {
        this.activity.shareToInstagram();
    }
}
