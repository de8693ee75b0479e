package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

import java.util.Map;

/**
 * {@link ResponseUtil}'s checks under the names of the older screens; true on failure.
 */
public class ResponseErrorUtils extends ResponseUtil {

    public static boolean handleError(Context context, int code, String msg) {
        return checkResponseCode(context, code, msg);
    }

    public static String buildUrl(Map<String, ?> params, String url) {
        return buildUrlWithParams(params, url);
    }
}
