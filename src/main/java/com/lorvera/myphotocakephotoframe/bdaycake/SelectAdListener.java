/*
 * Shows the cake select activity's banner once an ad has loaded. A failed load only runs the base
 * AdListener handler, so the banner's visibility is left as it was.
 */
package com.lorvera.myphotocakephotoframe.bdaycake;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class SelectAdListener extends AdListener {
    final Birthday_Cake_SelectActivity activity;

    SelectAdListener(Birthday_Cake_SelectActivity cakeSelectActivity) {
        this.activity = cakeSelectActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(int errorCode) {
        super.onAdFailedToLoad(errorCode);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        this.activity.adView.setVisibility(View.VISIBLE);
    }
}
