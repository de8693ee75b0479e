/*
 * Holds one purchase order's full detail: status, delivery address, amounts, goods both as a flat
 * list and as groups, logistics text, presale data, action buttons, pickup info and buyer data.
 * Only status has a setter, so it is the one field code can change on an object already built. The
 * nested LogisticsBean here carries only a detail string, and it is a different type from
 * PackageBean.LogisticsBean despite the same simple name.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.order;

import com.lordera.qichechaoren_business.librarypublic.bean.SinceInfoBean;

import java.util.List;

/**
 * Purchase order, as the server sends it (filled by Gson).
 * Used by PurchaseOrderDetailActivity and PurchaseOrderListAdapter.
 */
public class PurchaseOrderBean {
    private int status;
    private AddressRspBean addressRsp;
    /**
     * goodsList and goodsGroupList are independent. Neither is derived from the other in this
     * class.
     */
    private List<GoodsBean> goodsList;
    private String statusName;
    /**
     * The amount fields are whole-number longs taken as sent. Nothing here computes realCost from
     * originalCost, sendPrice, discount, couponMoney or payDiscount.
     */
    private long originalCost;
    private long sendPrice;
    private long discount;
    private long couponMoney;
    private long realCost;
    private String no;
    private String createTime;
    private boolean packageSkuFlag;
    /**
     * Resolves to the nested PurchaseOrderBean.LogisticsBean, not PackageBean.LogisticsBean,
     * because the nested name shadows it inside this class.
     */
    private LogisticsBean logistics;
    /**
     * A String here, while GoodsOrderBean and PackageBean.LogisticsBean use long ids.
     */
    private String id;
    private int type;
    private PreSaleBean preSaleVo;
    private int totalNum;
    private List<GoodGroupListBean> goodsGroupList;
    private List<PurchaseOrderBtnBean> orderButtonVoList;
    /**
     * A long, unlike createTime, which is kept as a string; its unit is not stated here.
     */
    private long payEndTime;
    private String buyerNote;
    /**
     * SinceInfoBean comes from the parent bean package, not from this order package.
     */
    private SinceInfoBean sinceInfoVo;
    private String sendName;
    private long payDiscount;
    private String buyerPhone;

    public int getStatus() {
        return status;
    }

    /**
     * Changes only status; statusName keeps its old text unless it is set some other way.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    public AddressRspBean getAddressRsp() {
        return addressRsp;
    }

    public List<GoodsBean> getGoodsList() {
        return goodsList;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getOriginalCost() {
        return originalCost;
    }

    public long getSendPrice() {
        return sendPrice;
    }

    public long getDiscount() {
        return discount;
    }

    public long getCouponMoney() {
        return couponMoney;
    }

    public long getRealCost() {
        return realCost;
    }

    public String getNo() {
        return no;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isPackageSkuFlag() {
        return packageSkuFlag;
    }

    public LogisticsBean getLogistics() {
        return logistics;
    }

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public PreSaleBean getPreSaleVo() {
        return preSaleVo;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public List<GoodGroupListBean> getGoodsGroupList() {
        return goodsGroupList;
    }

    public List<PurchaseOrderBtnBean> getOrderButtonVoList() {
        return orderButtonVoList;
    }

    public long getPayEndTime() {
        return payEndTime;
    }

    public String getBuyerNote() {
        return buyerNote;
    }

    public SinceInfoBean getSinceInfoVo() {
        return sinceInfoVo;
    }

    public String getSendName() {
        return sendName;
    }

    public long getPayDiscount() {
        return payDiscount;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    /**
     * An address rsp entry of PurchaseOrderBean.
     * Used by PurchaseOrderDetailActivity.
     */
    public static class AddressRspBean {
        private String name;
        private String mobile;
        private String address;

        public String getName() {
            return name;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }
    }

    /**
     * A logistics entry of PurchaseOrderBean.
     * Used by PurchaseOrderDetailActivity.
     */
    public static class LogisticsBean {
        /**
         * The only field of this nested type; it has no orderId or detail, unlike the package
         * logistics type.
         */
        private String logisticsDetail;

        public String getLogisticsDetail() {
            return logisticsDetail;
        }
    }
}
