/*
 * Holds one platform entry for display: image URL, name, order count and sum, message, id, status,
 * a flow note and whether it is clickable. Fields are read-only. clickable and status are
 * independent of each other, and orderSum is a String while orderNum is an int, so no arithmetic
 * happens here.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Platfrom, as the server sends it (filled by Gson).
 * Used by PlatfromViewHolder.
 */
public class PlatfromBean {
    private String imgUrl;
    private String name;
    private int orderNum;
    private String orderSum;
    private String msg;
    private String id;
    private boolean clickable;
    private int status;
    private String flowNote;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public String getOrderSum() {
        return orderSum;
    }

    public String getMsg() {
        return msg;
    }

    public String getId() {
        return id;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getStatus() {
        return status;
    }

    public String getFlowNote() {
        return flowNote;
    }
}
