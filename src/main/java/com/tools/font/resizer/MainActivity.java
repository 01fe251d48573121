/*
 * Main screen: it lists the font scales kept in FontDatabaseHelper, seeding eight presets when the
 * store is empty, and lets the seek bar build a custom scale that CustomScaleClickListener saves
 * and applies. On Android 6.0 and later it asks for access to system settings, from onCreate until
 * "intro_key" is 1 and from onResume after that, using request codes 199 and 100. onResume also
 * syncs the seek bar with the system scale and keeps an interstitial requested.
 */
package com.tools.font.resizer;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tools.font.resizer.adapter.FontSizeAdapter;
import com.tools.font.resizer.database.FontDatabaseHelper;
import com.tools.font.resizer.model.FontSize;
import com.tools.font.resizer.util.AdManager;
import com.tools.font.resizer.util.PreferenceHelper;
import com.warkiz.widget.IndicatorSeekBar;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    final AdManager adsManager = AdManager.getInstance();
    RecyclerView recyclerView;
    /**
     * CustomScaleClickListener replaces this after each click so that the list shows the store's
     * current rows.
     */
    FontSizeAdapter adapter;

    FontDatabaseHelper scaleStore;
    /**
     * Preview labels that SeekTextSizeListener resizes live as the seek bar moves.
     */
    TextView smallLabel, mediumLabel, largeLabel;
    IndicatorSeekBar seekBar;
    private TextView applyButton;

    List<Object> scales = new ArrayList<>();
    private List<com.google.android.gms.ads.formats.UnifiedNativeAd> nativeAds = new ArrayList<>();

    /**
     * Read once from "intro_key" in onCreate; 1 means the intro finished or access was granted
     * through request code 100.
     */
    int introStatus;


    /**
     * Runs only when the store is empty, so the presets are written once; all eight share the 22,
     * 18 and 14 base sizes and differ only in label and scale.
     */
    public void populateScales() {
        FontSize s1 = new FontSize( 0, "75% (0.75x)", 22, 18, 14, 0.75f );
        FontSize s2 = new FontSize( 0, "85% (0.85x)", 22, 18, 14, 0.85f );
        FontSize s3 = new FontSize( 0, "90% (0.9x)", 22, 18, 14, 0.90f );
        FontSize s4 = new FontSize( 0, "Normal(1x)", 22, 18, 14, 1f );
        FontSize s5 = new FontSize( 0, "130% (1.3x)", 22, 18, 14, 1.3f );
        FontSize s6 = new FontSize( 0, "200% (2x)", 22, 18, 14, 2f );
        FontSize s7 = new FontSize( 0, "230% (2.3x)", 22, 18, 14, 2.3f );
        FontSize s8 = new FontSize( 0, "250% (2.5x)", 22, 18, 14, 2.5f );

        scaleStore.addFontSize( s1 );
        scaleStore.addFontSize( s2 );
        scaleStore.addFontSize( s3 );
        scaleStore.addFontSize( s4 );
        scaleStore.addFontSize( s5 );
        scaleStore.addFontSize( s6 );
        scaleStore.addFontSize( s7 );
        scaleStore.addFontSize( s8 );

        adapter = new FontSizeAdapter( this, scaleStore.getAllFontSizes() );

        recyclerView.setHasFixedSize( true );
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager( MainActivity.this );
        recyclerView.setLayoutManager( layoutManager );
        recyclerView.setAdapter( adapter );
    }



    @Override
    protected void onActivityResult( int requestCode, int resultCode, Intent data ) {

        // Below Android 6.0, results go straight to the base class.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            // Code 100 comes from WriteSettingsGrantCallback; once access is granted, the intro
            // flag is stored and the activity restarts itself, so the new instance reads
            // introStatus as 1.
            if ( requestCode == 100 && Settings.System.canWrite( this ) ) {
                PreferenceHelper prefs = PreferenceHelper.getInstance( this );
                prefs.putInt( "intro_key", 1 );

                startActivity( new Intent( this, MainActivity.class ) );

                finish();
            } else if ( requestCode == 199 && !Settings.System.canWrite( this ) ) {
                finish();
            } else {
                Log.d( "TAG", "CODE_WRITE_SETTINGS_PERMISSION Failed" );
            }
        }
        super.onActivityResult( requestCode, resultCode, data );
    }

    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        setContentView( R.layout.activity_main_two );

        scaleStore = new FontDatabaseHelper( this );

        // Both the permission dialog at the end of onCreate and the one in onResume depend on this
        // value.
        introStatus = PreferenceHelper.getInstance( this ).getInt( "intro_key" );

        recyclerView = findViewById( R.id.fs_recycler_view );
        seekBar = findViewById( R.id.sb_custom_size );


        largeLabel = findViewById( R.id.tv_sb_large );
        mediumLabel = findViewById( R.id.tv_sb_medium );
        smallLabel = findViewById( R.id.tv_sb_small );

        seekBar.setOnSeekChangeListener( new SeekTextSizeListener( this ) );

        applyButton = findViewById( R.id.tv_apply_custom_scale );
        applyButton.setOnClickListener( new CustomScaleClickListener( this ) );

        // An empty store triggers seeding; otherwise the stored rows, presets and custom entries
        // alike, are shown.
        if ( scaleStore.getAllFontSizes().size() == 0 ) {
            populateScales();
        } else {

            scales = scaleStore.getAllFontSizes();

            adapter = new FontSizeAdapter( this, scales );
            recyclerView.setHasFixedSize( true );
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager( this );
            recyclerView.setLayoutManager( layoutManager );
            recyclerView.setAdapter( adapter );
        }

        // From Android 6.0 changing system settings needs special access, so the app asks for it
        // before any scale can be applied; after the intro, onResume asks instead.
        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            // Before the intro is recorded, the request goes through code 199, and the cancel
            // callback closes the activity.
            if ( !Settings.System.canWrite( this ) && introStatus != 1 ) {
                c.a.a.l.a_2 dialog = new c.a.a.l.a_2( this );
                dialog.d( R.string.permissions );
                dialog.a( R.string.error_message );
                dialog.c( R.string.okay );
                dialog.b( R.string.cancel );
                dialog.a( false );
                dialog.b( new WriteSettingsRequestCallback( this ) );
                dialog.a( new FinishOnCancelCallback( this ) );
                dialog.c();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        float currentScale = Settings.System.getFloat( getContentResolver(), Settings.System.FONT_SCALE, 1f );
        // Keeps the seek bar in step with the system: a FONT_SCALE of 1.3 puts it at 130, and an
        // unset value falls back to 1f, which is 100.
        seekBar.setProgress( currentScale * 100 );

        if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ) {
            if ( !Settings.System.canWrite( this ) ) {
                // Shown on every resume while access is missing, including the return from the
                // settings screen when access was not granted.
                if ( introStatus == 1 ) {
                    c.a.a.l.a_2 dialog = new c.a.a.l.a_2( this );
                    dialog.d( R.string.permissions );
                    dialog.a( R.string.error_message );
                    dialog.c( R.string.okay );
                    dialog.b( R.string.cancel );
                    dialog.a( false );
                    dialog.b( new WriteSettingsGrantCallback( this ) );
                    dialog.a( new FinishOnDenyCallback( this ) );
                    dialog.c();
                }
            }
        }


        com.google.android.gms.ads.InterstitialAd mInterstitialAd = adsManager.getInterstitialAd();

        try {
            if ( mInterstitialAd != null ) {
                // A new load is requested only when neither b() nor c() is true, or when there is
                // no ad object yet; errors are printed and ignored.
                if ( !mInterstitialAd.b() && !mInterstitialAd.c() )
                    adsManager.loadInterstitialAd( this );
            } else {
                adsManager.loadInterstitialAd( this );
            }
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }
}
