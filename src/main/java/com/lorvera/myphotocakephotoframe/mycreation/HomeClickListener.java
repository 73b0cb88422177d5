/*
 * Starts Main_Activity from the share screen and then finishes that screen, so going back from the
 * main screen does not return to it.
 */
package com.lorvera.myphotocakephotoframe.mycreation;

import android.content.Intent;
import android.view.View;

import com.lorvera.myphotocakephotoframe.Main_Activity;

class HomeClickListener implements View.OnClickListener {
    final Activity_MyApp_DeleteSha activity;

    HomeClickListener(Activity_MyApp_DeleteSha activity_MyApp_DeleteSha) {
        this.activity = activity_MyApp_DeleteSha;
    }

    public void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity, Main_Activity.class));
        this.activity.finish();
    }
}
