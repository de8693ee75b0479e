/*
 * Holds one SKU attribute as two strings, its value and a color, with plain accessors.
 */
package com.lordera.qichechaoren_business.bean;

/**
 * description: sku 属性bean
 */
public class SkuAttrBean {

    /**
     * attrValue : 草莓
     * color : #ff0000
     */
    private String attrValue;
    /**
     * Kept as raw text like the sample above; nothing here parses or checks it.
     */
    private String color;

    public String getAttrValue() {
        return attrValue;
    }

    public void setAttrValue(String attrValue) {
        this.attrValue = attrValue;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }
}
