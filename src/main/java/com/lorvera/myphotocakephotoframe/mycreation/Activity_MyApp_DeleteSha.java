/*
 * Shows a saved image whose path arrives in the ImagePath intent extra, and lets the user send it
 * to other apps, go home, or open the album. Each button gets its own small listener class that
 * holds this activity and calls back one package-private method here. The per-app share methods
 * first check that the target package is installed. They then wrap the file in a FileProvider
 * content URI with read permission granted, and show a toast when the check or the send fails. The
 * gallery path shows a loaded interstitial first and relies on ShareAdListener to open Albulm when
 * it closes; without a loaded ad it opens Albulm at once.
 */
package com.lorvera.myphotocakephotoframe.mycreation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.lorvera.myphotocakephotoframe.AppConfig;
import com.lorvera.myphotocakephotoframe.R;

import java.io.File;

public class Activity_MyApp_DeleteSha extends AppCompatActivity {


    SharedPreferences preferences;
    TextView homeText;
    ImageView shareImage;

    ImageView whatsappButton;
    ImageView facebookButton;
    ImageView instagramButton;
    ImageView skypeButton;
    ImageView twitterButton;
    ImageView pinterestButton;
    ImageView galleryButton;

    /**
     * Path of the image to show and share, read once in onCreate. It is null when the starter did
     * not supply the extra, which makes new File(imagePath) throw a NullPointerException inside
     * the share methods.
     */
    String imagePath;
    /**
     * Created in onCreate and used by loadInterstitialAd and showAdThenOpenAlbum. ShareAdListener,
     * set on it, opens the album when the ad closes.
     */
    private InterstitialAd interstitialAd;



    public void onBackPressed() {
        super.onBackPressed();
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is chosen once, at creation: activity_share_online when a network is up or
        // connecting, activity_share otherwise. Both layouts must define every view id looked up
        // below, or findViewById returns null and the setOnClickListener calls throw.
        setContentView(isNetworkConnected() ? R.layout.activity_share_online : R.layout.activity_share);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);

        imagePath = getIntent().getStringExtra("ImagePath");

        homeText = findViewById(R.id.tvhome);
        shareImage = findViewById(R.id.ivshareimage);

        whatsappButton = findViewById(R.id.sharewhatsapp);
        facebookButton = findViewById(R.id.share_facebook);
        instagramButton = findViewById(R.id.share_instagram);
        skypeButton = findViewById(R.id.share_skype);
        twitterButton = findViewById(R.id.share_twitter);
        pinterestButton = findViewById(R.id.share_pinterest);
        galleryButton = findViewById(R.id.gallery);

        // Each listener keeps this activity and calls one method on it. The pinterest button is
        // wired to the generic chooser, not to a dedicated package.
        homeText.setOnClickListener(new HomeClickListener(this));
        whatsappButton.setOnClickListener(new ShareWhatsAppClickListener(this));
        facebookButton.setOnClickListener(new ShareFacebookClickListener(this));
        instagramButton.setOnClickListener(new ShareInstagramClickListener(this));
        skypeButton.setOnClickListener(new ShareSkypeClickListener(this));
        twitterButton.setOnClickListener(new ShareTwitterClickListener(this));
        pinterestButton.setOnClickListener(new ShareGenericClickListener(this));
        galleryButton.setOnClickListener(new GalleryClickListener(this));
        BitmapFactory.decodeFile(imagePath);


        // The preview loads straight from the path string, while the share methods go through
        // FileProvider instead.
        shareImage.setImageURI(Uri.parse(imagePath));

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // The font comes from the asset path in AppConfig.fontPath, and createFromAsset throws if
        // that asset is missing.
        Typeface typeface = Typeface.createFromAsset(getAssets(), AppConfig.fontPath);
        toolbarTitle.setText("Birthday Images");
        toolbarTitle.setTypeface(typeface);

