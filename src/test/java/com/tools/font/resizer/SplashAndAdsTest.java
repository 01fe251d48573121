/*
 * Checks that SplashActivity shows its animated view, loads an interstitial at once and opens
 * MainActivity only after a delay. Also checks that each load through AdManager puts a new
 * InterstitialAd in place.
 */
package com.tools.font.resizer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.android.gms.ads.InterstitialAd;
import com.tools.font.resizer.util.AdManager;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SplashAndAdsTest extends AppCase {

    @Test
    public void splashLoadsAnAdThenOpensMainWhenTheAnimationEnds() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.pv_1));
        assertTrue(AdManager.getInterstitialAd().b());

        idle(100);
        // Nothing has started at 100 ms; by 3.1 s MainActivity has started and the splash is
        // finishing.
        assertNull(shadowOf(splash).getNextStartedActivity());

        idle(3000);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theApplicationStartsTheAdsSoThatEachLoadReplacesTheReadyInterstitial() {
        // The test's application is MyApplication, so its startup has run before the loads here.
        assertTrue(context instanceof MyApplication);
        AdManager.loadInterstitialAd(context);
        InterstitialAd first = AdManager.getInterstitialAd();
        assertTrue(first.b());

        AdManager.loadInterstitialAd(context);
        // A second load replaces the held ad instead of keeping it, and the new ad also reports
        // b() true.
        assertNotSame(first, AdManager.getInterstitialAd());
        assertTrue(AdManager.getInterstitialAd().b());
    }
}
