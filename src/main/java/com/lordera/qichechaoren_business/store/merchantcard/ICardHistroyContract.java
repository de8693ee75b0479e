/*
 * Declares the MVP contract for a member's card history. It covers a VIP card detail, the VIP card
 * with its recharge list, times cards, member info with cars, all of a user's cards and a store's
 * user cards. Presenter requests carry a string parameter map and have model counterparts of the
 * same name that report a TwlResponse through ICallBackV2. View methods match these by payload
 * type rather than by name, and only the two all-cards lookups also have a failure callback.
 */
package com.lordera.qichechaoren_business.store.merchantcard;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardHistoryBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardDetailBean;

import java.util.List;
import java.util.Map;

public interface ICardHistroyContract {

    interface IView extends BaseView{
        void updateVipCardInfo(AppUserVipCardDetailBean appUserVipCardDetailBean);
        void updateTimesCardInfo(List<TimesCardBean> timesCardBeans);
        /**
         * Takes the VipCardBean that the model's getUserVipCardDetailById delivers, while
         * updateVipCardInfo takes the AppUserVipCardDetailBean from
         * getVipCardAndRechargeListByUserId.
         */
        void updateMemberCardInfo(VipCardBean vipCardBean);
        void updateMemberInfo(AppUserInfoAndCarsBean appUserInfoBean);
        void selectAllUserCardbyUserIdSuccess(CardHistoryBean cardHistoryBean);
        void selectAllUserCardbyUserIdFaild();
        /**
         * Receives a List of TimesCardBean, the same payload type that selectTimesCardByUserId
         * hands over for updateTimesCardInfo.
         */
        void selectAllUserCardsOnStoreSuccess(List<TimesCardBean> timesCardBeans);
        void selectAllUserCardsOnStoreFaild();
    }

    interface IPresenter extends IBasePresent {
        void getUserVipCardDetailById(Map<String,String> map);
        void selectTimesCardByUserId(Map<String, String> params);
        void getUserInfoAndCars(Map<String, String> params);
        void getVipCardAndRechargeListByUserId(Map<String, String> params);
        void selectAllUserCardbyUserId(Map<String, String> params);
        void selectAllUserCardsOnStore(Map<String, String> params);
    }

    interface IModel extends IBaseModel {
        void getUserVipCardDetailById(Map<String, String> map, ICallBackV2<TwlResponse<VipCardBean>> callBackV2);
        void selectTimesCardByUserId(Map<String, String> params, ICallBackV2<TwlResponse<List<TimesCardBean>>> callBackV2);
        void getUserInfoAndCars(Map<String, String> params, ICallBackV2<TwlResponse<AppUserInfoAndCarsBean>> callBackV2);
        void getVipCardAndRechargeListByUserId(Map<String, String> params, ICallBackV2<TwlResponse<AppUserVipCardDetailBean>> callBackV2);
        void selectAllUserCardbyUserId(Map<String, String> params, ICallBackV2<TwlResponse<CardHistoryBean>> callBackV2);
        void selectAllUserCardsOnStore(Map<String, String> params, ICallBackV2<TwlResponse<List<TimesCardBean>>> callBackV2);
    }
}
