/*
 * Holds one store order for the order list and its detail: creation time, status and appointment
 * status with their names, buyer data, goods, service fee, source and channel labels, order id and
 * number, and package and logistics data. Only status and statusName can be changed after
 * creation; all other fields are read-only.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * A store order in the order manager list and detail: buyer, goods, status, fees and logistics.
 */
public class OrderManagerBean {
    private String createTime;
    private String appointStatusName;
    private String statusName;
    private List<GoodBean> goods;
    private String buyerName;
    private String buyerPhone;
    private long serverFee;
    private String sourceProp;
    private String secondChannel;
    /**
     * This numeric id is separate from the String order number held in no.
     */
    private long orderId;
    private String cOrderUserId;
    /**
     * status and appointStatus are separate codes, each with its own name field.
     */
    private int status;
    private int appointStatus;
    private boolean hasPackageInfo;
    private String no;
    private String logisticsDetail;
    private String buyerAddress;
    private String changeStoreReason;
    private String logistics;

    public String getCreateTime() {
        return createTime;
    }

    public String getAppointStatusName() {
        return appointStatusName;
    }

    public String getStatusName() {
        return statusName;
    }

    /**
     * setStatusName and setStatus act independently, so a caller who changes one must also set the
     * other, or the code and its shown name stop matching.
     */
    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public List<GoodBean> getGoods() {
        return goods;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public long getServerFee() {
        return serverFee;
    }

    public String getSourceProp() {
        return sourceProp;
    }

    public String getSecondChannel() {
        return secondChannel;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getcOrderUserId() {
        return cOrderUserId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getAppointStatus() {
        return appointStatus;
    }

    public boolean isHasPackageInfo() {
        return hasPackageInfo;
    }

    public String getNo() {
        return no;
    }

    public String getLogisticsDetail() {
        return logisticsDetail;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public String getChangeStoreReason() {
        return changeStoreReason;
    }

    public String getLogistics() {
        return logistics;
    }
}
