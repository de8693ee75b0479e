/*
 * Wraps a list of message groups behind one getter and one setter.
 */
package com.lordera.qichechaoren_business.bean;

import java.util.Collections;
import java.util.List;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;

public class MessageManageBean {

    /**
     * Starts as Collections.emptyList(), so getGroups returns a non-null empty list until
     * setGroups runs. Calling add on that default list throws UnsupportedOperationException.
     */
    List<MessageGroupBean> groups=Collections.emptyList();

    public List<MessageGroupBean> getGroups() {
        return groups;
    }

    public void setGroups(List<MessageGroupBean> groups) {
        this.groups = groups;
    }
}
