package com.lordera.qichechaoren_business.librarypublic.response;

/**
 * The envelope with a typed info.
 */
public class TwlResponse<T> extends BaseResponse {
    public T info;

    public T getInfo() {
        return this.info;
    }

    public void setInfo(T info) {
        this.info = info;
    }
}
