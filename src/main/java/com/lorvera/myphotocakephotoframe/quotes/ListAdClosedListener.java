/*
 * Forwards the ad-closed event to the owning BirthdayQuataListAcitivity through its
 * onInterstitialClosed() method.
 */
package com.lorvera.myphotocakephotoframe.quotes;

class ListAdClosedListener extends com.google.android.gms.ads.AdListener {
    final BirthdayQuataListAcitivity activity;
    ListAdClosedListener(BirthdayQuataListAcitivity bQA){
        super();
        this.activity = bQA;
    }

    @Override
    public void onAdClosed() {
        this.activity.onInterstitialClosed();
    }
}
