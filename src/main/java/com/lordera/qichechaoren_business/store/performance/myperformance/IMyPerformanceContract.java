/*
 * Declares the three roles of the performance screen as nested interfaces with parallel methods.
 * Each presenter method takes only a string parameter map. The model method of the same name takes
 * that map plus an ICallBackV2 for the wrapped TwlResponse. The view has a matching Suc method
 * that takes the bare bean. The four performance queries share MyPerformanceAllBean, while
 * commission detail uses QueryCommissionDetailBean.
 */
package com.lordera.qichechaoren_business.store.performance.myperformance;

import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.store.performance.myperformance.bean.MyPerformanceAllBean;
import com.lordera.qichechaoren_business.store.performance.pelrivio.bean.QueryCommissionDetailBean;

import java.util.Map;

/**
 * Description:我的业绩接口
 */

public class IMyPerformanceContract {
    /**
     * Declares only success methods of its own; everything else comes from IBaseView and IContext.
     */
    public interface IView extends IBaseView,IContext {

        void getPerformanceAllSuc(MyPerformanceAllBean data);

        void getPerformanceSaleSuc(MyPerformanceAllBean data);

        void getPerformanceCouponSuc(MyPerformanceAllBean data);

        void getPerformanceConstructionSuc(MyPerformanceAllBean data);

        void queryUserCommissionDetailSuc(QueryCommissionDetailBean commissionDetailBean);

    }
    /**
     * Every method returns void and takes no callback, so results must reach the screen through
     * some other type.
     */
    public interface IPresenter {

        void getPerformanceAll(Map<String, String> params);

        void getPerformanceSale(Map<String, String> params);

        void getPerformanceCoupon(Map<String, String> params);

        void getPerformanceConstruction(Map<String, String> params);

        void queryUserCommissionDetail(Map<String, String> params);

    }
    /**
     * Results come back through the callback instead of a return value, as MyPerformanceModel
     * shows.
     */
    public interface IModel extends IBaseModel {

        void getPerformanceAll(Map<String, String> params, ICallBackV2<TwlResponse<MyPerformanceAllBean>> callback);

        void getPerformanceSale(Map<String, String> params, ICallBackV2<TwlResponse<MyPerformanceAllBean>> callback);

        void getPerformanceCoupon(Map<String, String> params, ICallBackV2<TwlResponse<MyPerformanceAllBean>> callback);

        void getPerformanceConstruction(Map<String, String> params, ICallBackV2<TwlResponse<MyPerformanceAllBean>> callback);

        void queryUserCommissionDetail(Map<String, String> params, ICallBackV2<TwlResponse<QueryCommissionDetailBean>> callback);

    }
}
