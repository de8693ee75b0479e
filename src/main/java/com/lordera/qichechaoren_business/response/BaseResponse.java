package com.lordera.qichechaoren_business.response;

/**
 * The backend's envelope ({"code":0,"msg":"","info":…}) as the older responses of this package
 * extend it: the app's {@link com.lordera.qichechaoren_business.librarypublic.response.BaseResponse}.
 */
public class BaseResponse extends com.lordera.qichechaoren_business.librarypublic.response.BaseResponse {
}
