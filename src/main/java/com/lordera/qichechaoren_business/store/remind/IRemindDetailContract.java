/*
 * Declares the view, presenter and model roles for the remind-order detail screen. It covers the
 * detail, reminder counts, status updates, adding reminders and remarks, insurance companies and
 * car insurance, full user-and-car data, and store feedback. Each presenter command takes a string
 * map of request parameters. It has a model counterpart that takes the same map plus an
 * ICallBackV2 typed by the TwlResponse payload, and the matching view callback receives the
 * unwrapped result. Only the detail and remark requests have a separate failure callback on the
 * view.
 */
package com.lordera.qichechaoren_business.store.remind;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.remind.bean.FeedbackQABean;
import com.lordera.qichechaoren_business.store.remind.bean.InsuranceCompanyBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindNumBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;

import java.util.List;
import java.util.Map;

/**
 * 功能：催办单详情功能契约类
 */
public interface IRemindDetailContract {
    /**
     * Screen-side callbacks. Most receive the payload type that the matching model method declares
     * inside TwlResponse.
     */
    interface IView extends BaseView {

        void getRemindDetailSuccess(RemindDetailBean remindDetailBean);
        void getRemindDetailFaile();
        void getRemindNumROSuccess(RemindNumBean remindNumBean);

        /**
         * Takes a primitive boolean while the model yields a Boolean, so a null result would throw
         * when unboxed.
         */
        void updateRemindStatusSuccess(boolean result);

        /**
         * Receives nothing, so the Integer that the model's addRemind returns is not passed to the
         * view.
         */
        void addRemindSuccess();

        /**
         * Boxed, unlike updateRemindStatusSuccess, so a null result can reach the view.
         */
        void addRemindRemarkSuccess(Boolean result);

        void addRemindRemarkFaile();

        void getStoreAndAllParamByParamTypeSuccess(List<InsuranceCompanyBean> carCompanyBeen);

        void updateCarInsuranceSuccess(Boolean result);

        void getFullUserAndCarSuccess(FullUserAndCarBean fullUserAndCarBean);

        void addStoreFeedbackSuccess(boolean result);

        void queryFeedbackQuestionSuccess(FeedbackQABean bean);
    }

    /**
     * Commands the screen issues. Each one mirrors a model method of the same name, without the
     * callback argument.
     */
    interface IPresenter extends IBasePresent {
        void getRemindDetail(Map<String, String> params);
        void getRemindNumRO(Map<String, String> params);

        void updateRemindStatus(Map<String, String> params);

        void addRemind(Map<String, String> params);

        void addRemindRemark(Map<String, String> params);

        void getStoreAndAllParamByParamType(Map<String, String> params);

        void updateCarInsurance(Map<String, String> params);

        void getFullUserAndCar(Map<String, String> params);

        void addStoreFeedback(Map<String, String> params);

        void queryFeedbackQuestion(Map<String, String> params);
    }

    /**
     * Request layer. Each method delivers its response wrapped in TwlResponse through the given
     * callback, never by return value.
     */
    interface IModel extends IBaseModel {
        void getRemindDetail(Map<String, String> params, ICallBackV2<TwlResponse<RemindDetailBean>> twlResponseICallBackV2);
        void getRemindNumRO(Map<String, String> params, ICallBackV2<TwlResponse<RemindNumBean>> twlResponseICallBackV2);

        void updateRemindStatus(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> twlResponseICallBackV2);
        void addRemind(Map<String, String> params, ICallBackV2<TwlResponse<Integer>> twlResponseICallBackV2);

        void addRemindRemark(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> twlResponseICallBackV2);

        void getStoreAndAllParamByParamType(Map<String, String> params, ICallBackV2<TwlResponse<List<InsuranceCompanyBean>>> twlResponseICallBackV2);

        void updateCarInsurance(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> twlResponseICallBackV2);

        void getFullUserAndCar(Map<String, String> params, ICallBackV2<TwlResponse<FullUserAndCarBean>> twlResponseICallBackV2);

        void addStoreFeedback(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> twlResponseICallBackV2);

        void queryFeedbackQuestion(Map<String, String> params, ICallBackV2<TwlResponse<FeedbackQABean>> twlResponseICallBackV2);
    }
}
