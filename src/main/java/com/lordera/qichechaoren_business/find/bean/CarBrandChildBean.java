/*
 * Pairs a category name with its list of CarBrandBean entries, exposed through accessors and a
 * toString.
 */
package com.lordera.qichechaoren_business.find.bean;

import java.util.List;

public class CarBrandChildBean {

    private String carCategoryName;

    private List<CarBrandBean> carCategoryROs;

    public String getCarCategoryName() {
        return carCategoryName;
    }

    public void setCarCategoryName(String carCategoryName) {
        this.carCategoryName = carCategoryName;
    }

    public List<CarBrandBean> getCarCategoryROs() {
        return carCategoryROs;
    }

    public void setCarCategoryROs(List<CarBrandBean> carCategoryROs) {
        this.carCategoryROs = carCategoryROs;
    }

    @Override
    public String toString() {
        // The printed label is InfoBean rather than the class name, so log searches must match
        // that label.
        return "InfoBean{" +
                "carCategoryName='" + carCategoryName + '\'' +
                ", carCategoryROs=" + carCategoryROs +
                '}';
    }
}
