/*
 * Final intro slide: it inflates fragment_privacy_slide and keeps its checkbox, and its overrides
 * return the white and colorPrimary colors, the checkbox state and the error_message text to the
 * materialintroscreen base class.
 */
package com.tools.font.resizer;

import agency.tango.materialintroscreen.r;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;

public class PrivacySlideFragment extends r {

    private AppCompatCheckBox privacyCheckBox;

    public PrivacySlideFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState ) {

        View layout = inflater.inflate( R.layout.fragment_privacy_slide, container, false );
        // privacyCheckBox stays null until this runs, so fa() may be called only after the view
        // exists.
        privacyCheckBox = layout.findViewById( R.id.checkBox );

        return layout;
    }


    @Override
    public int da() {
        return R.color.white;
    }

    @Override
    public int ea() {
        return R.color.colorPrimary;
    }

    @Override
    public boolean fa() {
        return privacyCheckBox.isChecked();
    }

    @Override
    public String ga() {
        return getString( R.string.error_message );
    }
}
