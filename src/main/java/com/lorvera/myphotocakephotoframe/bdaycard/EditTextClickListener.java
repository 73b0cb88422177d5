/*
 * Click handler that forwards a tap to the card activity's showEditTextDialog, holding that
 * activity for as long as the listener lives.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

class EditTextClickListener implements View.OnClickListener {

    final BirthdayCardActivity activity;

    EditTextClickListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override 
    public void onClick(View view) {
        activity.showEditTextDialog();
    }
}
