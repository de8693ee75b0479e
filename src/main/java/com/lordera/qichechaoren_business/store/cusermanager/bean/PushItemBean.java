/*
 * Holds one push message entry in public fields, with no methods or checks.
 */
package com.lordera.qichechaoren_business.store.cusermanager.bean;

public class PushItemBean {
    public long msgId;
    public String msgTag;
    public String createTime;
    public String desc;
    public String sendTime;
    public int status;
    public String content;
}
