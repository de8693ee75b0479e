/*
 * Relays reminder-detail actions from a view to the model and maps each reply onto a view
 * callback. The methods that call the model pass their map through unchanged and cast the reply to
 * the TwlResponse type they expect. The inherited handleError decides whether the response is
 * rejected, and the info is read only when it returns false. Of the rejected-response paths, only
 * getRemindDetail and addRemindRemark tell the view. Of the onErrorResponse handlers, only the one
 * in addRemindRemark calls the view.
 */
package app.remind;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.remind.IRemindDetailContract;
import com.lordera.qichechaoren_business.store.remind.bean.FeedbackQABean;
import com.lordera.qichechaoren_business.store.remind.bean.InsuranceCompanyBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindNumBean;
import com.lordera.qichechaoren_business.store.remind.model.RemindDetailModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;

import java.util.List;
import java.util.Map;

public class RemindDetailPresenter extends ActivityPresenter<IRemindDetailContract.IView> implements IRemindDetailContract.IPresenter {
    /**
     * Built in the constructor with the same ssoKey that is passed to the base class.
     */
    private IRemindDetailContract.IModel model;

    public RemindDetailPresenter(Activity activity, String ssoKey) {
        super(activity, ssoKey);
        model = new RemindDetailModel(ssoKey);
    }

    @Override
    public void getRemindDetail(Map<String, String> remindDetail) {
        // A rejected response goes to getRemindDetailFaile. A failed request reaches an empty
        // onErrorResponse, so the view gets no callback for it.
        model.getRemindDetail(remindDetail, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<RemindDetailBean>) response);
            }

            public void handleResponse(TwlResponse<RemindDetailBean> response) {
                if (!handleError(response)) {
                    view.getRemindDetailSuccess(response.getInfo());
                } else {
                    view.getRemindDetailFaile();
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
            }
        });
    }

    @Override
    public void updateRemindStatus(Map<String, String> updateRemindStatus) {
        model.updateRemindStatus(updateRemindStatus, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Boolean>) response);
            }

            public void handleResponse(TwlResponse<Boolean> response) {
                if (!handleError(response)) {
                    // Unlike the other Boolean replies in this class, the flag is unboxed here, so
                    // the view receives a primitive boolean.
                    view.updateRemindStatusSuccess(response.getInfo().booleanValue());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
            }
        });
    }

    @Override
    public void addStoreFeedback(Map<String, String> addStoreFeedback) {
        // On a rejected response or a failed request the view gets no callback; only success is
        // reported.
        model.addStoreFeedback(addStoreFeedback, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Boolean>) response);
            }

            public void handleResponse(TwlResponse<Boolean> response) {
                if (!handleError(response)) {
                    view.addStoreFeedbackSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
            }
        });
    }

    @Override
    public void getRemindNumRO(Map<String, String> remindNumRO) {
        model.getRemindNumRO(remindNumRO, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<RemindNumBean>) response);
            }

            public void handleResponse(TwlResponse<RemindNumBean> response) {
                if (!handleError(response)) {
                    view.getRemindNumROSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
            }
        });
    }

    @Override
    public void addRemind(Map<String, String> addRemind) {

    }

    @Override
    public void getStoreAndAllParamByParamType(Map<String, String> getStoreAndAllParamByParamType) {
        // The reply is a list of InsuranceCompanyBean, handed to the view as it arrives.
        model.getStoreAndAllParamByParamType(getStoreAndAllParamByParamType, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<InsuranceCompanyBean>>) response);
            }

            public void handleResponse(TwlResponse<List<InsuranceCompanyBean>> response) {
                if (!handleError(response)) {
                    view.getStoreAndAllParamByParamTypeSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
            }
        });
    }

    @Override
    public void updateCarInsurance(Map<String, String> updateCarInsurance) {
        model.updateCarInsurance(updateCarInsurance, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Boolean>) response);
            }

            public void handleResponse(TwlResponse<Boolean> response) {
                if (!handleError(response)) {
                    view.updateCarInsuranceSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
            }
        });
    }

    @Override
    public void addRemindRemark(Map<String, String> addRemindRemark) {
        // This is the only method here where both a rejected response and a failed request reach
        // the view, and both go to addRemindRemarkFaile.
        model.addRemindRemark(addRemindRemark, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Boolean>) response);
            }

            public void handleResponse(TwlResponse<Boolean> response) {
                if (!handleError(response)) {
                    view.addRemindRemarkSuccess(response.getInfo());
                } else {
                    view.addRemindRemarkFaile();
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.addRemindRemarkFaile();
            }
        });
    }

    @Override
    public void queryFeedbackQuestion(Map<String, String> queryFeedbackQuestion) {
        // Only a successful reply reaches the view, carrying the FeedbackQABean info.
        model.queryFeedbackQuestion(queryFeedbackQuestion, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<FeedbackQABean>) response);
            }

            public void handleResponse(TwlResponse<FeedbackQABean> response) {
                if (!handleError(response)) {
                    view.queryFeedbackQuestionSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
            }
        });
    }

    @Override
    public void getFullUserAndCar(Map<String, String> getFullUserAndCar) {
        // Only a successful reply reaches the view, carrying the FullUserAndCarBean info.
        model.getFullUserAndCar(getFullUserAndCar, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<FullUserAndCarBean>) response);
            }

            public void handleResponse(TwlResponse<FullUserAndCarBean> response) {
                if (!handleError(response)) {
                    view.getFullUserAndCarSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
            }
        });
    }

}
