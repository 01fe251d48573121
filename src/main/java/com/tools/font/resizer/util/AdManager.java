/*
 * Keeps one interstitial ad in a static field for the whole process. getInterstitialAd returns
 * null until loadInterstitialAd has run at least once.
 */
package com.tools.font.resizer.util;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
    private static AdManager instance = null;
    private static InterstitialAd interstitialAd;

    public static InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public static void loadInterstitialAd(Context context) {

        // Each call replaces the stored ad with a new one built on the given context.
        interstitialAd = new InterstitialAd(context);
        if (!interstitialAd.b()) {
            interstitialAd.a("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdRequest adRequest = new AdRequest.Builder().a();
            interstitialAd.a(adRequest);
        }
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }
}
