/*
 * Stand-in for the mobile ads SDK (not served on Maven Central), with no ad network behind it:
 * see AdRequest for how loads end.
 */
package com.google.android.gms.ads;

/**
 * Hears an ad's events: loaded, failed to load, opened, closed, left the app, and b() and r() for
 * other events; each does nothing unless overridden.
 */
public abstract class AdListener {

    public void onAdClosed() {
    }

    public void b() {
    }

    public void onAdLeftApplication() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }

    public void r() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
