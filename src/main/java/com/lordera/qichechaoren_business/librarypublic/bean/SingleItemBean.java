package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Single item, as the server sends it (filled by Gson).
 * Used by BaseSingleChooseRVAdapter.
 */
public class SingleItemBean {
    private String showString;
    private boolean select;

    public String getShowString() {
        return showString;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
