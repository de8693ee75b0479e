/*
 * Declares the contract for a work-order history screen. Unlike the other contracts, the view
 * extends IBaseView and IContext and the presenter extends IBasePresenter. No Model interface is
 * declared.
 */
package com.lordera.qichechaoren_business.workorder.contract;

import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;

import java.util.List;
import java.util.Map;

public class WorkOrderHistoryContract {
    /**
     * Each query delivers lists of WaitServiceDataBean.ResultListBean.
     */
    public interface View extends IBaseView, IContext{
        void pagedQueryUserWaitServiceBillsSuc(List<WaitServiceDataBean.ResultListBean> data);
        void pagedQueryUserWaitServiceBillsFail();
        /**
         * The consume-bills query reports an empty result through this no-data callback. Unlike
         * the other two queries, it declares no failure callback.
         */
        void pagedQueryConsumeUserBillsNoData();
        void pagedQueryConsumeUserBillsSuc(List<WaitServiceDataBean.ResultListBean> data);
        void loadConsumeRecordDataSuc(List<WaitServiceDataBean.ResultListBean> data);
        void loadConsumeRecordDataFail();
        void loadConsumeRecordDataError();
    }
    public interface Presenter extends IBasePresenter{
        void pagedQueryUserBills(Map<String, String> maps);
        void pagedQueryConsumeUserBills(Map<String,String> maps);
        void loadConsumeRecordData(Map<String,String> maps);
    }
}
