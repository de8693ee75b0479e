/*
 * Declares the view, model and presenter roles for one bill's details, covering three requests: a
 * settlement cycle, the earliest settlement cycle, and the goods behind a given number. Each
 * presenter method takes a query map and pairs with a model method of the same name, which reports
 * back through an ICallBackV2 callback.
 */
package com.lordera.qichechaoren_business.store.wallet;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoBean;
import com.lordera.qichechaoren_business.store.wallet.bean.BillinfoGetDetailByNo;

import java.util.Map;

public interface IBillInfoCpntract {
    interface IView extends BaseView {
        void refreshView(BillinfoBean billinfoBean);

        /**
         * The failure counterpart of refreshView, which carries no payload.
         */
        void refreshViewFaild();

        void getEarliestCreditSettlementCycleForHBSuccess(BillinfoBean billinfoBean);

        void getEarliestCreditSettlementCycleForHBFaild();

        /**
         * Delivers the goods detail from getDetailByNo. Unlike the two cycle requests, it has no
         * failure callback in this view.
         */
        void refreshOrderGoodsList(BillinfoGetDetailByNo billinfoGetDetailByNo);
    }

    interface IModel extends IBaseModel {
        void getCreditSettlementCycle(Map<String, String> map, ICallBackV2<TwlResponse<BillinfoBean>> callBack);

        void getEarliestCreditSettlementCycleForHB(Map<String, String> map, ICallBackV2<TwlResponse<BillinfoBean>> callBack);

        void getDetailByNo(Map<String, String> maps, ICallBackV2<TwlResponse<BillinfoGetDetailByNo>> iCallBackV2);
    }

    interface IPresent extends IBasePresent {
        void getCreditSettlementCycle(Map<String, String> map);

        void getEarliestCreditSettlementCycleForHB(Map<String, String> map);

        void getDetailByNo(Map<String, String> map);
    }
}
