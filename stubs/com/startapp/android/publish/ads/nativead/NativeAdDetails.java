package com.startapp.android.publish.ads.nativead;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Stand-in for one StartApp native ad: its title and image, and a count of the impressions and
 * clicks sent for it.
 */
public class NativeAdDetails {
    private final String title;
    private final Bitmap imageBitmap;
    private int impressions;
    private int clicks;

    NativeAdDetails(String title, Bitmap imageBitmap) {
        this.title = title;
        this.imageBitmap = imageBitmap;
    }

    public String getTitle() {
        return title;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    /**
     * Only counts here; no report is sent.
     */
    public void sendImpression(Context context) {
        impressions++;
    }

    public void sendClick(Context context) {
        clicks++;
    }

    public int getImpressions() {
        return impressions;
    }

    public int getClicks() {
        return clicks;
    }
}
