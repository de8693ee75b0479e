/*
 * Same shape as ICallBack, but failures are reported as any Exception.
 */
package com.lordera.qichechaoren_business.librarypublic.net;

import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;

/**
 * 网络请求回调
 */
public interface ICallBackV2<T extends BaseResponse> {

    void onResponse(T response);

    void onErrorResponse(Exception e);
}
