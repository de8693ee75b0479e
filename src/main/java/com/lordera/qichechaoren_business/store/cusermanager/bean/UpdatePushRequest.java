/*
 * Holds the fields sent to create or edit a push task, set directly through the public fields or
 * through the eight-argument constructor.
 */
package com.lordera.qichechaoren_business.store.cusermanager.bean;

public class UpdatePushRequest {

    public long taskId;
    public int type;

    public String businessId;
    /**
     * 商家ID
     */
    public int storeId;

    /**
     * 消息模板内容
     */
    public String messageTemplateContent;

    /**
     * 消息模板编码
     */
    public String messageTemplateCode;

    public String pushDateTime;
    public String title;
    public String tags;

    public UpdatePushRequest() {
    }

    /**
     * Every field except taskId is filled here, and taskId stays 0 unless it is assigned
     * afterwards.
     */
    public UpdatePushRequest(String businessId, int storeId, String messageTemplateContent, String messageTemplateCode, String title, String pushDateTime, String tags, int type) {
        this.businessId = businessId;
        this.storeId = storeId;
        this.messageTemplateContent = messageTemplateContent;
        this.messageTemplateCode = messageTemplateCode;
        this.title = title;
        this.pushDateTime = pushDateTime;
        this.tags = tags;
        this.type = type;
    }

}
