package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.Map;

/**
 * Query building and envelope checks of the older order screens, over {@link ResponseUtil};
 * the checks return true on failure.
 */
public class ParamsUtils extends ResponseUtil {

    public static String buildUrl(Map<String, ?> params, String url) {
        return buildUrlWithParams(params, url);
    }

    public static boolean handleErrorCode(Context context, int code, String msg) {
        return checkResponseCode(context, code, msg);
    }

    public static boolean isErrorResponse(Context context, BaseResponse response) {
        return checkResponse(context, response);
    }
}
