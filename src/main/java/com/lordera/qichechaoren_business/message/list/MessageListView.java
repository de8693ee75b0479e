package com.lordera.qichechaoren_business.message.list;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;

import java.util.List;

/**
 * The older message list screen of one message group, as its presenter drives it.
 */
public interface MessageListView {

    /**
     * Request tag of the screen; its requests are cancelled under it.
     */
    String getTag();

    void setTitle(String title);

    /**
     * 1: plain message rows, 2: promotion rows.
     */
    void setAdapterType(int adapterType);

    /**
     * Ends a load; 2 when more pages may follow, 3 when this was the last page.
     */
    void finishRefresh(int state);

    /**
     * Replaces the shown messages (first page).
     */
    void showMessages(List<MessageBean> messages);

    /**
     * Adds the next page of messages.
     */
    void appendMessages(List<MessageBean> messages);

    /**
     * 0: content, 1: loading, 2: load failed, 3: failed check of the answer.
     */
    void setErrorState(int state);

    /**
     * The screen class, under which the group's launch data was stored.
     */
    Class<?> getActivityClass();
}
