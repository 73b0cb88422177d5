package com.lorvera.myphotocakephotoframe.quotes;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvera.myphotocakephotoframe.R;

import java.util.ArrayList;

/**
 * Pages through the extra "greetings", opening at the extra "position".
 */
public class BirthdayQuetespagerActivity extends AppCompatActivity {
    /**
     * Static so BirthdayWishFragment can show it; each onCreate replaces it.
     */
    public static InterstitialAd interstitialAd;
    AdView adView;
    ViewPager pager;
    BirthdayWishFragment currentFragment;

    public static void onInterstitialClosed() {
    }

    public static void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            onInterstitialClosed();
        }
    }

    /**
     * Called by the fragment of the page in view.
     */
    public void setCurrentFragment(BirthdayWishFragment fragment) {
        this.currentFragment = fragment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quotes_activity_pager);

        ArrayList<String> greetings = getIntent().getStringArrayListExtra("greetings");
        pager = (ViewPager) findViewById(R.id.greeting_pager);
        pager.setAdapter(new GreetingPagerAdapter(getSupportFragmentManager(), greetings));
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));

        adView = (AdView) findViewById(R.id.ad_view);
        interstitialAd = MainAct.setUpBars(this, getString(R.string.quotes_title), adView,
                new PagerAdLoadedListener(this), new PagerAdClosedListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return MainAct.onMenuItem(this, item) || super.onOptionsItemSelected(item);
    }
}
