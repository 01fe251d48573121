/*
 * Posted by CustomScaleClickListener, it builds a c.a.a.l dialog on MainActivity from the
 * important, need_to_restart and okay strings and attaches AdDialogCallback, which reaches the
 * activity through this runnable's owner.
 */
package com.tools.font.resizer;

class DelayedRestartDialogRunnable implements Runnable { final CustomScaleClickListener owner; DelayedRestartDialogRunnable(CustomScaleClickListener owner) { this.owner = owner; }

    @Override
    public void run() {
        c.a.a.l.a_2 dialog = new c.a.a.l.a_2( owner.activity );
        dialog.d( R.string.important );
        dialog.a( R.string.need_to_restart );
        dialog.c( R.string.okay );
        dialog.a( true );
        dialog.b( new AdDialogCallback( this ) );
        dialog.c();
    }
}
