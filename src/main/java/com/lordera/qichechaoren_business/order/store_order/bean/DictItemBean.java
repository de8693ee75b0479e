package com.lordera.qichechaoren_business.order.store_order.bean;

/**
 * Dict item, as the server sends it (filled by Gson).
 * Used by RecyclerAdapter and OrderDetailActivity.
 */
public class DictItemBean {
    private String name;
    private String color;

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
