/*
 * Robolectric tests of the start screen run against the stub SDKs and read the state those record:
 * z.started, the AdView's request, the native ad's counts and the interstitial's loaded flag.
 * start() idles the main looper so the stub native ad, which answers by a post, is shown before
 * checks. nextStarted clicks a view and takes the next intent the activity started.
 */
package belsavia.xxvideo.player;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.onesignal.z;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TapToStartActivityTest {

    private TapToStartActivity start() {
        TapToStartActivity activity = Robolectric.buildActivity(TapToStartActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private Intent nextStarted(TapToStartActivity activity, int clickedId) {
        activity.findViewById(clickedId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void comesUpWithMarqueesBannerPermissionRequestAndNativeAd() {
        TapToStartActivity activity = start();
        assertTrue(z.started);
        for (int id : new int[]{R.id.first, R.id.second, R.id.third}) {
            // A TextView's marquee only scrolls while it is selected.
            assertTrue(activity.findViewById(id).isSelected());
        }
        // Non-null means loadAd reached the stub banner.
        assertNotNull(((AdView) activity.findViewById(R.id.adView)).getRequest());
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        // Request code 1 and both permissions, in this order, in a single request.
        assertArrayEquals(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                request.requestedPermissions);
        // Reads the activity's private field by reflection to get the ad it displayed.
        NativeAdDetails ad = ReflectionHelpers.getField(activity, "nativeAdDetails");
        assertEquals(ad.getTitle(), ((TextView) activity.findViewById(R.id.txtFreeApp)).getText().toString());
        ImageView image = activity.findViewById(R.id.imgFreeApp);
        assertEquals(ad.getImageBitmap(), ((BitmapDrawable) image.getDrawable()).getBitmap());
        // Exactly one impression is sent for the shown ad.
        assertEquals(1, ad.getImpressions());
    }

    @Test
    public void linkAndRateCardsViewTheirUrls() {
        TapToStartActivity activity = start();
        // Card i must open urls[i]; getNextStartedActivity removes each intent it returns, so
        // every pass reads only the one its own click started.
        int[] cards = {R.id.btn_first, R.id.btn_second, R.id.btn_third, R.id.btnrateapp};
        String[] urls = {AppConfig.appUrl, AppConfig.statusDownloaderUrl, AppConfig.allVideoStatusUrl,
                AppConfig.developerUrl};
        for (int i = 0; i < cards.length; i++) {
            Intent intent = nextStarted(activity, cards[i]);
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(Uri.parse(urls[i]), intent.getData());
        }
    }

    @Test
    public void shareCardOffersTheStoreLinkInAChooser() {
        Intent chooser = nextStarted(start(), R.id.btnshareapp);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent as its EXTRA_INTENT extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertNotNull(send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("https://play.google.com/store/apps/details?id=" + AppConfig.packageName,
                send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void startCardShowsTheInterstitialThenOpensTheMainScreenAndReloads() {
        TapToStartActivity activity = start();
        // Taken before the click so the same object is checked after it.
        InterstitialAd interstitialAd = ReflectionHelpers.getField(activity, "interstitialAd");
        Intent intent = nextStarted(activity, R.id.btnTapToStart);
        assertEquals(MainActivity_sion.class.getName(), intent.getComponent().getClassName());
        // The stub's b() unloads the ad and calls the listener's c() at once, so a() being true
        // after a tap that showed it means a new load followed.
        assertTrue(interstitialAd.a());
    }

    @Test
    public void startCardWithNoInterstitialOpensTheMainScreenAtOnce() {
        TapToStartActivity activity = start();
        InterstitialAd interstitialAd = ReflectionHelpers.getField(activity, "interstitialAd");
        // Clears anything start() queued, so the next check covers only b().
        shadowOf(activity).clearNextStartedActivities();
        // Showing it directly unloads the only loaded ad; the null check says closing it outside a
        // start-card tap opens nothing.
        interstitialAd.b();
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent intent = nextStarted(activity, R.id.btnTapToStart);
        assertEquals(MainActivity_sion.class.getName(), intent.getComponent().getClassName());
        // With nothing loaded, the tap opens the main screen directly, and a() staying false shows
        // no new ad was loaded on this path.
        assertFalse(interstitialAd.a());
    }

    @Test
    public void privacyRowOpensThePolicyPage() {
        Intent intent = nextStarted(start(), R.id.ll_inter_privacy);
        assertEquals(Privacy_Policy_activity.class.getName(), intent.getComponent().getClassName());
        // Built from the very intent the tap started.
        Privacy_Policy_activity privacy = Robolectric.buildActivity(Privacy_Policy_activity.class, intent).setup().get();
        ViewGroup content = privacy.findViewById(android.R.id.content);
        // The WebView is the content frame's first child because Privacy_Policy_activity sets it
        // as the whole content view.
        assertEquals(AppConfig.privacyPolicyUrl, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
    }

    @Test
    public void nativeAdBlockSendsAClick() {
        TapToStartActivity activity = start();
        ((View) activity.findViewById(R.id.txtFreeApp).getParent()).performClick();
        NativeAdDetails ad = ReflectionHelpers.getField(activity, "nativeAdDetails");
        assertEquals(1, ad.getClicks());
    }

    @Test
    public void noPermissionRequestWhenEitherIsGranted() {
        // Only CAMERA is granted, yet no request is expected.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        assertNull(shadowOf(start()).getLastRequestedPermission());
    }

    @Test
    public void noBannerRequestWhenAdsAreDisabled() {
        // adsEnabled is static; the finally block restores true for later tests.
        AppConfig.adsEnabled = false;
        try {
            assertNull(((AdView) start().findViewById(R.id.adView)).getRequest());
        } finally {
            AppConfig.adsEnabled = true;
        }
    }
}
