package com.lordera.qichechaoren_business.store.cusermanager;

import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserTagBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushListBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushMessageDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushPartakeCount;
import com.lordera.qichechaoren_business.store.cusermanager.bean.PushSummaryBean;

import java.util.List;
import java.util.Map;

/**
 * MVP contract for the push-message screens: the message list, one message's detail and reach,
 * and the create/edit form. All presenters work on PushModel, so no model interface is declared.
 */
public interface IPushContract {

    interface IPushListView extends IBaseView, IContext {
        void getMessageList(TwlResponse<PushListBean> response);

        void getMessageListFailed();
    }

    interface IPushListPresenter extends IBasePresenter {
        void getMessageList(Map<String, String> params);
    }

    interface IPushDetailView extends IBaseView, IContext {
        void getMessageDetail(TwlResponse<PushMessageDetailBean> response);

        /**
         * How many customers took part in the pushed activity or coupon.
         */
        void getPartakeCount(TwlResponse<PushPartakeCount> response);
    }

    interface IPushDetailPresenter extends IBasePresenter {
        void getMessageDetail(Map<String, String> params);

        void getPartakeCount(Map<String, String> params);
    }

    interface IPushSetView extends IBaseView, IContext {
        /**
         * The push task was saved.
         */
        void addAndUpdatePush();

        void addAndUpdatePushFailed();

        /**
         * The saved task being edited.
         */
        void getPushDetailById(TwlResponse<PushDetailBean> response);

        /**
         * The message templates to choose from.
         */
        void getPushSummaryList(TwlResponse<List<PushSummaryBean>> response);

        /**
         * The customer groups (tags) the push can target.
         */
        void getCUserTagById(TwlResponse<List<CUserTagBean>> response);
    }

    interface IPushSetPresenter extends IBasePresenter {
        void addAndUpdatePush(Map<String, String> params);

        void getPushDetailById(Map<String, String> params);

        void getPushSummaryList(Map<String, String> params);

        void getCUserTagById(Map<String, String> params);
    }
}
