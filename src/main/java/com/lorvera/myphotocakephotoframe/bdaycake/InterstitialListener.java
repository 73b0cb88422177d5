/*
 * Forwards the close of an interstitial ad to onAdDismissed on the cake select activity it was
 * built with.
 */
package com.lorvera.myphotocakephotoframe.bdaycake;

import com.google.android.gms.ads.AdListener;

class InterstitialListener extends AdListener {
    final Birthday_Cake_SelectActivity activity;

    InterstitialListener(Birthday_Cake_SelectActivity cakeSelectActivity) {
        this.activity = cakeSelectActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        this.activity.onAdDismissed();
    }
}
