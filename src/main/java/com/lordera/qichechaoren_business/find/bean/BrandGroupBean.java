/*
 * Groups brands under a shortCut key, with accessors and a toString that prints both fields.
 */
package com.lordera.qichechaoren_business.find.bean;

import java.util.List;

/**
 * @类描述：     车辆品牌实体
 */
public class BrandGroupBean {
    /**
     * Package-private fields with no declared constructor; values come from the setters or from
     * direct field access within the package.
     */
    String shortCut;
    List<BrandBean> brandList;

    public String getShortCut() {
        return shortCut;
    }

    public void setShortCut(String shortCut) {
        this.shortCut = shortCut;
    }

    public List<BrandBean> getBrandList() {
        return brandList;
    }

    public void setBrandList(List<BrandBean> brandList) {
        this.brandList = brandList;
    }

    @Override
    public String toString() {
        return "BrandGroupBean{" +
                "shortCut='" + shortCut + '\'' +
                ", brandList=" + brandList +
                '}';
    }
}
