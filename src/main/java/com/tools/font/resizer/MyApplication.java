/*
 * Holds the ad-step counter that DetailsActivity and AdDialogCallback share, and initializes the
 * Mobile Ads SDK when the process starts. The counter starts at 0 and is not saved, so it is lost
 * with the process.
 */
package com.tools.font.resizer;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

public class MyApplication extends Application {

    private int adStep;

    public int getAdStep() {
        return adStep;
    }

    public void setAdStep( int adStep ) {
        this.adStep = adStep;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize( this, getResources().getString( R.string.admob_app_id ) );
    }
}
