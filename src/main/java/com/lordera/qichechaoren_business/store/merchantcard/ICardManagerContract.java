/*
 * Declares the MVP contract for managing a member's card: loading extra member info, listing a
 * store's employee groups, paying through Alipay, loading card amounts and paying for a card. Each
 * presenter request takes a string parameter map and has a model counterpart of the same name that
 * reports a TwlResponse through ICallBackV2. The view then receives the unwrapped bean or a
 * failure call.
 */
package com.lordera.qichechaoren_business.store.merchantcard;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardPayResult;
import com.lordera.qichechaoren_business.store.merchantcard.bean.MemberMoreInfoBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

public interface ICardManagerContract {

    interface IView extends BaseView{
        void updateMoreView(MemberMoreInfoBean memberMoreInfoBean);
        void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> workGroupBean);
        void getEmployeeGroupByStoreIdFail();
        /**
         * The employee-group lookup has three outcomes on the view: success with the group list, a
         * failure and an error. The Alipay order offers only success or failure.
         */
        void getEmployeeGroupByStoreIdError();
        void orderPayFromAlipaySuc(OrderPayBean bean);
        void orderPayFromAlcipayFail();

        void refreshCardMoney(VipCardTempletsBean vipCardTempletsBean);
        void paySuccess(CardPayResult payResult);
        /**
         * Unlike the other failure callbacks, it takes the raw TwlResponse, so the view can read
         * what the server returned for a failed card payment.
         */
        void payFaild(TwlResponse cardPayResult);

    }

    interface IPresenter extends IBasePresent {
        void getUserVipCardDetailById(Map<String,String> map);
        void getEmployeeGroupByStoreId(Map<String,String> map);
        void orderPayFromAliPay(Map<String,String> map);
        void getCardMoney(Map<String,String> map);
        void payCardV2(Map<String,String> map);
    }

    interface IModel extends IBaseModel {
        void getUserVipCardDetailById(Map<String, String> map, ICallBackV2<TwlResponse<MemberMoreInfoBean>> callBackV2);
        void getEmployeeGroupByStoreId(Map<String, String> map, ICallBackV2<TwlResponse<List<WorkGroupBean>>> callBackV2);
        void orderPayFromAliPay(Map<String, String> map, ICallBackV2<TwlResponse<OrderPayBean>> callBackV2);
        void getCardMoney(Map<String, String> map, ICallBackV2<TwlResponse<VipCardTempletsBean>> callBackV2);
        void payCardV2(Map<String, String> map, ICallBackV2<TwlResponse<CardPayResult>> callBackV2);
    }
}
