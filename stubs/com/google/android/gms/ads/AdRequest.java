package com.google.android.gms.ads;

/**
 * Stand-in for the mobile ads SDK's ad request (AdRequest) and its Builder: no network, no real ad.
 */
public class AdRequest {
    public static class Builder {
        public AdRequest a() {
            return new AdRequest();
        }
    }
}
