package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * Warehouse cabinet, as the server sends it (filled by Gson).
 * Used by ReplenishStockAdapter and StorageLocationPicker.
 */
public class WarehouseCabinetBean {
    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
