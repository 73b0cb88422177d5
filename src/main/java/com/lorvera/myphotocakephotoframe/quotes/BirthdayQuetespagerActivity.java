package com.lorvera.myphotocakephotoframe.quotes;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvera.myphotocakephotoframe.AppConfig;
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
        if (interstitialAd != null && interstitialAd.b()) {
            interstitialAd.d();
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

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.quotes_title);
        toolbarTitle.setTypeface(Typeface.createFromAsset(getAssets(), AppConfig.fontPath));
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle((CharSequence) null);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView = (AdView) findViewById(R.id.ad_view);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new PagerAdLoadedListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new PagerAdClosedListener(this));
        if (!interstitialAd.c() && !interstitialAd.b()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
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
