/*
 * Makes StickerActivity's banner visible once an ad loads. A failed load only runs the base
 * AdListener handler and leaves the banner's visibility as it was.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class StickerAdListener extends AdListener {
    final StickerActivity activity;

    StickerAdListener(StickerActivity stickerActivity) {
        this.activity = stickerActivity;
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
