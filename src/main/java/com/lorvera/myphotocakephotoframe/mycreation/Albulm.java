/*
 * Lists the files in a folder named after the app on external storage and shows them in a grid,
 * along with a banner ad and a preloaded interstitial. loadImageFiles fills the static imageFiles
 * array and the static imagePaths list from one listing, and must run before the grid adapter is
 * built from imagePaths. Tapping a cell stores its position in AssetPaths.selectedIndex, starts
 * ShowImage and finishes this activity. ShowImage then reads imageFiles, selectedIndex and the
 * grid this class assigns to it.
 */
package com.lorvera.myphotocakephotoframe.mycreation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvera.myphotocakephotoframe.AppConfig;
import com.lorvera.myphotocakephotoframe.R;

import java.io.File;
import java.util.ArrayList;

public class Albulm extends AppCompatActivity {

    private SharedPreferences preferences;
    String appName;
    /**
     * Static so that ShowImage can read it after this activity finishes. Index i matches
     * imagePaths.get(i) because both come from the same listFiles call.
     */
    static File[] imageFiles;
    /**
     * A static list that survives across instances, which is why loadImageFiles clears it first.
     */
    public static ArrayList<String> imagePaths = new ArrayList<>();
    AdView adView;
    private InterstitialAd interstitialAd;

    /**
     * Calls finish() directly instead of the superclass back handling.
     */
    public void onBackPressed() {
        finish();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.democreation);


        // Must run before the ImageAdapter below is built from imagePaths.
        loadImageFiles();

        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());


        appName = getResources().getString(R.string.app_name);


        GridView gridView = findViewById(R.id.lvImageList);
        ImageAdapter adapter = new ImageAdapter(this, imagePaths);
        gridView.setAdapter(adapter);
        // Hands this grid to ShowImage through its static field.
        ShowImage.gridView = gridView;
        gridView.setOnItemClickListener(new ItemClickListener(this));
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        Typeface typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        toolbarTitle.setText("Name On Photo");
        toolbarTitle.setTypeface(typeface);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // The elevation is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= 21) {
            actionBar.setElevation(25.0f);
        }
        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new AlbumBannerAdListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new AlbumAdListener(this));
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        // Request a new interstitial only when none is loading or loaded
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Without a loaded ad it falls back to onAdDismissed, which does nothing, so no navigation
     * waits on the ad.
     */
    private void showInterstitialAd() {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            onAdDismissed();
        } else {
            interstitialAd.show();
        }
    }

    final void onAdDismissed() {
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            try {
                onBackPressed();
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        } else if (item.getItemId() == R.id.share_app) {
            Intent shareIntent = new Intent();
            shareIntent.setAction("android.intent.action.SEND");
            shareIntent.setType("text/plain");
            shareIntent.putExtra("android.intent.extra.TEXT", AppConfig.shareText + AppConfig.appUrl);
            startActivity(shareIntent);
        } else if (item.getItemId() == R.id.moreapp) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.moreAppsUrl)));
            } catch (ActivityNotFoundException e2) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (item.getItemId() == R.id.rate_us) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.appUrl)));
            } catch (ActivityNotFoundException e22) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    // Collects the saved images from the app's folder on external storage
    public void loadImageFiles() {
        // Clearing first keeps files from an earlier visit from being listed twice in the static
        // list.
        imagePaths.clear();
        File sdCard = new File(Environment.getExternalStorageDirectory(), getResources().getString(R.string.app_name));
        // When the folder is missing or is not a directory, imagePaths stays empty and the grid
        // shows nothing.
        if (sdCard.isDirectory()) {
            imageFiles = sdCard.listFiles();
            // listFiles gives null when the folder cannot be read
            for (File imagePath : imageFiles != null ? imageFiles : new File[0]) {
                // listFiles gives no order guarantee. Grid positions follow whatever order it
                // returned, and ShowImage indexes the same array.
                imagePaths.add(imagePath.getAbsolutePath());
            }
        }
    }

    class ItemClickListener implements AdapterView.OnItemClickListener {
        final Albulm activity;

        ItemClickListener(Albulm albulm) {
            this.activity = albulm;
        }

        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
            Intent intent = new Intent(Albulm.this.getApplicationContext(), ShowImage.class);
            // Set before startActivity so that ShowImage finds the tapped position when its
            // onCreate runs.
            AssetPaths.selectedIndex = position;
            startActivity(intent);
            // Removes the album from the back stack. ShowImage starts Albulm again when the user
            // leaves.
            finish();
            // The interstitial is shown after finish() has already been called on this activity.
            showInterstitialAd();
        }
    }
}
