/*
 * Stand-in for the mobile ads SDK (not served on Maven Central), with no ad network behind it:
 * see AdRequest for how loads end.
 */
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

/**
 * A native ad's assets: e() headline, c() body, d() call to action, f() icon, h() price,
 * i() star rating, j() store, b() advertiser; a null asset is missing. a() destroys the ad.
 */
public abstract class UnifiedNativeAd {

    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract Image f();

    public abstract String h();

    public abstract Double i();

    public abstract String j();

    public abstract static class Image {

        public abstract Drawable a();
    }

    public interface OnUnifiedNativeAdLoadedListener {

        void onUnifiedNativeAdLoaded(UnifiedNativeAd ad);
    }
}
