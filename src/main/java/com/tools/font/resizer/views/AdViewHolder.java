/*
 * Registers each asset view of a native-ad row with the row's ad view once, at construction, so
 * callers only need getAdView() to fill and show the ad.
 */
package com.tools.font.resizer.views;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tools.font.resizer.R;

/**
 * Holds an ad_unified row and hands its asset views to its UnifiedNativeAdView.
 */
public class AdViewHolder extends RecyclerView.ViewHolder {

    /**
     * The row's root view itself, cast once, which holds the asset views registered below.
     */
    private final UnifiedNativeAdView adView;

    public AdViewHolder(View view) {
        super(view);
        // The cast expects the row's root to be a UnifiedNativeAdView; any other root throws
        // ClassCastException here.
        adView = (UnifiedNativeAdView) view;
        // A lookup yields null when the row layout lacks that id, and that null is what gets
        // passed to the setter.
        adView.setHeadlineView(view.findViewById(R.id.ad_headline));
        adView.setBodyView(view.findViewById(R.id.ad_body));
        adView.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        adView.setIconView(view.findViewById(R.id.ad_app_icon));
        adView.setPriceView(view.findViewById(R.id.ad_price));
        adView.setStoreView(view.findViewById(R.id.ad_store));
        adView.setStarRatingView(view.findViewById(R.id.ad_stars));
        adView.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
    }

    public UnifiedNativeAdView getAdView() {
        return adView;
    }
}
