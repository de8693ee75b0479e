/*
 * Immutable holder for a message's title, send date and content strings, all fixed by the
 * constructor; the send date stays a plain string and is never parsed.
 */
package com.lordera.qichechaoren_business.route.jumpargs;

public class MessageDetailArags {
    private String title;//消息标题
    private String sendDate;//发送日期
    private String content;//消息内容

    public MessageDetailArags(String title, String sendDate, String content){
        this.title = title;
        this.sendDate = sendDate;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getSendDate() {
        return sendDate;
    }

    public String getContent() {
        return content;
    }
}
