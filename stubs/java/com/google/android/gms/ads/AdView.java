/*
 * Stand-in for the mobile ads SDK (not served on Maven Central), with no ad network behind it:
 * see AdRequest for how loads end.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

/** A banner: an empty view that reports onAdLoaded() when a load fills. */
public class AdView extends View {

    private AdListener listener = new AdListener() {
    };
    private AdSize adSize;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void loadAd(AdRequest request) {
        final boolean fills = AdRequest.fill() != null;
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                if (fills) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.NO_FILL);
                }
            }
        });
    }
}
