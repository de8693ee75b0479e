/*
 * Declares the contract for a paged store-order list with WeChat and Alipay payment codes. The
 * presenter has separate methods for the first page and for loading more. Both have the same
 * signature as the model's single queryStoreOrderList, which returns a TwlResponse wrapping a list
 * of StoreOrderBean.
 */
package com.lordera.qichechaoren_business.workorder.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderBean;

import java.util.List;
import java.util.Map;

public class WorkOrderListContract {
    public interface View extends BaseView {
        void queryStoreOrderListSuc(List<StoreOrderBean> data);

        void queryStoreOrderListFail();

        void queryStoreOrderListError();

        /**
         * The load-more success, failure and error callbacks are separate from the first-load
         * ones, so the view can add results instead of replacing them.
         */
        void queryMoreStoreOrderListSuc(List<StoreOrderBean> data);

        void queryMoreStoreOrderListFail();

        void queryMoreStoreOrderListError();

        void getWXCodeSuc(ReceiveMoneyObjectBean data);

        void getAlipayUrlSuc(ReceiveMoneyObjectBean data);

        /**
         * Both payment kinds report failure through this one error method, which carries no type
         * argument.
         */
        void getWXAndAlipayError();
    }

    public interface Model {
        void queryStoreOrderList(Map<String, String> maps, ICallBack<TwlResponse<List<StoreOrderBean>>> iCallBack);

        void getWXCodeUrlList(Map<String, String> honeyMaps, ICallBack<TwlResponse<ReceiveMoneyObjectBean>> iCallBack);
    }

    public interface Presenter extends IBasePresent {
        void queryStoreOrderList(Map<String, String> maps);

        void queryMoreStoreOrderList(Map<String, String> maps);

        void getWXAndAlipayUrl(Map<String, String> honeyMaps, int payType);
    }

}
