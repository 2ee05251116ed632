package com.pelverio.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import unnamed.AdListener;
import unnamed.AdRequest;
import unnamed.AdSizes;

/**
 * Stand-in for the ad SDK's banner view: a real, empty view that loads no ad and never calls its
 * listener.
 */
public class AdView extends FrameLayout {
    private AdSizes adSize;
    private String adUnitId;
    private AdListener adListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSizes adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /** Loads nothing and calls no listener back: the banner stays as its screen left it. */
    public void loadAd(AdRequest request) {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
        this.adListener = null;
    }
}
