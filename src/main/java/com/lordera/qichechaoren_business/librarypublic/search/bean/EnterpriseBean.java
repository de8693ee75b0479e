/*
 * Holds a record of store and cooperation ids, three text fields, a list of nested
 * EnterpriseServerBean entries and a list of chosen entry ids, and lets the record pass through an
 * Android Parcel. setBusinessCooperationServiceIds is the only method with logic: it stores the id
 * list, then sets each nested entry's select flag by matching the entry's id against that list.
 * Because of that, setServerList has to be called first. writeToParcel and the Parcel constructor
 * must handle the same fields in the same order, and the nested class pairs its own writer and
 * reader the same way.
 */
package com.lordera.qichechaoren_business.librarypublic.search.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;

import java.util.ArrayList;
import java.util.List;

public class EnterpriseBean extends CommonItemBean implements Parcelable {
    private long storeId;
    private long cooperationId;
    private String cooperationDesc;
    private String cooperationName;
    private String businessCustomerName;
    /**
     * Stays null until setServerList is called or the record is read from a Parcel, where it
     * starts as an empty list.
     */
    private List<EnterpriseServerBean> serverList;
    /**
     * Starts as an empty list, so the getter returns a non-null list until a setter passes null.
     */
    List<Long> businessCooperationServiceIds = new ArrayList<>();

    public EnterpriseBean() {
    }

    public List<Long> getBusinessCooperationServiceIds() {
        return businessCooperationServiceIds;
    }

    /**
     * Expects serverList to be set already, because the loop reads it without a null check. Every
     * element of the given list must be non-null, since each one is unboxed for the comparison.
     */
    public void setBusinessCooperationServiceIds(List<Long> businessCooperationServiceIds) {
        this.businessCooperationServiceIds = businessCooperationServiceIds;
        // Each entry is cleared first and then re-marked, so the flags reflect only the newest id
        // list. For example, with entry ids 5, 7 and 9 and the list [7], only 7 ends up selected.
        // An empty list clears all three, and a duplicate id just sets the same entry true twice.
        for (EnterpriseServerBean serverBean : serverList){
            serverBean.setSelect(false);
            for (Long id : businessCooperationServiceIds){
                // The Long from the list is unboxed and compared as a number with the primitive
                // id, so equal values match even when they are different Long objects.
                if (id == serverBean.getId()){
                    serverBean.setSelect(true);
                }
            }
        }
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getCooperationId() {
        return cooperationId;
    }

    public void setCooperationId(long cooperationId) {
        this.cooperationId = cooperationId;
    }

    public String getCooperationDesc() {
        return cooperationDesc;
    }

    public void setCooperationDesc(String cooperationDesc) {
        this.cooperationDesc = cooperationDesc;
    }

    public String getCooperationName() {
        return cooperationName;
    }

    public void setCooperationName(String cooperationName) {
        this.cooperationName = cooperationName;
    }

    public String getBusinessCustomerName() {
        return businessCustomerName;
    }

    public void setBusinessCustomerName(String businessCustomerName) {
        this.businessCustomerName = businessCustomerName;
    }

    public List<EnterpriseServerBean> getServerList() {
        return serverList;
    }

    public void setServerList(List<EnterpriseServerBean> serverList) {
        this.serverList = serverList;
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order here (two longs, three strings, then the two lists) is the contract the
     * Parcel constructor reads back. Adding or reordering a field on only one side shifts every
     * later read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.storeId);
        dest.writeLong(this.cooperationId);
        dest.writeString(this.cooperationDesc);
        dest.writeString(this.cooperationName);
        dest.writeString(this.businessCustomerName);
        // writeList writes each entry as a typed value, and an EnterpriseServerBean element goes
        // through its own writeToParcel.
        dest.writeList(this.serverList);
        dest.writeList(this.businessCooperationServiceIds);
    }

