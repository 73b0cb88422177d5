package com.lorvera.myphotocakephotoframe.bdaycake;

import com.google.android.gms.ads.AdListener;

class SelectAdListener extends AdListener {
    final Birthday_Cake_SelectActivity activity;

    SelectAdListener(Birthday_Cake_SelectActivity cakeSelectActivity) {
        this.activity = cakeSelectActivity;
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdFailedToLoad(int errorCode) {
        // Only delegates, so a failed load leaves the ad view's visibility untouched.
        super.onAdFailedToLoad(errorCode);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void d() {
        super.d();
        // Visibility 0 is View.VISIBLE, so the banner is shown after the superclass call.
        this.activity.adView.setVisibility(0);
    }
}
