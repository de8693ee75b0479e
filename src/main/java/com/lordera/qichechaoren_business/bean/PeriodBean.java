package com.lordera.qichechaoren_business.bean;

import java.util.Collection;

import org.b.a.q;

public class PeriodBean {

    /**
     * Keeps the given references as they are. The cycleDate collection is not copied, so later
     * changes by the caller show through here.
     */
    public PeriodBean(q startTime, q endTime, Collection<Integer> cycleDate) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.cycleDate = cycleDate;
    }

    private q startTime;
    private q endTime;
    /**
     * Typed as Collection, so order and duplicates depend on what the caller passes in.
     */
    private Collection<Integer> cycleDate;

    public q getStartTime() {
        return startTime;
    }

    public void setStartTime(q startTime) {
        this.startTime = startTime;
    }

    public q getEndTime() {
        return endTime;
    }

    public void setEndTime(q endTime) {
        this.endTime = endTime;
    }

    public Collection<Integer> getCycleDate() {
        return cycleDate;
    }

    public void setCycleDate(Collection<Integer> cycleDate) {
        this.cycleDate = cycleDate;
    }
}
