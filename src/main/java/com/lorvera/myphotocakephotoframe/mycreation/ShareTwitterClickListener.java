/*
 * Routes a tap on the Twitter button to shareToTwitter, which sends the image only to that app
 * when it is installed.
 */
package com.lorvera.myphotocakephotoframe.mycreation;

import android.view.View;

class ShareTwitterClickListener implements View.OnClickListener {
    final Activity_MyApp_DeleteSha activity;

    ShareTwitterClickListener(Activity_MyApp_DeleteSha activity_MyApp_DeleteSha) {
        this.activity = activity_MyApp_DeleteSha;
    }

    public void onClick(View v) {
        this.activity.shareToTwitter();
    }
}
