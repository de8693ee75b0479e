/*
 * Presenter and view pair whose presenter fetches account, service-item, rating and EltaRen
 * counts. getEltaRenNum is the only call that takes request parameters, and its result goes to
 * setEltaRen as a long, while the other counts are ints.
 */
package com.lordera.qichechaoren_business.store.home;

import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;

import java.util.Map;

public interface IShopManageContract {
     interface IView {

        void setAccountNum(int num);

        void setServiceItemsNum(int num);

        void setEltaRen(long num);

        void setScore(double score);

        void setUserRatingNum(int num);


        void setHasNewMessage(boolean hasNewMessage);

        String getFragmentTag();

    }

     interface IPresenterI extends IBasePresenter {
        void getStaffAccountDatas();
        void getServiceItemsNum();
        void getUserRatingData();
        void getEltaRenNum(Map<String,String> params);

         /**
          * 刷新消息*/
         void refreshNewMessage();
    }
}
