/*
 * Pages through the album's images full screen, starting at the grid position stored in
 * AssetPaths.selectedIndex. onCreate builds one ImageView per adapter item, tags each with the
 * path from Albulm.imageFiles at that index, and gives the list to viewpageadapter. While the
 * pager scrolls, PageChangeListener points the delete and share buttons at the current position.
 * Leaving through back or the back button starts Albulm again, which lists the folder anew.
 */
package com.lorvera.myphotocakephotoframe.mycreation;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvera.myphotocakephotoframe.R;

import java.util.ArrayList;
import java.util.List;

public class ShowImage extends AppCompatActivity {

    private SharedPreferences preferences;
    ImageView backButton, shareButton;
    AdView adView;
    ImageView pageImage;
    ViewPager pager;
    String appName;
    Context context;
    /**
     * Assigned by Albulm.onCreate before this activity is started.
     */
    public static GridView gridView;
    List<ImageView> pageImages;
    private InterstitialAd interstitialAd;

    /**
     * super.onBackPressed finishes this screen, and Albulm is then started with
     * FLAG_ACTIVITY_CLEAR_TOP. Because Albulm finished itself when it opened this screen, a fresh
     * Albulm is created and relists the folder.
     */
    public void onBackPressed() {
        super.onBackPressed();
        try {
            Intent i = new Intent(getApplicationContext(), Albulm.class);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.display_image);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        context = this;
        ImageAdapter adapter = new ImageAdapter(context);
        pageImages = new ArrayList<>();
        // The adapter count must not exceed the length of Albulm.imageFiles, because each page
        // shows imageFiles[i]. The pager decodes a page's image only while it holds that page.
        for (int i = 0; i < adapter.getCount(); i++) {
            pageImage = new ImageView(this);
            pageImage.setScaleType(ImageView.ScaleType.FIT_CENTER);
            pageImages.add(pageImage);
            // The tag carries the file path as text. An index past the end of imageFiles throws
            // ArrayIndexOutOfBoundsException here.
            pageImage.setTag(Albulm.imageFiles[i].toString());

            this.appName = getResources().getString(R.string.app_name);


            // This runs on every pass. With zero items the loop never runs, so the back button
            // gets no listener and appName stays null.
            backButton = findViewById(R.id.back);
            backButton.setOnClickListener(new BackClickListener(this));
        }
        pager = findViewById(R.id.displayimage);


        pager.setAdapter(new viewpageadapter(pageImages));
        // ViewPager clamps an index outside 0..count-1 to the nearest valid page.
        pager.setCurrentItem(AssetPaths.selectedIndex);


        pager.setOnPageChangeListener(new PageChangeListener(this));

        adView = findViewById(R.id.ad_view);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        adView.setAdListener(new ShowImageBannerAdListener(this));

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        interstitialAd.setAdListener(new ShowImageAdListener(this));
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        // Request a new interstitial only when none is loading or loaded
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    final void onAdDismissed() {
    }


    class PageChangeListener implements ViewPager.OnPageChangeListener {
        ShowImage activity;

        PageChangeListener(ShowImage showImage) {
            this.activity = showImage;
        }

        public void onPageSelected(int i) {
        }

        // Rebinds the delete and share buttons to the page being shown
        public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

            ((ImageView) this.activity.findViewById(R.id.delete_icon)).setOnClickListener(new DeleteImageClickListener(this, position));



            // Reassigned on every scroll callback, often many times per swipe.
            // ShareImageClickListener receives this page listener, not a position.
            this.activity.shareButton = this.activity.findViewById(R.id.share_icon);
            this.activity.shareButton.setOnClickListener(new ShareImageClickListener(this));
        }

        public void onPageScrollStateChanged(int i) {
        }
    }

    class BackClickListener implements View.OnClickListener {
        ShowImage activity;

        BackClickListener(ShowImage showImage) {
            this.activity = showImage;
        }

        /**
         * Unlike onBackPressed, this sets no FLAG_ACTIVITY_CLEAR_TOP before starting Albulm.
         */
        public void onClick(View v) {
            this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Albulm.class));
            this.activity.finish();
        }
    }
}
