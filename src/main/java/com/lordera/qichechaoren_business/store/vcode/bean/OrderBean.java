/*
 * Plain data holder for one order: its order number, total price, tag, service lines, an SMS
 * status and the customer's car. The nested OrderServer holds one service line's name and sale
 * count, and COrderUserCarRo carries the car record. The outer class reads the car's plate number
 * directly, which it can do because the nested class is a member.
 */
package com.lordera.qichechaoren_business.store.vcode.bean;

import java.util.List;

public class OrderBean {

    private long totalSprice;
    private String orderNo;
    private List<OrderServer> orderServerList;
    private long orderTag;

    private COrderUserCarRo corderUserCarRo;
    private int smsStatus;


    /**
     * Only an smsStatus of exactly 1 counts as waiting; any other value, including the default 0,
     * gives false.
     */
    public boolean isWaitHeXiao() {
        return smsStatus == 1;
    }
    public int getSmsStatus() {
        return smsStatus;
    }

    public void setSmsStatus(int smsStatus) {
        this.smsStatus = smsStatus;
    }

    public long getOrderTag() {
        return orderTag;
    }

    public void setOrderTag(long orderTag) {
        this.orderTag = orderTag;
    }

    public long getTotalSprice() {
        return totalSprice;
    }

    public void setTotalSprice(long totalSprice) {
        this.totalSprice = totalSprice;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public List<OrderServer> getOrderServerList() {
        return orderServerList;
    }

    public void setOrderServerList(List<OrderServer> orderServerList) {
        this.orderServerList = orderServerList;
    }

    /**
     * Falls back to an empty string when no car record is attached, so callers never get null from
     * a missing record; a record that is present but has a null plate still returns null.
     */
    public String getPlateNumber() {
        return corderUserCarRo != null ? corderUserCarRo.plateNumber : "";
    }

    public COrderUserCarRo getCorderUserCarRo() {
        return corderUserCarRo;
    }

    public void setCorderUserCarRo(COrderUserCarRo corderUserCarRo) {
        this.corderUserCarRo = corderUserCarRo;
    }

    /**
     * Has no accessors; the enclosing class reaches the private plateNumber field directly.
     */
    public static class COrderUserCarRo {
        private int id;
        private String plateNumber;
    }

    /**
     * One service line of an order: the service name and how many were sold.
     */
    public static class OrderServer {

        private String serverName;
        private int saleNum;

        public int getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(int saleNum) {
            this.saleNum = saleNum;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }
    }
}
