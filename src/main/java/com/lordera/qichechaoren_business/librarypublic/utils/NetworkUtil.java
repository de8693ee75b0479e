/*
 * Answers connectivity questions from the active network reported by ConnectivityManager, and
 * location questions from LocationManager. A private helper turns a null context or a missing
 * service into a null network, so every connectivity method reads that case as disconnected. The
 * four boolean connectivity methods all return the same single check. getNetworkType maps the
 * connected network to one of four int constants, and NETWORK_NONE also covers a network that
 * exists but is not connected.
 */
package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * State of the device's network connection.
 */
public class NetworkUtil {

    /**
     * These are this class's own codes, not ConnectivityManager's TYPE_ values, so callers compare
     * against these constants.
     */
    public static final int NETWORK_NONE = 0;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_MOBILE = 2;
    public static final int NETWORK_OTHER = 3;

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which callers treat as
        // disconnected.
        return manager == null ? null : manager.getActiveNetworkInfo();
    }

    /**
     * True when a network is connected.
     */
    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that is present but still connecting counts as unavailable.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetWorkActive(Context context) {
        return isNetworkAvailable(context);
    }

    /**
     * NETWORK_NONE, NETWORK_WIFI, NETWORK_MOBILE or NETWORK_OTHER for the connected network.
     */
    public static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NETWORK_WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NETWORK_MOBILE;
            // Ethernet, Bluetooth or any other connected type falls through to NETWORK_OTHER.
            default:
                return NETWORK_OTHER;
        }
    }

    /**
     * True when GPS or network location is switched on, so a location fix can be had.
     */
    public static boolean isGpsOrWifiOpen(Context context) {
        // The context must be non-null here, because this method does not go through
        // activeNetwork's check.
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        // Either provider is enough: for example, GPS off but network location on returns true.
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
