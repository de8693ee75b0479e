/*
 * Holds a plain service entry for a cart list: id, name, parent id, count, two float prices and a
 * selection flag. Three int type constants are declared alongside it. Everything else is plain
 * accessors.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Description : 普通服务信息实体,用于购物车列表服务 & 购物车列表footview
 */
public class ServerBean {
	public static final int TYPE_MEIRONG = 1;
	public static final int TYPE_LUNTAI = 2;
	public static final int TYPE_YANGHU = 3;

	/**
	 * Starts false; its accessor pair is isSelect and setIsSelect.
	 */
	private boolean isSelect = false;
	private int superId; // 上级ID
	private int count;
	private String id;
	private String name;
	/**
	 * Prices here are float, unlike the double prices in ProductListBean.
	 */
	private float offPrice; // 中间价格
	private float sprice; // 最右边的价格

	public String getId() {
		return id;
	}

	public void setId(String id) {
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

	public boolean isSelect() {
		return isSelect;
	}

	public void setIsSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}

}
