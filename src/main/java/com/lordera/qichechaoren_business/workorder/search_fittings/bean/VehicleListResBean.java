/*
 * Holds the server's list of vehicle models. Each entry carries a display name, a family name, and
 * the brand code, brand id and vehicle id, all as strings. Gson fills the private fields directly,
 * so the field names must match the response keys. The setters let callers build or adjust entries
 * themselves.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import java.util.List;

/**
 * Vehicle list res, as the server sends it (filled by Gson).
 * Used by ChooseBrandPresenter and ChooseBrandActivity.
 */
public class VehicleListResBean {
    /**
     * Left null by Gson when the response has no vehicleList key, so readers must check it before
     * use.
     */
    private List<VehicleListBean> vehicleList;

    public List<VehicleListBean> getVehicleList() {
        return vehicleList;
    }

    /**
     * A vehicle list entry of VehicleListResBean.
     * Used by ChooseBrandActivity and RVVin4BrandAdapter.
     */
    public static class VehicleListBean {
        private String vehicleName;
        private String familyName;
        private String brandCode;
        private String brandId;
        private String vehicleId;

        /**
         * The text that RVVin4BrandAdapter shows on each row.
         */
        public String getVehicleName() {
            return vehicleName;
        }

        public void setVehicleName(String vehicleName) {
            this.vehicleName = vehicleName;
        }

        public String getFamilyName() {
            return familyName;
        }

        public void setFamilyName(String familyName) {
            this.familyName = familyName;
        }

        public String getBrandCode() {
            return brandCode;
        }

        public void setBrandCode(String brandCode) {
            this.brandCode = brandCode;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getVehicleId() {
            return vehicleId;
        }

        public void setVehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
        }
    }
}
