package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdListener; c() tells that the ad closed, a() is its other callback.
 */
public abstract class AdListener {

    public void c() {
    }

    public void a() {
    }
}
