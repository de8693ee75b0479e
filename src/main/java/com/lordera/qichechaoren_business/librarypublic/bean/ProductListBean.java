/*
 * Holds one cart-list row and can be passed between Android components as a Parcelable. The row
 * holds identifiers, display text, several prices, a count, a unit and two display flags. The
 * protected Parcel constructor reads fields in exactly the order writeToParcel writes them.
 * CREATOR hands that constructor to the platform when a parcel is unpacked, so the write and read
 * sequences must always change together. Every other method just stores or returns one field.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Description : 购物车列表viewItem实体
 */
public class ProductListBean implements Parcelable {
	private String id;
	private String categoryCode;
	private String type;
	private String reason;
	private String name;
	private String statusDesc;
	private String priceDesc;
	private int superId;
	private double offPrice; // 中间价格
	private double sprice; // 最右边的价格
	private double price; // 用于显示
	private double discount; // 优惠金额
	private int count;
	private int unit;
	private boolean needFnBtns;
	private boolean needShowCount;

	public ProductListBean() {
	}

	/**
	 * Reads in the same order writeToParcel writes: id, offPrice, sprice, name, count, superId,
	 * priceDesc, statusDesc, needFnBtns, price, discount, type, reason, unit, needShowCount,
	 * categoryCode. Adding, removing or moving a field on one side only shifts every later read
	 * onto the wrong bytes.
	 */
	protected ProductListBean(Parcel in) {
		id = in.readString();
		offPrice = in.readDouble();
		sprice = in.readDouble();
		name = in.readString();
		count = in.readInt();
		superId = in.readInt();
		priceDesc = in.readString();
		statusDesc = in.readString();
		// Booleans travel as a single byte, and any nonzero byte reads back as true.
		needFnBtns = in.readByte() != 0;
		price = in.readDouble();
		discount = in.readDouble();
		type = in.readString();
		reason = in.readString();
		unit = in.readInt();
		needShowCount = in.readByte() != 0;
		categoryCode = in.readString();
	}

	/**
	 * The platform finds this public static final field by the name CREATOR to rebuild instances.
	 * Each instance is built through the Parcel constructor.
	 */
	public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
		@Override
		public ProductListBean createFromParcel(Parcel in) {
			return new ProductListBean(in);
		}

		@Override
		public ProductListBean[] newArray(int size) {
			return new ProductListBean[size];
		}
	};

	/**
	 * Returns the same shared CREATOR instance every time.
	 */
	public static Creator<ProductListBean> getCREATOR() {
		return CREATOR;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public double getOffPrice() {
		return offPrice;
	}

	public void setOffPrice(double offPrice) {
		this.offPrice = offPrice;
	}

	/**
	 * The int overload widens its argument into the same double field, so setOffPrice(5) stores
	 * 5.0.
	 */
	public void setOffPrice(int offPrice) {
		this.offPrice = offPrice;
	}

	public double getSprice() {
		return sprice;
	}

	public void setSprice(double sprice) {
		this.sprice = sprice;
	}

	/**
	 * The int overload widens into the same double field as the double overload, so setSprice(12)
	 * stores 12.0.
	 */
	public void setSprice(int sprice) {
		this.sprice = sprice;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getPriceDesc() {
		return priceDesc;
	}

	public void setPriceDesc(String priceDesc) {
		this.priceDesc = priceDesc;
	}

	public String getStatusDesc() {
		return statusDesc;
	}

	public void setStatusDesc(String statusDesc) {
		this.statusDesc = statusDesc;
	}

	public boolean isNeedFnBtns() {
		return needFnBtns;
	}

	public void setNeedFnBtns(boolean needFnBtns) {
		this.needFnBtns = needFnBtns;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public double getDiscount() {
		return discount;
	}

	public void setDiscount(double discount) {
		this.discount = discount;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public int getUnit() {
		return unit;
	}

	public void setUnit(int unit) {
		this.unit = unit;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public boolean isNeedShowCount() {
		return needShowCount;
	}

	public void setNeedShowCount(boolean needShowCount) {
		this.needShowCount = needShowCount;
	}

	/**
	 * Returns 0 because no file descriptors are written into the parcel.
	 */
	@Override public int describeContents() {
		return 0;
	}

	/**
	 * The order of these writes defines the parcel layout that the Parcel constructor reads back;
	 * the flags argument is not consulted.
	 */
	@Override public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeDouble(offPrice);
		dest.writeDouble(sprice);
		dest.writeString(name);
		dest.writeInt(count);
		dest.writeInt(superId);
		dest.writeString(priceDesc);
		dest.writeString(statusDesc);
		// Writes true as 1 and false as 0.
		dest.writeByte((byte) (needFnBtns ? 1 : 0));
		dest.writeDouble(price);
		dest.writeDouble(discount);
		dest.writeString(type);
		dest.writeString(reason);
		dest.writeInt(unit);
		dest.writeByte((byte) (needShowCount ? 1 : 0));
		dest.writeString(categoryCode);
	}

}
