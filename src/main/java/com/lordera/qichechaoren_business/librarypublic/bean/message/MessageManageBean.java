/*
 * Carries a list of message groups.
 */
package com.lordera.qichechaoren_business.librarypublic.bean.message;

import java.util.Collections;
import java.util.List;

/**
 * 类描述：消息管理bean
 */

public class MessageManageBean {
    /**
     * Defaults to the immutable empty list, so reads before setGroups see no groups rather than
     * null; adding to it throws.
     */
    List<MessageGroupBean> groups = Collections.emptyList();

    public List<MessageGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<MessageGroupBean> groups) {
        this.groups = groups;
    }
}
