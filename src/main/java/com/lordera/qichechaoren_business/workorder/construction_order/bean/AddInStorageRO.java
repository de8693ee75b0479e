/*
 * Wraps a list of stock-in detail lines with the purchaser, store and event that apply to all of
 * them. The purchaser and store are read from UserSession when the object is constructed, so it
 * must be built after the session holds the current user. The event defaults to 10, and the detail
 * list stays null until a setter fills it.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;

import java.util.List;

public class AddInStorageRO {

    /**
     * String concatenation turns the session's user id into text once, at construction; later
     * changes to the session do not reach an existing object.
     */
    private String purchasePerson = "" + UserSession.getUserId();

    /**
     * 仓库主键
     */
    private long storeId = UserSession.getStoreId();

    /**
     * 进货事件(必填)
     */
    private int inEvent = 10;

    /**
     * 需要入库的商品
     */
    private List<AddInStorageDetailRO> stockInDetailList;

    public String getPurchasePerson() {
        return purchasePerson;
    }

    public void setPurchasePerson(String purchasePerson) {
        this.purchasePerson = purchasePerson;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getInEvent() {
        return inEvent;
    }

    public void setInEvent(int inEvent) {
        this.inEvent = inEvent;
    }

    /**
     * Returns null unless setStockInDetailList was called, since the field has no initial list.
     */
    public List<AddInStorageDetailRO> getStockInDetailList() {
        return stockInDetailList;
    }

    public void setStockInDetailList(List<AddInStorageDetailRO> stockInDetailList) {
        this.stockInDetailList = stockInDetailList;
    }
}
