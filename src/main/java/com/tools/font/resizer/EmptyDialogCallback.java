/*
 * Callback for the restart dialog from RestartDialogRunnable; its body is empty, so pressing the
 * button triggers nothing further.
 */
package com.tools.font.resizer;

class EmptyDialogCallback implements c.a.a.l.j { final RestartDialogRunnable owner; EmptyDialogCallback( RestartDialogRunnable owner ) { this.owner = owner; }

    @Override
    public void a( c.a.a.l dialog, c.a.a.c_2 which ) {
    }
}
