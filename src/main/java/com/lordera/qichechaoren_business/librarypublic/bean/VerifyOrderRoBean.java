package com.lordera.qichechaoren_business.librarypublic.bean;

/**
 * Verify order ro, as the server sends it (filled by Gson).
 * Used by OrderManageFragment and VcodeConfirmPresenter.
 */
public class VerifyOrderRoBean {
    private String orderNo;
    private int reportStatus;
    private long userCarId;
    private long userId;

    public String getOrderNo() {
        return orderNo;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public long getUserCarId() {
        return userCarId;
    }

    public long getUserId() {
        return userId;
    }
}
