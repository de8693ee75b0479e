/*
 * Declares the contracts for showing a check report's detail. The Model queries a view flat result
 * with a string map and a FailHandlingCallBack, and the View receives it as a
 * TwlResponse<InspectionViewFlatResultBean>. The Presenter declares the same query and a helper
 * that derives item-status beans from that result.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultItemStatusBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionViewFlatResultBean;

import java.util.List;
import java.util.Map;

public interface CheckReportDetailContract {
    interface Model extends IBaseModel {
        void queryViewFlatResult(Map<String, String> params, FailHandlingCallBack mFailHandlingCallBack);
    }

    interface View extends IBaseFail, IBaseView,IContext {
        void queryViewFlatResultSuc(TwlResponse<InspectionViewFlatResultBean> data);
    }

    interface Presenter extends IBasePresenter {
        /**
         * Unlike most presenter methods in this package, this one takes no requestCode.
         */
        void queryViewFlatResult(Map<String, String> params);
        /**
         * Takes the same bean type the View receives and returns a list of
         * InspectionDoFlatResultItemStatusBean.
         */
        List<InspectionDoFlatResultItemStatusBean> getInspectionDoFlatResultItemStatusBeans(InspectionViewFlatResultBean data);
    }
}
