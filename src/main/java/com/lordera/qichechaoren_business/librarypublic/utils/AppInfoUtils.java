package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

/**
 * {@link AppUtil}'s device and app facts under the names the older screens use.
 */
public class AppInfoUtils extends AppUtil {

    public static boolean isAppInstalled(Context context, String packageName) {
        return isPackageInstalled(context, packageName);
    }

    /**
     * The number of activities in the app's top task; 1 means the calling screen is the last.
     */
    public static int getRunningState(Context context) {
        return getRunningActivityCount(context);
    }

    /**
     * The item as it is, for the caller to cast to its view-object type.
     */
    public static Object convert(Object item) {
        return item;
    }

    /**
     * The item as it is, for the caller to cast to its view-object type.
     */
    public static Object fromObject(Object item) {
        return item;
    }
}
