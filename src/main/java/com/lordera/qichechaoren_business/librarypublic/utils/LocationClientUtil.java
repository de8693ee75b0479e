package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * The app's one Baidu location client, made on first use with high accuracy, bd09ll
 * coordinates and the address of the fix.
 */
public class LocationClientUtil {

    private static LocationClient locationClient;

    public static synchronized LocationClient getLocationClient(Context context) {
        if (locationClient == null) {
            locationClient = new LocationClient(context.getApplicationContext());
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setIsNeedAddress(true);
            option.setOpenGps(true);
            option.setIgnoreKillProcess(true);
            locationClient.setLocOption(option);
        }
        return locationClient;
    }
}
