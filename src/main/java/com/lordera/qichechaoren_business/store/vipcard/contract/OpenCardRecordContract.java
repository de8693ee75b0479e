/*
 * Contract for a screen listing cards opened at a store. The model offers three requests, each
 * answering through ICallBackV2 with a TwlResponse. They return a list of record items, a single
 * car-and-cards bean, and a whole OpenCardRecordListBean. The view receives the item list and the
 * list bean, each paired with a failure callback.
 */
package com.lordera.qichechaoren_business.store.vipcard.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.CommonItemBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.AppUserCarAndCardROV4Bean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.OpenCardRecordListItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.OpenCardRecordListBean;

import java.util.List;
import java.util.Map;

public interface OpenCardRecordContract {
    /**
     * getAllCardsAndCarAndUserInfoSuc is generic over CommonItemBean subtypes, so an
     * implementation can take any list whose items extend that base bean.
     */
    interface View extends BaseView{

        <T extends CommonItemBean> void getAllCardsAndCarAndUserInfoSuc(List<T> cardRecordItemBeanList);

        void getAllCardsAndCarAndUserInfoFail();

        void selectAllUserCardsOnStoreFaild();

        void selectAllUserCardsOnStoreSuccess(OpenCardRecordListBean openCardRecordListBean);
    }

    interface Model extends IBaseModel{

        void getAllCardsAndCarAndUserInfo(Map<String, String> params, ICallBackV2<TwlResponse<List<OpenCardRecordListItemBean>>> iCallBackV2);

        void getCarAndCardsAndUserInfo(Map<String, String> params, ICallBackV2<TwlResponse<AppUserCarAndCardROV4Bean>> iCallBackV2);

        void selectAllUserCardsOnStore(Map<String, String> params, ICallBackV2<TwlResponse<OpenCardRecordListBean>> iCallBackV2);
    }

    /**
     * getOpenCardRecordList has no model method of the same name. Which request it uses is decided
     * by the implementing presenter.
     */
    interface Presenter extends IBasePresent{

        void getAllCardsAndCarAndUserInfo(Map<String, String> params);

        void getCarAndCardsAndUserInfo(Map<String, String> params);

        void selectAllUserCardsOnStore(Map<String, String> params);

        void getOpenCardRecordList(Map<String, String> params);
    }
}
