/*
 * Routes a tap on the pinterest button to shareGeneric, which opens the system chooser for the
 * image with no target app fixed.
 */
package com.lorvera.myphotocakephotoframe.mycreation;

import android.view.View;

class ShareGenericClickListener implements View.OnClickListener {
    final Activity_MyApp_DeleteSha activity;

    ShareGenericClickListener(Activity_MyApp_DeleteSha activity_MyApp_DeleteSha) {
        this.activity = activity_MyApp_DeleteSha;
    }

    public void onClick(View v) {
        this.activity.shareGeneric();
    }
}
