/*
 * Apply-button handler for DetailsActivity: it writes the scale passed in the intent extras to the
 * system FONT_SCALE setting, then shows the restart dialog one second later through
 * RestartDialogRunnable.
 */
package com.tools.font.resizer;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

class ApplyScaleClickListener implements View.OnClickListener { final DetailsActivity activity; final Bundle extras;
    ApplyScaleClickListener( DetailsActivity activity, Bundle extras ) { this.activity = activity;
        this.extras = extras; }

    @Override
    public void onClick( View v ) {
        // The SDK check comes first because canWrite exists only from Android 6.0, and a null
        // extras bundle makes the whole click do nothing.
        if ( extras != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite( activity ) ) {
            Toast.makeText( activity, "Error changing font size :(", Toast.LENGTH_SHORT ).show();
        } else if ( extras != null ) {
            float selectedScale = extras.getFloat( "selected_scale", 1f );
            Settings.System.putFloat( activity.getContentResolver(),
                    Settings.System.FONT_SCALE, selectedScale );

            // The no-argument Handler binds to the calling thread's looper, so the runnable runs
            // on the UI thread after 1000 ms.
            new Handler().postDelayed( new RestartDialogRunnable( this ), 1000 );

        }
    }


}
