/*
 * Declares three insurance operations, each driven by a string parameter map: a paged query,
 * marking an insurance record invalid, and fetching one record's detail. The model reports each
 * result through a TwlResponse callback. The view has success callbacks for all three, but failure
 * callbacks only for the paged query and the invalidation.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceItemBean;
import com.lordera.qichechaoren_business.librarypublic.search.bean.InsuranceListBean;

import java.util.Map;

/**
 * 查询保险
 */
public interface ISearchInsuranceContract {
    interface IModel extends IBaseModel {
        /**
         * Returns an InsuranceListBean wrapper rather than a bare list.
         */
        void pagedQuery(Map<String, String> params, ICallBackV2<TwlResponse<InsuranceListBean>> iCallBackV2);

        /**
         * Reports a Boolean result, which the view's success callback receives as a primitive
         * boolean.
         */
        void insuranceInvaid(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> iCallBackV2);

        void insuranceDetail(Map<String, String> params, ICallBackV2<TwlResponse<InsuranceItemBean>> iCallBackV2);
    }

    interface IView extends BaseView {
        void pagedQuerySuccess(InsuranceListBean insuranceListBean);

        void pagedQueryFaild();

        void insuranceInvaidSuccess(boolean result);

        void insuranceInvaidFaild();

        void insuranceDetailSuccess(InsuranceItemBean insuranceItemBean);
    }

    interface IPresent extends IBasePresent {
        void pagedQuery(Map<String, String> params);

        void insuranceInvaid(Map<String, String> params);

        void insuranceDetail(Map<String, String> params);
    }
}
