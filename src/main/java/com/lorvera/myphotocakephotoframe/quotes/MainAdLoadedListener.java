package com.lorvera.myphotocakephotoframe.quotes;

class MainAdLoadedListener extends com.google.android.gms.ads.AdListener {
    final MainAct activity;
    MainAdLoadedListener(MainAct mainAct){
        super();
        this.activity = mainAct;
    }

    @Override
    public void onAdFailedToLoad(int n) {
        super.onAdFailedToLoad(n);
    }

    @Override
    public void d() {
        super.d();
        // 0 is View.VISIBLE, so the main screen's adView appears only once d() runs.
        this.activity.adView.setVisibility(0);
    }
}
