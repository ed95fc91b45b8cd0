package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/**
 * Stand-in for the StartApp SDK's native ad, with no ad network. loadAd answers later on the main
 * thread, as a network load would: before StartAppSDK.init with a failure, after it with as many
 * stand-in ads as were asked for, each with a plain solid image when bitmaps are downloaded.
 */
public class StartAppNativeAd extends Ad {
    private final ArrayList<NativeAdDetails> nativeAds = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public void loadAd(final NativeAdPreferences preferences, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                nativeAds.clear();
                if (StartAppSDK.getAppId() == null) {
                    listener.onFailedToReceiveAd(StartAppNativeAd.this);
                    return;
                }
                for (int i = 1; i <= preferences.adsNumber; i++) {
                    Bitmap image = null;
                    if (preferences.autoBitmapDownload) {
                        // A solid 96x96 image here, where the real SDK downloads each ad's image.
                        image = Bitmap.createBitmap(96, 96, Bitmap.Config.ARGB_8888);
                        image.eraseColor(Color.rgb(0, 150, 136));
                    }
                    nativeAds.add(new NativeAdDetails("Stand-in ad " + i, image));
                }
                listener.onReceiveAd(StartAppNativeAd.this);
            }
        });
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return nativeAds;
    }
}
