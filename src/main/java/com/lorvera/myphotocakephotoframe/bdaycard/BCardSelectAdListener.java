/*
 * Banner listener for the card picker: once an ad loads, the activity's adView is made visible; a
 * failed load only calls the base class, so visibility is left as it was.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class BCardSelectAdListener extends AdListener {

    final BCardSelectActivity activity;

    BCardSelectAdListener(BCardSelectActivity bCardSelectActivity) {
        activity = bCardSelectActivity;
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
