package com.lordera.qichechaoren_business.librarypublic.args.goods;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Goods detail arguments: the goods id as a string. Passed to GoodsDetailActivity as a Parcelable
 * under "INTENT_KEY", and parsed from the route JSON for the "goodsDetail" route.
 */
public class GoodsDetailArgs implements Parcelable {
    private String goodsId;//商品id

    public GoodsDetailArgs(String goodsId) {
        this.goodsId = goodsId;
    }

    protected GoodsDetailArgs(Parcel in) {
        goodsId = in.readString();
    }

    public String getGoodsId() {
        return goodsId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(goodsId);
    }

    public static final Creator<GoodsDetailArgs> CREATOR = new Creator<GoodsDetailArgs>() {
        @Override
        public GoodsDetailArgs createFromParcel(Parcel in) {
            return new GoodsDetailArgs(in);
        }

        @Override
        public GoodsDetailArgs[] newArray(int size) {
            return new GoodsDetailArgs[size];
        }
    };
}
