/*
 * Calls the static StickerActivity.onInterstitialDismissed when an interstitial closes; the shown
 * code never uses its stored activity.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import com.google.android.gms.ads.AdListener;

class StickerInterstitialListener extends AdListener {
    final StickerActivity activity;

    StickerInterstitialListener(StickerActivity stickerActivity) {
        this.activity = stickerActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdClosed() {
        StickerActivity.onInterstitialDismissed();
    }
}
