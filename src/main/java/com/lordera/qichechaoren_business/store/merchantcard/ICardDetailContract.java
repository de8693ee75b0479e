/*
 * Declares the MVP contract for a card detail screen with three lookups: a times card by id, a VIP
 * card by id, and the VIP card templates of a store. Each request takes a string map of
 * parameters. The model method of the same name adds an ICallBackV2 whose TwlResponse is typed to
 * the bean the view receives.
 */
package com.lordera.qichechaoren_business.store.merchantcard;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardDetailBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardDetailBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;

import java.util.Map;

public interface ICardDetailContract {

    interface IView extends BaseView{
        void updateVipCardView(VipCardDetailBean vipCardDetailBean);
        void updateTimeCardView(TimesCardDetailBean timesCardDetailBean);
        void selectVipCardByStoreSuccess(VipCardTempletsBean vipCardTempletsBean);
    }

    interface IPresenter extends IBasePresent {
        void selectTimesCardById(Map<String,String> map);
        void selectVipCardById(Map<String,String> map);
        void selectVipCardByStore(Map<String, String> params);
    }

    interface IModel extends IBaseModel {
        void selectTimesCardById(Map<String, String> map, ICallBackV2<TwlResponse<TimesCardDetailBean>> callBackV2);
        /**
         * The VipCardDetailBean delivered here is the type updateVipCardView accepts, just as
         * TimesCardDetailBean matches updateTimeCardView and VipCardTempletsBean matches
         * selectVipCardByStoreSuccess.
         */
        void selectVipCardById(Map<String, String> map, ICallBackV2<TwlResponse<VipCardDetailBean>> callBackV2);
        void selectVipCardByStore(Map<String, String> params, ICallBackV2<TwlResponse<VipCardTempletsBean>> callBackV2);
    }
}
