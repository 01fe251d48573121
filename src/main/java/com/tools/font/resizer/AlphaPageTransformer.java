/*
 * Sets each page view's alpha directly to the move factor it receives, and IntroActivity registers
 * it in onCreate.
 */
package com.tools.font.resizer;

import android.view.View;

class AlphaPageTransformer implements agency.tango.materialintroscreen.b.a_2 { final IntroActivity activity;
    AlphaPageTransformer( IntroActivity activity ) { this.activity = activity; }

    @Override
    public void a( View view, float moveFactor ) {
        view.setAlpha( moveFactor );
    }
}
