package com.lorvera.myphotocakephotoframe.mycreation;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener for Albulm that shows its banner view once an ad loads.
 */
class AlbumBannerAdListener extends AdListener {
    final Albulm activity;

    AlbumBannerAdListener(Albulm activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
