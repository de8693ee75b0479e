package com.lordera.qichechaoren_business.librarypublic.bean;

import org.joda.time.LocalTime;

import java.util.Collection;

/**
 * A weekly time window: from startTime to endTime on the given days of the week
 * (cycleDate, 1 = Monday … 7 = Sunday, as used by PeriodConverter).
 */
public class PeriodBean {
    private LocalTime startTime;
    private LocalTime endTime;
    private Collection<Integer> cycleDate;

    /**
     * Keeps the given references; the cycleDate collection is not copied.
     */
    public PeriodBean(LocalTime startTime, LocalTime endTime, Collection<Integer> cycleDate) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.cycleDate = cycleDate;
    }

    public LocalTime getStartTime() {
        return startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public Collection<Integer> getCycleDate() {
        return cycleDate;
    }
}
