/*
 * Collects the fields of an order-submission request: delivery address and receiver, coupon,
 * shipping cost, points used, invoice id and the per-goods order entries. It only stores values;
 * no field is checked or derived.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderReqListBean;

/**
 * 提交订单
 */

public class SubmitRequestBodyBean {

    /**
     * Fields have package access, so classes in this package can read or write them without the
     * accessors.
     */
    long addressId;//顾客地址ID
    String buyerName;//顾客地址的收货人姓名，如果填地址参数、此参数必填写
    String buyerPhone;//顾客地址的收货人电话，如果填地址参数、此参数必填写
    /**
     * Unset int ids and counts read as 0; nothing here tells that apart from a real value of 0.
     */
    int couponId;//优惠券ID
    double emsCost;//物流价格
    int pointNum;//使用的积分数量
    int receiptId;//发票ID
    List<OrderReqListBean> goodsOrderReqList;//	商品订单信息

    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    public int getPointNum() {
        return pointNum;
    }

    public void setPointNum(int pointNum) {
        this.pointNum = pointNum;
    }

    public double getEmsCost() {
        return emsCost;
    }

    public void setEmsCost(double emsCost) {
        this.emsCost = emsCost;
    }

    public int getReceiptId() {
        return receiptId;
    }

    public void setReceiptId(int receiptId) {
        this.receiptId = receiptId;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public void setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
    }

    /**
     * The accessor pair names the property goodsOrderReqListBean while the field is
     * goodsOrderReqList, so field-based and accessor-based mappings see different names.
     */
    public List<OrderReqListBean> getGoodsOrderReqListBean() {
        return goodsOrderReqList;
    }

    public void setGoodsOrderReqListBean(List<OrderReqListBean> goodsOrderReqListBean) {
        this.goodsOrderReqList = goodsOrderReqListBean;
    }

    public long getAddressId() {
        return addressId;
    }

    public void setAddressId(long addressId) {
        this.addressId = addressId;
    }

}
