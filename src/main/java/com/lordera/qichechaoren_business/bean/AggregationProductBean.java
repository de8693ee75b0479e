/*
 * Bundles two contact phone strings with a list of second-level category entries for the promoted
 * products. It has no logic: each getter hands back the stored reference, so the list is null
 * until set and is shared with the caller rather than copied.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.ItemCategoryProBean;

/**
 * 爆款居家活动商品
 */
public class AggregationProductBean {
    private String headerPhone;//总部电话
    private String salerPhone;//业务员电话
    private List<ItemCategoryProBean> itemCategoryProdRoLIst; //二级类目列表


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

    public List<ItemCategoryProBean> getItemCategoryProdRoLIst() {
        return itemCategoryProdRoLIst;
    }

    public void setItemCategoryProdRoLIst(List<ItemCategoryProBean> itemCategoryProdRoLIst) {
        this.itemCategoryProdRoLIst = itemCategoryProdRoLIst;
    }
}
