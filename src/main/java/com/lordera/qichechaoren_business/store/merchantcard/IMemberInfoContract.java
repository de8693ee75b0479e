/*
 * Declares the MVP contract for a member info screen that looks a user up by phone number and then
 * manages a card. The lookup yields an AppUserInfoAndCarsBean that the view loads together with a
 * flag for whether the user holds a VIP card. managerCard's Integer result lines up with the int
 * card type given to jumpToNext.
 */
package com.lordera.qichechaoren_business.store.merchantcard;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardTypeBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;

import java.util.Map;

public interface IMemberInfoContract {

    interface IView extends BaseView {
        void loadMemberInfo(AppUserInfoAndCarsBean appUserInfoAndCarsBean, boolean isHasVipCard);
        /**
         * No request in this contract yields a CardTypeBean.
         */
        void onWorkTypeSelect(CardTypeBean cardTypeBean);
        void jumpToNext(int cardType);
    }

    public interface IPresenter extends IBasePresent {
        void getUserInfoByPhoneNumber(Map<String,String> map);
        void managerCard(Map<String,String> map);
    }

    public interface IModel extends IBaseModel {
        void getUserInfoByPhoneNumber(Map<String, String> map, ICallBackV2<TwlResponse<AppUserInfoAndCarsBean>> callBackV2);
        void managerCard(Map<String, String> map, ICallBackV2<TwlResponse<Integer>> callBackV2);
    }
}
