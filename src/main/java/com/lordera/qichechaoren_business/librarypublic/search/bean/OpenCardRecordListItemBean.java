/*
 * Read-only row of an open-card record search: its own fields have no setters, so they are filled
 * only by reflection from keys of the same name, and absent keys leave the Strings and
 * plateNumberList null and the numbers 0.
 */
package com.lordera.qichechaoren_business.librarypublic.search.bean;

import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;

import java.util.List;

/**
 * Open card record list item, as the server sends it (filled by Gson).
 * Used by OpenRecordRVAdapter.
 */
public class OpenCardRecordListItemBean extends CommonItemBean {
    private String cardName;
    /**
     * balance is a long and holds whole numbers only.
     */
    private long balance;
    private String userName;
    private String userPhone;
    /**
     * One card can carry several plate numbers; when the plate key is missing this stays null, not
     * empty.
     */
    private List<String> plateNumberList;
    private String openDate;
    private String cardNo;
    private int timesType;
    /**
     * leftTimes is text while timesType is an int.
     */
    private String leftTimes;
    private long userId;
    private long cardId;
    private int cardType;

    public String getCardName() {
        return cardName;
    }

    public long getBalance() {
        return balance;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public List<String> getPlateNumberList() {
        return plateNumberList;
    }

    public String getOpenDate() {
        return openDate;
    }

    public String getCardNo() {
        return cardNo;
    }

    public int getTimesType() {
        return timesType;
    }

    public String getLeftTimes() {
        return leftTimes;
    }

    public long getUserId() {
        return userId;
    }

    public long getCardId() {
        return cardId;
    }

    public int getCardType() {
        return cardType;
    }
}
