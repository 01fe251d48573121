/*
 * Runs after a new font scale has been written. It shows the need-to-restart toast, then, while
 * MyApplication's ad step is at most 4, calls the shared interstitial's d() when b() is true and
 * counts each such call in the step.
 */
package com.tools.font.resizer.adapter;

import android.widget.Toast;

import com.google.android.gms.ads.InterstitialAd;
import com.tools.font.resizer.MyApplication;
import com.tools.font.resizer.R;
import com.tools.font.resizer.util.AdManager;

class RestartRunnable implements Runnable {

    final FontSizeAdapter.ItemViewHolder holder;

    RestartRunnable(FontSizeAdapter.ItemViewHolder itemViewHolder) {
        holder = itemViewHolder;
    }

    @Override
    public void run() {

        Toast.makeText(holder.adapter.context,
                holder.adapter.context.getResources().getString(R.string.need_to_restart),
                Toast.LENGTH_LONG).show();

        int adStep = ((MyApplication) holder.adapter.activity.getApplication()).getAdStep();
        // The step only grows when b() returns true. At step 4 the branch runs once more and
        // raises it to 5, and later runs skip it.
        if (adStep <= 4) {
            InterstitialAd mInterstitialAd = AdManager.getInterstitialAd();
            if (mInterstitialAd.b()) {
                mInterstitialAd.d();
                ((MyApplication) holder.adapter.activity.getApplication()).setAdStep(adStep + 1);
            }
        }

    }
}
