/*
 * Forms the outer level of a detection grouping: an id and a name, plus a list of
 * VehicleDetectionBean children that each hold their own attribute values.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.vehicledetect;

import java.util.List;

public class ParentVehicleDetectionBean {
    private String detectionId;
    private String detectionName;
    /**
     * Null until set. The setter keeps the caller's own list object, so later changes to that list
     * show through the getter.
     */
    private List<VehicleDetectionBean> vehicleDetectionBeanList;

    public String getDetectionId() {
        return detectionId;
    }

    public void setDetectionId(String detectionId) {
        this.detectionId = detectionId;
    }

    public String getDetectionName() {
        return detectionName;
    }

    public void setDetectionName(String detectionName) {
        this.detectionName = detectionName;
    }

    public List<VehicleDetectionBean> getVehicleDetectionBeanList() {
        return vehicleDetectionBeanList;
    }

    public void setVehicleDetectionBeanList(List<VehicleDetectionBean> vehicleDetectionBeanList) {
        this.vehicleDetectionBeanList = vehicleDetectionBeanList;
    }
}
