/*
 * Static store of ad unit ids and a gamezop address, each empty until the splash screen's fetch
 * overwrites it, plus a connectivity check used before fetching.
 */
package com.draretix.eleven.dream.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Ad unit ids fetched by the splash screen and read by the other screens.
 */
public class AdConfig {

    /**
     * Public mutable statics shared by every screen in the process; later screens read whatever
     * value was written last.
     */
    public static String googleInterstitialId = "";
    public static String googleNativeId = "";
    public static String googleBannerId = "";
    public static String facebookInterstitialId = "";
    public static String facebookNativeId = "";
    public static String facebookNativeBannerId = "";
    public static String facebookBannerId = "";
    public static String gamezopId = "";

    /**
     * Returns false when getActiveNetworkInfo gives null, as when there is no active network, and
     * otherwise reports whether that network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
