/*
 * Performs the network requests behind the remind detail contract. Each request method takes the
 * caller's parameter map and sends it with okRequest, inherited from BaseRequestModel, to one
 * endpoint named in ApiUrls. It then relays the outcome to the caller's ICallBackV2: an exception
 * goes to onErrorResponse, and the typed TwlResponse goes to onResponse unchanged. The model keeps
 * no state of its own beyond the tag handed to the base class. The methods do not depend on one
 * another, so they may be called in any order.
 */
package com.lordera.qichechaoren_business.store.remind.model;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.remind.IRemindDetailContract;
import com.lordera.qichechaoren_business.store.remind.bean.FeedbackQABean;
import com.lordera.qichechaoren_business.store.remind.bean.InsuranceCompanyBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindNumBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/**
 * Results pass through without being read, so checking the fields of a TwlResponse before using
 * its payload is left to whoever receives the callback.
 */
public class RemindDetailModel extends BaseRequestModel implements IRemindDetailContract.IModel {
    /**
     * The tag is only forwarded to BaseRequestModel; this class never reads it.
     */
    public RemindDetailModel(String tag) {
        super(tag);
    }

    @Override
    public void getRemindDetail(Map<String, String> paramMap, final ICallBackV2<TwlResponse<RemindDetailBean>> callBack) {
        // callBack is final because the anonymous JsonCallback captures it. The first argument 2
        // is the same in every request in this file, so only the URL, the parameter map and the
        // result type differ between methods.
        okRequest.request(2, ApiUrls.remindDetailUrl, paramMap, new JsonCallback<TwlResponse<RemindDetailBean>>() {
            @Override
            public void onFailure(Exception e) {
                // An exception from the request reaches the caller only through onErrorResponse;
                // nothing is retried or logged here.
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<RemindDetailBean> response) throws IOException {
                // The wrapper is forwarded as is, without checking any of its fields, so the
                // caller must inspect it before relying on the RemindDetailBean inside.
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void updateRemindStatus(Map<String, String> paramMap, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        // The result type here is TwlResponse<Boolean>. The same pass-through shape is reused by
        // addStoreFeedback, updateCarInsurance and addRemindRemark, each with its own URL.
        okRequest.request(2, ApiUrls.updateRemindStatusUrl, paramMap, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void addStoreFeedback(Map<String, String> paramMap, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        okRequest.request(2, ApiUrls.addStoreFeedbackUrl, paramMap, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void getRemindNumRO(Map<String, String> paramMap, final ICallBackV2<TwlResponse<RemindNumBean>> callBack) {
        // The map's keys are whatever the caller built, since no parameter is added or checked
        // here before it goes to remindNumUrl.
        okRequest.request(2, ApiUrls.remindNumUrl, paramMap, new JsonCallback<TwlResponse<RemindNumBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<RemindNumBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void addRemind(Map<String, String> paramMap, ICallBackV2<TwlResponse<Integer>> callBack) {

    }


    @Override
    public void getStoreAndAllParamByParamType(Map<String, String> paramMap, final ICallBackV2<TwlResponse<List<InsuranceCompanyBean>>> callBack) {
        // The payload is a List of InsuranceCompanyBean inside TwlResponse. The JsonCallback type
        // argument and the ICallBackV2 type must be changed together, because the response is
        // handed across without conversion.
        okRequest.request(2, ApiUrls.storeAllParamByTypeUrl, paramMap, new JsonCallback<TwlResponse<List<InsuranceCompanyBean>>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<List<InsuranceCompanyBean>> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void updateCarInsurance(Map<String, String> paramMap, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        okRequest.request(2, ApiUrls.updateCarInsuranceUrl, paramMap, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void addRemindRemark(Map<String, String> paramMap, final ICallBackV2<TwlResponse<Boolean>> callBack) {
        okRequest.request(2, ApiUrls.addRemindRemarkUrl, paramMap, new JsonCallback<TwlResponse<Boolean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<Boolean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void queryFeedbackQuestion(Map<String, String> paramMap, final ICallBackV2<TwlResponse<FeedbackQABean>> callBack) {
        // Its FeedbackQABean result is the type that CustomerQAActivity receives in
        // queryFeedbackQuestionSuccess.
        okRequest.request(2, ApiUrls.feedbackQuestionUrl, paramMap, new JsonCallback<TwlResponse<FeedbackQABean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<FeedbackQABean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }

    @Override
    public void getFullUserAndCar(Map<String, String> paramMap, final ICallBackV2<TwlResponse<FullUserAndCarBean>> callBack) {
        // Nothing in this model chains requests. A caller that needs both this user-and-car data
        // and the remind detail must sequence the two calls itself.
        okRequest.request(2, ApiUrls.fullUserAndCarUrl, paramMap, new JsonCallback<TwlResponse<FullUserAndCarBean>>() {
            @Override
            public void onFailure(Exception e) {
                callBack.onErrorResponse(e);
            }

            @Override
            public void onResponse(TwlResponse<FullUserAndCarBean> response) throws IOException {
                callBack.onResponse(response);
            }
        });
    }
}
