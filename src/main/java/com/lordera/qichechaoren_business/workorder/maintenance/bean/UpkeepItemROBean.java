package com.lordera.qichechaoren_business.workorder.maintenance.bean;

/**
 * Upkeep item RO, as the server sends it (filled by Gson).
 * Used by CreatItemAdapter.
 */
public class UpkeepItemROBean {
    private String itemName;
    private Long salePrice;
    private boolean viewSel;

    public String getItemName() {
        return itemName;
    }

    public Long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Long salePrice) {
        this.salePrice = salePrice;
    }

    public boolean isViewSel() {
        return viewSel;
    }

    public void setViewSel(boolean viewSel) {
        this.viewSel = viewSel;
    }
}
