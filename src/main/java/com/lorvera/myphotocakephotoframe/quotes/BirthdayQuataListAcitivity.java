package com.lorvera.myphotocakephotoframe.quotes;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvera.myphotocakephotoframe.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Lists the greetings of the category in the extras cat_id and cat_name; a tap opens the pager.
 */
public class BirthdayQuataListAcitivity extends AppCompatActivity {
    AdView adView;
    InterstitialAd interstitialAd;
    ListView messageList;
    ArrayList<String> greetings;

    void onInterstitialClosed() {
    }

    void showInterstitial() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            onInterstitialClosed();
        }
    }

    /**
     * Reads assets/quotes/<categoryId>.txt, one greeting a line; blank lines are skipped.
     */
    private ArrayList<String> loadGreetings(String categoryId) {
        ArrayList<String> list = new ArrayList<String>();
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(
                    getAssets().open("quotes/" + categoryId + ".txt"), "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().length() > 0) {
                    list.add(line.trim());
                }
            }
            reader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quotes_activity_list);

        greetings = loadGreetings(getIntent().getStringExtra("cat_id"));
        messageList = (ListView) findViewById(R.id.message_list);
        messageList.setAdapter(new MessageAdapter(this, greetings));
        messageList.setOnItemClickListener(new MessageClickListener(this));

        adView = (AdView) findViewById(R.id.ad_view);
        interstitialAd = MainAct.setUpBars(this, getIntent().getStringExtra("cat_name"), adView,
                new ListAdLoadedListener(this), new ListAdClosedListener(this));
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
