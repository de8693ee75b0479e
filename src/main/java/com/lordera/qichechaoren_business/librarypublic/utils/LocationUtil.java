package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

import com.baidu.location.LocationClient;

/**
 * {@link LocationClientUtil}'s shared client under the name getClient.
 */
public class LocationUtil extends LocationClientUtil {

    public static LocationClient getClient(Context context) {
        return getLocationClient(context);
    }
}
