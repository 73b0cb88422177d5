/*
 * Click handler that forwards a tap to the card activity's showFontPanel, holding that activity
 * for as long as the listener lives.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

class FontPanelClickListener implements View.OnClickListener {

    final BirthdayCardActivity activity;

    FontPanelClickListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override 
    public void onClick(View view) {
        activity.showFontPanel();
    }
}
