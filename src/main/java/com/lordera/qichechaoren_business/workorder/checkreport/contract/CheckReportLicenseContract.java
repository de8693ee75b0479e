/*
 * Declares the contracts for listing inspection templets, listing a user's not-ended inspections
 * by store, deleting an inspection and looking up the account under a plate number. Model methods
 * take a string map and a FailHandlingCallBack. Presenter methods take the map and, except for the
 * plate lookup, an int requestCode. View methods receive each call's TwlResponse, and the plate
 * lookup has separate success, Fail and Error methods.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionResultBNotEndViewBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionTempletROListBean;

import java.util.List;
import java.util.Map;

public interface CheckReportLicenseContract {

    interface Model extends IBaseModel {
        void queryTempletList(Map<String, String> params, FailHandlingCallBack mFailHandlingCallBack);
        void queryUserInspectionNotEndByStore(Map<String, String> params, FailHandlingCallBack mFailHandlingCallBack);
        void deleteInspection(Map<String, String> params, FailHandlingCallBack mFailHandlingCallBack);
    }

    /**
     * This View extends IBaseFail and IBaseView but not IContext, unlike every other View contract
     * in this package.
     */
    interface View extends IBaseFail, IBaseView {
        void queryTempletListSuc(TwlResponse<List<InspectionTempletROListBean>> data);
        /**
         * Receives the result of queryUserInspectionNotEndByStore as a list of
         * InspectionResultBNotEndViewBean.
         */
        void queryUserInspectzionNotEndByStoreSuc(TwlResponse<List<InspectionResultBNotEndViewBean>> data);
        void getAccountUnderPlateNumFail();
        /**
         * Takes the unwrapped CarUserBean with no requestCode, matching
         * Presenter.getAccountUnderPlateNum, which also takes none.
         */
        void getAccountUnderPlateNumSuc(CarUserBean data);
        void getAccountUnderPlateNumError();
        void deleteInspectiontSuc(TwlResponse<Long> data);
    }

    interface Presenter extends IBasePresenter {
        void queryTempletList(Map<String, String> params, int requestCode);
        void queryUserInspectionNotEndByStore(Map<String, String> params, int requestCode);
        void getAccountUnderPlateNum(Map<String, String> parmas);
        void deleteInspection(Map<String, String> params, int requestCode);
    }
}
