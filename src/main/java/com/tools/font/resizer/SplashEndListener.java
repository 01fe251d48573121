/*
 * When the particle view calls a(), it opens MainActivity and finishes the splash, so back does
 * not return to it.
 */
package com.tools.font.resizer;

import android.content.Intent;

import me.wangyuwei.particleview.ParticleView;

class SplashEndListener implements ParticleView.b_2 { final SplashActivity activity;
    SplashEndListener( SplashActivity activity ) { this.activity = activity; }

    @Override
    public void a() {
        Intent intent = new Intent( activity, MainActivity.class );
        activity.startActivity( intent );

        activity.finish();
    }
}
