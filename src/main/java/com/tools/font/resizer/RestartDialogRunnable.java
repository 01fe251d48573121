/*
 * Posted by ApplyScaleClickListener, it builds a c.a.a.l dialog on DetailsActivity from the
 * important, need_to_restart and okay strings and attaches the empty EmptyDialogCallback.
 */
package com.tools.font.resizer;

class RestartDialogRunnable implements Runnable { final ApplyScaleClickListener owner; RestartDialogRunnable(ApplyScaleClickListener owner) { this.owner = owner; }

    @Override
    public void run() {
        c.a.a.l.a_2 dialog = new c.a.a.l.a_2( owner.activity );
        dialog.d( R.string.important );
        dialog.a( R.string.need_to_restart );
        dialog.c( R.string.okay );
        dialog.a( true );
        dialog.b( new EmptyDialogCallback( this ) );
        dialog.c();
    }
}
