/*
 * Wraps a reply whose info payload is a single MessageBean, null until set, on top of
 * BaseResponse.
 */
package com.lordera.qichechaoren_business.librarypublic.response;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;

public class MessageDetailResponse extends BaseResponse {
    private MessageBean info;

    public MessageBean getInfo() {
        return this.info;
    }

    public void setInfo(MessageBean info) {
        this.info = info;
    }
}
