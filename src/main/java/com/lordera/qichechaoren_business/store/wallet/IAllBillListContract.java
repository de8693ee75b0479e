/*
 * Declares the view, model and presenter roles for a paged bill list. The presenter takes a query
 * map and hands it to the model along with a callback, and the view receives the resulting
 * BillListBean through refreshView.
 */
package com.lordera.qichechaoren_business.store.wallet;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.wallet.bean.BillListBean;

import java.util.Map;

/**
 * Function: 全部账单列表
 */
public interface IAllBillListContract {
    interface IView extends BaseView {
        void refreshView(BillListBean billListBean);
    }

    interface IModel extends IBaseModel {
        /**
         * The result comes back wrapped in TwlResponse through the callback, not as a return
         * value.
         */
        void pageQueryCreditSettlementCycleForHB(Map<String, String> map, ICallBackV2<TwlResponse<BillListBean>> callBack);
    }

    interface IPresent extends IBasePresent {
        void pageQueryCreditSettlementCycleForHB(Map<String, String> map);
    }
}
