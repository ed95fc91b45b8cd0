package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's full-screen ad: there is no ad to show, so it shows nothing.
 */
public class StartAppAd {

    public static void showAd(Context context) {
    }
}
