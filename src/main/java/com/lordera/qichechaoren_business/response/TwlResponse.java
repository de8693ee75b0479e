package com.lordera.qichechaoren_business.response;

/**
 * The envelope with a typed info, as the older responses of this package extend it: the app's
 * {@link com.lordera.qichechaoren_business.librarypublic.response.TwlResponse}.
 */
public class TwlResponse<T> extends com.lordera.qichechaoren_business.librarypublic.response.TwlResponse<T> {
}
