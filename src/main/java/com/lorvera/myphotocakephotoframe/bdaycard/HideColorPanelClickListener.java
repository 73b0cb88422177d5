/*
 * Closes the colour panel by hiding colorView and showing fontPanel again, the same swap the font
 * and shadow close buttons make.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

class HideColorPanelClickListener implements View.OnClickListener {

    final BirthdayCardActivity activity;

    HideColorPanelClickListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override 
    public void onClick(View view) {
        activity.colorView.setVisibility(View.GONE);
        activity.fontPanel.setVisibility(View.VISIBLE);
    }
}
