/*
 * Defines three cooperating roles for messages. The view shows pull-to-refresh and error states
 * and renders the message groups. The model fetches message data asynchronously and reports
 * through an ICallBack. The presenter refreshes the groups.
 */
package com.lordera.qichechaoren_business.librarypublic.contract;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageManageBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.List;

public interface IMessageManageContract {
    interface IView {
        void setPTRState(int ptrState);
        void setErrorState(int errorState);
        void showGroups(boolean hasNewMessage, List<MessageGroupBean> messageGroupBeen);
        String getTag();
    }

    interface IModel {
        /**
         * MessageModelImpl turns page, size and groupId into string request parameters without
         * checking their ranges.
         */
        void getMessageListData(int page, int size, int groupId, ICallBack<TwlResponse<List<MessageBean>>> callBack);
        void hasNewMessage(ICallBack<TwlResponse<Boolean>> callBack);
        void getGroupData(ICallBack<TwlResponse<MessageManageBean>> callBack);
    }

    interface IPresenter {
        void refreshGroup();
    }
}
