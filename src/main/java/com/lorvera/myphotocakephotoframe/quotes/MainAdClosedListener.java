/*
 * Calls the static MainAct.onInterstitialClosed() when an ad is closed.
 */
package com.lorvera.myphotocakephotoframe.quotes;

class MainAdClosedListener extends com.google.android.gms.ads.AdListener {
    final MainAct activity;
    MainAdClosedListener(MainAct mainAct){
        super();
        this.activity = mainAct;
    }

    @Override
    public void onAdClosed() {
        MainAct.onInterstitialClosed();
    }
}
