/*
 * Holds one product line of a stock-in request: the item, its supplier, quantity, tax rate, cost
 * prices and target warehouse and cabinet, all read and written through plain getters and setters.
 * Both cost prices start at -1 instead of 0. The warehouse and cabinet ids are boxed Longs whose
 * getters turn null into 0, so callers always receive a primitive long.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

public class AddInStorageDetailRO {

    /**
     * 商品品名
     */
    private String itemName;

    /**
     * 商品主键id(必填)
     */
    private long itemId;
    /**
     * 含税成本价
     */
    private long costPrice = -1;

    /**
     * 不含税成本价
     */
    private long noTaxCostPrice = -1;

    /**
     * 批号(非必填)
     */
    private int batchNum;

    /**
     * 供应商编码(必填)
     * 批发编码
     */
    private long supplier;

    /**
     * 供应商名称
     */
    private String supplierName;

    /**
     * 批发item_id(必填)
     */
    private long skuId;

    /**
     * 进货数量(必填)
     * 出入库数量
     */
    private int inNumberLimit;

    /**
     * 税率(必填)
     */
    private int taxRate;

    /**
     * 仓位id(必填)
     */
    private Long warehouseCabinetId;

    /**
     * Boxed so an object with no warehouse has null here; the getter hides this and reports such
     * an object as warehouse 0.
     */
    private Long warehouseId;

    private String productionTime;

    private String warehouseName;

    private String warehouseCabinetName;

    private int outRule;

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public long getItemId() {
        return itemId;
    }

    public void setItemId(long itemId) {
        this.itemId = itemId;
    }

    /**
     * Returns -1 until setCostPrice is called, so an untouched object differs from one whose
     * tax-inclusive price was set to zero.
     */
    public long getCostPrice() {
        return costPrice;
    }

    public void setCostPrice(long costPrice) {
        this.costPrice = costPrice;
    }

    /**
     * Starts at -1 like the tax-inclusive price and stays there until this setter's counterpart is
     * called.
     */
    public long getNoTaxCostPrice() {
        return noTaxCostPrice;
    }

    public void setNoTaxCostPrice(long noTaxCostPrice) {
        this.noTaxCostPrice = noTaxCostPrice;
    }

    public int getBatchNum() {
        return batchNum;
    }

    public void setBatchNum(int batchNum) {
        this.batchNum = batchNum;
    }

    public long getSupplier() {
        return supplier;
    }

    public void setSupplier(long supplier) {
        this.supplier = supplier;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getInNumberLimit() {
        return inNumberLimit;
    }

    public void setInNumberLimit(int inNumberLimit) {
        this.inNumberLimit = inNumberLimit;
    }

    public int getTaxRate() {
        return taxRate;
    }

    public void setTaxRate(int taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * Maps an unset cabinet to 0L so the unboxing in the return cannot throw; for example, a
     * never-set field returns 0 and a cabinet set to 17 returns 17.
     */
    public long getWarehouseCabinetId() {
        return warehouseCabinetId == null ? 0L : warehouseCabinetId;
    }

    /**
     * Takes a primitive long, so once this is called the boxed field can no longer be null.
     */
    public void setWarehouseCabinetId(long warehouseCabinetId) {
        this.warehouseCabinetId = warehouseCabinetId;
    }

    /**
     * Same null-to-0L rule as the cabinet id: an unset warehouse reads as 0.
     */
    public long getWarehouseId() {
        return warehouseId == null ? 0L : warehouseId;
    }

    public void setWarehouseId(long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public String getProductionTime() {
        return productionTime;
    }

    public void setProductionTime(String productionTime) {
        this.productionTime = productionTime;
    }

    public String getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(String warehouseName) {
        this.warehouseName = warehouseName;
    }

    public String getWarehouseCabinetName() {
        return warehouseCabinetName;
    }

    public void setWarehouseCabinetName(String warehouseCabinetName) {
        this.warehouseCabinetName = warehouseCabinetName;
    }

    public int getOutRule() {
        return outRule;
    }

    public void setOutRule(int outRule) {
        this.outRule = outRule;
    }
}