    /**
     * Mirrors writeToParcel step by step. Each list is given a fresh ArrayList before readList
     * fills it, because readList adds into the list it is given rather than creating one.
     */
    protected EnterpriseBean(Parcel in) {
        this.storeId = in.readLong();
        this.cooperationId = in.readLong();
        this.cooperationDesc = in.readString();
        this.cooperationName = in.readString();
        this.businessCustomerName = in.readString();
        this.serverList = new ArrayList<EnterpriseBean.EnterpriseServerBean>();
        // The nested class's loader is passed so that readList can locate EnterpriseServerBean's
        // CREATOR when it rebuilds each entry.
        in.readList(this.serverList, EnterpriseServerBean.class.getClassLoader());
        businessCooperationServiceIds = new ArrayList<>();
        in.readList(businessCooperationServiceIds, Long.class.getClassLoader());
    }

    /**
     * Parcel uses this to rebuild records, and newArray lets it size typed arrays of them.
     */
    public static final Parcelable.Creator<EnterpriseBean> CREATOR = new Parcelable.Creator<EnterpriseBean>() {
        @Override
        public EnterpriseBean createFromParcel(Parcel source) {
            return new EnterpriseBean(source);
        }

        @Override
        public EnterpriseBean[] newArray(int size) {
            return new EnterpriseBean[size];
        }
    };

    /**
     * Holds one entry of serverList: six long values, a name string and a select flag. The flag is
     * what the outer class's setBusinessCooperationServiceIds writes to.
     */
    public static class EnterpriseServerBean implements Parcelable {

        private long id;
        private long serverId;
        private long serverPrice;
        private long cooperationPay;
        private long customerPay;
        private long serverSkuId;
        private String serverName;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public boolean isSelect() {
            return isSelect;
        }

        public void setSelect(boolean select) {
            isSelect = select;
        }

        /**
         * Declared between methods. The position has no effect in Java, and the flag is false
         * until set or read back as true from a Parcel.
         */
        private boolean isSelect;

        public long getServerId() {
            return serverId;
        }

        public void setServerId(long serverId) {
            this.serverId = serverId;
        }

        public long getServerPrice() {
            return serverPrice;
        }

        public void setServerPrice(long serverPrice) {
            this.serverPrice = serverPrice;
        }

        public long getCooperationPay() {
            return cooperationPay;
        }

        public void setCooperationPay(long cooperationPay) {
            this.cooperationPay = cooperationPay;
        }

        public long getCustomerPay() {
            return customerPay;
        }

        public void setCustomerPay(long customerPay) {
            this.customerPay = customerPay;
        }

        public long getServerSkuId() {
            return serverSkuId;
        }

        public void setServerSkuId(long serverSkuId) {
            this.serverSkuId = serverSkuId;
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeLong(this.id);
            dest.writeLong(this.serverId);
            dest.writeLong(this.serverPrice);
            dest.writeLong(this.cooperationPay);
            dest.writeLong(this.customerPay);
            dest.writeLong(this.serverSkuId);
            dest.writeString(this.serverName);
            // Parcel here has no boolean write, so the flag goes out as one byte: 1 for true and 0
            // for false.
            dest.writeByte(this.isSelect ? (byte) 1 : (byte) 0);
        }

        public EnterpriseServerBean() {
        }

        /**
         * Reads the seven fields in the order they were written, then turns the flag byte back
         * into a boolean, treating any non-zero value as true.
         */
        protected EnterpriseServerBean(Parcel in) {
            this.id = in.readLong();
            this.serverId = in.readLong();
            this.serverPrice = in.readLong();
            this.cooperationPay = in.readLong();
            this.customerPay = in.readLong();
            this.serverSkuId = in.readLong();
            this.serverName = in.readString();
            this.isSelect = in.readByte() != 0;
        }

        public static final Creator<EnterpriseServerBean> CREATOR = new Creator<EnterpriseServerBean>() {
            @Override
            public EnterpriseServerBean createFromParcel(Parcel source) {
                return new EnterpriseServerBean(source);
            }

            @Override
            public EnterpriseServerBean[] newArray(int size) {
                return new EnterpriseServerBean[size];
            }
        };
    }
}
