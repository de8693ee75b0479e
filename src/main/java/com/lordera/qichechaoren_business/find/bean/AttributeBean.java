/*
 * Holds one filter attribute from a server reply: its name, its numeric id and the values it
 * offers, each with its text and a selected flag the screen can flip. Gson fills the fields
 * directly by name.
 */
package com.lordera.qichechaoren_business.find.bean;

import java.util.List;

/**
 * Attribute, as the server sends it (filled by Gson).
 * Used by CategoryListActivity.
 */
public class AttributeBean {
    private String attrName;
    /**
     * Gson leaves this null when the reply lacks the key, and an empty JSON array gives an empty
     * list.
     */
    private List<AttributeValueVOListBean> attributeValueVOList;
    private long attrNameId;

    public String getAttrName() {
        return attrName;
    }

    public void setAttrName(String attrName) {
        this.attrName = attrName;
    }

    public List<AttributeValueVOListBean> getAttributeValueVOList() {
        return attributeValueVOList;
    }

    public void setAttributeValueVOList(List<AttributeValueVOListBean> attributeValueVOList) {
        this.attributeValueVOList = attributeValueVOList;
    }

    public long getAttrNameId() {
        return attrNameId;
    }

    public void setAttrNameId(long attrNameId) {
        this.attrNameId = attrNameId;
    }

    /**
     * An attribute value VO list entry of AttributeBean.
     * Used by CategoryListActivity.
     */
    public static class AttributeValueVOListBean {
        /**
         * Only Gson sets this field; there is no setter.
         */
        private String attrValue;
        private boolean selected;

        public String getAttrValue() {
            return attrValue;
        }

        public boolean isSelected() {
            return selected;
        }

        /**
         * Lets the screen keep each value's chosen state on the bean itself.
         */
        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
