package com.startapp.android.publish.ads.nativead;

/**
 * Stand-in for the StartApp SDK's native ad preferences.
 */
public class NativeAdPreferences {
    int adsNumber = 1;
    boolean autoBitmapDownload;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        this.autoBitmapDownload = autoBitmapDownload;
        return this;
    }

    /**
     * Ignores the size, unlike the StartApp SDK's preferences.
     */
    public NativeAdPreferences setPrimaryImageSize(int primaryImageSize) {
        return this;
    }
}
