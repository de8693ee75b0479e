/*
 * Holds a color and an attribute value as strings with plain accessors; both are null until set.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Description :商品属性
 */
public class SkuAttrBean {
	private String color; //颜色
	private String attrValue; //值/规格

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
