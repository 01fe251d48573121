/*
 * Handles the custom-scale button in MainActivity: it turns the seek bar position into a scale and
 * saves it as a new list entry. It then writes that scale to the system FONT_SCALE setting and
 * schedules the restart dialog for one second later.
 */
package com.tools.font.resizer;

import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.widget.Toast;

import com.tools.font.resizer.adapter.FontSizeAdapter;
import com.tools.font.resizer.model.FontSize;

class CustomScaleClickListener implements View.OnClickListener { final MainActivity activity;
    CustomScaleClickListener( MainActivity activity ) { this.activity = activity; }

    @Override
    public void onClick( View v ) {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite( activity ) ) {
            Toast.makeText( activity, "Error changing font size :(", Toast.LENGTH_SHORT ).show();
        } else {
            // The float cast keeps the division fractional, so progress 130 gives 1.3 rather than
            // 1 and the label below becomes "130% (1.3x)".
            float scale = ( ( float ) activity.seekBar.getProgress() / 100 );
            FontSize newSize = new FontSize( 0, activity.seekBar
                    .getProgress() + "% (" + scale + "x)", 22, 18, 14, scale );
            // A row is added on every successful click, even when the same scale is already
            // listed.
            activity.scaleStore.addFontSize( newSize );

            Settings.System.putFloat( activity.getContentResolver(), Settings.System.FONT_SCALE, scale );

            new Handler().postDelayed( new DelayedRestartDialogRunnable( this ), 1000 );
        }

        // Runs on every click, even when access was denied, and lists what the store holds.
        activity.adapter = new FontSizeAdapter( activity, activity.scaleStore.getAllFontSizes() );
        activity.recyclerView.setAdapter( activity.adapter );
    }
}
