/*
 * Extends the stock-count line with what an outbound line also needs: commission, cost and sale
 * price, barcode, plate number, and picked, pending, outbound and still-returnable counts. It
 * inherits every count-line field and accessor, so one object carries both sets. The accessors
 * here only read and write this class's own fields.
 */
package com.lordera.qichechaoren_business.workorder.inventory.bean;

import java.io.Serializable;

/**
 * 出库单商品明细
 *
 */
public class OutStockItemBean extends InventoryItemBean implements Serializable{
    /**
     * Separate from the parent's id, since each class in the hierarchy is version-checked on its
     * own when deserialized.
     */
    private static final long serialVersionUID = 1470327747335699022L;
    private Long awardAmount;//提成
    private Long costPrice;//成本价
    private Long salePrice;//售价
    private String barCode;//条形码
    private String plateNumber;//车牌
    /**
     * These three counts are primitive int, so they start at 0 and are never null. No method here
     * keeps them consistent with each other.
     */
    private int receiveItemNum;//已领
    private int outNum;//出库数量
    private int pendingItemNum;//待领
    /**
     * This one is boxed, so unlike the counts above it starts as null and must be checked before
     * unboxing.
     */
    private Integer canReturnNum;//还可退数量

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public Long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Long salePrice) {
        this.salePrice = salePrice;
    }

    public Long getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(Long awardAmount) {
        this.awardAmount = awardAmount;
    }

    public Long getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Long costPrice) {
        this.costPrice = costPrice;
    }

    public String getBarCode() {
        return barCode;
    }

    public void setBarCode(String barCode) {
        this.barCode = barCode;
    }

    public Integer getCanReturnNum() {
        return canReturnNum;
    }

    public void setCanReturnNum(Integer canReturnNum) {
        this.canReturnNum = canReturnNum;
    }

    public int getOutNum() {
        return outNum;
    }

    public void setOutNum(int outNum) {
        this.outNum = outNum;
    }

    public int getReceiveItemNum(){
        return receiveItemNum;
    }

    public void setReceiveItemNum(int receiveItemNum){
        this.receiveItemNum = receiveItemNum;
    }

    public int getPendingItemNum(){
        return pendingItemNum;
    }

    public void setPendingItemNum(int pendingItemNum){
        this.pendingItemNum = pendingItemNum;
    }
}
