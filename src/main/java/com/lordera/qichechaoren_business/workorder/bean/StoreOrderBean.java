/*
 * Read-only holder of one order row: Gson sets the private fields by matching their names to the
 * JSON keys, so renaming a field silently loses that value, and a key the server leaves out keeps
 * the Java default, such as null for no or 0 for realCost.
 */
package com.lordera.qichechaoren_business.workorder.bean;

/**
 * Store order, as the server sends it (filled by Gson).
 * Used by WorkOrderListAdapter and WorkOrderListFragment.
 */
public class StoreOrderBean {
    private String no;
    private String serverName;
    private double realCost;
    private String buyerPhone;
    private int carType;
    private boolean alipaySwitch;
    private long orderId;
    private long userId;

    public String getNo() {
        return no;
    }

    public String getServerName() {
        return serverName;
    }

    public double getRealCost() {
        return realCost;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public int getCarType() {
        return carType;
    }

    public boolean isAlipaySwitch() {
        return alipaySwitch;
    }

    public long getOrderId() {
        return orderId;
    }

    public long getUserId() {
        return userId;
    }
}
