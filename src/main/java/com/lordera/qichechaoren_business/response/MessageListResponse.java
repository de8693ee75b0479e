/*
 * Holds a list of MessageBean under info; it does not extend BaseResponse, so it carries no base
 * fields.
 */
package com.lordera.qichechaoren_business.response;

import com.lordera.qichechaoren_business.bean.MessageBean;

import java.util.List;

public class MessageListResponse {
    private List<MessageBean> info;

    public List<MessageBean> getInfo() {
        return info;
    }

    public void setInfo(List<MessageBean> info) {
        this.info = info;
    }
}
