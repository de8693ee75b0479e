/*
 * Declares a paged query for servers: the Presenter takes a parameter map, and the Model adds a
 * callback for a TwlResponse of ServiceProPickDetailBean. The View has separate success, fail and
 * error hooks for it.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServiceProPickDetailBean;

import java.util.List;
import java.util.Map;

public interface ServiceProPickContract {
    interface View extends BaseView {
        /**
         * Takes only the nested ResultListBean list, so anything else in the detail bean is not
         * passed to the View through this method.
         */
        void pagedQueryServersSuc(List<ServiceProPickDetailBean.ResultListBean> resultListBeanList);

        void pagedQueryServersFail();

        void pagedQueryServersError();

    }

    interface Presenter extends IBasePresent {
        void pagedQueryServers(Map<String, String> params);
        void cancelRequest();
    }

    interface Model extends IBaseModel {
        void pagedQueryServers(Map<String, String> params, ICallBackV2<TwlResponse<ServiceProPickDetailBean>> onResultListener);
    }

}
