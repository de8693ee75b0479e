package com.lordera.qichechaoren_business.librarypublic.bean;

import java.io.Serializable;

/**
 * Item attr values, as the server sends it (filled by Gson).
 * Used by ItemAttrProdRoListAdapter.
 * Serializable, so it can be passed in Intent extras.
 */
public class ItemAttrValuesBean implements Serializable {
    private String itemAttrValue;
    private long itemAttrValueId;

    public String getItemAttrValue() {
        return itemAttrValue;
    }

    public long getItemAttrValueId() {
        return itemAttrValueId;
    }
}
