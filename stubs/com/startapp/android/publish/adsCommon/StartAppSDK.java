package com.startapp.android.publish.adsCommon;

import android.content.Context;

/**
 * Stand-in for the StartApp SDK's entry point: init records the app id, which the stand-in native
 * ad needs before it answers with ads.
 */
public class StartAppSDK {
    private static String appId;

    public static void init(Context context, String appId, boolean returnAds) {
        StartAppSDK.appId = appId;
    }

    public static String getAppId() {
        return appId;
    }
}
