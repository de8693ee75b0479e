/*
 * Holds one message's read and pinned flags, id, type, title, creation time and text; only the
 * read flag has a setter, so it is the one value a caller changes after parsing.
 */
package com.lordera.qichechaoren_business.bean;

/**
 * Message, as the server sends it (filled by Gson).
 * Used by MessageActivity and MessageListAdapter.
 */
public class MessageBean {
    private boolean isRead;
    private int id;
    private int type;
    private String title;
    private String createTime;
    private String content;
    private boolean isTop;

    public boolean getIsRead() {
        return isRead;
    }

    /**
     * Lets a caller mark the message read on the device; nothing here sends that change to the
     * server.
     */
    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getContent() {
        return content;
    }

    public boolean getIsTop() {
        return isTop;
    }
}
