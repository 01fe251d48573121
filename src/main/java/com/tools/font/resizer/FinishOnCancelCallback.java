/*
 * Closes MainActivity; onCreate attaches it to the access dialog it shows before the intro is
 * recorded as done.
 */
package com.tools.font.resizer;

class FinishOnCancelCallback implements c.a.a.l.j { final MainActivity activity;
    FinishOnCancelCallback( MainActivity activity ) { this.activity = activity; }

    @Override
    public void a( c.a.a.l dialog, c.a.a.c_2 which ) {
        activity.finish();
    }
}
