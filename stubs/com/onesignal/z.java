package com.onesignal;

import android.content.Context;

/**
 * Stand-in for the OneSignal push service's builder, under the obfuscated name that the app calls:
 * z.a(context).a() starts the service, which here only records that it started.
 */
public class z {
    public static boolean started;

    public static z a(Context context) {
        return new z();
    }

    public void a() {
        started = true;
    }
}
