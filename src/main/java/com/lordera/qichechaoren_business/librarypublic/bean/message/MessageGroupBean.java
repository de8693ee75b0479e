/*
 * Carries one message group's list-row data through getters only, with no setters. The time stays
 * an unparsed string, and style and groupId are plain numbers whose meanings are not defined in
 * this class.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.message;

/**
 * Message group, as the server sends it (filled by Gson).
 * Used by MessageGroupViewHolder.
 */
public class MessageGroupBean {
    private String img;
    private String title;
    private String time;
    private String digest;
    /**
     * A primitive boolean, so data without this key gives false and no red point.
     */
    private boolean displayRedpoint;
    private int style;
    private int groupId;

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getTime() {
        return time;
    }

    public String getDigest() {
        return digest;
    }

    public boolean isDisplayRedpoint() {
        return displayRedpoint;
    }

    public int getStyle() {
        return style;
    }

    public int getGroupId() {
        return groupId;
    }
}
