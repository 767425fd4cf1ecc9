/*
 * Stand-in for the mobile ads SDK (not served on Maven Central), with no ad network behind it:
 * see AdRequest for how loads end.
 */
package com.google.android.gms.ads;

/**
 * Hears an ad's events: d() loaded, onAdFailedToLoad(int) not loaded, e() opened, a() closed,
 * c() left the app, b() and r() other events; each does nothing unless overridden.
 */
public abstract class AdListener {

    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void r() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
