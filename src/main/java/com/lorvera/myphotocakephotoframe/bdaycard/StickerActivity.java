/*
 * Shows the images in the app's stickers assets folder as a two-column grid, under a toolbar with
 * a custom title and a menu for sharing, more apps and rating. onCreate lists the folder, hands
 * the names to StickerAdapter, then sets up the toolbar, a banner ad and the static interstitial.
 * The interstitial helpers are static, so they act on whichever instance the latest onCreate
 * assigned.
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

public class StickerActivity extends AppCompatActivity
{
  /**
   * Static so the static helpers below can reach it; each onCreate replaces it with an instance
   * bound to the newest activity, and onDestroy clears it.
   */
  public static InterstitialAd interstitialAd;

  /**
   * Entry names under assets/stickers as AssetManager.list returns them, relative to that folder
   * rather than full paths.
   */
  String[] stickerNames;
  RecyclerView stickerGrid;

  /**
   * Lists the direct entries of the given assets folder through the activity's AssetManager.
   */
  private String[] listAssets(String userImagesDir) throws IOException {
    return this.getAssets().list(userImagesDir);
  }

  public static void onInterstitialDismissed() {

  }

  /**
   * Builds and sends a new request only when both isLoading() and isLoaded() report false on the
   * current instance.
   */
  public static void loadInterstitial() {
    // interstitialAd is read here without a null check, so this must run only after onCreate has
    // assigned it and before onDestroy clears it.
    if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
      AdRequest adRequest =
              new AdRequest.Builder().build();
      interstitialAd.loadAd(adRequest);
    }
  }

  /**
   * When there is no instance or isLoaded() is false, this goes straight to
   * onInterstitialDismissed, so callers take the same path either way.
   */
  public static void showInterstitial() {
    if (interstitialAd != null && interstitialAd.isLoaded()) {
      interstitialAd.show();
    } else {
      onInterstitialDismissed();
    }
  }

  /**
   * Initialize UI
   */

  private void initStickerGrid()
  {
    stickerGrid = (RecyclerView) findViewById(R.id.stickerGrid);
  }
  AdView adView;
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_sticker);

    initStickerGrid();

    try {
      stickerNames = listAssets("stickers");
    } catch (IOException e) {
      e.printStackTrace();
    }
    stickerGrid.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
    // The adapter gets its own ArrayList copy of the names rather than the array itself.
    stickerGrid.setAdapter(new StickerAdapter(this, new ArrayList<String>(Arrays.asList(stickerNames))));

    Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
    toolbar.setTitle(R.string.app_name);
    TextView toolbar_title = toolbar.findViewById(R.id.toolbar_title);
    // The title typeface is read from AppConfig.fontPath inside the assets, so that file has to
    // exist there.
    Typeface titleFont = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
    toolbar_title.setText("Birthday Stickers");
    toolbar_title.setTypeface(titleFont);
    setSupportActionBar(toolbar);
    // Clearing the action bar title leaves only the custom toolbar_title text visible, instead of
    // the app name set on the toolbar above.
    getSupportActionBar().setTitle(null);
    ActionBar ab = getSupportActionBar();
    ab.setDisplayHomeAsUpEnabled(true);
    if (Build.VERSION.SDK_INT >= 21) ab.setElevation(25.0F);

    //Ad Code
    adView = findViewById(R.id.ad_view);
    AdRequest adRequest =
            new AdRequest.Builder().build();
    adView.loadAd(adRequest);
    adView.setAdListener(new StickerAdListener(this));

    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
    interstitialAd.setAdListener(new StickerInterstitialListener(this));
    loadInterstitial();
  }

  @Override
  protected void onDestroy()
  {
    super.onDestroy();
    // Drops the interstitial, whose listener holds this activity.
    interstitialAd = null;
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {

    getMenuInflater().inflate(R.menu.menu_main, menu);
    // Returning true makes the inflated menu_main items appear.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    // The up arrow enabled in onCreate acts as back; any exception from onBackPressed is printed
    // and the tap still counts as handled.
    if (item.getItemId() == android.R.id.home)
    {
      try
      {
        onBackPressed();
      }
      catch (Exception ex)
      {
        ex.printStackTrace();
      }
      return true;
    }
    else if(item.getItemId() == R.id.share_app)
    {
      // The shared text is shareText followed directly by appUrl, with no separator added here.
      String appUrlMsg = AppConfig.shareText + AppConfig.appUrl;
      Intent shareIntent = new Intent();
      shareIntent.setAction(Intent.ACTION_SEND);
      shareIntent.setType("text/plain");
      shareIntent.putExtra(Intent.EXTRA_TEXT,appUrlMsg);
      startActivity(shareIntent);
    }
    else if(item.getItemId() == R.id.moreapp)
    {
      // Both store links open through ACTION_VIEW; when no app can handle the URI, a toast is
      // shown in place of the ActivityNotFoundException.
      Uri uri = Uri.parse(AppConfig.moreAppsUrl);
      Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

      try
      {
        startActivity(goToMarket);
      }
      catch (ActivityNotFoundException e)
      {
        Toast.makeText(getApplicationContext(), " unable to find market app",
                Toast.LENGTH_LONG).show();
      }
    }
    else if(item.getItemId() == R.id.rate_us)
    {
      Uri uri = Uri.parse(AppConfig.appUrl);
      Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

      try
      {
        startActivity(goToMarket);
      }
      catch (ActivityNotFoundException e)
      {
        Toast.makeText(getApplicationContext(), " unable to find market app",
                Toast.LENGTH_LONG).show();
      }
    }
    // Share, more-apps and rate items fall through to the base class result after starting their
    // intent, unlike home, which returns true directly.
    return super.onOptionsItemSelected(item);
  }
}
