/*
 * Wraps one page of service rows; each row carries a name, price, work hours, work-hour price, id
 * and a selected flag, and can be written to and rebuilt from a Parcel. The selected flag is the
 * row's only UI state and crosses the Parcel with the rest.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * One page of service pro pick detail rows (resultList) from a paged query.
 * Used by ServiceProPickPresenter.
 */
public class ServiceProPickDetailBean {
    /**
     * Stays null if no resultList was filled in, so iterating it unchecked would throw.
     */
    private List<ResultListBean> resultList;

    public List<ResultListBean> getResultList() {
        return resultList;
    }

    /**
     * A result list entry of ServiceProPickDetailBean.
     * Used by NewQuickOrderActivity and ServiceProListAdapter.
     * Parcelable, so it can be passed in Intent extras and bundles.
     */
    public static class ResultListBean implements Parcelable {
        private String serverName;
        private long serverPrice;
        private boolean selected;
        private int workHour;
        private long id;
        private long workHourPrice;

        public ResultListBean() {
        }

        public String getServerName() {
            return serverName;
        }

        public void setServerName(String serverName) {
            this.serverName = serverName;
        }

        public long getServerPrice() {
            return serverPrice;
        }

        public void setServerPrice(long serverPrice) {
            this.serverPrice = serverPrice;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getWorkHour() {
            return workHour;
        }

        public void setWorkHour(int workHour) {
            this.workHour = workHour;
        }

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * workHourPrice has a setter and is parcelled but has no getter, so it cannot be read back
         * outside this class.
         */
        public void setWorkHourPrice(long workHourPrice) {
            this.workHourPrice = workHourPrice;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order must match the read order in ResultListBean(Parcel): string, long, byte,
            // int, long, long; changing one without the other shifts every later field.
            dest.writeString(this.serverName);
            dest.writeLong(this.serverPrice);
            // The boolean travels as one byte, 1 or 0, and is read back as true for any nonzero
            // byte.
            dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
            dest.writeInt(this.workHour);
            dest.writeLong(this.id);
            dest.writeLong(this.workHourPrice);
        }

        protected ResultListBean(Parcel in) {
            this.serverName = in.readString();
            this.serverPrice = in.readLong();
            this.selected = in.readByte() != 0;
            this.workHour = in.readInt();
            this.id = in.readLong();
            this.workHourPrice = in.readLong();
        }

        /**
         * CREATOR is the static field Parcelable requires for rebuilding rows, one through the
         * Parcel constructor and arrays through newArray.
         */
        public static final Creator<ResultListBean> CREATOR = new Creator<ResultListBean>() {
            @Override
            public ResultListBean createFromParcel(Parcel source) {
                return new ResultListBean(source);
            }

            @Override
            public ResultListBean[] newArray(int size) {
                return new ResultListBean[size];
            }
        };
    }
}
