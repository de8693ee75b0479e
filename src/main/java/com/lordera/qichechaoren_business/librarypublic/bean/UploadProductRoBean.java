/*
 * Holds one service product being created or edited: its name, category code, two amounts, ids and
 * a list of attribute entries. Apart from the attribute list, the class has setters only, so a
 * caller fills it field by field and nothing in this class reads the values back. Attribute
 * entries are added to the list returned by getSkuAttrProdRoList, since that list has no setter.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * Upload product ro, as the server sends it (filled by Gson).
 * Used by ServiceEditActivity and ServiceCreateActivity.
 */
public class UploadProductRoBean {
    /**
     * Starts as an empty ArrayList, so an object built with new returns a non-null list that
     * callers can add entries to directly.
     */
    private List<SkuAttrProdRoListBean> skuAttrProdRoList = new java.util.ArrayList<>();
    private long marketAmt;
    private String productName;
    private String categoryCode;
    private long saleAmt;
    /**
     * An int, unlike productId which is a long, so a value outside the int range cannot be stored
     * here.
     */
    private int serviceSkuId;
    private long productId;

    public List<SkuAttrProdRoListBean> getSkuAttrProdRoList() {
        return skuAttrProdRoList;
    }

    public void setMarketAmt(long marketAmt) {
        this.marketAmt = marketAmt;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setSaleAmt(long saleAmt) {
        this.saleAmt = saleAmt;
    }

    public void setServiceSkuId(int serviceSkuId) {
        this.serviceSkuId = serviceSkuId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * A sku attr prod ro list entry of UploadProductRoBean.
     * Used by ServiceCreateActivity and ServiceEditActivity.
     */
    public static class SkuAttrProdRoListBean {
        private long attrId;
        private String attrName;
        private long attrValueId;
        private String attrValue;

        public void setAttrId(long attrId) {
            this.attrId = attrId;
        }

        public void setAttrName(String attrName) {
            this.attrName = attrName;
        }

        public void setAttrValueId(long attrValueId) {
            this.attrValueId = attrValueId;
        }

        public void setAttrValue(String attrValue) {
            this.attrValue = attrValue;
        }
    }
}
