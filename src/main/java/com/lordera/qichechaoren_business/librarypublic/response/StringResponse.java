package com.lordera.qichechaoren_business.librarypublic.response;

/**
 * An answer whose info is a plain string; code and msg come from BaseResponse.
 */
public class StringResponse extends BaseResponse {
    private String info;

    public String getInfo() {
        return info;
    }
}
