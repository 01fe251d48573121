package com.warkiz.widget;

/**
 * Stand-in for the indicator seek bar's listener (OnSeekChangeListener), which is not served here.
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
