/*
 * Declares the contract for an inspection-report screen. The model runs four requests: employee
 * groups by store, vehicle validation logs, and the TL and SA inspection submissions. Each takes a
 * string parameter map and returns a TwlResponse through an ICallBackV2. Each presenter method has
 * the same name and map parameter as a model method. The view gets one set of result callbacks per
 * request.
 */
package com.lordera.qichechaoren_business.workorder.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.bean.InspectReportBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

public interface IInspectReportContract {
    interface IModel extends IBaseModel {

        /**
         * The result arrives as a TwlResponse wrapping a list of WorkGroupBean, the same type the
         * view's success callback receives.
         */
        void getEmployeeGroupByStoreId(Map<String, String> map, ICallBackV2<TwlResponse<List<WorkGroupBean>>> iCallBack);

        void getValidateCarLogs(Map<String, String> map, ICallBackV2<TwlResponse<List<InspectReportBean>>> iCallBack);

        /**
         * The TL and SA submissions have the same signature and both return an Integer result.
         */
        void inspectTLWorkOrder(Map<String, String> map, ICallBackV2<TwlResponse<Integer>> iCallBack);

        void inspectSAWorkOrder(Map<String, String> map, ICallBackV2<TwlResponse<Integer>> iCallBack);
    }

    interface IView extends BaseView {

        /**
         * Takes a plain count, kept separate from the callback that receives the list of
         * InspectReportBean.
         */
        void getValidateCarLogSize(int count);

        void getValidateCarLogsSuccess(List<InspectReportBean> inspectReportBeans);

        void getValidateCarLogsFaild();

        void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> result);

        /**
         * The employee-group request is the only one here with separate fail and error callbacks.
         * The other requests declare only success and failure.
         */
        void getEmployeeGroupByStoreIdFail();

        void getEmployeeGroupByStoreIdError();

        void inspectTLWorkOrderSuccess(Integer result);

        void inspectTLWorkOrderFaild();

        void inspectSAWorkOrderSuccess(Integer result);

        void inspectSAWorkOrderFaild();
    }

    interface IPresenter extends IBasePresent {

        void getEmployeeGroupByStoreId(Map<String, String> map);

        void getValidateCarLogs(Map<String, String> map);

        void inspectTLWorkOrder(Map<String, String> map);

        void inspectSAWorkOrder(Map<String, String> map);
    }
}
