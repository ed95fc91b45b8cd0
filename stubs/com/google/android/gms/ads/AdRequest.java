package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's AdRequest; no ad network is reached. Builder.b(String) names a test
 * device and Builder.a() builds, under the obfuscated names that the app calls.
 */
public class AdRequest {

    public static class Builder {

        public Builder b(String deviceId) {
            return this;
        }

        public AdRequest a() {
            return new AdRequest();
        }
    }
}
