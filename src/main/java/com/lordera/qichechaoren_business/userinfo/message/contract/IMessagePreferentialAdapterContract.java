package com.lordera.qichechaoren_business.userinfo.message.contract;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;

public interface IMessagePreferentialAdapterContract {

    interface IPresenter {

    }

    interface IView {

        /**
         * Called on bind with the message at that row's position.
         */
        void setData(MessageBean message);
    }
}
