/*
 * Click handler that hands each tap to the card activity's showAddTextDialog, keeping that
 * activity for the listener's whole life.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

class AddTextClickListener implements View.OnClickListener {

    final BirthdayCardActivity activity;

    AddTextClickListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override 
    public void onClick(View view) {
        activity.showAddTextDialog();
    }
}
