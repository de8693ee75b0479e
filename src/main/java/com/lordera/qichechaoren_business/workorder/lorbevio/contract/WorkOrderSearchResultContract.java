/*
 * Declares a keyword search over work orders: the Presenter takes a parameter map, and the Model
 * adds a callback for a TwlResponse of WorkOrderRecordInfo. The View has success, fail and error
 * hooks for it.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordInfo;
import com.lordera.qichechaoren_business.librarypublic.search.bean.WorkOrderRecordItemBean;

import java.util.List;
import java.util.Map;

public interface WorkOrderSearchResultContract {

    interface View extends BaseView {

        /**
         * Takes a List<WorkOrderRecordItemBean> rather than the WorkOrderRecordInfo that the Model
         * delivers, so the list has to be drawn from that info object before this is called.
         */
        void searchWorkOrderlistByKeyWordSuc(List<WorkOrderRecordItemBean> workOrderRecordItemBeanList);

        void searchWorkOrderlistByKeyWordFail();

        void searchWorkOrderlistByKeyWordError();
    }

    interface Presenter extends IBasePresent {
        void searchWorkOrderlistByKeyWord(Map<String, String> params);
    }

    interface Model extends IBaseModel {
        void searchWorkOrderlistByKeyWord(Map<String, String> params, ICallBackV2<TwlResponse<WorkOrderRecordInfo>> onResultListener);
    }
}
