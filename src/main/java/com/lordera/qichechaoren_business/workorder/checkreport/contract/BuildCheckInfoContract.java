/*
 * Declares the contracts for filling in a check's info. Seven remote calls each have a Model
 * method that takes a string map and a FailHandlingCallBack, a Presenter method that takes the map
 * and an int requestCode, and a View success method. The Presenter also declares three helpers
 * that take beans instead of a map, for worker and group selection and for unchecked items.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CheckInfoBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultCategoryROBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionSubItemBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public interface BuildCheckInfoContract {
    interface Model extends IBaseModel {
        void getCheckInfoData(Map<String, String> parmas, FailHandlingCallBack callBack);
        void getEmployeeGroupByStoreId(Map<String, String> parmas, FailHandlingCallBack callBack);
        void getUnbatchSetWellList(Map<String, String> parmas, FailHandlingCallBack callBack);
        void updateInspection(Map<String, String> parmas, FailHandlingCallBack callBack);
        void autobatchSaveItem(Map<String, String> parmas, FailHandlingCallBack callBack);
        void deployInspection(Map<String, String> parmas, FailHandlingCallBack callBack);
        void bindInspectionWorkOrder(Map<String, String> parmas, FailHandlingCallBack callBack);
    }

    interface View extends IBaseFail, IBaseView, IContext {
        void getCheckInfoDataSuc(TwlResponse<CheckInfoBean> response);
        /**
         * getCheckInfoData is the only call here with a View failure method of its own; the other
         * calls have only a success method besides what IBaseFail brings.
         */
        void getCheckInfoDataFail();
        /**
         * Employee groups come back as a list of WorkGroupBean, the same type that
         * refreshSelectStatus takes as its group list.
         */
        void getEmployeeGroupByStoreIdSuc(TwlResponse<List<WorkGroupBean>> response);
        void getUnbatchSetWellListSuc(TwlResponse<List<InspectionSubItemBean>> response);
        /**
         * updateInspection, autobatchSaveItem, deployInspection and bindInspectionWorkOrder all
         * answer with a TwlResponse<Long>.
         */
        void updateInspectionSuc(TwlResponse<Long> response);
        void autobatchSaveItemSuc(TwlResponse<Long> response);
        void deployInspectionSuc(TwlResponse<Long> response);
        void bindInspectionWorkOrderSuc(TwlResponse<Long> response);
    }

    interface Presenter extends IBasePresenter {
        void getCheckInfoData(Map<String, String> parmas, int requestCode);
        void getEmployeeGroupByStoreId(Map<String, String> parmas, int requestCode);
        void getUnbatchSetWellList(Map<String, String> parmas, int requestCode);
        void updateInspection(Map<String, String> parmas, int requestCode);
        void autobatchSaveItem(Map<String, String> parmas, int requestCode);
        void deployInspection(Map<String, String> parmas, int requestCode);
        void bindInspectionWorkOrder(Map<String, String> parmas, int requestCode);
        /**
         * Takes ArrayLists of WorkerBean and WorkGroupBean and returns nothing, so any effect can
         * show only through the passed beans or other state.
         */
        void refreshSelectStatus(ArrayList<WorkerBean> worker,ArrayList<WorkGroupBean> group );
        /**
         * Returns a StringBuilder rather than a String, so the caller can keep appending to the id
         * text before converting it.
         */
        StringBuilder getIdString(ArrayList<WorkerBean> mSelectList);
        /**
         * Takes a list of category beans and returns InspectionSubItemBean items, the same element
         * type that getUnbatchSetWellListSuc receives.
         */
        List<InspectionSubItemBean> getUncheckList(List<InspectionDoFlatResultCategoryROBean> maintainItems);
    }
}
