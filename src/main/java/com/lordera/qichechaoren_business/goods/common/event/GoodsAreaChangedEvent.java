/*
 * Immutable holder for a goods area change: the constructor stores a message, the new
 * GoodsAreaBean and an int type, and they are read back only through getters.
 */
package com.lordera.qichechaoren_business.goods.common.event;

import com.lordera.qichechaoren_business.goods.bean.GoodsAreaBean;

public class GoodsAreaChangedEvent {
    private String message = "";
    private int type;
    private GoodsAreaBean area;
    public GoodsAreaChangedEvent(String message,GoodsAreaBean bean,int type){
        this.message = message;
        this.area = bean;
        this.type = type;
    }

    public String getMessage(){
        return message;
    }

    public int getType(){
        return type;
    }

    public GoodsAreaBean getArea() {
        return area;
    }

}
