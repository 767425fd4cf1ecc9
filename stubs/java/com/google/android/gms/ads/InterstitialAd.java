/*
 * Stand-in for the mobile ads SDK (not served on Maven Central), with no ad network behind it:
 * see AdRequest for how loads end.
 */
package com.google.android.gms.ads;

import android.content.Context;

/**
 * isLoaded() tells whether a load has filled and the ad is not shown yet; show() shows it, which
 * reports onAdOpened() and then onAdClosed() as the ad closes at once.
 */
public class InterstitialAd {

    private AdListener listener = new AdListener() {
    };
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        final boolean fills = AdRequest.fill() != null;
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                if (fills) {
                    loaded = true;
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdRequest.NO_FILL);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdOpened();
            }
        });
        AdRequest.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdClosed();
            }
        });
    }
}
