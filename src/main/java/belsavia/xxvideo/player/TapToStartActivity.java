/*
 * Shows a start screen that loads ads and sends the user onward. onCreate starts the ad SDK, loads
 * a banner when AppConfig.adsEnabled is set, asks for storage and camera permission on newer
 * devices, starts a native ad load handled by adEventListener, and prepares an interstitial. The
 * start card sets startPending to 1. It calls interstitialAd.b() when interstitialAd.a() is true
 * and otherwise opens MainActivity_sion at once. The interstitial listener opens MainActivity_sion
 * whenever startPending is 1. The other cards and buttons open store pages, a share sheet or the
 * privacy screen.
 */
package belsavia.xxvideo.player;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.z;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public class TapToStartActivity extends AppCompatActivity {
    CardView firstButton, secondButton, thirdButton;
    LinearLayout privacyLayout;
    TextView firstText, secondText, thirdText;
    /**
     * Stays 0 until the start card is tapped, then stays 1 for the rest of this instance.
     */
    int startPending;
    /**
     * Both this and activity hold this activity; they are assigned in onCreate before
     * checkPermissions and requestPermissions read them.
     */
    private Context context;
    private Activity activity;

    private InterstitialAd interstitialAd;
    /**
     * Built during field initialisation with this activity as context, before onCreate runs.
     */
    private StartAppNativeAd nativeAd = new StartAppNativeAd(this);
    /**
     * Stays null until a native ad arrives; freeAppClick sends no click before then.
     */
    private NativeAdDetails nativeAdDetails = null;
    /**
     * Looked up in onCreate; every use checks for null in case the layout lacks the view.
     */
    private ImageView adImageView = null;
    private TextView adTitleView = null;

    CardView shareCard, startCard, rateCard;

    private AdView bannerAdView;

    /**
     * Builds a fresh request on each call; it runs once in onCreate and again from the listener
     * after it opens the main screen, so a new interstitial is loading for a later tap.
     */
    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().b("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID").a();
        interstitialAd.loadAd(adRequest);
    }


    /**
     * Order matters here: the ad SDK gets AppConfig.appId before the content and ads are set up,
     * and context and activity are assigned before the permission check uses them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, AppConfig.appId, true);
        setContentView(R.layout.taptostartactivity);
        z.a(this).a();
        StartAppAd.showAd(this);
        firstText = findViewById(R.id.first);
        // setSelected(true) starts marquee scrolling on texts whose layout sets ellipsize to
        // marquee.
        firstText.setSelected(true);
        secondText = findViewById(R.id.second);
        secondText.setSelected(true);
        thirdText = findViewById(R.id.third);
        thirdText.setSelected(true);
        if (AppConfig.adsEnabled) {
            // Looked up only when ads are on, so bannerAdView stays null when they are off.
            bannerAdView = findViewById(R.id.adView);
            AdRequest adRequest = new AdRequest.Builder().a();
            bannerAdView.loadAd(adRequest);
        }
        context = this;
        activity = this;
        // Runs only above Lollipop, and only when checkPermissions finds neither permission
        // granted.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && !checkPermissions()) {
            requestPermissions();
        }
        // Created before setAdUnitId and the first load, both of which need it.
        interstitialAd = new InterstitialAd(this);
        adImageView = findViewById(R.id.imgFreeApp);
        adTitleView = findViewById(R.id.txtFreeApp);
        if (null != adTitleView) {
            adTitleView.setText("Loading Native Ad...");
        }
        // Asks for one ad with its bitmap downloaded; the result goes to adEventListener, a field
        // already initialised before onCreate runs.
        nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(1).setAutoBitmapDownload(true).setPrimaryImageSize(2),
                adEventListener);
        interstitialAd.setAdUnitId(getString(R.string.admob_interstitial));
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public void c() {
                // In this class only the start card sets 1, so before that tap this callback does
                // nothing.
                if (startPending == 1) {
                    Intent intent = new Intent(TapToStartActivity.this, MainActivity_sion.class);
                    // CLEAR_TOP reuses a MainActivity_sion already in the task and finishes the
                    // activities above it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    loadInterstitialAd();
                }
            }

            @Override
            public void a() {
            }
        });
        // The first load is made after the unit id and listener are set.
        loadInterstitialAd();
        setupOptionViews();
        firstButton = findViewById(R.id.btn_first);
        secondButton = findViewById(R.id.btn_second);
        thirdButton = findViewById(R.id.btn_third);
        // Each of the three buttons below opens its own AppConfig store URL with the same
        // try-and-fallback pattern.
        firstButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no app can view the URL, the chooser opens instead and tells the user so.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.appUrl)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.appUrl)), null));
                }
            }
        });

        secondButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.statusDownloaderUrl)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.statusDownloaderUrl)), null));
                }
            }
        });

        thirdButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.allVideoStatusUrl)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.allVideoStatusUrl)), null));
                }
            }
        });
    }

    /**
     * Wires the privacy row and the share, start and rate cards, and sets the default Calligraphy
     * font; it is called from onCreate after interstitialAd exists, which the start card's handler
     * uses.
     */
    private void setupOptionViews() {
        privacyLayout = findViewById(R.id.ll_inter_privacy);

        Html.fromHtml(AppConfig.adsHtml);
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent privacyIntent = new Intent(context, Privacy_Policy_activity.class);
                privacyIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(privacyIntent);
            }
        });

        // Calligraphy's config is global, so this font path and attribute apply beyond this
        // screen.
        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/circular_std_book.otf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        );
        shareCard = findViewById(R.id.btnshareapp);
        startCard = findViewById(R.id.btnTapToStart);
        rateCard = findViewById(R.id.btnrateapp);

        shareCard.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                // The shared link is built from AppConfig.packageName, not taken from
                // AppConfig.appUrl.
                String shareBody = "https://play.google.com/store/apps/details?id=" + AppConfig.packageName;
                // Subject is the app_name string followed by a fixed suffix.
                String shareSub = getString(R.string.app_name) + "- The Great App";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                startActivity(Intent.createChooser(shareIntent, "Share With"));
            }
        });

        startCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Set before the branch so the interstitial listener, if it runs later, opens the
                // main screen.
                startPending = 1;

                // When a() is true, b() is called and opening the main screen is left to the
                // listener; otherwise it opens here.
                if (interstitialAd.a()) {
                    interstitialAd.b();
                } else {
                    Intent intent = new Intent(TapToStartActivity.this, MainActivity_sion.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }
        });
        rateCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Despite the card's name, this opens AppConfig.developerUrl.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.developerUrl)));
                } catch (android.content.ActivityNotFoundException anfe) {
                    startActivity(Intent.createChooser(new Intent(Intent.ACTION_VIEW,
                            Uri.parse(AppConfig.developerUrl)), null));
                }

            }
        });
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private boolean checkPermissions() {
        int storageResult = ContextCompat.checkSelfPermission(context, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraResult = ContextCompat.checkSelfPermission(context, android.Manifest.permission.CAMERA);
        // True when at least one of the two permissions is granted.
        if (storageResult == PackageManager.PERMISSION_GRANTED || cameraResult == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    private void requestPermissions() {
        // Request code 1 is the one onRequestPermissionsResult matches, and grantResults follows
        // this order: storage first, camera second.
        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // Index 0 is storage and index 1 is camera, in the order requested.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                }
            }
            break;
        }
    }

    /**
     * Receives the native ad load result and fills the image and title views with the first ad.
     */
    private AdEventListener adEventListener = new AdEventListener() {
        @Override
        public void onReceiveAd(Ad ad) {
            // Get native ads list
            ArrayList<NativeAdDetails> ads = nativeAd.getNativeAds();

            // Get native ad and set the image bitmap and text
            if (ads.size() > 0) {
                // Kept in a field so freeAppClick reports clicks for the same ad; an empty list
                // leaves the previous value, null at first.
                nativeAdDetails = ads.get(0);
            }

            if (null != nativeAdDetails) {

                // Send impression for native ad
                nativeAdDetails.sendImpression(TapToStartActivity.this);

                // The impression above is sent even when these views are absent; the views are
                // filled only when both exist.
                if (null != adImageView && null != adTitleView) {

                    adImageView.setEnabled(true);
                    adTitleView.setEnabled(true);


                    adImageView.setImageBitmap(nativeAdDetails.getImageBitmap());
                    adTitleView.setText(nativeAdDetails.getTitle());

                }
            }
        }

        @Override
        public void onFailedToReceiveAd(Ad ad) {
            // Only the title text changes on failure, and nativeAdDetails keeps any earlier ad.
            if (null != adTitleView) {
                adTitleView.setText("Error while loading Native Ad");
            }
        }
    };

    /**
     * Public with a View parameter, the shape a layout onClick attribute needs; it does nothing
     * until a native ad has arrived.
     */
    public void freeAppClick(View v) {
        if (null != nativeAdDetails) {

            nativeAdDetails.sendClick(TapToStartActivity.this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
