/*
 * Holds the header of one stock-count record as plain mutable state: store and id, who created,
 * counted and last changed it, when it was counted and last touched, and the counted quantity,
 * price, real stock, type and status. There is no logic here. Every accessor reads or writes one
 * field as given, without checks or copies. Unlike the line beans in this package, it does not
 * implement Serializable.
 */
package com.lordera.qichechaoren_business.workorder.inventory.bean;

/**
 * 库存盘点信息
 *
 */
public class InventoryBean {
    /**
     * The creator is kept twice, once as a display name here and once as a String in createPerson,
     * and nothing here keeps the two in step.
     */
    private String createName;//建单人名称
    private String createPerson;//建单人
    private Long id;
    /**
     * Both dates are held as strings, and this class never parses or checks their format, so any
     * ordering or comparison is left to the caller.
     */
    private String inventoryDate;//库存盘点时间
    private String inventoryEndDate;//最后操作时间
    private String inventoryNo;//盘点单号
    /**
     * Boxed Integer and Long fields start as null, so unboxing an unset value into an int or long
     * throws NullPointerException.
     */
    private Integer inventoryNumber;//盘点数量
    /**
     * Unlike createPerson and updatePerson, this is a Long, and the matching text is held
     * separately in inventoryPersonName.
     */
    private Long inventoryPerson;//盘点人员
    private Long inventoryPrice;//盘点价格
    private Integer inventoryType;//盘点类型
    private Long storeId;
    private String inventoryPersonName;//盘点人员名称
    private Integer realityStock;//实际库存
    private String remarks;//备注
    private String updatePerson;//修改人
    /**
     * Status is the only field with a default: a new bean reports 2 until setStatus is called, and
     * setStatus(null) replaces it with null.
     */
    private Integer status = 2;//状态

    public String getUpdatePerson() {
        return updatePerson;
    }

    public void setUpdatePerson(String updatePerson) {
        this.updatePerson = updatePerson;
    }

    public String getCreatePerson() {
        return createPerson;
    }

    public void setCreatePerson(String createPerson) {
        this.createPerson = createPerson;
    }

    public String getInventoryDate() {
        return inventoryDate;
    }

    public void setInventoryDate(String inventoryDate) {
        this.inventoryDate = inventoryDate;
    }

    public String getInventoryEndDate() {
        return inventoryEndDate;
    }

    public void setInventoryEndDate(String inventoryEndDate) {
        this.inventoryEndDate = inventoryEndDate;
    }

    public Integer getRealityStock() {
        return realityStock;
    }

    public void setRealityStock(Integer realityStock) {
        this.realityStock = realityStock;
    }

    public String getCreateName() {
        return createName;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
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

    public Long getInventoryPerson() {
        return inventoryPerson;
    }

    public void setInventoryPerson(Long inventoryPerson) {
        this.inventoryPerson = inventoryPerson;
    }

    public String getInventoryPersonName() {
        return inventoryPersonName;
    }

    public void setInventoryPersonName(String inventoryPersonName) {
        this.inventoryPersonName = inventoryPersonName;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getInventoryNo() {
        return inventoryNo;
    }

    public void setInventoryNo(String inventoryNo) {
        this.inventoryNo = inventoryNo;
    }

    public Integer getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(Integer inventoryType) {
        this.inventoryType = inventoryType;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
