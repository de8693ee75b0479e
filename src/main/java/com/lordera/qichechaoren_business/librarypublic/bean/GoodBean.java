/*
 * Maps one goods or order line of the server's answer, filled by Gson by field name. Renaming a
 * field changes which JSON key it reads, and any key the server leaves out stays null, 0 or false.
 * Ids are partly strings and partly ints, and the money amounts are plain longs with no conversion
 * done here.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * Good, as the server sends it (filled by Gson).
 * Used by LanroRexPresenter and LanroRexActivity.
 */
public class GoodBean {
    /**
     * orderId is a string here, while serverOrderId below is an int; they are separate fields
     * filled from separate keys.
     */
    private String orderId;
    private int categoryId;
    private int brandId;
    /**
     * Amounts are stored as the raw long the server sends; a missing amount reads as 0, which
     * cannot be told apart from a real 0.
     */
    private long serverPrice;
    private int saleNum;
    private String privilegeId;
    private long comboNum;
    private String packageId;
    private String promotionId;
    private String goodsName;
    private String img;
    /**
     * Null when the answer has no tag list; callers must check before iterating.
     */
    private List<String> promotionTagList;
    private long saleCost;
    private int preSaleState;
    private String preGoodDesc;
    private int serverOrderId;
    private String serverStatProp;
    private String orderStatusName;
    private String preLabel;
    private long preSaleGoodrice;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public long getServerPrice() {
        return serverPrice;
    }

    public void setServerPrice(long serverPrice) {
        this.serverPrice = serverPrice;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public String getPrivilegeId() {
        return privilegeId;
    }

    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    /**
     * Only readable here; it is filled by Gson alone.
     */
    public long getComboNum() {
        return comboNum;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId(String promotionId) {
        this.promotionId = promotionId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<String> getPromotionTagList() {
        return promotionTagList;
    }

    /**
     * Stores the list given, so later changes to that list show through this object.
     */
    public void setPromotionTagList(List<String> promotionTagList) {
        this.promotionTagList = promotionTagList;
    }

    public long getSaleCost() {
        return saleCost;
    }

    /**
     * Lets the client set the pre-sale fields itself after parsing, along with preGoodDesc,
     * preLabel and preSaleGoodrice below.
     */
    public void setPreSaleState(int preSaleState) {
        this.preSaleState = preSaleState;
    }

    public void setPreGoodDesc(String preGoodDesc) {
        this.preGoodDesc = preGoodDesc;
    }

    public int getServerOrderId() {
        return serverOrderId;
    }

    public String getServerStatProp() {
        return serverStatProp;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public void setPreLabel(String preLabel) {
        this.preLabel = preLabel;
    }

    /**
     * Like the other amounts, taken as a raw long with no rounding or unit change.
     */
    public void setPreSaleGoodrice(long preSaleGoodrice) {
        this.preSaleGoodrice = preSaleGoodrice;
    }
}
