/*
 * Declares the roles of a store performance screen with four reports: overall figures,
 * receivables, turnover by category and work-order source. The presenter passes a parameter map to
 * the model method of the same name. That method answers asynchronously through an ICallBackV2
 * carrying a TwlResponse of the report's bean, and the presenter hands the payload to the view's
 * matching ...Suc method. Only success callbacks are declared for the view.
 */
package com.lordera.qichechaoren_business.store.performance.teltenix;

import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixAllBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixCategoryBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixReceivableBean;
import com.lordera.qichechaoren_business.store.performance.teltenix.bean.TelteNixWorkOrderSourceBean;

import java.util.Map;

public interface ITelteNixContract {

    /**
     * Combines IBaseView and IContext with one success callback per report, each taking the parsed
     * bean directly rather than the TwlResponse.
     */
    interface IView extends IBaseView, IContext {
        void getPerformanceAllSuc(TelteNixAllBean bean);

        void getPerformanceReceivableSuc(TelteNixReceivableBean bean);

        void getPerformanceCategorySuc(TelteNixCategoryBean bean);

        void getPerformanceWorkOrderSourceSuc(TelteNixWorkOrderSourceBean bean);
    }

    /**
     * Each request method takes the caller's parameter map and delivers the whole TwlResponse or
     * an error through the callback.
     */
    interface IModel extends IBaseModel {
        void getPerformanceAll(Map<String, String> params, ICallBackV2<TwlResponse<TelteNixAllBean>> callBackV2);

        void getPerformanceReceivable(Map<String, String> params, ICallBackV2<TwlResponse<TelteNixReceivableBean>> callBackV2);

        void getPerformanceCategory(Map<String, String> params, ICallBackV2<TwlResponse<TelteNixCategoryBean>> callBackV2);

        void getPerformanceWorkOrderSource(Map<String, String> params, ICallBackV2<TwlResponse<TelteNixWorkOrderSourceBean>> callBackV2);

    }

    /**
     * Unlike IView and IModel, IPresenter extends no base interface, so this type exposes only the
     * four request methods.
     */
    interface IPresenter {
        void getPerformanceAll(Map<String, String> params);

        void getPerformanceReceivable(Map<String, String> params);

        void getPerformanceCategory(Map<String, String> params);

        void getPerformanceWorkOrderSource(Map<String, String> params);
    }
}
