package com.lordera.qichechaoren_business.librarypublic.onlineservice.bean;

/**
 * 客服账号信息: the IM account the server gives for the signed-in user (info of the imAccountUrl
 * answer). ImManager logs in with userId and password and opens the chat with the customer-service
 * group preSaleGroup; itemId and orderNo are not from the server but set by ImManager before.
 */
public class YWIMUserInfo {

    private String userId;
    private String password;
    /**
     * Customer-service group id, a decimal integer written as a string.
     */
    private String preSaleGroup;
    private String itemId;
    private String orderNo;

    public String getUserId() {
        return userId;
    }

    public String getPassword() {
        return password;
    }

    public String getPreSaleGroup() {
        return preSaleGroup;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
