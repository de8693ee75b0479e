/*
 * Upload form of a part: it has the same fields as Fittings except applyNum and outRule. The four
 * amounts become Money objects and itemId becomes a boxed Long. The static factory copies a
 * Fittings field by field into a new instance, so any field added to both classes must also be
 * copied there.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import com.lordera.qichechaoren_business.workorder.lorbevio.bean.Money;

public class FittingsUpload {
    /**
     * One of four Money amounts; the factory fills each from the matching long in Fittings through
     * setCent.
     */
    private Money avgCostPrice;
    private String channelName;
    private int channel;
    private int warnStock;
    private String manufactoryCode;
    private int brandId;
    private String brandName;
    private Money awardAmount;
    private String categoryCode;
    private String categoryName;
    private Money costPrice;
    private String createPerson;
    private long id;
    private String itemName;
    private String pfSkuCode;
    private String remarks;
    /**
     * Boxed, unlike the primitive itemId in Fittings; the factory always sets it, so an instance
     * built there never has null here.
     */
    private Long itemId;
    private int saleNum;
    private Money salePrice;
    private String skuCode;
    private long skuId;
    private int stockNumber;
    private long storeId;
    private String unit;
    private String updatePerson;
    private String updateTime;
    private String workerId;
    private String workerName;

    /**
     * Static factory that shares the class's name; each call returns a new instance with a
     * separate Money object per amount, so no two uploads share one. For example, a Fittings with
     * avgCostPrice 1250 produces an avgCostPrice Money whose cent value is 1250. applyNum and
     * outRule are not copied.
     */
    public static FittingsUpload FittingsUpload(Fittings fitting) {
        FittingsUpload fittingsUpload = new FittingsUpload();
        Money avg = new Money();
        avg.setCent(fitting.getAvgCostPrice());
        fittingsUpload.setAvgCostPrice(avg);
        fittingsUpload.setChannelName(fitting.getChannelName());
        fittingsUpload.setChannel(fitting.getChannel());
        fittingsUpload.setWarnStock(fitting.getWarnStock());
        fittingsUpload.setManufactoryCode(fitting.getManufactoryCode());
        fittingsUpload.setBrandId(fitting.getBrandId());
        fittingsUpload.setBrandName(fitting.getBrandName());
        Money awardAmount = new Money();
        awardAmount.setCent(fitting.getAwardAmount());
        fittingsUpload.setAwardAmount(awardAmount);
        fittingsUpload.setCategoryCode(fitting.getCategoryCode());
        fittingsUpload.setCategoryName(fitting.getCategoryName());
        Money costPrice = new Money();
        costPrice.setCent(fitting.getCostPrice());
        fittingsUpload.setCostPrice(costPrice);
        fittingsUpload.setCreatePerson(fitting.getCreatePerson());
        fittingsUpload.setId(fitting.getId());
        fittingsUpload.setItemName(fitting.getItemName());
        fittingsUpload.setPfSkuCode(fitting.getPfSkuCode());
        fittingsUpload.setRemarks(fitting.getRemarks());
        // Falls back to the part's own id when it has no positive item id. For example, itemId 42
        // gives 42, while itemId 0 with id 88 gives 88; a negative itemId also falls back.
        if (fitting.getItemId() > 0) {
            fittingsUpload.setItemId(fitting.getItemId());
        } else {
            fittingsUpload.setItemId(fitting.getId());
        }
        fittingsUpload.setSaleNum(fitting.getSaleNum());
        // Builds the sale price the same way as the other amounts: a new Money whose cent value is
        // the raw long from Fittings.
        Money salePrice = new Money();
        salePrice.setCent(fitting.getSalePrice());
        fittingsUpload.setSalePrice(salePrice);
        fittingsUpload.setSkuCode(fitting.getSkuCode());
        fittingsUpload.setSkuId(fitting.getSkuId());
        fittingsUpload.setStockNumber(fitting.getStockNumber());
        fittingsUpload.setStoreId(fitting.getStoreId());
        fittingsUpload.setUnit(fitting.getUnit());
        fittingsUpload.setUpdatePerson(fitting.getUpdatePerson());
        fittingsUpload.setUpdateTime(fitting.getUpdateTime());
        fittingsUpload.setWarnStock(fitting.getWarnStock());
        fittingsUpload.setWorkerId(fitting.getWorkerId());
        fittingsUpload.setWorkerName(fitting.getWorkerName());
        return fittingsUpload;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Money getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(Money costPrice) {
        this.costPrice = costPrice;
    }

    public Money getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(Money awardAmount) {
        this.awardAmount = awardAmount;
    }

    public String getWorkerId() {
        return workerId;
    }

    public void setWorkerId(String workerId) {
        this.workerId = workerId;
    }

    public int getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(int saleNum) {
        this.saleNum = saleNum;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getWorkerName() {
        return workerName;
    }

    public void setWorkerName(String workerName) {
        this.workerName = workerName;
    }

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public int getWarnStock() {
        return warnStock;
    }

    public void setWarnStock(int warnStock) {
        this.warnStock = warnStock;
    }

    public String getManufactoryCode() {
        return manufactoryCode;
    }

    public void setManufactoryCode(String manufactoryCode) {
        this.manufactoryCode = manufactoryCode;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(int stockNumber) {
        this.stockNumber = stockNumber;
    }

    public String getPfSkuCode() {
        return pfSkuCode;
    }

    public void setPfSkuCode(String pfSkuCode) {
        this.pfSkuCode = pfSkuCode;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public Money getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Money salePrice) {
        this.salePrice = salePrice;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public Money getAvgCostPrice() {
        return avgCostPrice;
    }

    public void setAvgCostPrice(Money avgCostPrice) {
        this.avgCostPrice = avgCostPrice;
    }
}
