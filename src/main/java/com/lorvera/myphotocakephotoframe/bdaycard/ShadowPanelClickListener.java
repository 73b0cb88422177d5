/*
 * Click handler that forwards a tap to the card activity's showShadowPanel, holding that activity
 * for as long as the listener lives.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

class ShadowPanelClickListener implements View.OnClickListener {

    final BirthdayCardActivity activity;

    ShadowPanelClickListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override 
    public void onClick(View view) {
        activity.showShadowPanel();
    }
}
