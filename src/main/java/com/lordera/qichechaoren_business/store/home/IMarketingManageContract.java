/*
 * Pairs a presenter whose two requests take no arguments with a view that receives the user-count
 * response, a new-message flag, and supplies a tag string.
 */
package com.lordera.qichechaoren_business.store.home;

import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.home.bean.GetCUserBean;

public interface IMarketingManageContract {
    public interface IView {
        void getCUserCount(TwlResponse<GetCUserBean> userBean);

        void setHasNewMessage(boolean hasNewMessage);

        String getFragmentTag();
    }

    interface IPresenter extends IBasePresenter {

        void getCUserCount();

        void refreshNewMessage();
    }
}
