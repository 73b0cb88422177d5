package com.lorvera.myphotocakephotoframe.bdaycake;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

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
import com.lorvera.myphotocakephotoframe.quotes.MainAct;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Shows the cake assets in a two-column grid; a tap opens Birthday_Cake_Activity with that cake.
 */
public class Birthday_Cake_SelectActivity extends AppCompatActivity {
    String[] cakeNames;
    RecyclerView recyclerView;
    AdView adView;
    private InterstitialAd interstitial;

    private void loadInterstitial() {
        if (!this.interstitial.isLoading() && !this.interstitial.isLoaded()) {
            this.interstitial.loadAd(new AdRequest.Builder().build());
        }
    }

    final void onAdDismissed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_cake_select);
        this.recyclerView = (RecyclerView) this.findViewById(R.id.cake_grid);
        try {
            this.cakeNames = this.getAssets().list("cake");
        } catch (IOException e) {
            e.printStackTrace();
        }
        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 2));
        this.recyclerView.setAdapter(new SelectAdapter(this, new ArrayList<>(Arrays.asList(this.cakeNames))));
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView toolbar_title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbar_title.setText("Birthday Cake");
        toolbar_title.setTypeface(Typeface.createFromAsset(this.getAssets(), AppConfig.fontPath));
        this.setSupportActionBar(toolbar);
        this.getSupportActionBar().setTitle(null);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            actionBar.setElevation(25.0F);
        }
        this.adView = (AdView) this.findViewById(R.id.ad_view);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.adView.setAdListener(new SelectAdListener(this));
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId(this.getString(R.string.ad_id_interstitial));
        this.interstitial.setAdListener(new InterstitialListener(this));
        this.loadInterstitial();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return MainAct.onMenuItem(this, item) || super.onOptionsItemSelected(item);
    }
}
