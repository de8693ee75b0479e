/*
 * Describes one detection item: an id, a name, its list of DetectionAttrValueBean values and a
 * clickIndex, all held exactly as set with no checks.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.vehicledetect;

import java.util.List;

public class VehicleDetectionBean {
    private String detectionId;
    private String detectionName;
    private List<DetectionAttrValueBean> detectionAttrValueBeanList;
    /**
     * A plain int that is 0 by default. Nothing here checks it against the size of
     * detectionAttrValueBeanList, so the index read back may fall outside that list.
     */
    private int clickIndex;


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

    public List<DetectionAttrValueBean> getDetectionAttrValueBeanList() {
        return detectionAttrValueBeanList;
    }

    public void setDetectionAttrValueBeanList(List<DetectionAttrValueBean> detectionAttrValueBeanList) {
        this.detectionAttrValueBeanList = detectionAttrValueBeanList;
    }

    public int getClickIndex() {
        return clickIndex;
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
    }
}
