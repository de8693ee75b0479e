/*
 * Represents one sold item line with Long quantities and cent amounts. It presents that line
 * through ServerOrFittingBean as a name, an id, an original price and an editable award amount.
 * setEtText is the only interface method that changes state. Every Long field may be null and is
 * parcelled with writeValue.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;

public class ItemROBean implements Parcelable, ServerOrFittingBean {
    private Long orderItemId; // item对象id
    private Long saleNum;// 销售数量
    private Long salePrice;// 销售单价
    private Long awardAmount;
    private Long itemId;
    private String itemName;
    /**
     * getId returns this value, not itemId or orderItemId.
     */
    private Long nId;

    public Long getnId() {
        return nId;
    }

    public void setnId(Long nId) {
        this.nId = nId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public Long getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(Long orderItemId) {
        this.orderItemId = orderItemId;
    }

    public Long getSaleNum() {
        return saleNum;
    }

    public void setSaleNum(Long saleNum) {
        this.saleNum = saleNum;
    }

    public Long getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Long salePrice) {
        this.salePrice = salePrice;
    }

    public Long getAwardAmount() {
        return awardAmount;
    }

    public void setAwardAmount(Long awardAmount) {
        this.awardAmount = awardAmount;
    }

    public Long getItemId() {
        return itemId;
    }

    public void setItemId(Long itemId) {
        this.itemId = itemId;
    }

    public ItemROBean() {
    }

    @Override
    public String getEtText() {
        // Gives the stored award amount as digits, or the text "null" when no amount is set,
        // because String.valueOf receives a null object.
        return String.valueOf(awardAmount);
    }

    @Override
    public void setEtText(String string) {
        // Empty or null text clears the amount to null. Other text is parsed as a decimal and
        // passed through PriceUtil.yuanToFen. Text that is not a number makes Double.parseDouble
        // throw NumberFormatException.
        awardAmount = TextUtils.isEmpty(string) ? null : Long.valueOf(PriceUtil.yuanToFen(Double.parseDouble(string)));
    }

    @Override
    public String getName() {
        return itemName;
    }

    @Override
    public long getOriPrice() {
        // Unit price times quantity, so 1500 and 3 give 4500; a null in either field throws
        // NullPointerException on unboxing.
        return salePrice * saleNum;
    }

    @Override
    public Long getId() {
        return nId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each value with its type, so a null Long is written and read back as
        // null, which writeLong could not do.
        dest.writeValue(this.orderItemId);
        dest.writeValue(this.saleNum);
        dest.writeValue(this.salePrice);
        dest.writeValue(this.awardAmount);
        dest.writeValue(this.itemId);
        dest.writeString(this.itemName);
        dest.writeValue(this.nId);
    }

    /**
     * Reads in the same order as the writes; each Long needs a cast because readValue returns
     * Object.
     */
    protected ItemROBean(Parcel in) {
        this.orderItemId = (Long) in.readValue(Long.class.getClassLoader());
        this.saleNum = (Long) in.readValue(Long.class.getClassLoader());
        this.salePrice = (Long) in.readValue(Long.class.getClassLoader());
        this.awardAmount = (Long) in.readValue(Long.class.getClassLoader());
        this.itemId = (Long) in.readValue(Long.class.getClassLoader());
        this.itemName = in.readString();
        this.nId = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<ItemROBean> CREATOR = new Creator<ItemROBean>() {
        @Override
        public ItemROBean createFromParcel(Parcel source) {
            return new ItemROBean(source);
        }

        @Override
        public ItemROBean[] newArray(int size) {
            return new ItemROBean[size];
        }
    };
}
