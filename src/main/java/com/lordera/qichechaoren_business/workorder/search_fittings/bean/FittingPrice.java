/*
 * Holds the price data of one part as strings: identifiers, a guide price, six regional average
 * prices, and a display price with its area label. Instances pass between Android components as a
 * Parcelable. Fields are written and read back purely by position, so the writer and the Parcel
 * constructor must stay in lockstep. clone makes a field-for-field copy through Object.clone.
 * Every field is an immutable String, so the copy shares no mutable state with the original.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 配件售价bean
 */

public class FittingPrice implements Parcelable,Cloneable{
    private String  oeId;                       //oe标准件Id
    private String  oe;                         //oe变量号
    private String  guidePrice;                 //配件指导价
    private String  marketPriceHb;              //华北区域配件平均价格
    private String  marketPriceHn;              //华南区域配件平均价格
    private String  marketPriceHd;              //华东区域配件平均价格
    private String  marketPriceDb;              //东北区域配件平均价格
    private String  marketPriceXb;              //西北区域配件平均价格
    private String  marketPriceSh;              //中部区域配件平均价格
    /**
     * Starts as "0" only for objects built with the no-arg constructor; the Parcel constructor
     * overwrites it with whatever was written, including null.
     */
    private String  showPrice = "0";            //标准价格中的参考价格
    private String  showMarketArea; //标准价格文字展示

    public String getOeId() {
        return oeId;
    }

    public void setOeId(String oeId) {
        this.oeId = oeId;
    }

    public String getOe() {
        return oe;
    }

    public void setOe(String oe) {
        this.oe = oe;
    }

    public String getGuidePrice() {
        return guidePrice;
    }

    public void setGuidePrice(String guidePrice) {
        this.guidePrice = guidePrice;
    }

    public String getMarketPriceHb() {
        return marketPriceHb;
    }

    public void setMarketPriceHb(String marketPriceHb) {
        this.marketPriceHb = marketPriceHb;
    }

    public String getMarketPriceHn() {
        return marketPriceHn;
    }

    public void setMarketPriceHn(String marketPriceHn) {
        this.marketPriceHn = marketPriceHn;
    }

    public String getMarketPriceHd() {
        return marketPriceHd;
    }

    public void setMarketPriceHd(String marketPriceHd) {
        this.marketPriceHd = marketPriceHd;
    }

    public String getMarketPriceDb() {
        return marketPriceDb;
    }

    public void setMarketPriceDb(String marketPriceDb) {
        this.marketPriceDb = marketPriceDb;
    }

    public String getMarketPriceXb() {
        return marketPriceXb;
    }

    public void setMarketPriceXb(String marketPriceXb) {
        this.marketPriceXb = marketPriceXb;
    }

    public String getMarketPriceSh() {
        return marketPriceSh;
    }

    public void setMarketPriceSh(String marketPriceSh) {
        this.marketPriceSh = marketPriceSh;
    }

    public String getShowPrice() {
        return showPrice;
    }

    public void setShowPrice(String showPrice) {
        this.showPrice = showPrice;
    }

    public String getShowMarketArea() {
        return showMarketArea;
    }

    /**
     * Unlike the other setters, this returns the same instance, so a caller can set the area label
     * and keep chaining calls on the object.
     */
    public FittingPrice setShowMarketArea(String showMarketArea) {
        this.showMarketArea = showMarketArea;
        return this;
    }

    /**
     * Widened from Object's protected clone to public so outside callers can copy; it returns
     * Object, so callers cast back to FittingPrice.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }

    public FittingPrice() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.oeId);
        dest.writeString(this.oe);
        dest.writeString(this.guidePrice);
        dest.writeString(this.marketPriceHb);
        dest.writeString(this.marketPriceHn);
        dest.writeString(this.marketPriceHd);
        dest.writeString(this.marketPriceDb);
        dest.writeString(this.marketPriceXb);
        dest.writeString(this.marketPriceSh);
        dest.writeString(this.showPrice);
        dest.writeString(this.showMarketArea);
    }

    /**
     * Reads the strings back in exactly the order writeToParcel wrote them; a null written for any
     * field comes back as null.
     */
    protected FittingPrice(Parcel in) {
        this.oeId = in.readString();
        this.oe = in.readString();
        this.guidePrice = in.readString();
        this.marketPriceHb = in.readString();
        this.marketPriceHn = in.readString();
        this.marketPriceHd = in.readString();
        this.marketPriceDb = in.readString();
        this.marketPriceXb = in.readString();
        this.marketPriceSh = in.readString();
        this.showPrice = in.readString();
        this.showMarketArea = in.readString();
    }

    /**
     * Android uses this static field to rebuild single instances and arrays when unparcelling, so
     * it must stay public, static and named CREATOR.
     */
    public static final Creator<FittingPrice> CREATOR = new Creator<FittingPrice>() {
        @Override
        public FittingPrice createFromParcel(Parcel source) {
            return new FittingPrice(source);
        }

        @Override
        public FittingPrice[] newArray(int size) {
            return new FittingPrice[size];
        }
    };
}
