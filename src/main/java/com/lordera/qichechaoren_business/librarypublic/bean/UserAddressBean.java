package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * User address, as the server sends it (filled by Gson).
 * Used by InvoiceMakeActivity.
 */
public class UserAddressBean {
    private long id;
    private String userName;
    private String phone;
    private String addreddDetail;

    public long getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getPhone() {
        return phone;
    }

    public String getAddreddDetail() {
        return addreddDetail;
    }
}
