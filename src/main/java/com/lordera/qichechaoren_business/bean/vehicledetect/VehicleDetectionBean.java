/*
 * Describes one detection part: its id and name, an int clickIndex, and the list of
 * DetectionAttrValueBean items checked for that part. ParentVehicleDetectionBean holds a list of
 * these.
 */
package com.lordera.qichechaoren_business.bean.vehicledetect;

import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.vehicledetect.DetectionAttrValueBean;

/**
 * 某一个检测部位节点的bean
 */
public class VehicleDetectionBean {

    /**
     * 检测部位ID
     */
    private String detectionId;

    /**检测部位名称*/
    private String detectionName;

    /**点击来源标识*/
    private int clickIndex;

    /**检测项列表*/
    private List<DetectionAttrValueBean> detectionAttrValueBeanList;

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
     * Null until set. The setter keeps the caller's list, not a copy.
     */
    public List<DetectionAttrValueBean> getDetectionAttrValueBeanList() {
        return detectionAttrValueBeanList;
    }

    public void setDetectionAttrValueBeanList(List<DetectionAttrValueBean> detectionAttrValueBeanList) {
        this.detectionAttrValueBeanList = detectionAttrValueBeanList;
    }

    /**
     * clickIndex is a primitive int and reads 0 until set. Nothing here limits its range.
     */
    public int getClickIndex() {
        return clickIndex;
    }

    public void setClickIndex(int clickIndex) {
        this.clickIndex = clickIndex;
    }
}