        setSupportActionBar(toolbar);
        // Blanking the action bar title leaves the custom toolbar_title view as the only visible
        // title.
        getSupportActionBar().setTitle(null);
        // The up arrow produces android.R.id.home, which onOptionsItemSelected turns into a back
        // press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Requests a native ad with the unit id from R.string.Native. Load events go to
        // NativeAdLoadListener.
        AdLoader.Builder native_builder = new AdLoader.Builder(this, getString(R.string.Native));
        native_builder.withAdListener(new NativeAdLoadListener(this));
        native_builder.build().loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_id_interstitial));
        // The listener is attached before the first load request, so the close event of any shown
        // ad reaches ShareAdListener.
        interstitialAd.setAdListener(new ShareAdListener(this));
        loadInterstitialAd();
    }


    /**
     * Asks PackageManager for the package. NameNotFoundException means it is absent, and the
     * method returns false. For example, a package name that is not on the device gives false, and
     * the calling share method skips straight to its toast.
     */
    private boolean isPackageInstalled(String packagename) {
        PackageManager pm = getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void loadInterstitialAd() {
        // Request a new interstitial only when none is loading or loaded
        if (!interstitialAd.isLoading() && !interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            interstitialAd.loadAd(adRequest);
        }
    }

    /**
     * Starts Albulm. It is called directly from showAdThenOpenAlbum and from
     * ShareAdListener.onAdClosed. Any exception from startActivity is only logged, so the user
     * stays on this screen.
     */
    final void openAlbum() {
        try {
            startActivity(new Intent(getApplicationContext(), Albulm.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The home arrow consumes the event by returning true. The other branches fall through and
        // return the superclass result.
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
            // The shared text is shareText followed directly by appUrl, with no separator added
            // here.
            shareIntent.putExtra("android.intent.extra.TEXT", AppConfig.shareText + AppConfig.appUrl);
            startActivity(shareIntent);
        } else if (item.getItemId() == R.id.moreapp) {
            try {
                // When no app can open the link, startActivity throws ActivityNotFoundException
                // and a toast is shown instead.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.moreAppsUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        } else if (item.getItemId() == R.id.rate_us) {
            try {
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(AppConfig.appUrl)));
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
            }
        }
        return super.onOptionsItemSelected(item);
    }


    public boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        // Returns false when there is no active network at all, and true when it is connected or
        // still connecting.
        return connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnectedOrConnecting();
    }



    /**
     * Sends the image to one target package only. The type is set to text first, but the later
     * setType replaces it, so the intent goes out as image/jpeg with the text, title and subject
     * extras attached. The return after startActivity is the only way to skip the final toast. The
     * toast therefore appears both when the package is missing and when any of the caught
     * exceptions or errors occurs.
     */
    final void shareToFacebook() {
        if (isPackageInstalled("com.facebook.katana")) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text");
                intent.putExtra("android.intent.extra.TEXT", "www.google.com");
                intent.putExtra("android.intent.extra.TITLE", "www.google.com");
                intent.putExtra("android.intent.extra.SUBJECT", "www.google.com");
                // getUriForFile needs the authority to match a declared provider and the file to
                // lie under one of its configured paths. Otherwise it throws
                // IllegalArgumentException, which is caught below.
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.lorvera.myphotocakephotoframe.provider", new File(imagePath)));
                intent.setType("image/jpeg");
                // Lets the receiving app read the content URI through this app's provider.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // With a package set, the chooser can list only activities from that one package.
                intent.setPackage("com.facebook.katana");
                startActivity(Intent.createChooser(intent, "send"));
                return;
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            } catch (Resources.NotFoundException e3) {
                e3.printStackTrace();
            } catch (NullPointerException e4) {
                e4.printStackTrace();
            } catch (StackOverflowError error2) {
                error2.printStackTrace();
            } catch (IllegalArgumentException e5) {
                e5.printStackTrace();
            }
        }
        Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
    }

    /**
     * Same flow as shareToFacebook, aimed at the WhatsApp package.
     */
    final void shareToWhatsApp() {
        // When isPackageInstalled returns false the try block never runs, and control goes
        // straight to the toast.
        if (isPackageInstalled("com.whatsapp")) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text");
                intent.putExtra("android.intent.extra.TEXT", "www.google.com");
                intent.putExtra("android.intent.extra.TITLE", "www.google.com");
                intent.putExtra("android.intent.extra.SUBJECT", "www.google.com");
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.lorvera.myphotocakephotoframe.provider", new File(imagePath)));
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setPackage("com.whatsapp");
                startActivity(Intent.createChooser(intent, "send"));
                return;
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            } catch (Resources.NotFoundException e3) {
                e3.printStackTrace();
            } catch (NullPointerException e4) {
                e4.printStackTrace();
            } catch (StackOverflowError error2) {
                error2.printStackTrace();
            } catch (IllegalArgumentException e5) {
                e5.printStackTrace();
            }
        }
        Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
    }

    /**
     * Builds the same intent as shareToFacebook with only the target package changed. The five
     * share methods are kept alike, so a change to one needs repeating in the others.
     */
    final void shareToInstagram() {
        if (isPackageInstalled("com.instagram.android")) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text");
                intent.putExtra("android.intent.extra.TEXT", "www.google.com");
                intent.putExtra("android.intent.extra.TITLE", "www.google.com");
                intent.putExtra("android.intent.extra.SUBJECT", "www.google.com");
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.lorvera.myphotocakephotoframe.provider", new File(imagePath)));
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setPackage("com.instagram.android");
                startActivity(Intent.createChooser(intent, "send"));
                return;
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            } catch (Resources.NotFoundException e3) {
                e3.printStackTrace();
            } catch (NullPointerException e4) {
                e4.printStackTrace();
            } catch (StackOverflowError error2) {
                error2.printStackTrace();
            } catch (IllegalArgumentException e5) {
                e5.printStackTrace();
            }
        }
        Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
    }

    final void shareToSkype() {
        // Same check-then-send flow, with the package name used twice: once for the installed
        // check and once for setPackage.
        if (isPackageInstalled("com.skype.raider")) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text");
                intent.putExtra("android.intent.extra.TEXT", "www.google.com");
                intent.putExtra("android.intent.extra.TITLE", "www.google.com");
                intent.putExtra("android.intent.extra.SUBJECT", "www.google.com");
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.lorvera.myphotocakephotoframe.provider", new File(imagePath)));
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setPackage("com.skype.raider");
                startActivity(Intent.createChooser(intent, "send"));
                return;
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            } catch (Resources.NotFoundException e3) {
                e3.printStackTrace();
            } catch (NullPointerException e4) {
                e4.printStackTrace();
            } catch (StackOverflowError error2) {
                error2.printStackTrace();
            } catch (IllegalArgumentException e5) {
                e5.printStackTrace();
            }
        }
        Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
    }

    final void shareToTwitter() {
        // Both uses of the package string must stay equal, or the check and the actual target
        // diverge.
        if (isPackageInstalled("com.twitter.android")) {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.setType("text");
                intent.putExtra("android.intent.extra.TEXT", "www.google.com");
                intent.putExtra("android.intent.extra.TITLE", "www.google.com");
                intent.putExtra("android.intent.extra.SUBJECT", "www.google.com");
                intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.lorvera.myphotocakephotoframe.provider", new File(imagePath)));
                intent.setType("image/jpeg");
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setPackage("com.twitter.android");
                startActivity(Intent.createChooser(intent, "send"));
                return;
            } catch (OutOfMemoryError error) {
                error.printStackTrace();
            } catch (ArrayIndexOutOfBoundsException e) {
                e.printStackTrace();
            } catch (ActivityNotFoundException e2) {
                e2.printStackTrace();
            } catch (Resources.NotFoundException e3) {
                e3.printStackTrace();
            } catch (NullPointerException e4) {
                e4.printStackTrace();
            } catch (StackOverflowError error2) {
                error2.printStackTrace();
            } catch (IllegalArgumentException e5) {
                e5.printStackTrace();
            }
        }
        Toast.makeText(this, "Sorry You have No Application Installed", Toast.LENGTH_LONG).show();
    }

    /**
     * Opens the system chooser for the image without fixing a package, so every app accepting
     * image/jpeg is listed.
     */
    final void shareGeneric() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.setType("text");
        intent.putExtra("android.intent.extra.TEXT", "www.google.com");
        intent.putExtra("android.intent.extra.TITLE", "www.google.com");
        intent.putExtra("android.intent.extra.SUBJECT", "www.google.com");
        // There is no try here. A null imagePath, or a file outside the provider's paths, throws
        // out of this method into the click handler.
        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(this, "com.lorvera.myphotocakephotoframe.provider", new File(imagePath)));
        intent.setType("image/jpeg");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(intent, "send"));
    }

    /**
     * When the interstitial is missing or not yet loaded, the album opens at once. Otherwise
     * show() displays the ad, and ShareAdListener.onAdClosed opens the album after the user closes
     * it. A tap while the ad is still loading therefore skips the ad.
     */
    final void showAdThenOpenAlbum() {
        if (interstitialAd == null || !interstitialAd.isLoaded()) {
            openAlbum();
        } else {
            interstitialAd.show();
        }
    }
}
