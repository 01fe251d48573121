/*
 * Splash screen that requests an interstitial through AdManager and starts the particle view 200
 * ms after creation via StartParticleAnimRunnable; SplashEndListener then moves on to
 * MainActivity.
 */
package com.tools.font.resizer;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tools.font.resizer.util.AdManager;
import com.tools.font.resizer.util.PreferenceHelper;

import me.wangyuwei.particleview.ParticleView;

public class SplashActivity extends AppCompatActivity {

    ParticleView particleView;

    int introShown;

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_splash_anim );

        particleView = ( ParticleView ) findViewById( R.id.pv_1 );

        introShown = PreferenceHelper.getInstance( this ).getInt( "intro_key" );

        AdManager.loadInterstitialAd( this );

        // The listener is set before the delayed start is posted, so it is in place by the time
        // a() runs.
        particleView.setOnParticleAnimListener( new SplashEndListener( this ) );

        particleView.postDelayed( new StartParticleAnimRunnable( this ), 200 );
    }
}
