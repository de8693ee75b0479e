/*
 * Declares the view, presenter and model roles for a card detail screen that handles three card
 * kinds: times, discount and store. Each kind has a "watch" and a "buy" request on the model. The
 * view has an init method and a load method for each kind. The presenter's loadData takes the
 * request map together with an int card type, and initUI takes nothing. Model calls return nothing
 * and report back through a SimpleCallBack.
 */
package com.lordera.qichechaoren_business.store.vipcard.contract;

import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.CardDiscountDetailBean;

import java.util.List;
import java.util.Map;

public interface MemberCardDetailActivityV2Contract {
    /**
     * The view's callbacks come in one init/load pair per card kind. The times kind has two load
     * methods because the two requests yield different shapes: a list of
     * AppUserTimesCardDetailBean, or one TimesCardDetailBean.
     */
    interface View extends IBaseView,IContext{

        void initTimesUI();

        void loadWatchTimesData(List<AppUserTimesCardDetailBean> appWithTimesCardDetailBean);

        void loadBuyTimesData(TimesCardDetailBean appWithTimesCardDetailBean);

        void initDiscountUI();

        /**
         * The discount and store load methods receive the same bean type, CardDiscountDetailBean.
         */
        void loadDiscountData(CardDiscountDetailBean appCardDetailBean);

        void initStoretUI();

        void loadStoreData(CardDiscountDetailBean appStoreWithCardDetailBean);
    }

    interface Presenter extends IBasePresenter {

        /**
         * requestMap has the same Map<String,String> type the model methods accept. cardType is a
         * bare int, and its values are not defined in this contract.
         */
        void loadData(Map<String,String> requestMap,int cardType);

        void initUI();
    }

    /**
     * Every model method is asynchronous. Its result arrives later through the given
     * SimpleCallBack, typed to the bean that request yields.
     */
    interface Model extends IBaseModel{

        void loadTimesWatchData(Map<String,String> requestMap, SimpleCallBack<List<AppUserTimesCardDetailBean>> callBackV2);

        void loadTimesBuyData(Map<String,String> requestMap, SimpleCallBack<TimesCardDetailBean> callBackV2);

        void loadDiscountWatchData(Map<String,String> requestMap, SimpleCallBack<CardDiscountDetailBean> callBackV2);

        void loadDiscountBuyData(Map<String,String> requestMap, SimpleCallBack<CardDiscountDetailBean> callBackV2);

        void loadStoreWatchData(Map<String,String> requestMap, SimpleCallBack<CardDiscountDetailBean> callBackV2);

        void loadStoreBuyData(Map<String,String> requestMap, SimpleCallBack<CardDiscountDetailBean> callBackV2);
    }
}
