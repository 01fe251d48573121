/*
 * Access-dialog callback used by MainActivity.onResume: it asks for permission to write system
 * settings under request code 100. onActivityResult answers that code by storing the intro flag
 * and restarting the activity.
 */
package com.tools.font.resizer;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

class WriteSettingsGrantCallback implements c.a.a.l.j { final MainActivity activity;
    WriteSettingsGrantCallback( MainActivity activity ) { this.activity = activity; }

    @Override
    public void a( c.a.a.l dialog, c.a.a.c_2 which ) {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            Intent intent = new Intent( Settings.ACTION_MANAGE_WRITE_SETTINGS );
            // The package URI opens the settings page for this app alone.
            intent.setData( Uri.parse( "package:" + activity.getPackageName() ) );
            activity.startActivityForResult( intent, 100 );
        } else {
            ActivityCompat.requestPermissions( activity, new String[]{ Manifest.permission.WRITE_SETTINGS }, 100 );
        }

    }
}
