package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the mobile ads SDK's interstitial (InterstitialAd): no network, no real ad. a(String) sets
 * the ad unit; a(AdRequest) loads, and makes it ready at once when MobileAds is initialised and the unit set;
 * b() says it is ready, c() that it is loading (never, here); d() shows it and uses it up.
 */
public class InterstitialAd {
    private String adUnitId;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(AdRequest adRequest) {
        // An unset unit leaves it unloaded here; the real SDK throws.
        loaded = MobileAds.applicationId != null && adUnitId != null;
    }

    public boolean b() {
        return loaded;
    }

    public boolean c() {
        return false;
    }

    public void d() {
        loaded = false;
    }
}
