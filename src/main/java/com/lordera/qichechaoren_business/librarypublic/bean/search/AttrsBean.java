/*
 * Describes one filter attribute with its list of selectable values. attrNameId and the value list
 * have setters, so a screen can build or change an attribute locally, while attrName stays
 * read-only.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.search;

import java.util.List;

/**
 * Attrs, as the server sends it (filled by Gson).
 * Used by GoodsListActivity and SearchListActivity.
 */
public class AttrsBean {
    private String attrNameId;
    /**
     * Null when the key is absent. The setter stores the given list reference rather than a copy,
     * so later changes to that list show here.
     */
    private List<AttrsChildValueBean> attributeValueVOList;
    private String attrName;

    public String getAttrNameId() {
        return attrNameId;
    }

    public void setAttrNameId(String attrNameId) {
        this.attrNameId = attrNameId;
    }

    public List<AttrsChildValueBean> getAttributeValueVOList() {
        return attributeValueVOList;
    }

    public void setAttributeValueVOList(List<AttrsChildValueBean> attributeValueVOList) {
        this.attributeValueVOList = attributeValueVOList;
    }

    public String getAttrName() {
        return attrName;
    }
}
