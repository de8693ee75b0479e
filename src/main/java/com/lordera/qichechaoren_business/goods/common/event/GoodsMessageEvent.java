/*
 * Immutable message with an int code; DEFAULT_TYPE (0) only initializes the field and is replaced
 * by whatever code the constructor receives.
 */
package com.lordera.qichechaoren_business.goods.common.event;

public class GoodsMessageEvent {

    public static final int DEFAULT_TYPE = 0;
    private String message = "";
    private int code = DEFAULT_TYPE;
    public GoodsMessageEvent(String message,int code){
        this.message = message;
        this.code = code;
    }

    public int getCode(){
        return code;
    }

    public String getMessage(){
        return message;
    }
}
