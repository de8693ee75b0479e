/*
 * Client-side model of a part with its stock, prices, assigned worker and audit fields, passed
 * between Android components as a Parcelable. Money amounts are raw longs here; FittingsUpload
 * passes them to Money.setCent when it builds the upload form. writeToParcel and the Parcel
 * constructor must write and read every field in the same order and with the same types. That
 * order differs from the declaration order: channelName and channel follow itemName directly.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Fittings implements Parcelable {

  private String itemName;
  private int warnStock;
  private String manufactoryCode;
  private String brandName;
  private String skuCode;
  private long itemId;
  private long id;
  private String unit;
  private String categoryName;
  private int stockNumber;
  private String pfSkuCode;
  private long skuId;
  /**
   * Plain long amount; FittingsUpload passes this value to Money.setCent, as it does for the other
   * three amount fields.
   */
  private long salePrice;
  private long storeId;
  private long avgCostPrice;

  private long costPrice;
  private long awardAmount;
  private String workerId;
  private int saleNum;
  private String remarks;
  private String workerName;
  private int brandId;
  private String categoryCode;
  private String createPerson;
  private String updatePerson;
  private String updateTime;
  private int applyNum;
  private int outRule;
  private String channelName;
  private int channel;

  public String getChannelName() {
    return channelName;
  }

  public void setChannelName(String channelName) {
    this.channelName = channelName;
  }

  public int getChannel() {
    return channel;
  }

  public void setChannel(int channel) {
    this.channel = channel;
  }

  public long getItemId() {
    return itemId;
  }

  /**
   * Takes a boxed Long but stores it in a primitive field, so passing null throws a
   * NullPointerException during unboxing.
   */
  public void setItemId(Long itemId) {
    this.itemId = itemId;
  }

  public long getCostPrice() {
    return costPrice;
  }

  public void setCostPrice(long costPrice) {
    this.costPrice = costPrice;
  }

  public long getAwardAmount() {
    return awardAmount;
  }

  public void setAwardAmount(long awardAmount) {
    this.awardAmount = awardAmount;
  }

  public String getWorkerId() {
    return workerId;
  }

  public void setWorkerId(String workerId) {
    this.workerId = workerId;
  }

  public int getSaleNum() {
    return saleNum;
  }

  public void setSaleNum(int saleNum) {
    this.saleNum = saleNum;
  }

  public String getRemarks() {
    return remarks;
  }

  public void setRemarks(String remarks) {
    this.remarks = remarks;
  }

  public String getWorkerName() {
    return workerName;
  }

  public void setWorkerName(String workerName) {
    this.workerName = workerName;
  }

  public int getBrandId() {
    return brandId;
  }

  public void setBrandId(int brandId) {
    this.brandId = brandId;
  }

  public String getCategoryCode() {
    return categoryCode;
  }

  public void setCategoryCode(String categoryCode) {
    this.categoryCode = categoryCode;
  }

  public String getCreatePerson() {
    return createPerson;
  }

  public void setCreatePerson(String createPerson) {
    this.createPerson = createPerson;
  }

  public String getUpdatePerson() {
    return updatePerson;
  }

  public void setUpdatePerson(String updatePerson) {
    this.updatePerson = updatePerson;
  }

  public String getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(String updateTime) {
    this.updateTime = updateTime;
  }

  public String getItemName() {
    return itemName;
  }

  public void setItemName(String itemName) {
    this.itemName = itemName;
  }

  public int getWarnStock() {
    return warnStock;
  }

  public void setWarnStock(int warnStock) {
    this.warnStock = warnStock;
  }

  public String getManufactoryCode() {
    return manufactoryCode;
  }

  public void setManufactoryCode(String manufactoryCode) {
    this.manufactoryCode = manufactoryCode;
  }

  public String getBrandName() {
    return brandName;
  }

  public void setBrandName(String brandName) {
    this.brandName = brandName;
  }

  public String getSkuCode() {
    return skuCode;
  }

  public void setSkuCode(String skuCode) {
    this.skuCode = skuCode;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public String getUnit() {
    return unit;
  }

  public void setUnit(String unit) {
    this.unit = unit;
  }

  public String getCategoryName() {
    return categoryName;
  }

  public void setCategoryName(String categoryName) {
    this.categoryName = categoryName;
  }

  public int getStockNumber() {
    return stockNumber;
  }

  public void setStockNumber(int stockNumber) {
    this.stockNumber = stockNumber;
  }

  public String getPfSkuCode() {
    return pfSkuCode;
  }

  public void setPfSkuCode(String pfSkuCode) {
    this.pfSkuCode = pfSkuCode;
  }

  public long getSkuId() {
    return skuId;
  }

  public void setSkuId(long skuId) {
    this.skuId = skuId;
  }

  public long getSalePrice() {
    return salePrice;
  }

  public void setSalePrice(long salePrice) {
    this.salePrice = salePrice;
  }

  public long getStoreId() {
    return storeId;
  }

  public void setStoreId(long storeId) {
    this.storeId = storeId;
  }

  public long getAvgCostPrice() {
    return avgCostPrice;
  }

  public void setAvgCostPrice(long avgCostPrice) {
    this.avgCostPrice = avgCostPrice;
  }

  public int getApplyNum() {
    return applyNum;
  }

  public void setApplyNum(int applyNum) {
    this.applyNum = applyNum;
  }

  public int getOutRule() {
    return outRule;
  }

  public void setOutRule(int outRule) {
    this.outRule = outRule;
  }

  /**
   * Returns 0 because nothing written to the parcel is a file descriptor.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Writes every field in a fixed sequence that the Parcel constructor replays; writeString
   * accepts null strings and readString gives them back as null.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    // channelName and channel are written second and third, right after itemName; the constructor
    // reads them in the same place.
    dest.writeString(this.itemName);
    dest.writeString(this.channelName);
    dest.writeInt(this.channel);
    dest.writeInt(this.warnStock);
    dest.writeString(this.manufactoryCode);
    dest.writeString(this.brandName);
    dest.writeString(this.skuCode);
    dest.writeLong(this.itemId);
    dest.writeLong(this.id);
    dest.writeString(this.unit);
    dest.writeString(this.categoryName);
    dest.writeInt(this.stockNumber);
    dest.writeString(this.pfSkuCode);
    dest.writeLong(this.skuId);
    dest.writeLong(this.salePrice);
    dest.writeLong(this.storeId);
    dest.writeLong(this.avgCostPrice);
    dest.writeLong(this.costPrice);
    dest.writeLong(this.awardAmount);
    dest.writeString(this.workerId);
    dest.writeInt(this.saleNum);
    dest.writeString(this.remarks);
    dest.writeString(this.workerName);
    dest.writeInt(this.brandId);
    dest.writeString(this.categoryCode);
    dest.writeString(this.createPerson);
    dest.writeString(this.updatePerson);
    dest.writeString(this.updateTime);
    dest.writeInt(this.applyNum);
    dest.writeInt(this.outRule);
  }

  /**
   * Leaves every field at its Java default, with zero for numbers and null for strings.
   */
  public Fittings() {}

  /**
   * Reads the values back in exactly the order writeToParcel wrote them. A field added to one
   * method but not the other, or moved in only one, shifts every later read onto the wrong bytes.
   */
  protected Fittings(Parcel in) {
    this.itemName = in.readString();
    this.channelName = in.readString();
    this.channel = in.readInt();
    this.warnStock = in.readInt();
    this.manufactoryCode = in.readString();
    this.brandName = in.readString();
    this.skuCode = in.readString();
    this.itemId = in.readLong();
    this.id = in.readLong();
    this.unit = in.readString();
    this.categoryName = in.readString();
    this.stockNumber = in.readInt();
    this.pfSkuCode = in.readString();
    this.skuId = in.readLong();
    this.salePrice = in.readLong();
    this.storeId = in.readLong();
    this.avgCostPrice = in.readLong();
    this.costPrice = in.readLong();
    this.awardAmount = in.readLong();
    this.workerId = in.readString();
    this.saleNum = in.readInt();
    this.remarks = in.readString();
    this.workerName = in.readString();
    this.brandId = in.readInt();
    this.categoryCode = in.readString();
    this.createPerson = in.readString();
    this.updatePerson = in.readString();
    this.updateTime = in.readString();
    this.applyNum = in.readInt();
    this.outRule = in.readInt();
  }

  /**
   * Parcelable requires this static creator; the framework calls it to rebuild a Fittings from a
   * Parcel or to make arrays of them.
   */
  public static final Parcelable.Creator<Fittings> CREATOR =
      new Parcelable.Creator<Fittings>() {
        @Override
        public Fittings createFromParcel(Parcel source) {
          return new Fittings(source);
        }

        @Override
        public Fittings[] newArray(int size) {
          return new Fittings[size];
        }
      };
}
