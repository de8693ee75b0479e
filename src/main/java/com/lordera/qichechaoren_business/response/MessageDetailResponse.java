/*
 * Holds one MessageBean under info; it does not extend BaseResponse, so it carries no base fields.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.MessageBean;

public class MessageDetailResponse {
    private MessageBean info;

    public MessageBean getInfo() {
        return info;
    }

    public void setInfo(MessageBean info) {
        this.info = info;
    }
}
