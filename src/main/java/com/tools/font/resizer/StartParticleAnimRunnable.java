/*
 * Runnable that SplashActivity posts 200 ms after onCreate; it calls a() on the activity's
 * particle view.
 */
package com.tools.font.resizer;

class StartParticleAnimRunnable implements Runnable { final SplashActivity activity;
    StartParticleAnimRunnable( SplashActivity activity ) { this.activity = activity; }

    @Override
    public void run() {
        activity.particleView.a();
    }
}
