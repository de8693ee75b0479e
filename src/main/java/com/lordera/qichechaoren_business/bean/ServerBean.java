/*
 * Plain data holder for one service item: an id, a name, two float prices, a count and a parent
 * id, each read and written through a getter and setter that do no checks.
 */
package com.lordera.qichechaoren_business.bean;

public class ServerBean {
	/**
	 * Three int type codes, 1 to 3; nothing in this class reads them, so callers compare them
	 * against values held elsewhere.
	 */
	public static final int TYPE_MEIRONG=1;
	public static final int TYPE_LUNTAI=2;
	public static final int TYPE_YANGHU=3;
    private int id;
    private String name;
    private float offPrice;
    private float sprice;
    private int count;
    private int superId;
    public int getId() {
	return id;
    }
    public void setId(int id) {
	this.id = id;
    }
    public String getName() {
	return name;
    }
    public void setName(String name) {
	this.name = name;
    }
    public float getOffPrice() {
	return offPrice;
    }
    public void setOffPrice(float offPrice) {
	this.offPrice = offPrice;
    }
    public float getSprice() {
	return sprice;
    }
    public void setSprice(float sprice) {
	this.sprice = sprice;
    }
    public int getCount() {
	return count;
    }
    public void setCount(int count) {
	this.count = count;
    }
	public int getSuperId() {
		return superId;
	}
	public void setSuperId(int superId) {
		this.superId = superId;
	}

}
