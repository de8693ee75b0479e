/*
 * Holds one category name and id pair that is set in the constructor, can be read or replaced
 * through accessors, and is printed in full by toString.
 */
package com.lordera.qichechaoren_business.find.bean;

/**
 * @类描述：     选择车型历史车型
 */
public class CarHistoryBean {
    private String carCategoryName;
    private int carCategoryId;

    /**
     * Both values are required up front; declaring this constructor means the class has no empty
     * one.
     */
    public CarHistoryBean(String carCategoryName, int carCategoryId) {
        this.carCategoryName = carCategoryName;
        this.carCategoryId = carCategoryId;
    }

    public String getCarCategoryName() {
        return carCategoryName;
    }

    public void setCarCategoryName(String carCategoryName) {
        this.carCategoryName = carCategoryName;
    }

    public int getCarCategoryId() {
        return carCategoryId;
    }

    public void setCarCategoryId(int carCategoryId) {
        this.carCategoryId = carCategoryId;
    }

    @Override
    public String toString() {
        return "CarHistoryBean{" +
                "carCategoryName='" + carCategoryName + '\'' +
                ", carCategoryId=" + carCategoryId +
                '}';
    }
}
