/*
 * Pairs a name with a list of CarBrandBean entries.
 */
package com.lordera.qichechaoren_business.find.bean;

import java.util.List;

/**
 * 常用品牌
 */

public class CarBrandTopBean {

    private String manufacturerName;

    private List<CarBrandBean> carCategoryROlist;

    /**
     * The accessors named for category name read and write manufacturerName, and those named for
     * ROs read and write carCategoryROlist.
     */
    public String getCarCategoryName() {
        return manufacturerName;
    }

    public void setCarCategoryName(String carCategoryName) {
        this.manufacturerName = carCategoryName;
    }

    public List<CarBrandBean> getCarCategoryROs() {
        return carCategoryROlist;
    }

    public void setCarCategoryROs(List<CarBrandBean> carCategoryROs) {
        this.carCategoryROlist = carCategoryROs;
    }

}
