/*
 * Groups detection parts under one parent: the parent's id and name plus a list of
 * VehicleDetectionBean children, each of which carries its own detection items.
 */
package com.lordera.qichechaoren_business.bean.vehicledetect;

import java.util.List;

/**父层信息bean*/
public class ParentVehicleDetectionBean {

    /**所有检测部位父层ID*/
    private String detectionId;

    /**父层名称*/
    private String detectionName;

    /**包含的bean数据*/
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

    /**
     * Returns the stored list itself, null until set, so edits made through it change this
     * parent's children.
     */
    public List<VehicleDetectionBean> getVehicleDetectionBeanList() {
        return vehicleDetectionBeanList;
    }

    public void setVehicleDetectionBeanList(List<VehicleDetectionBean> vehicleDetectionBeanList) {
        this.vehicleDetectionBeanList = vehicleDetectionBeanList;
    }
}
