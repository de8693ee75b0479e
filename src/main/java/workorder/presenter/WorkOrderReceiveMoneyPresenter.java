/*
 * Drives the payment screen of a work order. Each public method passes the caller's parameter map
 * to a model and turns the asynchronous reply into a view callback. Replies handled by ICallBackV2
 * go to a Fail callback when ResponseUtil.checkResponseCode returns true, to a Suc callback with
 * the response info otherwise, and to an Error callback on an exception. Replies handled by
 * SimpleCallBack reach the view only on success. The coupon list from getUserCoupon is cached and
 * read back by getMyCoupons, and every request carries the presenter's tag, which cancelRequest
 * uses to stop them.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CalcAmountRespBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderCouponBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayCalBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderReceiveMoneyContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.NewWorkOrderModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderReceiveMoneyModel;

import java.util.List;
import java.util.Map;

/**
 * @Description : 收款Presenter
 */
public class WorkOrderReceiveMoneyPresenter extends ActivityPresenter<WorkOrderReceiveMoneyContract.View> implements WorkOrderReceiveMoneyContract.Presenter {

    /**
     * Built once in the constructor; every request except requestVIPCards goes through it.
     */
    private WorkOrderReceiveMoneyContract.Model model;
    /**
     * Stays null until the first successful getUserCoupon, and each later success replaces it with
     * the new list.
     */
    private List<OrderCouponBean> coupons;//我的优惠券

    public WorkOrderReceiveMoneyPresenter(Activity activity, String tag) {
        super(activity, tag);
        // The model gets the same tag as the presenter; cancelRequest asks the model to cancel and
        // also cancels that tag in the request queue.
        model = new WorkOrderReceiveMoneyModel(tag);
    }

    @Override
    public void requestVIPCards(Map<String, String> params) {
        // A fresh NewWorkOrderModel is built on each call with the presenter's tag rather than
        // kept in a field. Only onSuccess is overridden, so a failed reply produces no view call
        // from this class.
        NewWorkOrderModel newWorkOrderModel = new NewWorkOrderModel(tag);
        newWorkOrderModel.getCardsByUid(params, new SimpleCallBack<UserVipCardBean>(true, activity) {
            @Override
            protected void onSuccess(UserVipCardBean response) {
              view.getCardsByWorkIdSuc(response);
            }
        });
    }

    @Override
    public void calcPayAmount(Map<String, String> params) {
        model.calcPayAmount(params, new ICallBackV2<TwlResponse<CalcAmountRespBean>>() {
            @Override
            public void onResponse(TwlResponse<CalcAmountRespBean> response) {
                // A true result from checkResponseCode is taken as a rejected reply, so in that
                // case the amount is never passed to the view and calcPayAmountFail is called
                // instead.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.calcPayAmountFail();
                } else {
                    view.calcPayAmountSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                // An exception from the request gets its own callback, kept apart from a reply
                // that the code check rejects.
                view.calcPayAmountError();
            }
        });
    }

    @Override
    public void payWorkOrder(Map<String, String> params) {
        // Uses the same model call as the WX, Alipay and Qccr variants below; they differ only in
        // which success callback the view receives.
        model.payWorkOrder(params, new ICallBackV2<TwlResponse<WorkOrderPayResultBean>>() {
            @Override
            public void onResponse(TwlResponse<WorkOrderPayResultBean> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.payWorkOrderFail();
                } else {
                    view.payWorkOrderSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.payWorkOrderError();
            }
        });
    }

    @Override
    public void orderPayFromWX(Map<String, String> params) {
        // The WX and Alipay order payments both go through orderPayByVolley with identical reply
        // handling, so params is the only input that tells the two requests apart; only the view
        // callbacks differ.
        model.orderPayByVolley(params, new ICallBackV2<TwlResponse<OrderPayBean>>() {
            @Override
            public void onResponse(TwlResponse<OrderPayBean> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.orderPayFromWXFail();
                } else {
                    view.orderPayFromWXSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                // Unlike the work-order payment methods, this one hands the exception itself to
                // the view.
                view.orderPayFromWXError(exception);
            }
        });
    }

    @Override
    public void orderPayFromAlipay(Map<String, String> params) {
        model.orderPayByVolley(params, new ICallBackV2<TwlResponse<OrderPayBean>>() {
            @Override
            public void onResponse(TwlResponse<OrderPayBean> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.orderPayFromAlcipayFail();
                } else {
                    view.orderPayFromAlipaySuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.orderPayFromAlipayError(exception);
            }
        });
    }

    @Override
    public void payWorkOrderFromWX(Map<String, String> params) {
        // Failure and error reuse payWorkOrderFail and payWorkOrderError, so those calls do not
        // tell the view which payment method failed; only the success callback is specific to the
        // method.
        model.payWorkOrder(params, new ICallBackV2<TwlResponse<WorkOrderPayResultBean>>() {
            @Override
            public void onResponse(TwlResponse<WorkOrderPayResultBean> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.payWorkOrderFail();
                } else {
                    view.payWorkOrderFromWXSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.payWorkOrderError();
            }
        });
    }

    @Override
    public void payWorkOrderFromAlipay(Map<String, String> params) {
        model.payWorkOrder(params, new ICallBackV2<TwlResponse<WorkOrderPayResultBean>>() {
            @Override
            public void onResponse(TwlResponse<WorkOrderPayResultBean> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.payWorkOrderFail();
                } else {
                    view.payWorkOrderFromAlipaySuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.payWorkOrderError();
            }
        });
    }

    @Override
    public void payWorkOrderFromQccr(Map<String, String> params) {
        model.payWorkOrder(params, new ICallBackV2<TwlResponse<WorkOrderPayResultBean>>() {
            @Override
            public void onResponse(TwlResponse<WorkOrderPayResultBean> response) {
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.payWorkOrderFail();
                } else {
                    view.payWorkOrderFromQccrSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.payWorkOrderError();
            }
        });
    }

    @Override
    public void getUserCoupon(Map<String, String> param) {
        // Writes the channel value "4" into the caller's map, so the map passed in is changed and
        // any existing cardUseChannel entry is overwritten.
        param.put("cardUseChannel", "4");
        model.getUserCoupon(param, new SimpleCallBack<List<OrderCouponBean>>(true, activity) {
            @Override
            protected void onSuccess(List<OrderCouponBean> response) {
                // Cached before the view is updated, so a getMyCoupons call made from inside
                // setUserCoupon already returns this list.
                coupons=response;
              view.setUserCoupon(response);
            }
        });
    }

    @Override
    public void getOrderPayCal(Map<String, String> param) {
        // Adds the same channel entry as getUserCoupon, again by changing the caller's map.
        param.put("cardUseChannel", "4");
        // Built with the no-argument SimpleCallBack constructor, unlike the coupon and card
        // requests; only success reaches the view.
        model.getOrderPayCal(param, new SimpleCallBack<OrderPayCalBean>() {
            @Override
            protected void onSuccess(OrderPayCalBean response) {
              view.setOrderPayCal(response);
            }
        });
    }

    @Override
    public void cancelRequest() {
        model.cancelRequest();
        // After the model's own cancellation, this cancels every request in the shared queue that
        // carries the presenter's tag.
        RequestQueueUtil.getRequestQueue().cancelAll(tag);
    }

    /*
    *获取优惠券
    *
    * */
    @Override
    public List<OrderCouponBean> getMyCoupons() {
        // Returns the cached list instance itself, or null if no coupon request has succeeded yet.
        return coupons;
    }
}
