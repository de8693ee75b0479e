/*
 * Wraps a single long gatheringAmt and is the body type of StoreModelImpl.getPerformanceDataV2D4.
 */
package com.lordera.qichechaoren_business.store.home.bean;

public class StoreBusinessBean {

    private long gatheringAmt;

    public long getGatheringAmt() {
        return gatheringAmt;
    }

    public void setGatheringAmt(long gatheringAmt) {
        this.gatheringAmt = gatheringAmt;
    }
}
