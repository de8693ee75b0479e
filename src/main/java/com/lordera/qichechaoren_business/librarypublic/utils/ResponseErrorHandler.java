package com.lordera.qichechaoren_business.librarypublic.utils;

import android.content.Context;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

/**
 * {@link ResponseUtil#checkResponse} under the name handleError; true on failure.
 */
public class ResponseErrorHandler extends ResponseUtil {

    public static boolean handleError(Context context, BaseResponse response) {
        return checkResponse(context, response);
    }

    /**
     * Reads the envelope of a raw JSON answer and checks it; text that is not an envelope is a
     * failure.
     */
    public static boolean handleError(Context context, String json) {
        return checkResponse(context, GsonUtils.fromJson(json, BaseResponse.class));
    }
}
