/*
 * Holds the two values of a return-goods request, the order number and the after-sale order id,
 * both set once in the constructor.
 */
package com.lordera.qichechaoren_business.order.purchase_order.args;

/**
 * 申请退货参数
 */
public class ReturnGoodsArgs {
    private String orderNo;//	订单编号
    private long afterSaleId;//	售后订单id

    public  ReturnGoodsArgs(String orderNo,long afterSaleId){
        this.orderNo = orderNo;
        this.afterSaleId = afterSaleId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public long getAfterSaleId() {
        return afterSaleId;
    }
}
