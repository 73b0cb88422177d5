package com.lorvera.myphotocakephotoframe.quotes;

class ListAdLoadedListener extends com.google.android.gms.ads.AdListener {
    final BirthdayQuataListAcitivity activity;
    ListAdLoadedListener(BirthdayQuataListAcitivity bQA){
        super();
        this.activity = bQA;
    }

    @Override
    public void onAdFailedToLoad(int n) {
        super.onAdFailedToLoad(n);
    }

    @Override
    public void d() {
        super.d();
        // 0 is View.VISIBLE, so the list activity's adView appears only once d() runs.
        this.activity.adView.setVisibility(0);
    }
}
