package com.lordera.qichechaoren_business.librarypublic.bean.order;

import java.util.List;

/**
 * Logistics detail, as the server sends it (filled by Gson).
 * Used by LogisticsDetailActivity.
 */
public class LogisticsDetailBean {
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
