/*
 * Shows the MainAct banner adView once an ad has loaded; on a load failure it only calls the base
 * method, which leaves visibility unchanged.
 */
package com.lorvera.myphotocakephotoframe.quotes;

import android.view.View;

class MainAdLoadedListener extends com.google.android.gms.ads.AdListener {
    final MainAct activity;
    MainAdLoadedListener(MainAct mainAct){
        super();
        this.activity = mainAct;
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
