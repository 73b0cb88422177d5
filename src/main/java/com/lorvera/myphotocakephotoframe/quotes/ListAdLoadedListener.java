/*
 * Makes the owning list activity's banner adView visible once an ad loads; a load failure only
 * calls the base method, so the banner keeps its current visibility.
 */
package com.lorvera.myphotocakephotoframe.quotes;

import android.view.View;

class ListAdLoadedListener extends com.google.android.gms.ads.AdListener {
    final BirthdayQuataListAcitivity activity;
    ListAdLoadedListener(BirthdayQuataListAcitivity bQA){
        super();
        this.activity = bQA;
    }

    @Override
    public void onAdFailedToLoad(int n) {
        super.onAdFailedToLoad(n);
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
