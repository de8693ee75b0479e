/*
 * Pairs an empty presenter marker, implemented by MessageItemAdapter, with a view side that shows
 * one message and shows or hides its date header.
 */
package com.lordera.qichechaoren_business.userinfo.message.contract;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;

public interface IMessageItemAdapterContract {

    interface IPresenter {

    }

    interface IView {

        void setData(MessageBean message);

        void showDate(boolean show, String txt);
    }
}
