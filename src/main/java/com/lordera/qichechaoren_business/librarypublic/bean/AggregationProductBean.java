/*
 * Data holder for a product panel: a header value, a phone number used for non-employee accounts,
 * and a list of ItemCategoryProBean entries, all exposed through plain accessors.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * Function:
 * 营销流程产品订单顾问显示的产品列表
 */

public class AggregationProductBean {

    /**
     * 面板头像
     */
    private String headerPhone;

    /**
     * 非员工账号的电话号码.
     */
    private String salerPhone;

    /**
     * 产品列表
     */
    private List<ItemCategoryProBean> itemCategoryProdRoLIst;

    public String getHeaderPhone() {
        return headerPhone;
    }

    public void setHeaderPhone(String headerPhone) {
        this.headerPhone = headerPhone;
    }

    public String getSalerPhone() {
        return salerPhone;
    }

    public void setSalerPhone(String salerPhone) {
        this.salerPhone = salerPhone;
    }

    /**
     * Returns the stored list itself; it is null until set.
     */
    public List<ItemCategoryProBean> getItemCategoryProdRoLIst() {
        return itemCategoryProdRoLIst;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show through the getter.
     */
    public void setItemCategoryProdRoLIst(List<ItemCategoryProBean> itemCategoryProdRoLIst) {
        this.itemCategoryProdRoLIst = itemCategoryProdRoLIst;
    }
}
