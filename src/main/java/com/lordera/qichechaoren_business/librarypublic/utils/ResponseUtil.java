package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

import java.util.Map;

/**
 * Checks of the backend's envelope. A response is a failure when it is missing or its code is
 * negative; each check returns true on failure and, unless told otherwise, shows its message.
 */
public class ResponseUtil {

    /**
     * Type of the *WithType checks that fails without showing the message.
     */
    public static final int TYPE_SILENT = 0;

    /**
     * True when the response is missing or carries a negative code; shows the message.
     */
    public static boolean checkResponse(Context context, BaseResponse response) {
        return checkResponseWithType(context, response, 1);
    }

    /**
     * As checkResponse; type 0 fails without a message, any other type shows it.
     */
    public static boolean checkResponseWithType(Context context, BaseResponse response, int type) {
        if (response == null) {
            return true;
        }
        return checkResponseCodeWithType(context, response.getCode(), response.getMsg(), type);
    }

    /**
     * True when the code is negative; shows msg then.
     */
    public static boolean checkResponseCode(Context context, int code, String msg) {
        return checkResponseCodeWithType(context, code, msg, 1);
    }

    /**
     * As checkResponseCode; type 0 fails without a message, any other type shows it.
     */
    public static boolean checkResponseCodeWithType(Context context, int code, String msg, int type) {
        if (code >= 0) {
            return false;
        }
        if (type != TYPE_SILENT && !TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(context, msg);
        }
        return true;
    }

    public static boolean hasError(Context context, BaseResponse response) {
        return checkResponse(context, response);
    }

    public static boolean hasError(Context context, int code, String msg) {
        return checkResponseCode(context, code, msg);
    }

    /**
     * The url with the parameters appended as an encoded query; null values are left out.
     */
    public static String buildUrlWithParams(Map<String, ?> params, String url) {
        if (params == null || params.isEmpty()) {
            return url;
        }
        Uri.Builder builder = Uri.parse(url).buildUpon();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() != null) {
                builder.appendQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder.build().toString();
    }
}
