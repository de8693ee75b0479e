/*
 * Extends PurchaseOrderBean with refund fields: an after-sale id, order number, refund status name
 * and sum, and two flags saying whether the return and cancel buttons are shown.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.order;

public class PurchaseRefundOrderBean extends PurchaseOrderBean {

    private long afterSaleId;//售后id

    //超出的属性
    private String orderNo;//订单编号
    private String refundStatusName;
    /**
     * The refund sum is a long integer with no unit set in this class; unset, it reads 0.
     */
    private long refundSum;
    /**
     * Both flags default to false, so neither button shows until a setter turns it on.
     */
    private boolean appReturn; //退货按钮 :true显示，false不显示
    private boolean appCancel; //撤销按钮 :true显示，false不显示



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

    public long getRefundSum() {
        return refundSum;
    }

    public void setRefundSum(long refundSum) {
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
