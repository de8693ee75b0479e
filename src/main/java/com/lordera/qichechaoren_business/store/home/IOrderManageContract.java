/*
 * Presenter and view pair for order counts, verification and performance data. The presenter's
 * calls take at most a code string and return nothing; results arrive later through the view as
 * counts, performance data, a reminder dialog for the verified order, a success dialog, or a
 * new-message flag.
 */
package com.lordera.qichechaoren_business.store.home;

import com.lordera.qichechaoren_business.librarypublic.bean.VerifyOrderRoBean;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.PerformanceAnalyticsResponse;
import com.lordera.qichechaoren_business.store.home.bean.StoreNumBean;

public interface IOrderManageContract {

    interface IPresenter extends IBasePresenter {

        void getInsteadOrderNum();

        void getWorkOrderNum();

        /**
         * Takes the raw code string, while the model's matching toVerify expects a parameter map.
         */
        void toVerify(String vcode);
        void getPerformanceData();
        /**
         * 刷新消息
         */
        void refreshNewMessage();
    }

    public interface IView {

        void loadFinish();

        void setNum(StoreNumBean storeNum);
        void setPerformanceHolderData(PerformanceAnalyticsResponse.InfoEntity response);

        /**
         * 设置提醒服务弹窗
         */
        void showSetServiceRemindDialog(VerifyOrderRoBean bean);

        void showVerfiySucDialog();

        void setHasNewMessage(boolean hasNewMessage);

        String getFragmentTag();

    }
}
