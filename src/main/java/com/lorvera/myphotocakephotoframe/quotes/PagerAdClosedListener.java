/*
 * Calls the static BirthdayQuetespagerActivity.onInterstitialClosed() when an interstitial is
 * closed.
 */
package com.lorvera.myphotocakephotoframe.quotes;

class PagerAdClosedListener extends com.google.android.gms.ads.AdListener {
    final BirthdayQuetespagerActivity activity;
    PagerAdClosedListener(BirthdayQuetespagerActivity bQA){
        super();
        this.activity = bQA;
    }

    @Override
    public void onAdClosed() {
        BirthdayQuetespagerActivity.onInterstitialClosed();
    }
}
