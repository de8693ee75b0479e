/*
 * Pairs a member privilege limit with a privilege goods entry and a total purchased count, read
 * from JSON as one record.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.goods;

import com.google.gson.annotations.SerializedName;

public class PrivilegeGoodsRelaBean {


    /**
     * Gson reads these two objects from the keys given in SerializedName, so renaming the Java
     * fields leaves the JSON keys unchanged. userAllPurchasedNumber has no annotation and maps by
     * its own field name.
     */
    @SerializedName(value = "bMemberPrivilegeRO")
    private PrivilegeMemberBean privilegeMember;
    @SerializedName(value = "bPrivilegeGoodsRO")
    private PrivilegeGoodsBean privilegeGoods;
    private int userAllPurchasedNumber;


    public PrivilegeGoodsBean getPrivilegeGoods() {
        return privilegeGoods;
    }

    public void setPrivilegeGoods(PrivilegeGoodsBean privilegeGoods) {
        this.privilegeGoods = privilegeGoods;
    }

    public int getUserAllPurchasedNumber() {
        return userAllPurchasedNumber;
    }

    public void setUserAllPurchasedNumber(int userAllPurchasedNumber) {
        this.userAllPurchasedNumber = userAllPurchasedNumber;
    }

    public PrivilegeMemberBean getPrivilegeMember() {
        return privilegeMember;
    }

    public void setPrivilegeMember(PrivilegeMemberBean privilegeMember) {
        this.privilegeMember = privilegeMember;
    }
}
