/*
 * Intro screen built on the materialintroscreen base class: onCreate registers
 * AlphaPageTransformer and supplies a colored image slide followed by PrivacySlideFragment. The
 * overridden m() stores 1 under "intro_key" and opens MainActivity, which from then on asks for
 * settings access in onResume.
 */
package com.tools.font.resizer;

import agency.tango.materialintroscreen.s;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tools.font.resizer.util.PreferenceHelper;

public class IntroActivity extends agency.tango.materialintroscreen.i {

    @Override
    public void m() {
        super.m();

        PreferenceHelper prefs = PreferenceHelper.getInstance( this );
        prefs.putInt( "intro_key", 1 );

        startActivity( new Intent( this, MainActivity.class ) );
    }

    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {
        super.onActivityResult( requestCode, resultCode, data );

        // Only request code 1 together with RESULT_OK moves on to MainActivity and closes the
        // intro; any other result is only logged.
        if ( requestCode == 1 && resultCode == Activity.RESULT_OK ) {

            startActivity( new Intent( this, MainActivity.class ) );

            finish();
        } else {
            Log.d( "TAG", "CODE_WRITE_SETTINGS_PERMISSION Failed" );
        }
    }

    @Override
    public void onBackPressed() {
        // Skips the base implementation, so back closes the intro at once.
        finish();
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        l().b( new AlphaPageTransformer( this ) );

        s sliderOne = new s();
        sliderOne.a( R.color.intro_red );
        sliderOne.b( R.color.green );
        sliderOne.c( R.drawable.img_one );
        sliderOne.b( getResources().getString( R.string.scale_fonts ) );
        sliderOne.a( getResources().getString( R.string.scale_fonts_info ) );

        a( sliderOne.a() );

        a( new PrivacySlideFragment() );
    }
}
