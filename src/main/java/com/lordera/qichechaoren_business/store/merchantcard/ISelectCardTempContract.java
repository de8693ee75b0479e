/*
 * Declares the MVP contract for choosing a card template in a store, with one lookup for VIP card
 * templates and one for times card templates. Each lookup takes a string parameter map, and its
 * model counterpart of the same name reports a TwlResponse of the templates bean through
 * ICallBackV2. For each lookup the view has a matching update method plus a parameterless failure
 * method.
 */
package com.lordera.qichechaoren_business.store.merchantcard;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardTempletsBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;

import java.util.Map;

public interface ISelectCardTempContract {

    interface IView extends BaseView{
        void updateVipCardTempletsView(VipCardTempletsBean vipCardTempletsBean);
        void updateVipCardTempletsViewFaild();
        void updateTimesCardTempletsView(TimesCardTempletsBean timesCardTempletsBean);
        /**
         * The failure callbacks carry no response, so the view cannot tell why a lookup failed.
         */
        void updateTimesCardTempletsViewFaild();
    }

    interface IPresenter extends IBasePresent {
        void selectVipCardTempletsByStore(Map<String,String> map);
        void selectTimesCardTempletsByStore(Map<String,String> map);
    }

    interface IModel extends IBaseModel {
        void selectVipCardTempletsByStore(Map<String, String> map, ICallBackV2<TwlResponse<VipCardTempletsBean>> callBackV2);
        void selectTimesCardTempletsByStore(Map<String, String> map, ICallBackV2<TwlResponse<TimesCardTempletsBean>> callBackV2);
    }
}
