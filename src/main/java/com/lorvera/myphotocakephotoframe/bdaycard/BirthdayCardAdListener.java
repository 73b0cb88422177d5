/*
 * Banner listener for the card editor: a loaded ad turns the activity's adView visible, while a
 * failed load only calls the base class and leaves visibility unchanged.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class BirthdayCardAdListener extends AdListener {

    final BirthdayCardActivity activity;

    BirthdayCardAdListener(BirthdayCardActivity birthdayCardActivity) {
        activity = birthdayCardActivity;
    }

    @Override

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
