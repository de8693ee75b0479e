/*
 * Holds one discounted goods entry under a privilege: its own string id, the long id of the
 * privilege it belongs to, an int activity price, per-purchase minimum and maximum quantities, and
 * the buyer's remaining and already bought counts. Each getter and setter only reads or writes its
 * field, with no range check.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.goods;

public class PrivilegeGoodsBean {



    private String id;
    private long privilegeId;//所属优惠
    private int privilegePrice;//活动价格
    private int minPurchaseNumber;//一次性最小购买数量
    private int maxPurchaseNumber;//一次性最大购买数量
    private int userSureplusNumber;//用户还可以购买多少件数量
    private int userPurchasedNumber;//当前优惠下，单个商品已购买的数量


    public int getPrivilegePrice() {
        return privilegePrice;
    }

    public void setPrivilegePrice(int privilegePrice) {
        this.privilegePrice = privilegePrice;
    }

    public int getMinPurchaseNumber() {
        return minPurchaseNumber;
    }

    public void setMinPurchaseNumber(int minPurchaseNumber) {
        this.minPurchaseNumber = minPurchaseNumber;
    }

    public int getMaxPurchaseNumber() {
        return maxPurchaseNumber;
    }

    public void setMaxPurchaseNumber(int maxPurchaseNumber) {
        this.maxPurchaseNumber = maxPurchaseNumber;
    }

    /**
     * The remaining and already bought counts are set independently and are never recomputed from
     * each other or from the maximum.
     */
    public int getUserSureplusNumber() {
        return userSureplusNumber;
    }

    public void setUserSureplusNumber(int userSureplusNumber) {
        this.userSureplusNumber = userSureplusNumber;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public long getPrivilegeId() {
        return privilegeId;
    }

    public void setPrivilegeId(long privilegeId) {
        this.privilegeId = privilegeId;
    }

    public int getUserPurchasedNumber() {
        return userPurchasedNumber;
    }

    public void setUserPurchasedNumber(int userPurchasedNumber) {
        this.userPurchasedNumber = userPurchasedNumber;
    }
}
