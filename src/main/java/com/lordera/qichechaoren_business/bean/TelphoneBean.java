/*
 * Holds two phone numbers as strings, one tied to the owning user and one for the store, with
 * plain accessors and no format checks.
 */
package com.lordera.qichechaoren_business.bean;

public class TelphoneBean {

    private String belongUserPhone;
    private String storeMobile;

    public String getBelongUserPhone() {
        return belongUserPhone;
    }

    public void setBelongUserPhone(String belongUserPhone) {
        this.belongUserPhone = belongUserPhone;
    }

    public String getStoreMobile() {
        return storeMobile;
    }

    public void setStoreMobile(String storeMobile) {
        this.storeMobile = storeMobile;
    }
}
