/*
 * Declares the three roles of a screen that loads a store's employee work groups, a user's
 * commission detail and four kinds of performance figures. The presenter takes a parameter map for
 * each request and hands it to the model method of the same name together with a callback typed to
 * that request's TwlResponse payload. Results come back to the view through its matching ...Suc
 * method. Only the group and commission-detail requests also have Error and Fail callbacks here.
 */
package com.lordera.qichechaoren_business.store.performance.pelrivio.contract;

import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.MyPerformanceAllBean;
import com.lordera.qichechaoren_business.store.performance.pelrivio.bean.QueryCommissionDetailBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

public interface PelriVioContract {

    /**
     * Implemented by the screen. It combines IBaseView and IContext, so a presenter holding only
     * this type can reach both.
     */
    interface View extends IBaseView, IContext {

        /**
         * Receives the group list taken from the TwlResponse that the model's
         * getEmployeeGroupByStoreId delivers.
         */
        void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> bean);

        /**
         * Paired with getEmployeeGroupByStoreIdFail; neither takes an argument, so the presenter
         * must choose which one to call.
         */
        void getEmployeeGroupByStoreIdError();

        void getEmployeeGroupByStoreIdFail();

        void queryUserCommissionDetailSuc(QueryCommissionDetailBean bean);

        void queryUserCommissionDetailError();

        void queryUserCommissionDetailFail();

        /**
         * The four performance callbacks share MyPerformanceAllBean as payload, so one rendering
         * path can serve all of them.
         */
        void getPerformanceAllSuc(MyPerformanceAllBean bean);

        void getPerformanceConstructionSuc(MyPerformanceAllBean bean);

        void getPerformanceCouponSuc(MyPerformanceAllBean bean);

        void getPerformanceSaleSuc(MyPerformanceAllBean bean);
    }

    /**
     * Each method is asynchronous: it returns at once and reports later through the given
     * ICallBackV2, which gets either the whole TwlResponse or an error.
     */
    interface Model extends IBaseModel {
        void getEmployeeGroupByStoreId(Map<String, String> params, ICallBackV2<TwlResponse<List<WorkGroupBean>>> callBackV2);

        void queryUserCommissionDetail(Map<String,String> params, ICallBackV2<TwlResponse<QueryCommissionDetailBean>> callBackV2);

        void getPerformanceAll(Map<String,String> params, ICallBackV2<TwlResponse<MyPerformanceAllBean>> callBackV2);

        void getPerformanceConstruction(Map<String,String> params, ICallBackV2<TwlResponse<MyPerformanceAllBean>> callBackV2);

        void getPerformanceCoupon(Map<String,String> params, ICallBackV2<TwlResponse<MyPerformanceAllBean>> callBackV2);

        void getPerformanceSale(Map<String,String> params, ICallBackV2<TwlResponse<MyPerformanceAllBean>> callBackV2);

    }

    /**
     * Mirrors the model's request methods without callbacks; an implementation supplies the
     * callback and routes its result to the view.
     */
    interface Presenter extends IBasePresenter {
        void getEmployeeGroupByStoreId(Map<String, String> params);
        void queryUserCommissionDetail(Map<String,String> params);
        void getPerformanceAll(Map<String,String> params);
        void getPerformanceConstruction(Map<String,String> params);
        void getPerformanceCoupon(Map<String,String> params);
        void getPerformanceSale(Map<String,String> params);
    }
}
