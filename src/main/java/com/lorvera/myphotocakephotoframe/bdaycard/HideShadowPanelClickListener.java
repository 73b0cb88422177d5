/*
 * Closes the shadow controls by hiding shadowView and bringing back fontPanel, as the colour and
 * font close buttons also do.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

class HideShadowPanelClickListener implements View.OnClickListener {

    final BirthdayCardActivity activity;

    HideShadowPanelClickListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override 
    public void onClick(View view) {
        activity.shadowView.setVisibility(View.GONE);
        activity.fontPanel.setVisibility(View.VISIBLE);
    }
}
