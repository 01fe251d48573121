/*
 * Access-dialog callback that MainActivity.onCreate uses before the intro is recorded; it asks for
 * permission to write system settings under request code 199.
 */
package com.tools.font.resizer;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

class WriteSettingsRequestCallback implements c.a.a.l.j { final MainActivity activity;
    WriteSettingsRequestCallback( MainActivity activity ) { this.activity = activity; }

    @Override
    public void a( c.a.a.l dialog, c.a.a.c_2 which ) {
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            Intent intent = new Intent( Settings.ACTION_MANAGE_WRITE_SETTINGS );
            intent.setData( Uri.parse( "package:" + activity.getPackageName() ) );
            // 199 must stay distinct from the 100 that WriteSettingsGrantCallback uses, because
            // onActivityResult tells the two results apart only by code and finishes the activity
            // on 199 when access is still missing.
            activity.startActivityForResult( intent, 199 );
        } else {
            ActivityCompat.requestPermissions( activity, new String[]{ Manifest.permission.WRITE_SETTINGS }, 199 );
        }
    }
}
