/*
 * Drives a RecyclerView that previews font scales: a header shows the current system scale, each
 * preset row shows three sample sizes multiplied by its own scale, and native ad entries are
 * filled by populateNativeAdView. getItemViewType picks the holder type, onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it, reading the system font scale again
 * on every bind. Tapping a row's apply button writes that preset into the system font scale and
 * posts the holder's RestartRunnable on the shared handler. Tapping elsewhere on the row opens
 * DetailsActivity with the preset's scale. Every list lookup subtracts one from the adapter
 * position to skip the header.
 */
package com.tools.font.resizer.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.tools.font.resizer.DetailsActivity;
import com.tools.font.resizer.R;
import com.tools.font.resizer.model.FontSize;
import com.tools.font.resizer.util.FloatUtils;
import com.tools.font.resizer.views.AdViewHolder;

import java.util.List;

/**
 * Adapter for a list whose position 0 is always a header, followed by FontSize rows and
 * UnifiedNativeAd entries mixed in the same List<Object>: item i of the list is at position i + 1.
 * Item type is decided per element with instanceof.
 */
public class FontSizeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Holds the same object as activity; it is used for resources, the content resolver and
     * toasts.
     */
    Context context;
    List<Object> items;
    /**
     * Created with no looper argument, so it posts to the looper of the thread that built the
     * adapter. Every item holder shares it.
     */
    final Handler handler = new Handler();
    Activity activity;


    public FontSizeAdapter(Activity activity, List<Object> items) {
        this.items = items;
        this.context = activity;
        this.activity = activity;
    }

    /**
     * The headline, body and call-to-action views are always set. The icon, price, store, rating
     * and advertiser views are each hidden when their source value is null and shown otherwise.
     * INVISIBLE keeps their space in the layout, so ad rows keep one height.
     */
    private void populateNativeAdView(UnifiedNativeAd nativeAd,
                                      UnifiedNativeAdView adView) {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.d());
        ((TextView) adView.getBodyView()).setText(nativeAd.b());
        ((Button) adView.getCallToActionView()).setText(nativeAd.c());

        NativeAd.Image icon = nativeAd.e();

        if (icon == null) {
            adView.getIconView().setVisibility(View.INVISIBLE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    icon.a());
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.a() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.a());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Hands the ad to the view only after every asset view has been filled.
        adView.setNativeAd(nativeAd);

    }


    private boolean isHeaderPosition(int position) {
        return position == 0;
    }

    @Override
    public int getItemCount() {
        // The extra slot is the header, so an empty list still shows one row.
        return items.size() + 1;
    }

    /**
     * Type 0 is the header and 3 is a native ad; everything else is 1 and is bound as a FontSize.
     * Position 0 is the header, which takes no item of the list.
     */
    @Override
    public int getItemViewType(int position) {
        if (isHeaderPosition(position)) {
            return 0;
        }
        // With the header at position 0, position 3 reads items[2].
        if (items.get(position - 1) instanceof UnifiedNativeAd) {
            return 3;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 1 falls to the default branch together with any other value.
        switch (viewType) {
            case 0:
                View header = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.header, parent, false);
                return new HeaderViewHolder(header);
            case 3:
                View adLayoutView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.ad_unified, parent, false);
                return new AdViewHolder(adLayoutView);
            default:
                View itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_layout, parent, false);
                return new ItemViewHolder(itemView);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Get the current font scale.
        final int viewType = getItemViewType(position);
        // The setting is read on each bind and falls back to 1.0 when it is absent. Rows already
        // on screen only reflect a new scale once they are bound again.
        float fontScale = Settings.System.getFloat(context.getContentResolver(), Settings.System.FONT_SCALE, 1.0f);

        switch (viewType) {

            case 0:
                HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

                // With a scale of 1.5, the text after the label reads "150.0% (1.5x)", because %s
                // prints each float through its toString.
                headerViewHolder.nameView.setText(
                        String.format(
                                "%s: %s%% (%sx)",
                                context.getResources().getString(R.string.current_font_size),
                                fontScale * 100f,
                                fontScale
                        )
                );

                // Like the rows, the header samples are set in dp times the scale, so the system
                // scale applies once.
                headerViewHolder.sizeView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 22 * fontScale);
                headerViewHolder.sizeView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18 * fontScale);
                headerViewHolder.sizeView3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14 * fontScale);

                break;

            case 3:
                UnifiedNativeAd nativeAd =
                        (UnifiedNativeAd) items.get(position - 1);
                AdViewHolder adViewHolder = (AdViewHolder) holder;
                UnifiedNativeAdView adView = adViewHolder.getAdView();
                populateNativeAdView(nativeAd, adView);
                break;

            default:
                // Any item that is not a UnifiedNativeAd is cast here, so an item of another type
                // would throw a ClassCastException.
                FontSize fontSize = (FontSize) items.get(position - 1);
                // Check if we are already using this font scale
                boolean scaleEqual = FloatUtils.approximatelyEqual(fontScale, fontSize.getSizeValue());
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.nameView.setText(fontSize.getName());

                float fontSizeValue = fontSize.getSizeValue();
                // Dip units leave out the system font scale, so the samples show the preset alone:
                // a preset of 1.3 gives 28.6, 23.4 and 18.2 dp.
                itemViewHolder.sizeView1.setTextSize(TypedValue.COMPLEX_UNIT_DIP,22 * fontSizeValue);
                itemViewHolder.sizeView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP,(18 * fontSizeValue));
                itemViewHolder.sizeView3.setTextSize(TypedValue.COMPLEX_UNIT_DIP,(14 * fontSizeValue));
                // A preset matching the current scale gets a disabled, greyed apply button. With a
                // system scale of 1.15, only a 1.15 preset counts as equal.
                if (scaleEqual) {
                    itemViewHolder.applyView.setEnabled(false);
                    itemViewHolder.applyView.setTextColor(context.getResources().getColor(R.color.item_separator_color));
                } else {
                    itemViewHolder.applyView.setEnabled(true);
                    itemViewHolder.applyView.setTextColor(context.getResources().getColor(R.color.colorAccent));
                }

        }
    }

    /**
     * The row and its apply button share this listener, and onClick tells them apart by view id.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        // Enclosing adapter, read by RestartRunnable
        final FontSizeAdapter adapter = FontSizeAdapter.this;
        TextView nameView;
        TextView sizeView1, sizeView2, sizeView3;
        TextView applyView;
        /**
         * Each holder builds one runnable and reuses it on every apply.
         */
        final Runnable applyRunnable = new RestartRunnable(this);

        public ItemViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name_tv);
            sizeView1 = view.findViewById(R.id.tv1);
            sizeView2 = view.findViewById(R.id.tv2);
            sizeView3 = view.findViewById(R.id.tv3);
            applyView = view.findViewById(R.id.apply_tv);
            applyView.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (v.getId() == applyView.getId()) {
                // The holder's position in the adapter is one past its item, the header being first.
                FontSize fontSize = (FontSize) items.get(getAdapterPosition() - 1);

                // Only positive scales are written, and from Android 6.0 only with write-settings
                // access; otherwise a toast shows instead.
                if (fontSize.getSizeValue() > 0 && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                        || Settings.System.canWrite(context))) {
                            // The preset becomes the device-wide font scale, and the runnable then
                            // runs later on the handler's thread.
                            Settings.System.putFloat(context.getContentResolver(),
                            Settings.System.FONT_SCALE,
                            fontSize.getSizeValue());
                            handler.post(applyRunnable);

                } else {
                    // Reached for a zero or negative scale, or on Android 6.0 and later without
                    // write-settings access.
                    Toast.makeText(context, "Error changing font size :(", Toast.LENGTH_SHORT).show();
                }
            } else if (v.getId() == itemView.getId()) {
                // This opens DetailsActivity with the scale as a float extra under
                // "selected_scale".
                FontSize fontSize = (FontSize) items.get(getAdapterPosition() - 1);
                Intent intent = new Intent(activity, DetailsActivity.class);
                intent.putExtra("selected_scale", fontSize.getSizeValue());
                activity.startActivity(intent);
            }
        }
    }


    /**
     * This holder has no click listeners, so header taps do nothing.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView sizeView1, sizeView2, sizeView3;

        public HeaderViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.name1_tv);
            sizeView1 = view.findViewById(R.id.tv11);
            sizeView2 = view.findViewById(R.id.tv12);
            sizeView3 = view.findViewById(R.id.tv13);
        }

    }

}
