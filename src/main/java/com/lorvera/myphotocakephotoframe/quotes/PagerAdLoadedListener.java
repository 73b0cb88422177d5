package com.lorvera.myphotocakephotoframe.quotes;

class PagerAdLoadedListener extends com.google.android.gms.ads.AdListener {
    final BirthdayQuetespagerActivity activity;
    PagerAdLoadedListener(BirthdayQuetespagerActivity bQA){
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
        // 0 is View.VISIBLE, so the pager activity's adView stays in its prior state until d()
        // runs.
        this.activity.adView.setVisibility(0);
    }

}
