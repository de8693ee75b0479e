/*
 * Serializable header of one outbound or picking order, holding its number, time, picker name and
 * order id as unchecked strings.
 */
package com.lordera.qichechaoren_business.workorder.inventory.bean;

import java.io.Serializable;

/**
 * 出库单
 *
 */
public class OutStockBean implements Serializable{

    /**
     * Own stream version id; changing it breaks reading objects serialized under the old one.
     */
    private static final long serialVersionUID = 6245291303319724622L;
    private String storeOrderNo;//出库单号/领料单号
    private String orderTime;//出库单时间
    private String adviserName;//领料员名称
    /**
     * Unlike the Long ids elsewhere in this package, the order id is a String.
     */
    private String orderId;//领料Id

    public String getStoreOrderNo() {
        return storeOrderNo;
    }

    public void setStoreOrderNo(String storeOrderNo) {
        this.storeOrderNo = storeOrderNo;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }
}
