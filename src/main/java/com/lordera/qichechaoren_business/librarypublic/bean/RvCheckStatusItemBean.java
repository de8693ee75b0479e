/*
 * Holds a single string, newSecondCategoryName, with one getter and one setter and no other logic.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

public class RvCheckStatusItemBean {
	private String newSecondCategoryName;

	public String getNewSecondCategoryName() {
		return newSecondCategoryName;
	}

	public void setNewSecondCategoryName(String newSecondCategoryName) {
		this.newSecondCategoryName = newSecondCategoryName;
	}
}
