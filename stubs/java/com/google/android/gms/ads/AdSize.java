/*
 * Stand-in for the mobile ads SDK (not served on Maven Central), with no ad network behind it:
 * see AdRequest for how loads end.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {

    private final int widthDp;

    private AdSize(int widthDp) {
        this.widthDp = widthDp;
    }

    /** An adaptive banner size as wide as the given width in dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int widthDp) {
        return new AdSize(widthDp);
    }
}
