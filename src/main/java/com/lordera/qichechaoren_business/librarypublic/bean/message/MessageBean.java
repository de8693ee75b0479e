/*
 * Holds one message's fields for display. Each field is private, with a getter and no setter or
 * declared constructor, so no code here changes a value once it is set. Send date and time stay
 * unparsed strings.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.message;

/**
 * Message, as the server sends it (filled by Gson).
 * Used by MessagePreferentialViewHolder and MessageItemViewHolder.
 */
public class MessageBean {
    private String sendDate;
    private String title;
    private String digest;
    private String messageImg;
    /**
     * A primitive, so a message whose data lacks an id reads back as 0 rather than null.
     */
    private long id;
    private String content;
    private String sendTime;

    public String getSendDate() {
        return sendDate;
    }

    public String getTitle() {
        return title;
    }

    public String getDigest() {
        return digest;
    }

    public String getMessageImg() {
        return messageImg;
    }

    public long getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getSendTime() {
        return sendTime;
    }
}
