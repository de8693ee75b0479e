/*
 * Groups CarTypeBean entries under one shortCut key, with accessors and a toString showing both
 * fields.
 */
package com.lordera.qichechaoren_business.find.bean;

import java.util.List;

public class CarTypeGroupBean {

    /**
     * Package-private fields with no declared constructor, so a new group has a null shortCut and
     * a null list until they are set.
     */
    String shortCut;

    List<CarTypeBean> carCategoryROs;

    public String getShortCut() {
        return shortCut;
    }

    public void setShortCut(String shortCut) {
        this.shortCut = shortCut;
    }

    public List<CarTypeBean> getCarCategoryROs() {
        return carCategoryROs;
    }

    public void setCarCategoryROs(List<CarTypeBean> carCategoryROs) {
        this.carCategoryROs = carCategoryROs;
    }

    @Override
    public String toString() {
        return "CarTypeGroupBean{" +
                "shortCut='" + shortCut + '\'' +
                ", carCategoryROs=" + carCategoryROs +
                '}';
    }
}
