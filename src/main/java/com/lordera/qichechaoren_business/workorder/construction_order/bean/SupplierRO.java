package com.lordera.qichechaoren_business.workorder.construction_order.bean;

/**
 * Supplier, as the server sends it (filled by Gson).
 * Used by ReplenishStockPopupWindow and ReplenishStockAdapter.
 */
public class SupplierRO {
    private long id;
    private String supplierName;
    private int defaultTax;
    private boolean selected;

    public long getId() {
        return id;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public int getDefaultTax() {
        return defaultTax;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
