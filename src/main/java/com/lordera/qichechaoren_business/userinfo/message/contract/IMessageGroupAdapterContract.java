/*
 * Pairs an empty presenter marker, implemented by MessageGroupAdapter, with a view side that
 * renders one message group.
 */
package com.lordera.qichechaoren_business.userinfo.message.contract;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;

public interface IMessageGroupAdapterContract {

    interface IPresenter {

    }

    interface IView {

        void setData(MessageGroupBean group);
    }
}
