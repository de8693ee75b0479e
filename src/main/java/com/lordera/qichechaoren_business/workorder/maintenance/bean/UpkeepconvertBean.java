/*
 * Groups four lists that travel together as one Parcelable: one of UpkeepServerROBean, one of
 * UpkeepItemROBean, one of Server and one of Fittings. The first pair is written with writeList
 * and the second with writeTypedList. The Parcel constructor reads each list with the matching
 * call, in the same order.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;

import java.util.ArrayList;
import java.util.List;

public class UpkeepconvertBean implements Parcelable {

    private List<UpkeepServerROBean> unusableStoreServerList;

    private List<UpkeepItemROBean> unusableStoreItemList;

    private List<Server> storeServerList;

    private List<Fittings> storeItemList;


    public List<UpkeepServerROBean> getUnusableStoreServerList() {
        return unusableStoreServerList;
    }

    public void setUnusableStoreServerList(List<UpkeepServerROBean> unusableStoreServerList) {
        this.unusableStoreServerList = unusableStoreServerList;
    }

    public List<UpkeepItemROBean> getUnusableStoreItemList() {
        return unusableStoreItemList;
    }

    public void setUnusableStoreItemList(List<UpkeepItemROBean> unusableStoreItemList) {
        this.unusableStoreItemList = unusableStoreItemList;
    }

    public List<Server> getStoreServerList() {
        return storeServerList;
    }

    public void setStoreServerList(List<Server> storeServerList) {
        this.storeServerList = storeServerList;
    }

    public List<Fittings> getStoreItemList() {
        return storeItemList;
    }

    public void setStoreItemList(List<Fittings> storeItemList) {
        this.storeItemList = storeItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList tags each element with its class, so reading needs a class loader;
        // writeTypedList writes no class name, so reading needs the element type's CREATOR. The
        // write and read order of the four lists must stay the same.
        dest.writeList(this.unusableStoreServerList);
        dest.writeList(this.unusableStoreItemList);
        dest.writeTypedList(this.storeServerList);
        dest.writeTypedList(this.storeItemList);
    }

    public UpkeepconvertBean() {
    }

    protected UpkeepconvertBean(Parcel in) {
        // A null list written by writeList comes back as an empty ArrayList, since readList only
        // fills the list made here. createTypedArrayList below returns null for a list written as
        // null.
        this.unusableStoreServerList = new ArrayList<UpkeepServerROBean>();
        in.readList(this.unusableStoreServerList, UpkeepServerROBean.class.getClassLoader());
        this.unusableStoreItemList = new ArrayList<UpkeepItemROBean>();
        in.readList(this.unusableStoreItemList, UpkeepItemROBean.class.getClassLoader());
        this.storeServerList = in.createTypedArrayList(Server.CREATOR);
        this.storeItemList = in.createTypedArrayList(Fittings.CREATOR);
    }

    public static final Parcelable.Creator<UpkeepconvertBean> CREATOR = new Parcelable.Creator<UpkeepconvertBean>() {
        @Override
        public UpkeepconvertBean createFromParcel(Parcel source) {
            return new UpkeepconvertBean(source);
        }

        @Override
        public UpkeepconvertBean[] newArray(int size) {
            return new UpkeepconvertBean[size];
        }
    };
}
