package com.lordera.qichechaoren_business.librarypublic.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A time rule of an activity as the server sends it: start and end time as text and the week days.
 */
public class TimeRuleBean implements Serializable {
    private String startTime;
    private String endTime;
    private List<String> weeks;
    private String weeksText;

    public TimeRuleBean() {
    }

    public TimeRuleBean(String startTime, String endTime, List<String> weeks) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.weeks = weeks;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<String> getWeeks() {
        return weeks;
    }

    public String getWeeksText() {
        return weeksText;
    }
}
