package com.lordera.qichechaoren_business.store.drawings.bean;

/**
 * Drawings, as the server sends it (filled by Gson).
 * Used by DrawingsListAdapter.
 */
public class DrawingsBean {
    private String clearTime;
    private String statusName;
    private long sum;
    private int status;
    private long clearId;

    public String getClearTime() {
        return clearTime;
    }

    public String getStatusName() {
        return statusName;
    }

    public long getSum() {
        return sum;
    }

    public int getStatus() {
        return status;
    }

    public long getClearId() {
        return clearId;
    }
}
