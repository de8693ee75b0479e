package com.lordera.qichechaoren_business.workorder.search_fittings.bean;

import java.util.List;

/**
 * Adap vehicle response, as the server sends it (filled by Gson).
 * Used by SearchFittingsListPresenter.
 */
public class AdapVehicleResponse {
    private List<VehicleBean> vehicleList;

    public List<VehicleBean> getVehicleList() {
        return vehicleList;
    }

    /**
     * A vehicle entry of AdapVehicleResponse.
     * Used by SearchFittingsAdapVehicleListActivity.
     */
    public static class VehicleBean {
        private String vehicleName;

        public String getVehicleName() {
            return vehicleName;
        }
    }
}
