package com.lordera.qichechaoren_business.bean;

/**
 * User view item, as the server sends it (filled by Gson).
 * Used by UserViewItemAdapter.
 */
public class UserViewItemBean {
    private int imgId;
    private String itemName;

    public int getImgId() {
        return imgId;
    }

    public String getItemName() {
        return itemName;
    }
}
