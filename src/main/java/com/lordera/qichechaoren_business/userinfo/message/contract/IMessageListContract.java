/*
 * Splits the message list screen into a presenter that loads the first or the next page and a view
 * that takes the title, style, pull state, replaced or appended messages and error state, and
 * reports its request tag and class.
 */
package com.lordera.qichechaoren_business.userinfo.message.contract;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;

import java.util.List;

public interface IMessageListContract {

    interface IPresenter {

        void refreshMessageList();

        void nextMessageList();
    }

    interface IView {

        void setTitle(String title);

        void setStyle(int style);

        void setPTRState(int state);

        void setMessageList(List<MessageBean> list);

        void addMessageList(List<MessageBean> list);

        void setErrorState(int state);


        String getTag();

        Class<?> getViewClass();
    }
}
