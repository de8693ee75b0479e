/*
 * Extends PurchaseOrderBean with after-sale refund details: an after-sale id, an order number, a
 * status name, a refund total and two permission flags. All additions are plain fields with
 * getters and setters, and whatever the parent class holds is inherited unchanged.
 */
package com.lordera.qichechaoren_business.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;

public class PurchaseRefundOrderBean extends PurchaseOrderBean {

    private long afterSaleId;//售后单,
    private String orderNo;//订单号
    private String refundStatusName;//售后退款状态名称,
    /**
     * refundSum is a double, so a decimal amount such as 0.1 is not held exactly. Formatting it
     * for display is left to the callers.
     */
    private double refundSum;//退款总额

    /**
     * Both flags default to false, so a record where they are never set allows neither action.
     */
    private boolean appReturn;//可否申请退货
    private boolean appCancel;//可否撤销退货


    public long getAfterSaleId() {
        return afterSaleId;
    }

    public void setAfterSaleId(long afterSaleId) {
        this.afterSaleId = afterSaleId;
    }

    public String getRefundStatusName() {
        return refundStatusName;
    }

    public void setRefundStatusName(String refundStatusName) {
        this.refundStatusName = refundStatusName;
    }

    public double getRefundSum() {
        return refundSum;
    }

    public void setRefundSum(double refundSum) {
        this.refundSum = refundSum;
    }

    public boolean isAppReturn() {
        return appReturn;
    }

    public void setAppReturn(boolean appReturn) {
        this.appReturn = appReturn;
    }

    public boolean isAppCancel() {
        return appCancel;
    }

    public void setAppCancel(boolean appCancel) {
        this.appCancel = appCancel;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

}
