package com.lorvera.myphotocakephotoframe.mycreation;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener for ShowImage that shows its banner view once an ad loads.
 */
class ShowImageBannerAdListener extends AdListener {
    final ShowImage activity;

    ShowImageBannerAdListener(ShowImage activity) {
        this.activity = activity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
