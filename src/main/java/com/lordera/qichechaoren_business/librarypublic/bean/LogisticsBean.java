/*
 * Holds the logistics result for one order: its id, a tip text, a detail string and a nested
 * tracking object.
 */
package com.lordera.qichechaoren_business.librarypublic.bean;

import com.google.gson.annotations.SerializedName;
import com.lordera.qichechaoren_business.librarypublic.bean.order.LogisticsDetailBean;

public class LogisticsBean {
    private long orderId;
    private String tip;
    private String logisticsDetail;
    /**
     * Gson maps the JSON key logisticsKD100VO onto this field when parsing or writing, so the Java
     * name detail is never used as the key; the other fields use their own names.
     */
    @SerializedName("logisticsKD100VO")
    private LogisticsDetailBean detail;

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        this.orderId = orderId;
    }

    public String getTip() {
        return tip;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public String getLogisticsDetail() {
        return logisticsDetail;
    }

    public void setLogisticsDetail(String logisticsDetail) {
        this.logisticsDetail = logisticsDetail;
    }

    public LogisticsDetailBean getDetail() {
        return detail;
    }

    public void setDetail(LogisticsDetailBean detail) {
        this.detail = detail;
    }
}
