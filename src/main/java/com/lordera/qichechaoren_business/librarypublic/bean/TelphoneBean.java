/*
 * Holds two phone-number strings, one tied to the owning user and one to the store, behind plain
 * accessors that store whatever they are given without checks.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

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
