package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the mobile ads SDK's native ad (NativeAd) and its Image: no network, no real ad.
 */
public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable a();
    }
}
