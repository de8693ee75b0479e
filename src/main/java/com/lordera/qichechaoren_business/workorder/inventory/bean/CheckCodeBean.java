package com.lordera.qichechaoren_business.workorder.inventory.bean;

/**
 * Check code, as the server sends it (filled by Gson).
 * Used by CheckInventoryActivity.
 */
public class CheckCodeBean {
    private String batchCabinetCode;
    private String itemName;

    public String getBatchCabinetCode() {
        return batchCabinetCode;
    }

    public String getItemName() {
        return itemName;
    }
}
