/*
 * Drives a work order detail screen, covering loading the order, dispatching it, checking whether
 * an SMS code is needed, paying, finishing, voiding, checking whether it can be finished, querying
 * online order or cancel status, and receiving the car. Each method passes the caller's parameter
 * map to a model and routes the reply to the view's matching success, failure or error callback.
 * Replies are tested through ResponseUtil, where a true result means the reply is rejected. Most
 * requests use one WorkOrderDetailModel created with the view tag.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderDetailContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderDetailModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderReceiveMoneyModel;

import java.util.Map;

/**
 * Description : 工单详情presenter支持派单和接单
 */
public class WorkOrderDetailPresenter extends ActivityPresenter<WorkOrderDetailContract.View> implements WorkOrderDetailContract.Presenter {

    /**
     * Shared by every request method except payWorkOrder, and the only model that cancelRequest
     * reaches.
     */
    private WorkOrderDetailContract.Model model;

    public WorkOrderDetailPresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
        model = new WorkOrderDetailModel(viewTag);
    }

    @Override
    public void getWordDetail(Map<String, String> params) {
        model.getWordDetail(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);

            }

            public void handleResponse(TwlResponse<QuickOrderBean> response) {
                // A rejected detail reply goes to isNeedCancelAfterVerificationFail, and an
                // exception goes to isNeedCancelAfterVerificationError, so the view must treat
                // those callbacks as detail-load failures.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.isNeedCancelAfterVerificationFail();
                } else {
                    view.setWordDetail(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.isNeedCancelAfterVerificationError();
            }
        });
    }

    @Override
    public void dispatchWorkOrder(Map<String, String> params) {
        model.dispatchWorkOrder(params, new ICallBackV2<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // Only the base response is checked and no payload is read; a rejected reply or an
                // exception gives the view no callback.
                if (!ResponseUtil.checkResponse(activity, response)) {
                    view.dispatchWorkSuc();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void dispatchWorkOrderOld(Map<String, String> params) {
        // Same handling as dispatchWorkOrder, but through the model's dispatchWorkOrderOld call,
        // ending in the same dispatchWorkSuc callback.
        model.dispatchWorkOrderOld(params, new ICallBackV2<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                if (!ResponseUtil.checkResponse(activity, response)) {
                    view.dispatchWorkSuc();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void needSmsCode(Map<String, String> params) {
        model.needSmsCode(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);

            }

            public void handleResponse(TwlResponse<Boolean> response) {
                // Only a passing reply reaches the view, carrying the Boolean payload; rejected
                // replies and exceptions are not reported.
                if (!ResponseUtil.checkResponse(activity, response)) {
                    view.needSmsCodeSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void payWorkOrder(Map<String, String> params) {
        // A new WorkOrderReceiveMoneyModel is built for each payment with the inherited tag, so
        // this request is not held in the model field and cancelRequest does not reach it.
        new WorkOrderReceiveMoneyModel(tag).payWorkOrder(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);
            }

            public void handleResponse(TwlResponse<WorkOrderPayResultBean> response) {
                if (!ResponseUtil.checkResponse(activity, response)) {
                    // The WorkOrderPayResultBean goes to the view only when checkResponse passes;
                    // otherwise nothing is called.
                    view.payWorkOrderSuc(response.getInfo());

                }
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void serviceFinish(Map<String, String> params) {
        model.serviceFinish(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);

            }

            public void handleResponse(TwlResponse<Integer> response) {
                // This method uses checkResponse on the whole reply rather than checkResponseCode,
                // and sends failure and exception to separate callbacks, passing the exception on.
                if (ResponseUtil.checkResponse(activity, response)) {
                    view.serviceFinishFail();
                } else {
                    view.serviceFinishSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.serviceFinishError(e);
            }
        });
    }

    @Override
    public void invalidWorkOrder(Map<String, String> params) {
        model.invalidWorkOrder(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);

            }

            public void handleResponse(TwlResponse<Integer> response) {
                // Mirrors serviceFinish: an Integer payload on success, a plain fail callback on
                // rejection, and the exception forwarded to invalidWorkOrderError.
                if (ResponseUtil.checkResponse(activity, response)) {
                    view.invalidWorkOrderFail();
                } else {
                    view.invalidWorkOrderSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.invalidWorkOrderError(e);
            }
        });
    }

    @Override
    public void checkFinishWorkOrder(Map<String, String> params) {
        // This method, like queryOnlineOrderOrCancel and receiveCar, reports both a rejected reply
        // and an exception through a single Fail callback, unlike serviceFinish and
        // invalidWorkOrder.
        model.checkFinishWorkOrder(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);

            }

            public void handleResponse(TwlResponse<Boolean> response) {
                if (ResponseUtil.checkResponse(activity, response)) {
                    view.checkFinishWorkOrderFail();
                } else {
                    view.checkFinishWorkOrderSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.checkFinishWorkOrderFail();
            }
        });
    }

    @Override
    public void queryOnlineOrderOrCancel(Map<String, String> params) {
        model.queryOnlineOrderOrCancel(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);

            }

            public void handleResponse(TwlResponse<Boolean> response) {
                if (ResponseUtil.checkResponse(activity, response)) {
                    view.queryOnlineOrderOrCancelFail();
                } else {
                    // The Boolean payload is passed through unchanged; interpreting true or false
                    // is left to the view.
                    view.queryOnlineOrderOrCancelSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.queryOnlineOrderOrCancelFail();
            }
        });
    }

    @Override
    public void receiveCar(Map<String, String> params) {
        model.receiveCar(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);

            }

            public void handleResponse(TwlResponse<Boolean> response) {
                // A rejected reply and an exception both end in receiveCarFail, so the view cannot
                // tell a server refusal from a transport error.
                if (ResponseUtil.checkResponse(activity, response)) {
                    view.receiveCarFail();
                } else {
                    view.receiveCarSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.receiveCarFail();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Only requests issued through the shared model field are cancelled here.
        model.cancelRequest();
    }
}
