package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ads SDK's InterstitialAd, with no ad network: loadAd leaves it loaded (a());
 * b() shows it, which here has nothing to draw, so it unloads and tells its listener it closed.
 */
public class InterstitialAd {
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Loaded at once here; the real SDK loads asynchronously.
     */
    public void loadAd(AdRequest request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void b() {
        if (loaded) {
            loaded = false;
            if (adListener != null) {
                adListener.c();
            }
        }
    }
}
