/*
 * Click handler that routes a tap to the card activity's onBackPressed, so the on-screen button
 * acts like the system back key.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

class BackClickListener implements View.OnClickListener {

    final BirthdayCardActivity activity;

    BackClickListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override 
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
