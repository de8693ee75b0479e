/*
 * Holds one goods line for a work order: a name plus quantity and sale cost as ints; the accessors
 * store and return values with no checks.
 */
package com.lordera.qichechaoren_business.workorder.bean;

public class GoodsListBean {

	private String name;
	private int num;
	private int saleCost;

	public int getNum() {
		return this.num;
	}

	public void setNum(int num) {
		this.num = num;
	}


	public int getSaleCost() {
		return this.saleCost;
	}

	public void setSaleCost(int saleCost) {
		this.saleCost = saleCost;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
