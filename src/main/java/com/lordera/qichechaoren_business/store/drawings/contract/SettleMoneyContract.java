/*
 * Splits the withdrawal screen into Presenter, View and Model roles. The Presenter starts the rule
 * query and the withdrawal request, the Model performs the requests through callbacks, and results
 * come back to the View through its three methods.
 */
package com.lordera.qichechaoren_business.store.drawings.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.ConfirmResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.WithDrawApplyRuleResponse;
import com.lordera.qichechaoren_business.store.drawings.bean.SumSettleFlowResponse;

import java.util.Map;

public interface SettleMoneyContract {
    /**
     * asksettleMoney here takes only a long amount, while Model.asksettleMoney takes a parameter
     * map, so a Presenter must build that map itself.
     */
    interface Presenter extends IBasePresent {
        /**
         * 提现查询
         */
        void settleMoneyQuery();

        /**
         * 申请提现
         */
        void asksettleMoney(long mountTotal);
    }

    interface View extends BaseView {
        /**
         * 初始化Rule参数
         */
        void getWithDrawApplyRule(WithDrawApplyRuleResponse response);

        /**
         * 初始化sum参数
         */
        void getSumSettleFlow(SumSettleFlowResponse sumSettleFlowResponse);

        /**
         * 申请提现成功
         */
        void asksettleMoneySuccessed();
    }

    /**
     * Two methods deliver a TwlResponse through ICallBackV2; sumSettleFlow instead uses
     * SimpleCallBack with the bare SumSettleFlowResponse type and needs a storeId.
     */
    interface Model extends IBaseModel {
        /**
         * -提现查询-
         */
        void settleMoneyQuery(final ICallBackV2<TwlResponse<WithDrawApplyRuleResponse>> callBack);

        /**
         * -结算流水汇总查询-
         */
        void sumSettleFlow(int storeId,
                           final SimpleCallBack<SumSettleFlowResponse> callBack);

        /**
         * -申请提现-
         */
        void asksettleMoney(Map<String, String> params,
                            final ICallBackV2<TwlResponse<ConfirmResponse.ConfirmBean>> callBack);
    }
}
