/*
 * Maps a detection report answer, with the car it belongs to nested in carInfoRO and the checked
 * items in detecReportInfoROs. Gson fills fields by name and leaves any field absent from the JSON
 * at null or 0. Callers must check carInfoRO and the list for null before reading them, since the
 * getters return what Gson stored as is.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import java.util.List;

/**
 * Detec report, as the server sends it (filled by Gson).
 * Used by ServiceRemindActivity.
 */
public class DetecReportBean {
    /**
     * Each image field is a single string as the server sends it; no splitting happens here.
     */
    private String detecImages;
    private String serverImages;
    private int reportId;
    private CarInfoROBean carInfoRO;
    private int status;
    private List<CheckStatusListBean> detecReportInfoROs;

    public String getDetecImages() {
        return detecImages;
    }

    public String getServerImages() {
        return serverImages;
    }

    public int getReportId() {
        return reportId;
    }

    public CarInfoROBean getCarInfoRO() {
        return carInfoRO;
    }

    public int getStatus() {
        return status;
    }

    public List<CheckStatusListBean> getDetecReportInfoROs() {
        return detecReportInfoROs;
    }

    /**
     * A car info RO entry of DetecReportBean.
     * Used by ServiceRemindActivity.
     */
    public static class CarInfoROBean {
        /**
         * All dates and mileages here are kept as strings, so no number or date parsing happens in
         * this class.
         */
        private String roadDate;
        private String carCategoryName;
        private long carId;
        private String license;
        private String mileage;
        private String nextUpkeepMileage;
        private String nextUpkeepDate;

        public String getRoadDate() {
            return roadDate;
        }

        public String getCarCategoryName() {
            return carCategoryName;
        }

        public long getCarId() {
            return carId;
        }

        public String getLicense() {
            return license;
        }

        public String getMileage() {
            return mileage;
        }

        public String getNextUpkeepMileage() {
            return nextUpkeepMileage;
        }

        public String getNextUpkeepDate() {
            return nextUpkeepDate;
        }
    }
}
