package com.google.android.gms.ads.formats;

/**
 * Stand-in for the mobile ads SDK's native ad (UnifiedNativeAd), its assets only: the SDK's loader hands
 * them in, and this stand-in loads none.
 */
public abstract class UnifiedNativeAd {
    public abstract String a(); // advertiser

    public abstract String b(); // body

    public abstract String c(); // call to action

    public abstract String d(); // headline

    public abstract NativeAd.Image e(); // icon

    public abstract String g(); // price

    public abstract Double h(); // star rating

    public abstract String i(); // store
}
