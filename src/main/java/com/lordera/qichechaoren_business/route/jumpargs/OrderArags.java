package com.lordera.qichechaoren_business.route.jumpargs;

/**
 * Route arguments for the store order and purchase order detail screens, parsed from the route
 * JSON. The route query "type=1" overwrites type before the jump.
 */
public class OrderArags {
    private long orderId;//订单id
    private int type;//订单类型
    private String userId;//C端用户id

    public long getOrderId() {
        return orderId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUserId() {
        return userId;
    }
}
