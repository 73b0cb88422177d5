/*
 * Shows the entries of the clipart asset folder in a two-column grid through ClipartAdapter, under
 * a toolbar with a custom-font title, and loads a banner ad. The interstitial and its load, show
 * and dismiss helpers are static, so they can be reached without an activity reference. The field
 * is only set between an instance's onCreate and onDestroy. The options menu has an item that
 * calls onBackPressed, a share item, and items for the more-apps and rate links.
 */
package com.lorvera.myphotocakephotoframe.bdaycard;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvera.myphotocakephotoframe.AppConfig;
import com.lorvera.myphotocakephotoframe.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class Birthday_Clipart_SelectActivity extends AppCompatActivity {
    /**
     * Static, so all instances share one interstitial. Each onCreate replaces it with one tied to
     * the newest activity, and onDestroy clears it.
     */
    public static InterstitialAd interstitial;
    RecyclerView recyclerView;
    String[] clipartNames;
    AdView adView;

    public Birthday_Clipart_SelectActivity() {
    }

    private String[] listAssets(String assetPath) throws IOException {
        return this.getAssets().list(assetPath);
    }

    /**
     * Reads the static field without a null check, so it must run while an instance is alive. It
     * requests an ad only when nothing is loading or loaded.
     */
    public static void loadInterstitial() {
        if (!interstitial.isLoading() && !interstitial.isLoaded()) {
            AdRequest adRequest = (new AdRequest.Builder()).build();
            interstitial.loadAd(adRequest);
        }
    }

    /**
     * Reached from showInterstitial when no ad is ready; its body is empty, so that path ends with
     * nothing further happening.
     */
    public static void onAdDismissed() {
    }

    /**
     * Shows the ad only when the field is set and isLoaded() returns true. Otherwise, including
     * before any onCreate, it runs onAdDismissed at once.
     */
    public static void showInterstitial() {
        if (interstitial != null && interstitial.isLoaded()) {
            interstitial.show();
        } else {
            onAdDismissed();
        }

    }

    private void initViews() {
        this.recyclerView = (RecyclerView) this.findViewById(R.id.stickerGrid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_sticker);
        this.initViews();
        try {
            this.clipartNames = this.listAssets("clipart");
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 2));
        // The names are copied into a new ArrayList, so the adapter holds its own resizable list
        // rather than the fixed-size view that Arrays.asList returns.
        this.recyclerView.setAdapter(new ClipartAdapter(this, new ArrayList<>(Arrays.asList(this.clipartNames))));
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        Typeface fttitle = Typeface.createFromAsset(this.getAssets(), AppConfig.fontPath);
        toolbar_title.setText("Birthday ClipArt");
        toolbar_title.setTypeface(fttitle);
        this.setSupportActionBar(toolbar);
        // Nulls the action bar's own title so only the custom TextView shows a heading.
        this.getSupportActionBar().setTitle(null);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            actionBar.setElevation(25.0F);
        }
        this.adView = (AdView) this.findViewById(R.id.ad_view);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.adView.setAdListener(new ClipartAdListener(this));
        // Overwrites any interstitial left by an earlier instance. The unit id and listener are
        // set before loadInterstitial, so the first request reports to this instance's listener.
        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId(this.getString(R.string.ad_id_interstitial));
        interstitial.setAdListener(new ClipartInterstitialListener(this));
        loadInterstitial();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the interstitial, whose listener holds this activity.
        interstitial = null;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 16908332) {
            try {
                Birthday_Clipart_SelectActivity.this.onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Consumes the event here; the superclass is not asked.
            return true;
        } else if (item.getItemId() == R.id.share_app) {
            String shareBody = AppConfig.shareText + AppConfig.appUrl;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction("android.intent.action.SEND");
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra("android.intent.extra.TEXT", shareBody);
            this.startActivity(sharingIntent);
        } else {
            Intent in;
            if (item.getItemId() == R.id.moreapp) {
                in = new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.moreAppsUrl));
            } else {
                // Any item other than more-apps and rate returns the superclass result without
                // starting an activity.
                if (item.getItemId() != R.id.rate_us) {
                    return super.onOptionsItemSelected(item);
                }

                in = new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.appUrl));
            }

            try {
                this.startActivity(in);
            } catch (ActivityNotFoundException e) {
                // Shown when no app can handle the view intent, so ActivityNotFoundException does
                // not escape.
                Toast.makeText(this.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }

        // The share item and both link items fall through to the superclass result instead of
        // returning true.
        return super.onOptionsItemSelected(item);
    }
}
