/*
 * Holds one cart line: item identifiers, purchase quantity, a status code and description, and
 * several UI-state flags for buying, deleting, editing, greying out and promotion eligibility. The
 * item's display and pricing details come from the nested CartGoodsVo in itemVO. Accessors are
 * plain reads and writes; no method changes one field based on another.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.cart;

public class CartGoodsBean {
    private long id; //标识id
    /**
     * itemId here is a String, while CartGoodsVo.itemId is a long, so matching the two needs a
     * conversion.
     */
    private String itemId;
    private int quantity;  // 购买数量
    private int userId;
    /**
     * incrQuantity and lessQuantity are stored flags only; nothing here changes quantity when they
     * are set.
     */
    private boolean incrQuantity;
    private boolean lessQuantity;
    private int code;//商品状态码
    private String desc;
    /**
     * selectBuy and selectDelete are tracked separately, so an item can be marked for one without
     * the other.
     */
    private boolean selectBuy;
    private boolean selectDelete;
    /**
     * Starts at -1 rather than 0, so a value that was never written can be told apart from a
     * stored 0.
     */
    private int tempQuantity = -1;
    private long totalPrice;
    private CartGoodsVo itemVO;
    private boolean meetPromoReqmnt = false;//是否是购物车的商品是否满足价格促销规则
    private boolean isOnEdit = false;//是否开始编辑购物车商品
    /**
     * Also starts at -1, which differs from index 0, so an unset group position can be told apart
     * from the first group.
     */
    private int groupPosition = -1;
    private boolean toGray;

    public boolean isToGray() {
        return toGray;
    }

    public void setToGray(boolean toGray) {
        this.toGray = toGray;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isIncrQuantity() {
        return incrQuantity;
    }

    public void setIncrQuantity(boolean incrQuantity) {
        this.incrQuantity = incrQuantity;
    }

    public boolean isLessQuantity() {
        return lessQuantity;
    }

    public void setLessQuantity(boolean lessQuantity) {
        this.lessQuantity = lessQuantity;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public boolean isSelectBuy() {
        return selectBuy;
    }

    public void setSelectBuy(boolean selectBuy) {
        this.selectBuy = selectBuy;
    }

    public boolean isSelectDelete() {
        return selectDelete;
    }

    public void setSelectDelete(boolean selectDelete) {
        this.selectDelete = selectDelete;
    }

    public int getTempQuantity() {
        return tempQuantity;
    }

    public void setTempQuantity(int tempQuantity) {
        this.tempQuantity = tempQuantity;
    }

    public long getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(long totalPrice) {
        this.totalPrice = totalPrice;
    }

    public CartGoodsVo getItemVO() {
        return itemVO;
    }

    public void setItemVO(CartGoodsVo itemVO) {
        this.itemVO = itemVO;
    }

    public boolean isOnEdit() {
        return isOnEdit;
    }

    public void setIsOnEdit(boolean isOnEdit) {
        this.isOnEdit = isOnEdit;
    }

    public boolean isMeetPromoReqmnt() {
        return meetPromoReqmnt;
    }

    public void setMeetPromoReqmnt(boolean meetPromoReqmnt) {
        this.meetPromoReqmnt = meetPromoReqmnt;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }
}
