/*
 * Previews one font scale passed in as the "selected_scale" extra: three sample texts and the
 * current-size label are drawn at the scaled sizes, and the avatar shows the percentage. The apply
 * button hands the same extras to ApplyScaleClickListener. Creating the screen also moves the
 * app-wide ad counter in MyApplication, which AdDialogCallback reads as well.
 */
package com.tools.font.resizer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.tools.font.resizer.util.AdManager;

public class DetailsActivity extends AppCompatActivity {

    /**
     * Leaves the screen through the base back-press handling.
     */
    public void onCloseClick( View v )
    {
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged( Configuration newConfig ) {
        Toast.makeText( this, "Success!", Toast.LENGTH_SHORT ).show();
        super.onConfigurationChanged( newConfig );
    }
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_details );

        TextView textSmall, textMedium, textLarge, textCurrentSize;
        AvatarImageView avatarImageView;


        textSmall = findViewById( R.id.tv_small );
        textMedium = findViewById( R.id.tv_medium );
        textLarge = findViewById( R.id.tv_large );
        avatarImageView = findViewById( R.id.avatar );
        Button applyButton = findViewById( R.id.btn_apply ) ;

        avatarImageView.setImageResource( R.drawable.ic_default_avi );



        Bundle extras = getIntent().getExtras();

        // Without extras, the texts keep their layout sizes and the ad counter is left alone.
        if ( extras != null ) {
            float selectedScale = extras.getFloat( "selected_scale" , 1f );

            textSmall.setText( getResources().getString( R.string.text_size_small ) );
            // The base sizes are 14, 18 and 22 dip times the scale, so at 2.0 they become 28, 36
            // and 44.
            textSmall.setTextSize( TypedValue.COMPLEX_UNIT_DIP, (selectedScale * 14 ));

            textMedium.setText( getResources().getString( R.string.text_size_medium ) );
            textMedium.setTextSize( TypedValue.COMPLEX_UNIT_DIP, (selectedScale * 18 ));

            textLarge.setText( getResources().getString( R.string.text_size_large ) );
            textLarge.setTextSize( TypedValue.COMPLEX_UNIT_DIP, (selectedScale * 22 ));

            textCurrentSize = findViewById( R.id.tv_current_size ) ;

            textCurrentSize.setTextSize( TypedValue.COMPLEX_UNIT_DIP, 18 * selectedScale );

            // The label is the float product joined to "%", so a scale of 2.0 shows as "200.0%".
            avatarImageView.a( ( selectedScale * 100 ) + "%", AvatarImageView.a_5[ 0 ] );



            MyApplication app = ( MyApplication ) getApplication();
            int step = app.getAdStep();

            // The counter lives only in memory, so it starts again from 0 with each process, and
            // once it passes 10 nothing below runs.
            if ( step <= 10 ) {

                try {
                    com.google.android.gms.ads.InterstitialAd mInterstitialAd = AdManager.getInterstitialAd();

                    if ( mInterstitialAd != null ) {
                        // Steps 2, 5 and 8 advance without calling b() or d(). Every other step
                        // advances only when b() is true; otherwise a load is requested and the
                        // step stays put. While b() keeps returning true the counter runs 0, 1, 2,
                        // 3 and so on.
                        if ( step == 2 || step == 5 || step == 8 ) {
                            app.setAdStep( step + 1 );
                        } else {
                            if ( mInterstitialAd.b() ) {
                                mInterstitialAd.d();
                                app.setAdStep( step + 1 );
                            } else {
                                AdManager.loadInterstitialAd( this );
                            }
                        }
                    } else {
                        AdManager.loadInterstitialAd( this );
                    }
                } catch ( Exception e ) {
                    e.printStackTrace();
                }
            }
        }

        applyButton.setOnClickListener( new ApplyScaleClickListener( this, extras ) );
    }
}
