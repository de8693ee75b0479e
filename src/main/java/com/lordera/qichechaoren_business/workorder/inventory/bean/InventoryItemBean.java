/*
 * Holds one line of a stock-count record: the product, its SKU and batch, where it sits by
 * warehouse and cabinet, the book and counted quantities and prices, and who created or changed
 * it. inventoryId and inventoryNo carry the parent record's identity so that a line can be tied
 * back to it. Every accessor reads or writes one field with no checks. The class is Serializable
 * and OutStockItemBean extends it, so each outbound line carries all of these fields too.
 */
package com.lordera.qichechaoren_business.workorder.inventory.bean;

import java.io.Serializable;

/**
 * 库存盘点商品明细
 *
 */
public class InventoryItemBean implements Serializable{
    /**
     * Fixed stream version id; Java serialization compares it on read, so changing it makes
     * previously serialized objects of this class fail with InvalidClassException.
     */
    private static final long serialVersionUID = 1213364697122446125L;
    /**
     * Price fields are Long. Only realityPrice notes a unit (fen), and the others state none in
     * this class, so callers cannot assume they share one.
     */
    private Long avgCostPrice;//商品加权成本价
    /**
     * Starts as an empty string rather than null, so getBatchCabinetCode returns a non-null value
     * until a caller sets null.
     */
    private String batchCabinetCode = "";//柜位编码
    private String batchCode;//批次编码
    private String createPerson;//建单人
    private Long id;
    /**
     * These two fields repeat the parent record's id and number, and nothing here checks that they
     * match any InventoryBean.
     */
    private Long inventoryId;//库存盘点id
    private String inventoryNo;//盘点单号
    private Integer inventoryNumber;//盘点数量
    private Long inventoryPrice;//盘点价格
    /**
     * Several ids overlap: itemBatchId, itemId, skuId, pfSkuId and stockId are each stored on
     * their own, and none is derived from another.
     */
    private Long itemBatchId;//商品批次Id
    private Long itemId;//商品Id
    private String itemName;//配件名称
    private String pfSkuCode;//sku单号
    private Long pfSkuId;//sku id
    private Long realityPrice;//实际价格（单位：分）
    private Long skuId;//skuid
    private Integer status;//状态
    private Long stockId;//库存id
    /**
     * Three quantities are kept apart: stockNumber, stock and realityStock. No method here
     * computes one from another or the difference between them.
     */
    private Integer stockNumber;//库存数量
    private Long stockPrice;//库存价格
    private Long storeId;//门店id
    private String updatePerson;//修改人
    private Long warehouseCabinetId;//柜位Id
    private String warehouseCabinetName;//柜位名称
    private Long warehouseId;//仓库id
    private String warehouseName;//仓库名称
    private String remarks;//备注
    /**
     * Defaults to 0, not null, so a line whose real stock was never set reads as 0 rather than as
     * unset.
     */
    private Integer realityStock = 0;//实际库存

    /**
     * The accessors for stock appear above its declaration; field order has no effect in Java, so
     * they behave the same.
     */
    public Integer getStock() {
        return stock;
    }

    public void setStock(Integer stock) {
        this.stock = stock;
    }

    //库存
    private Integer stock;

    public String getInventoryNo() {
        return inventoryNo;
    }

    public void setInventoryNo(String inventoryNo) {
        this.inventoryNo = inventoryNo;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Integer getRealityStock() {
        return realityStock;
    }

    /**
     * Passing null replaces the default 0, after which unboxing the getter's result throws
     * NullPointerException.
     */
    public void setRealityStock(Integer realityStock) {
        this.realityStock = realityStock;
    }

    public Integer getStockNumber() {
        return stockNumber;
    }

    public void setStockNumber(Integer stockNumber) {
        this.stockNumber = stockNumber;
    }

    public Long getAvgCostPrice() {
        return avgCostPrice;
    }

    public void setAvgCostPrice(Long avgCostPrice) {
        this.avgCostPrice = avgCostPrice;
    }

    public String getBatchCabinetCode() {
        return batchCabinetCode;
    }

    public void setBatchCabinetCode(String batchCabinetCode) {
        this.batchCabinetCode = batchCabinetCode;
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void setBatchCode(String batchCode) {
        this.batchCode = batchCode;
    }

    public Long getStockId() {
        return stockId;
    }

    public void setStockId(Long stockId) {
        this.stockId = stockId;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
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

    public Long getWarehouseCabinetId() {
        return warehouseCabinetId;
    }

    public void setWarehouseCabinetId(Long warehouseCabinetId) {
        this.warehouseCabinetId = warehouseCabinetId;
    }

    public Long getPfSkuId() {
        return pfSkuId;
    }

    public void setPfSkuId(Long pfSkuId) {
        this.pfSkuId = pfSkuId;
    }

    public String getPfSkuCode() {
        return pfSkuCode;
    }

    public void setPfSkuCode(String pfSkuCode) {
        this.pfSkuCode = pfSkuCode;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getInventoryId() {
        return inventoryId;
    }

    public void setInventoryId(Long inventoryId) {
        this.inventoryId = inventoryId;
    }

    public Integer getInventoryNumber() {
        return inventoryNumber;
    }

    public void setInventoryNumber(Integer inventoryNumber) {
        this.inventoryNumber = inventoryNumber;
    }

    public Long getInventoryPrice() {
        return inventoryPrice;
    }

    public void setInventoryPrice(Long inventoryPrice) {
        this.inventoryPrice = inventoryPrice;
    }

    public Long getItemBatchId() {
        return itemBatchId;
    }

    public void setItemBatchId(Long itemBatchId) {
        this.itemBatchId = itemBatchId;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public Long getRealityPrice() {
        return realityPrice;
    }

    public void setRealityPrice(Long realityPrice) {
        this.realityPrice = realityPrice;
    }

    public Long getSkuId() {
        return skuId;
    }

    public void setSkuId(Long skuId) {
        this.skuId = skuId;
    }

    /**
     * Unlike InventoryBean, status has no default here, so a new line reports null.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Long getStockPrice() {
        return stockPrice;
    }

    public void setStockPrice(Long stockPrice) {
        this.stockPrice = stockPrice;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }
}
