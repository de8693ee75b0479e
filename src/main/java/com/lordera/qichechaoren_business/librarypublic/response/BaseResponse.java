package com.lordera.qichechaoren_business.librarypublic.response;

/**
 * The envelope of every answer from the backend: {"code":0,"msg":"","info":…}. A code of 0 means
 * success; the typed subclasses declare info.
 */
public class BaseResponse {
    private int code;
    private String msg;

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return this.msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
