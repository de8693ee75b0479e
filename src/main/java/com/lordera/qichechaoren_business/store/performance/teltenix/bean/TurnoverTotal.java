/*
 * Carries three turnover figures, for overall, items and services, used by both the category and
 * receivable reports. Each is stored as received and none is derived from the others, so
 * totalTurnover is not forced to equal totalItem + totalServer.
 */
package com.lordera.qichechaoren_business.store.performance.teltenix.bean;

public class TurnoverTotal {
    /**
     * Unset fields read as Java's default 0, so a report missing a figure shows zero turnover.
     */
    private long totalTurnover;
    private long totalItem;
    private long totalServer;

    public long getTotalTurnover() {
        return totalTurnover;
    }

    public void setTotalTurnover(long totalTurnover) {
        this.totalTurnover = totalTurnover;
    }

    public long getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(long totalItem) {
        this.totalItem = totalItem;
    }

    public long getTotalServer() {
        return totalServer;
    }

    public void setTotalServer(long totalServer) {
        this.totalServer = totalServer;
    }
}
