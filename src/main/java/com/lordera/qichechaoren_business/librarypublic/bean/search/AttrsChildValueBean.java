package com.lordera.qichechaoren_business.librarypublic.bean.search;

/**
 * Attrs child value, as the server sends it (filled by Gson).
 * Used by GoodsListActivity and SearchListActivity.
 */
public class AttrsChildValueBean {
    private String attrValueId;
    private String attrValue;

    public String getAttrValueId() {
        return attrValueId;
    }

    public void setAttrValueId(String attrValueId) {
        this.attrValueId = attrValueId;
    }

    public String getAttrValue() {
        return attrValue;
    }
}
