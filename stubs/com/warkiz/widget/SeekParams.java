package com.warkiz.widget;

/**
 * Stand-in for the indicator seek bar's event (SeekParams), which is not served here: the bar's progress.
 */
public class SeekParams {
    public final int progress;

    SeekParams(int progress) {
        this.progress = progress;
    }
}
