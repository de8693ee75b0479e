package com.lordera.qichechaoren_business.librarypublic.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.product.ItemAttrProdRoListBean;

import java.io.Serializable;
import java.util.List;

/**
 * Item category pro, as the server sends it (filled by Gson).
 * Used by ServiceCreateActivity and ServicePickActivity.
 * Serializable, so it can be passed in Intent extras.
 */
public class ItemCategoryProBean implements Serializable {
    private String categoryName;
    private String serviceSkuName;
    private String categoryDesc;
    private int logoType;
    private String categoryCode;
    private String ppCategoryCode;
    private String pCategoryCode;
    private long id;
    private double minSaleAmt;
    private double maxSaleAmt;
    private List<ItemAttrProdRoListBean> itemAttrProdRoList;

    public String getCategoryName() {
        return categoryName;
    }

    public String getServiceSkuName() {
        return serviceSkuName;
    }

    public String getCategoryDesc() {
        return categoryDesc;
    }

    public int getLogoType() {
        return logoType;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setPpCategoryCode(String ppCategoryCode) {
        this.ppCategoryCode = ppCategoryCode;
    }

    public String getpCategoryCode() {
        return pCategoryCode;
    }

    public void setpCategoryCode(String pCategoryCode) {
        this.pCategoryCode = pCategoryCode;
    }

    public long getId() {
        return id;
    }

    public double getMinSaleAmt() {
        return minSaleAmt;
    }

    public double getMaxSaleAmt() {
        return maxSaleAmt;
    }

    public List<ItemAttrProdRoListBean> getItemAttrProdRoList() {
        return itemAttrProdRoList;
    }
}
