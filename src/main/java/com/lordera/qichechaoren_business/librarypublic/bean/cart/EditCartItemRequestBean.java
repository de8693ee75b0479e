/*
 * Builds one cart line for a request. The id, quantity and promotion id are fixed at construction,
 * privilegeId is optional, and select, cityId and areaId are set afterwards.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cart;

/**
 * One cart line sent when editing the cart or asking for the reduced price (serialised to JSON).
 */
public class EditCartItemRequestBean {
    private int select;
    private int cityId;
    private int areaId;
    private String id;
    private int quantity;
    private String promotionId;
    private String privilegeId;

    /**
     * Leaves privilegeId null and select, cityId and areaId at 0 until their setters are called.
     */
    public EditCartItemRequestBean(String id, int quantity, String promotionId) {
        this.id = id;
        this.quantity = quantity;
        this.promotionId = promotionId;
    }

    public EditCartItemRequestBean(String id, int quantity, String promotionId, String privilegeId) {
        this(id, quantity, promotionId);
        this.privilegeId = privilegeId;
    }

    public void setSelect(int select) {
        this.select = select;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }
}
