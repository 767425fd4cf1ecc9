/*
 * Stand-in for the mobile ads SDK (not served on Maven Central), with no ad network behind it:
 * see AdRequest for how loads end.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/**
 * Every load reports its outcome later on the main looper, never inside loadAd. By default nothing
 * fills, so each load ends in onAdFailedToLoad(NO_FILL). Only a test's own call to setTestFill
 * makes the loads that start after it fill, with the native ad the test gives.
 */
public class AdRequest {

    static final int NO_FILL = 3;

    private static UnifiedNativeAd testFill;

    public static void setTestFill(UnifiedNativeAd ad) {
        testFill = ad;
    }

    static UnifiedNativeAd fill() {
        return testFill;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class Builder {

        public Builder b(String testDeviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
