/*
 * Declares the view, model and presenter roles for paged repayment records: the presenter forwards
 * a query map to pageQueryRepayments on the model, whose callback yields a RepaymentRecordBean
 * that refreshView shows.
 */
package com.lordera.qichechaoren_business.store.wallet;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.wallet.bean.RepaymentRecordBean;

import java.util.Map;

/**
 * Function：还款记录
 */
public interface IRepaymentRecordContract {
    interface IView extends BaseView {
        void refreshView(RepaymentRecordBean repaymentRecordBean);
    }

    interface IModel extends IBaseModel {
        void pageQueryRepayments(Map<String,String> map, ICallBackV2<TwlResponse<RepaymentRecordBean>> callBack);
    }


    /**
     * The presenter role is named IPresente here, and code implementing it must use that exact
     * name.
     */
    interface IPresente extends IBasePresent {
        void pageQueryRepayments(Map<String,String> map);
    }
}
