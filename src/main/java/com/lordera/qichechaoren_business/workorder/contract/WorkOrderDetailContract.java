/*
 * Declares the contract for a work-order detail screen. It covers two requests: loading the order
 * detail, and fetching a payment code URL for WeChat or Alipay. Both go through the model as a
 * parameter map plus a callback receiving a TwlResponse.
 */
package com.lordera.qichechaoren_business.workorder.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderDetailBean;

import java.util.Map;

public class WorkOrderDetailContract {
    public interface View extends BaseView {
        void getWordOrderDetailListSuc(StoreOrderDetailBean data);

        void getWordOrderDetailListFail();

        void getWordOrderDetailListError();

        void getWXCodeSuc(ReceiveMoneyObjectBean data);

        void getAlipayUrlSuc(ReceiveMoneyObjectBean data);

        /**
         * Both payment kinds share one failure method and one error method, each taking an int
         * type. That is the same kind of int the presenter receives as payType.
         */
        void getUrlFail(int type);

        void getUrlError(int type);
    }

    public interface Model {
        void getWordOrderDetailList(Map<String, String> maps, ICallBack<TwlResponse<StoreOrderDetailBean>> iCallBack);

        /**
         * One model method serves both payment kinds. The presenter picks a kind by passing
         * payType, and the view has a separate success callback for each.
         */
        void getWXCodeUrlList(Map<String, String> honeyMaps, ICallBack<TwlResponse<ReceiveMoneyObjectBean>> iCallBack);
    }

    public interface Presenter extends IBasePresent {
        void getWordOrderDetail(Map<String, String> maps);

        void getWXAndAlipayUrl(Map<String, String> honeyMaps, int payType);
    }

}
