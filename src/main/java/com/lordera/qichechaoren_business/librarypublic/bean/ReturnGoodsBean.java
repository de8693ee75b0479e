package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Return goods, as the server sends it (filled by Gson).
 * Used by ReturnGoodsActivity.
 */
public class ReturnGoodsBean {
    private String address;
    private String linkMan;
    private String linkPhone;
    private String remark;

    public String getAddress() {
        return address;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public String getRemark() {
        return remark;
    }
}
