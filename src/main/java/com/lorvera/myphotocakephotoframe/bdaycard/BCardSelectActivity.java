/*
 * Lists the entries of the bdaycard asset folder and shows them in a two-column grid through
 * BCardSelectAdapter, under a toolbar with a custom-font title. onCreate also loads a banner ad,
 * then creates and preloads an interstitial whose events go to BCardSelectInterstitialListener.
 * The options menu has an item that calls onBackPressed, a share item that sends a text with the
 * app link, and items that open the more-apps and rate pages.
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

public class BCardSelectActivity extends AppCompatActivity {
    /**
     * Entry names from the asset listing, one grid cell per name, in the order the listing returns
     * them.
     */
    String[] cardNames;
    RecyclerView recyclerView;
    AdView adView;
    /**
     * Created in onCreate; loadInterstitial needs it set before it is called.
     */
    private InterstitialAd interstitial;

    public BCardSelectActivity() {
    }

    private String[] listAssets(String assetPath) throws IOException {
        return this.getAssets().list(assetPath);
    }

    /**
     * Requests an ad only when none is loading or already loaded, so repeated calls do not queue
     * extra requests.
     */
    private void loadInterstitial() {
        if (!this.interstitial.isLoading() && !this.interstitial.isLoaded()) {
            AdRequest adRequest = (new AdRequest.Builder()).build();
            this.interstitial.loadAd(adRequest);
        }
    }

    final void onAdDismissed() {

    }

    private void initViews() {
        this.recyclerView = (RecyclerView) this.findViewById(R.id.cardgrid);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_bcard_select);
        this.initViews();
        try {
            // AssetManager.list returns bare entry names inside bdaycard, not full asset paths.
            this.cardNames = this.listAssets("bdaycard");
        } catch (IOException e) {
            e.printStackTrace();
        }

        this.recyclerView.setLayoutManager(new GridLayoutManager(this.getApplicationContext(), 2));
        this.recyclerView.setAdapter(new BCardSelectAdapter(this, new ArrayList<>(Arrays.asList(this.cardNames))));
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView toolbar_title = (TextView)toolbar.findViewById(R.id.toolbar_title);
        Typeface fttitle = Typeface.createFromAsset(this.getAssets(), AppConfig.fontPath);
        toolbar_title.setText("Birthday Wishes Card");
        toolbar_title.setTypeface(fttitle);
        this.setSupportActionBar(toolbar);
        // Removes the action bar's own title so only the custom TextView in the toolbar shows a
        // heading.
        this.getSupportActionBar().setTitle(null);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        // Action bar elevation is applied only on API 21 and later.
        if(Build.VERSION.SDK_INT >= 21)
        {
            actionBar.setElevation(25.0F);
        }
        this.adView = (AdView)this.findViewById(R.id.ad_view);
        this.adView.loadAd(new AdRequest.Builder().build());
        this.adView.setAdListener(new BCardSelectAdListener(this));
        // The ad unit id and listener are set before the first load request, so events from that
        // request reach the listener.
        this.interstitial = new InterstitialAd(this);
        this.interstitial.setAdUnitId(this.getString(R.string.ad_id_interstitial));
        this.interstitial.setAdListener(new BCardSelectInterstitialListener(this));
        this.loadInterstitial();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == 16908332)
        {
            try{
                BCardSelectActivity.this.onBackPressed();
            }catch (Exception e){
                e.printStackTrace();
            }

            // Returns at once, consuming the event without reaching the superclass.
            return true;
        }
        else if(item.getItemId() == R.id.share_app)
        {
            // The share text is followed directly by the app link, with nothing added between
            // them.
            String shareBody = AppConfig.shareText + AppConfig.appUrl;
            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            startActivity(sharingIntent);
        }
        else
        {
            // Only the more-apps and rate items build a view intent. Any other item returns the
            // superclass result without starting anything.
            Intent in;
            if(item.getItemId() == R.id.moreapp)
            {
                in = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.moreAppsUrl));
            }
            else if(item.getItemId() == R.id.rate_us)
            {
                in = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.appUrl));
            }
            else
            {
                return super.onOptionsItemSelected(item);
            }

            try {
                this.startActivity(in);
            } catch (ActivityNotFoundException e) {
                // When no installed app can open the link, a toast is shown and
                // ActivityNotFoundException does not propagate.
                Toast.makeText(this.getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }

        // The share, more-apps and rate items end here, returning whatever the superclass reports
        // rather than true.
        return super.onOptionsItemSelected(item);
    }
}
