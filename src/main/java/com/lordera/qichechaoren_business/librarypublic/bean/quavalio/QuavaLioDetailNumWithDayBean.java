package com.lordera.qichechaoren_business.librarypublic.bean.quavalio;

/**
 * Quava lio detail num with day, as the server sends it (filled by Gson).
 * Used by QuavaLioDetailActivity.
 */
public class QuavaLioDetailNumWithDayBean {
    private String showDate;
    private float receiveNum;
    private float usedNum;

    public String getShowDate() {
        return showDate;
    }

    public float getReceiveNum() {
        return receiveNum;
    }

    public float getUsedNum() {
        return usedNum;
    }
}
