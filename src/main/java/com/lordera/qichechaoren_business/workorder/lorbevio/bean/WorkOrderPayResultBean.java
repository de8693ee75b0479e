package com.lordera.qichechaoren_business.workorder.lorbevio.bean;

/**
 * Work order pay result, as the server sends it (filled by Gson).
 * Used by WorkOrderReceiveMoneyActivity and NewReceiveMoneyPresenter.
 */
public class WorkOrderPayResultBean {
    private String orderNo;
    private Long realAmount;
    private long platformUserId;
    private int status;
    private long id;

    public String getOrderNo() {
        return orderNo;
    }

    public Long getRealAmount() {
        return realAmount;
    }

    public long getPlatformUserId() {
        return platformUserId;
    }

    public int getStatus() {
        return status;
    }

    public long getId() {
        return id;
    }
}
