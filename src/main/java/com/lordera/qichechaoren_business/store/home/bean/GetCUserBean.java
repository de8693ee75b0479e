/*
 * Holds a total and an increment count; StoreModelImpl.getCUserCount parses its response body into
 * this bean.
 */
package com.lordera.qichechaoren_business.store.home.bean;

public class GetCUserBean {

    private int total;
    private int increment;

    public int getIncrement() {
        return increment;
    }

    public void setIncrement(int increment) {
        this.increment = increment;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
