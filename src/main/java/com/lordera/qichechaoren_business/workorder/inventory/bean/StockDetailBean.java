/*
 * Groups one outbound order's header fields, namely picker, time, number, plate, car name, work id
 * and two status codes, with the list of its product lines. The class is not Serializable, unlike
 * the line beans it holds, and it has no logic beyond reading and writing fields.
 */
package com.lordera.qichechaoren_business.workorder.inventory.bean;

import java.util.List;

/**
 * 出库详情
 *
 */
public class StockDetailBean{

    private String adviserName;//领料员工
    private String orderTime;//开单时间
    private String storeOrderNo;//领料单号

    private String plateNumber;//车牌
    private String workId;//work_id
    private String carName;//车型

    /**
     * Both statuses are primitive int, so an unset status reads as 0 and cannot be told apart from
     * a real 0.
     */
    private int orderStatus;//领料状态
    private int applyStatus;//申请状态

    /**
     * Typed as the base line class, so OutStockItemBean instances may be stored here, but reading
     * their own fields needs a cast.
     */
    private List<InventoryItemBean> detailList;//出库商品列表

    public String getAdviserName() {
        return adviserName;
    }

    public void setAdviserName(String adviserName) {
        this.adviserName = adviserName;
    }

    public String getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public String getStoreOrderNo() {
        return storeOrderNo;
    }

    public void setStoreOrderNo(String storeOrderNo) {
        this.storeOrderNo = storeOrderNo;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public String getWorkId() {
        return workId;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    public List<InventoryItemBean> getDetailList() {
        return detailList;
    }

    /**
     * Stores the caller's list without copying, and getDetailList returns that same reference, so
     * changes made through either side show in the bean. The list stays null until this setter is
     * called.
     */
    public void setDetailList(List<InventoryItemBean> detailList) {
        this.detailList = detailList;
    }
}
