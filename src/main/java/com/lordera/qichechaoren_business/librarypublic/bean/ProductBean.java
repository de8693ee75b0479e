/*
 * Holds one product for editing: its ids, category code, the allowed sale price range, sale and
 * market amounts, name, attribute list, description, status text and reason. Fields are read-only
 * through getters.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.product.ItemAttrProdRoListBean;

import java.util.List;

/**
 * Product, as the server sends it (filled by Gson).
 * Used by ServiceEditActivity.
 */
public class ProductBean {
    private long productId;
    private String categoryCode;
    /**
     * The range bounds are doubles while saleAmt and marketAmt are longs, and nothing here checks
     * that saleAmt lies in the range: with a range of 10.0 to 50.0, a saleAmt of 60 is kept as is.
     */
    private double maxSaleAmt;
    private double minSaleAmt;
    private long saleAmt;
    private long marketAmt;
    private String productName;
    private long serviceSkuId;
    private List<ItemAttrProdRoListBean> itemAttrList;
    private String productDesc;
    private String productStatusDesc;
    private String reason;

    public long getProductId() {
        return productId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public double getMaxSaleAmt() {
        return maxSaleAmt;
    }

    public double getMinSaleAmt() {
        return minSaleAmt;
    }

    public long getSaleAmt() {
        return saleAmt;
    }

    public long getMarketAmt() {
        return marketAmt;
    }

    public String getProductName() {
        return productName;
    }

    public long getServiceSkuId() {
        return serviceSkuId;
    }

    public List<ItemAttrProdRoListBean> getItemAttrList() {
        return itemAttrList;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public String getProductStatusDesc() {
        return productStatusDesc;
    }

    public String getReason() {
        return reason;
    }
}
