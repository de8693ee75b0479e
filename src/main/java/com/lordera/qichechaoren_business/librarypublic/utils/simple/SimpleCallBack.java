/*
 * A no-op implementation of both ICallBack and ICallBackV2 for responses extending BaseResponse.
 * Every method body is empty, so a subclass overrides only the success or error callbacks it
 * needs.
 */
package com.lordera.qichechaoren_business.librarypublic.utils.simple;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

/**
 * 描述: 空实现的{@link ICallBack}
 */
public class SimpleCallBack<T extends BaseResponse> implements ICallBack<T>, ICallBackV2<T> {
    @Override
    public void onResponse(T response) {

    }

    @Override
    public void onErrorResponse(Exception error) {

    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {

    }
}
