/*
 * Shows the greeting categories and lends its toolbar, ad and options-menu handling to the other
 * greeting screens through static helpers. onCreate fills the list, then calls setUpBars and keeps
 * the returned interstitial in a static field. showInterstitial reads that field, so it uses the
 * interstitial of the most recently created instance. onMenuItem maps menu ids to going back, a
 * plain send intent and two store links, and returns true only for up/home.
 */
package com.lorvera.myphotocakephotoframe.quotes;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvera.myphotocakephotoframe.AppConfig;
import com.lorvera.myphotocakephotoframe.R;

/**
 * Lists the greeting categories; a tap on a row opens that category's greetings.
 */
public class MainAct extends AppCompatActivity {
    /**
     * Static so CategoryClickListener can show it; each onCreate replaces it.
     */
    public static InterstitialAd interstitialAd;
    AdView adView;
    ListView categoryList;

    public static void onInterstitialClosed() {
    }

    /**
     * Shows the ad only once it has finished loading; a missing or still-loading ad falls through
     * to onInterstitialClosed, so callers are never held up waiting for it.
     */
    public static void showInterstitial() {
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            onInterstitialClosed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quotes_activity_main);

        categoryList = (ListView) findViewById(R.id.category_list);
        // The adapter reads both category arrays itself; the list argument is unused.
        categoryList.setAdapter(new CategoryAdapter(this, null));

        adView = (AdView) findViewById(R.id.ad_view);
        // setUpBars looks up the toolbar in the layout, so setContentView must run first; both
        // listeners are handed this activity.
        interstitialAd = MainAct.setUpBars(this, getString(R.string.quotes_title), adView,
                new MainAdLoadedListener(this), new MainAdClosedListener(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu appear.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The superclass is asked only when onMenuItem returns false.
        return MainAct.onMenuItem(this, item) || super.onOptionsItemSelected(item);
    }

    /**
     * The toolbar, banner and interstitial of the greeting screens: titles the toolbar, loads the
     * banner into adView and returns a new interstitial that is loading.
     */
    static InterstitialAd setUpBars(AppCompatActivity activity, CharSequence title, AdView adView,
                                    AdListener bannerListener, AdListener closedListener) {
        Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        // The typeface is read from the app assets at AppConfig.fontPath on every call.
        toolbarTitle.setTypeface(Typeface.createFromAsset(activity.getAssets(), AppConfig.fontPath));
        activity.setSupportActionBar(toolbar);
        // Clearing the action bar's own title leaves toolbar_title as the only visible title;
        // getSupportActionBar is non-null here because setSupportActionBar has just run.
        activity.getSupportActionBar().setTitle(null);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(bannerListener);

        // A new interstitial is made on each call and starts loading at once, so callers receive
        // it before it has loaded and must check isLoaded before showing it, as showInterstitial
        // does.
        InterstitialAd interstitialAd = new InterstitialAd(activity);
        interstitialAd.setAdUnitId(activity.getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(closedListener);
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
        return interstitialAd;
    }

    /**
     * The options menu of the greeting screens and the cake grid. Up/home goes back and counts as
     * handled; share, more apps and rate us return false so the superclass still sees them.
     */
    public static boolean onMenuItem(AppCompatActivity activity, MenuItem item) {
        // Going back counts as handled even if onBackPressed throws; the exception is only
        // printed.
        if (item.getItemId() == android.R.id.home) {
            try {
                activity.onBackPressed();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            return true;
        } else if (item.getItemId() == R.id.share_app) {
            // The shared text is shareText followed directly by appUrl, with nothing added between
            // them.
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, AppConfig.shareText + AppConfig.appUrl);
            activity.startActivity(shareIntent);
        } else if (item.getItemId() == R.id.moreapp) {
            try {
                // When no app on the device can open the link, a long toast is shown instead of
                // the exception escaping.
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.moreAppsUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity.getApplicationContext(), " unable to find market app",
                        Toast.LENGTH_LONG).show();
            }
        } else if (item.getItemId() == R.id.rate_us) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.appUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(activity.getApplicationContext(), " unable to find market app",
                        Toast.LENGTH_LONG).show();
            }
        }
        return false;
    }
}
