/*
 * Closes MainActivity; onResume attaches it to the access dialog it shows after the intro is done.
 */
package com.tools.font.resizer;

class FinishOnDenyCallback implements c.a.a.l.j { final MainActivity activity;
    FinishOnDenyCallback( MainActivity activity ) { this.activity = activity; }

    @Override
    public void a( c.a.a.l dialog, c.a.a.c_2 which ) {
        activity.finish();
    }
}
