/*
 * Describes one purchase-order button as a numeric type plus a display name.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.order;

public class PurchaseOrderBtnBean {

    private int buttonType;
    private String buttonName;

    /**
     * Accessors are named Btn while the fields are named button; getBtnType returns buttonType.
     */
    public int getBtnType() {
        return buttonType;
    }

    public void setBtnType(int buttonType) {
        this.buttonType = buttonType;
    }

    public String getBtnName() {
        return buttonName;
    }

    public void setBtnName(String buttonName) {
        this.buttonName = buttonName;
    }
}
