/*
 * Groups a start time and an end time of day, as Joda LocalTime values, with a collection of
 * integers named cycleDate. It is built through the three-argument constructor and can be changed
 * later through the setters.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.Collection;

import org.joda.time.LocalTime;

public class PeriodBean {

    /**
     * Stores the given references as they are. Nothing checks that start comes before end or that
     * any argument is non-null. The collection is not copied, so later changes the caller makes to
     * it show up through getCycleDate.
     */
    public PeriodBean(LocalTime startTime, LocalTime endTime, Collection<Integer> cycleDate) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.cycleDate = cycleDate;
    }

    private LocalTime startTime;
    private LocalTime endTime;
    private Collection<Integer> cycleDate;

    public LocalTime getStartTime() {
        return startTime;
    }

    public void setStartTime(LocalTime startTime) {
        this.startTime = startTime;
    }

    public LocalTime getEndTime() {
        return endTime;
    }

    public void setEndTime(LocalTime endTime) {
        this.endTime = endTime;
    }

    public Collection<Integer> getCycleDate() {
        return cycleDate;
    }

    public void setCycleDate(Collection<Integer> cycleDate) {
        this.cycleDate = cycleDate;
    }
}
