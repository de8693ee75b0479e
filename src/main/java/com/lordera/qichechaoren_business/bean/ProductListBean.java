/*
 * Describes one product row: an id, name, category code, type and reason, three prices and a
 * discount, a super id, unit, count, two description strings and two display flags. All state sits
 * in plain fields behind getters and setters. writeToParcel writes all sixteen fields in a fixed
 * order, the protected Parcel constructor reads them back in that same order, and CREATOR calls
 * that constructor.
 */
package com.lordera.qichechaoren_business.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductListBean implements Parcelable
{ private String id;
    private boolean needFnBtns;
    private boolean needShowCount;
    private double sprice;
    private double price;
    private double offPrice;
    private String name;
    private String categoryCode;
    private String type;
    private String reason;
    private double discount;
    private int superId;
    private int unit;
    private int count;
    private String statusDesc;
    private String priceDesc;




    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public double getOffPrice() {
        return offPrice;
    }

    /**
     * An int overload of setOffPrice. The int is widened to double, so setOffPrice(5) stores 5.0.
     * A double argument such as 5.5 picks the double overload further down instead.
     */
    public void setOffPrice(int offPrice) {
        this.offPrice = offPrice;
    }

    public double getSprice() {
        return sprice;
    }

    /**
     * The same int-versus-double overload pair as setOffPrice. setSprice(3) stores 3.0, while
     * setSprice(3.5) goes to the double version below.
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

    /**
     * Static accessor that returns the same object as the public CREATOR field.
     */
    public static Creator<ProductListBean> getCREATOR() {
        return CREATOR;
    }

    public int getUnit() {
        return unit;
    }

    public void setUnit(int unit) {
        this.unit = unit;
    }

    public void setOffPrice(double offPrice) {
        this.offPrice = offPrice;
    }

    public void setSprice(double sprice) {
        this.sprice = sprice;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    /**
     * Leaves every field at its default (null, false, 0 or 0.0) for callers that fill it through
     * the setters. The Parcel constructor is the other way to create an instance.
     */
    public ProductListBean() {

    }
     public boolean isNeedShowCount() {
         return needShowCount;
     }

    public void setNeedShowCount(boolean needShowCount) {
        this.needShowCount = needShowCount;
    }

    @Override
    public int describeContents() {
         return 0;
     }

     /**
      * Writes the fields in an order that differs from their declaration order: id, offPrice,
      * sprice, name, count, superId, priceDesc, statusDesc, needFnBtns, price, discount, type,
      * reason, unit, needShowCount, categoryCode. The Parcel constructor reads exactly this
      * sequence. Reordering only one side shifts every later value, for example reading a price
      * where a count is expected.
      */
     @Override
     public void writeToParcel(Parcel dest, int flags) {
         dest.writeString(this.id);
         dest.writeDouble(this.offPrice);
         dest.writeDouble(this.sprice);
         dest.writeString(this.name);
         dest.writeInt(this.count);
         dest.writeInt(this.superId);
         dest.writeString(this.priceDesc);
         dest.writeString(this.statusDesc);
         // Each boolean flag is written as a single byte, 1 for true and 0 for false.
         dest.writeByte(needFnBtns ? (byte) 1 : (byte) 0);
         dest.writeDouble(this.price);
         dest.writeDouble(this.discount);
         dest.writeString(this.type);
         dest.writeString(this.reason);
         dest.writeInt(this.unit);
         dest.writeByte(this.needShowCount ? (byte) 1 : (byte) 0);
         dest.writeString(this.categoryCode);
     }

    protected ProductListBean(Parcel in) {
        this.id = in.readString();
        this.offPrice = in.readDouble();
        this.sprice = in.readDouble();
        this.name = in.readString();
        this.count = in.readInt();
        this.superId = in.readInt();
        this.priceDesc = in.readString();
        this.statusDesc = in.readString();
        // Any nonzero byte reads back as true, matching the 1 or 0 written above.
        this.needFnBtns = in.readByte() != 0;
        this.price = in.readDouble();
        this.discount = in.readDouble();
        this.type = in.readString();
        this.reason = in.readString();
        this.unit = in.readInt();
        this.needShowCount = in.readByte() != 0;
        this.categoryCode = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild instances. newArray only allocates an
     * array of nulls of the requested size.
     */
    public static final Creator<ProductListBean> CREATOR = new Creator<ProductListBean>() {
        @Override
        public ProductListBean createFromParcel(Parcel source) {
            return new ProductListBean(source);
        }

        @Override
        public ProductListBean[] newArray(int size) {
            return new ProductListBean[size];
        }
    };
}
