/*
 * Closes the font list by hiding fontView and showing fontPanel again, matching what the colour
 * and shadow close buttons do.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

class HideFontPanelClickListener implements View.OnClickListener {

    final BirthdayCardActivity activity;

    HideFontPanelClickListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override 
    public void onClick(View view) {
        activity.fontView.setVisibility(View.GONE);
        activity.fontPanel.setVisibility(View.VISIBLE);
    }
}
