/*
 * Parcelable holder for three ids, for goods, SPU and address, passed between components. The
 * Parcel constructor and writeToParcel both use the fixed order goodsId, spuId, addressId. Any
 * added field must be appended to both at the same position.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodsDetailEvent implements Parcelable {

    private int goodsId;         //商品id
    private int spuId;           //SpuId
    private int addressId;       //地址Id


    public GoodsDetailEvent(int goodsId, int spuId, int addressId) {
        this.goodsId = goodsId;
        this.spuId = spuId;
        this.addressId = addressId;
    }

    /**
     * Reads three ints in the order writeToParcel writes them. A mismatch would silently swap ids
     * rather than fail.
     */
    protected GoodsDetailEvent(Parcel in) {
        goodsId = in.readInt();
        spuId = in.readInt();
        addressId = in.readInt();
    }

    /**
     * Required static creator that Android uses to unmarshal this type by name.
     */
    public static final Creator<GoodsDetailEvent> CREATOR = new Creator<GoodsDetailEvent>() {
        @Override
        public GoodsDetailEvent createFromParcel(Parcel in) {
            return new GoodsDetailEvent(in);
        }

        @Override
        public GoodsDetailEvent[] newArray(int size) {
            return new GoodsDetailEvent[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(goodsId);
        dest.writeInt(spuId);
        dest.writeInt(addressId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public int getSpuId() {
        return spuId;
    }

    public void setSpuId(int spuId) {
        this.spuId = spuId;
    }

    public int getAddressId() {
        return addressId;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }
}
