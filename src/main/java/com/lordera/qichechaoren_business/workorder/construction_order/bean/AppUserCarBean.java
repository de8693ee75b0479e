/*
 * Carries a car's plate number plus two selection flags for the screen that lists it. Both flags
 * are transient, so Java serialization and any serializer that honors transient leave them out. A
 * new object starts unselected and enabled.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

public class AppUserCarBean {

    private String plateNumber;

    private transient boolean isSelect;

    private transient boolean isEnable = true;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
