/*
 * Holds a shipment's tracking data: carrier, tracking number, status, picture and a list of
 * timeline entries. It can also be flattened into a Parcel and rebuilt through CREATOR.
 * writeToParcel and createFromParcel must use the same field order: img, status, no, company, then
 * the entry count, then context and time for each entry. Changing one side without the other would
 * shift every later value.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.order;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * Logistics detail, as the server sends it (filled by Gson).
 * Used by LogisticsDetailActivity, which also takes it as a Parcelable extra from a package row.
 */
public class LogisticsDetailBean implements Parcelable {
    private List<DataEntity> data;
    private String img;
    private int status;
    private String no;
    private String company;

    public List<DataEntity> getData() {
        return data;
    }

    public String getImg() {
        return img;
    }

    public int getStatus() {
        return status;
    }

    public String getNo() {
        return no;
    }

    public String getCompany() {
        return company;
    }

    @Override
    public int describeContents() {
        // 0 means the contents include no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(img);
        dest.writeInt(status);
        dest.writeString(no);
        dest.writeString(company);
        // A count of -1 marks a null list so the reader can restore null rather than an empty
        // list. For example, null writes -1 and then no entries, and an empty list writes 0.
        dest.writeInt(data == null ? -1 : data.size());
        for (int i = 0; data != null && i < data.size(); i++) {
            dest.writeString(data.get(i).context);
            dest.writeString(data.get(i).time);
        }
    }

    public static final Creator<LogisticsDetailBean> CREATOR = new Creator<LogisticsDetailBean>() {
        @Override
        public LogisticsDetailBean createFromParcel(Parcel in) {
            LogisticsDetailBean bean = new LogisticsDetailBean();
            bean.img = in.readString();
            bean.status = in.readInt();
            bean.no = in.readString();
            bean.company = in.readString();
            int size = in.readInt();
            // A negative count rebuilds data as null, and the loop then runs zero times, so add is
            // never called on a null list.
            bean.data = size < 0 ? null : new ArrayList<DataEntity>();
            for (int i = 0; i < size; i++) {
                // The entry's fields are private, but the outer class can set them because Java
                // grants access between nested and enclosing classes.
                DataEntity entry = new DataEntity();
                entry.context = in.readString();
                entry.time = in.readString();
                bean.data.add(entry);
            }
            return bean;
        }

        @Override
        public LogisticsDetailBean[] newArray(int size) {
            return new LogisticsDetailBean[size];
        }
    };

    /**
     * A data entry of LogisticsDetailBean.
     * Used by LogisticsAdapter.
     */
    public static class DataEntity {
        private String context;
        private String time;

        public String getContext() {
            return context;
        }

        public String getTime() {
            return time;
        }
    }
}
