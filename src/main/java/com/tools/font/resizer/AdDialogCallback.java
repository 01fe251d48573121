/*
 * Dialog callback attached by DelayedRestartDialogRunnable; it reaches MainActivity's shared
 * AdManager through the runnable and its CustomScaleClickListener, and calls d() on the
 * interstitial only when b() is true.
 */
package com.tools.font.resizer;

import com.tools.font.resizer.util.AdManager;

class AdDialogCallback implements c.a.a.l.j { final DelayedRestartDialogRunnable owner;
    AdDialogCallback( DelayedRestartDialogRunnable owner ) { this.owner = owner; }

    @Override
    public void a( c.a.a.l dialog, c.a.a.c_2 which ) {
        // This gate reads the app-wide counter that DetailsActivity advances, so at 5 or more this
        // callback does nothing.
        if ( ( ( MyApplication ) owner.owner.activity.getApplication() ).getAdStep() <= 4 ) {
            AdManager adsManager = owner.owner.activity.adsManager;
            com.google.android.gms.ads.InterstitialAd mInterstitialAd = adsManager.getInterstitialAd();
            if ( mInterstitialAd.b() )
                mInterstitialAd.d();
        }
    }
}
