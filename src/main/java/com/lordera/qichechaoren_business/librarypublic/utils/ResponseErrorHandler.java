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
}
