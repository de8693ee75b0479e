/*
 * Declares the screen contract for a user's work-order information as three nested interfaces:
 * View receives results, Presenter starts requests, and Model performs network fetches. The
 * Presenter takes a parameter map for each request and reports back through View. Every Presenter
 * request except cancelRequest has three View callbacks: a success callback, a Fail callback and
 * an Error callback. Model methods deliver a TwlResponse through an ICallBackV2 instead of
 * returning a value. Model declares five fetches, and pagedQueryUserBills4Car backs the car-owner
 * tab variant of the waiting-service bill query.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderDetailBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.StoreCarOwnerTraceBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;

import java.util.List;
import java.util.Map;

public interface WorkOrderUserInfoContract {
    /**
     * Callbacks the presenter invokes. The Fail and Error variants carry no data, so the view must
     * keep its own state for what to show after a failed request.
     */
    public interface View extends BaseView {
        /**
         * Takes no argument, so the loaded order detail is not passed through this callback.
         */
        void getDataSuc();

        void getDataFail();

        void getDataError();

        void requestTotalVisitSuc(Integer totalIntegral);

        void requestTotalVisitFail();

        void requestTotalVisitError();

        void requestMemberInfoSuc(UserVipCardBean bean);

        void requestMemberInfoFail();

        void requestMemberInfoError();

        /**
         * Paired with pagedQueryUserBills in Presenter. Its failure callbacks are
         * pagedQueryUserBillsFail and pagedQueryUserBillsError below.
         */
        void pagedQueryUserWaitServiceBillsSuc(List<WaitServiceDataBean.ResultListBean> servedBillList);

        void pagedQueryUserBillsFail();

        void pagedQueryUserBillsError();

        void pagedQueryConsumeUserBillsSuc(List<WaitServiceDataBean.ResultListBean> servedBillList);

        void pagedQueryConsumeUserBillsFail();

        void pagedQueryConsumeUserBillsError();

        void loadConsumeRecordDataSuc(List<WaitServiceDataBean.ResultListBean> servedBillList);

        void loadConsumeRecordDataFail();

        void loadConsumeRecordDataError();

        void getCarOwnerTagByStoreIdAndUserIdSuc(StoreCarOwnerTraceBean responseMode);

        void getCarOwnerTagByStoreIdAndUserIdFail();

        void getCarOwnerTagByStoreIdAndUserIdError();
    }

    /**
     * Each request takes its parameters as a string map whose keys are set by the caller.
     */
    interface Presenter extends IBasePresent {
        /**
         * Stops any requests this presenter has in flight.
         */
        void cancelRequest();

        /**
         * 获取工单详情
         *
         * @param param
         */
        void getData(Map<String, String> param);

        /**
         * 总积分
         *
         * @param param
         */
        void requestTotalVisit(Map<String, String> param);

        /**
         * 用户会员（停车宝，方舟）
         *
         * @param param
         */
        void requestMemberInfo(Map<String, String> param);

        /**
         * 用户待服务订单
         *
         * @param param
         */
        void pagedQueryUserBills(Map<String, String> param);

        /**
         * 用户待服务订单(车主tab专用)
         *
         * @param param
         */
        void pagedQueryConsumeUserBills(Map<String, String> param);

        /**
         * 消费记录数据
         *
         * @param param
         */
        void loadConsumeRecordData(Map<String, String> param);

        /**
         * Asks for the car-owner record for a store and user. The result arrives through
         * getCarOwnerTagByStoreIdAndUserIdSuc as a StoreCarOwnerTraceBean.
         */
        void getCarOwnerTagByStoreIdAndUserId(Map<String, String> param);
    }

    /**
     * Network layer. Each method hands its result to the given callback rather than returning it.
     */
    public interface Model extends IBaseModel {
        /**
         * 获取工单详情
         *
         * @param pamars
         * @param callBackV2
         */
        void getData(Map<String, String> pamars, ICallBackV2<TwlResponse<StoreOrderDetailBean>> callBackV2);

        /**
         * 获取总积分
         *
         * @param pamars
         * @param callBackV2
         */
        void requestTotalVisit(Map<String, String> pamars, ICallBackV2<TwlResponse<Integer>> callBackV2);

        /**
         * 用户待服务订单
         *
         * @param params
         * @param callBackV2
         */
        void pagedQueryUserBills(Map<String, String> params, ICallBackV2<TwlResponse<WaitServiceDataBean>> callBackV2);

        /**
         * 用户待服务订单(车主tab专用)
         *
         * @param params
         * @param callBackV2
         */
        void pagedQueryUserBills4Car(Map<String, String> params, ICallBackV2<TwlResponse<WaitServiceDataBean>> callBackV2);

        /**
         * 获取车主记录
         *
         * @param params
         * @param callBackV2
         */
        void getCarOwnerTagByStoreIdAndUserId(Map<String, String> params, ICallBackV2<TwlResponse<StoreCarOwnerTraceBean>> callBackV2);
    }

}
