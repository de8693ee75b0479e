/*
 * Callback typed by its response class; errors arrive as the network library's VolleyError.
 */
package com.lordera.qichechaoren_business.librarypublic.net;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

/**
 * 网络请求回调
 */
public interface ICallBack<T extends BaseResponse> {

    void onResponse(T response);

    void onErrorResponse(VolleyError error);
}
