/*
 * Banner listener for the clipart picker: after an ad loads, the activity's adView is set visible;
 * a failed load just calls the base class, so visibility stays as it was.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.view.View;

import com.google.android.gms.ads.AdListener;

class ClipartAdListener extends AdListener {

    final Birthday_Clipart_SelectActivity activity;

    ClipartAdListener(Birthday_Clipart_SelectActivity birthday_Clipart_SelectActivity) {
        activity = birthday_Clipart_SelectActivity;
    }

    @Override

    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
    }

    @Override // com.google.android.gms.ads.AdListener
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.adView.setVisibility(View.VISIBLE);
    }
}
