package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * State code, as the server sends it (filled by Gson).
 * Used by CartPresenter.
 */
public class StateCodeBean {
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}
