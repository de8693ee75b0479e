/*
 * Wraps a list of goods entries with a scrollId string and carries both across Android components
 * as a Parcelable. writeToParcel stores the id and then the list, and the Parcel constructor reads
 * them in that order, rebuilding the list with WeexGoodsBean's class loader.
 */
package com.lordera.qichechaoren_business.libraryweex.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class WeexGoodsGroupBean implements Parcelable {
    private String scrollId;
    private List<WeexGoodsBean> data;

    public String getScrollId() {
        return scrollId;
    }

    public void setScrollId(String scrollId) {
        this.scrollId = scrollId;
    }

    public List<WeexGoodsBean> getData() {
        return data;
    }

    public void setData(List<WeexGoodsBean> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WeexGoodsGroupBean{" +
                "scrollId='" + scrollId + '\'' +
                ", data=" + data +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scrollId);
        // writeList tags each element with its type, so elements are restored through whatever
        // class loader the reader passes.
        dest.writeList(this.data);
    }

    public WeexGoodsGroupBean() {
    }

    protected WeexGoodsGroupBean(Parcel in) {
        this.scrollId = in.readString();
        // A fresh list is created before every read, so data is never null after unparcelling; a
        // null list that was written out comes back empty.
        this.data = new ArrayList<WeexGoodsBean>();
        in.readList(this.data, WeexGoodsBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<WeexGoodsGroupBean> CREATOR = new Parcelable.Creator<WeexGoodsGroupBean>() {
        @Override
        public WeexGoodsGroupBean createFromParcel(Parcel source) {
            return new WeexGoodsGroupBean(source);
        }

        @Override
        public WeexGoodsGroupBean[] newArray(int size) {
            return new WeexGoodsGroupBean[size];
        }
    };

}
