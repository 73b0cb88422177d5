/*
 * Click handler that forwards a tap to the card activity's showColorPanel, holding that activity
 * for the listener's whole life.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

class ColorPanelClickListener implements View.OnClickListener {

    final BirthdayCardActivity activity;

    ColorPanelClickListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override 
    public void onClick(View view) {
        activity.showColorPanel();
    }
}
