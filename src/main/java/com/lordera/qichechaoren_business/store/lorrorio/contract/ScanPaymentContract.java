/*
 * Declares the scan-payment screen's presenter, view and model around three trade actions: query a
 * trade's status, collect the money, and cancel the trade. Each action passes a string map of
 * parameters, and every model reply and view success carries an AuthUrlBean.
 */
package com.lordera.qichechaoren_business.store.lorrorio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.lorrorio.bean.AuthUrlBean;

import java.util.Map;

public class ScanPaymentContract {
    public interface Presenter extends IBasePresent{
        void getTradeStatus(Map<String, String> params);
        void alipayReceiveMoney(Map<String, String> params);
        void cancelTradeStatus(Map<String, String> params);
    }

    /**
     * Each action has its own Suc, Fail and Error callback, nine in all, so the results of
     * different actions arrive on separate methods.
     */
    public interface View extends BaseView{
        void getTradeStatusSuc(AuthUrlBean authStatus);
        void getTradeStatusFail();
        void getTradeStatusError();

        void alipayReceiveMoneySuc(AuthUrlBean authStatus);
        void alipayReceiveMoneyFail();
        void alipayReceiveMoneyError();

        void cancelTradeStatusSuc(AuthUrlBean authStatus);
        void cancelTradeStatusFail();
        void cancelTradeStatusError();

    }

    public interface Model{
        void getTradeStatus(Map<String, String> params,ICallBack<TwlResponse<AuthUrlBean>> callBack);
        void alipayReceiveMoney(Map<String, String> params,ICallBack<TwlResponse<AuthUrlBean>> callBack);
        void cancelTradeStatus(Map<String, String> params,ICallBack<TwlResponse<AuthUrlBean>> callBack);
    }
}
