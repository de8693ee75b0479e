package com.lordera.qichechaoren_business.store.cusermanager;

import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserDetailBean;
import com.lordera.qichechaoren_business.store.cusermanager.bean.CUserListBean;

import java.util.Map;

/**
 * MVP contract for the customer (car owner) screens: the paged customer list and one customer's
 * detail. Both presenters work on CUserModel, so no model interface is declared here.
 */
public interface ICUserContract {

    interface ICUserListView extends IBaseView, IContext {
        /**
         * A page of customers that passed the response check.
         */
        void getCUserList(TwlResponse<CUserListBean> response);

        /**
         * The load failed or the response was rejected.
         */
        void getCUserListFailed();
    }

    interface ICUserListPresenter extends IBasePresenter {
        /**
         * iscache selects the tag-filtered list endpoint in the model.
         */
        void getCUserList(Map<String, String> params, boolean iscache);
    }

    interface ICUserDetailView extends IBaseView, IContext {
        void getCUserDetail(TwlResponse<CUserDetailBean> response);
    }

    interface ICUserDetailPresenter extends IBasePresenter {
        void getCUserDetail(Map<String, String> params);
    }
}
