/*
 * Resizes MainActivity's three preview labels while the seek bar moves, and ignores the start and
 * stop of a drag.
 */
package com.tools.font.resizer;

import android.util.TypedValue;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

class SeekTextSizeListener implements OnSeekChangeListener { final MainActivity activity;
    SeekTextSizeListener( MainActivity activity ) { this.activity = activity; }

    @Override
    public void onSeeking( SeekParams seekParams ) {
        // The sizes are the 22, 18 and 14 dip bases times the progress over 100: at 100 they stay
        // 22, 18 and 14, and at 50 they become 11, 9 and 7.
        activity.largeLabel.setTextSize( TypedValue.COMPLEX_UNIT_DIP, ( seekParams.progress * 22 / 100 ) );
        activity.mediumLabel.setTextSize( TypedValue.COMPLEX_UNIT_DIP, ( seekParams.progress * 18 / 100 ) );
        activity.smallLabel.setTextSize( TypedValue.COMPLEX_UNIT_DIP, ( seekParams.progress * 14 / 100 ) );
    }

    @Override
    public void onStartTrackingTouch( IndicatorSeekBar seekBar ) {
    }

    @Override
    public void onStopTrackingTouch( IndicatorSeekBar seekBar ) {
    }
}
