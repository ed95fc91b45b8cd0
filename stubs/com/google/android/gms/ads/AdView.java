package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the ads SDK's banner view: a plain view that keeps the request it was given.
 */
public class AdView extends View {
    private AdRequest request;

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Only stores the request; the real banner fetches and shows an ad.
     */
    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public AdRequest getRequest() {
        return request;
    }
}
