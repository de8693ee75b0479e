/*
 * Drives the screen that confirms a verification code. It sends code lookups and redemption
 * requests through an IStoreModel and turns each asynchronous reply into a view call, a toast, an
 * EventBus post or a jump to another screen. init must run first because it builds the model, and
 * setIntent must run before any reply arrives because the source key, work id and order number it
 * stores decide where a successful redemption leads. queryCardVerifyInfo can fall back to
 * getTmallStoreAndVerify, which can in turn fall back to queryOrderByVcode, so one code may
 * trigger up to three lookups in a row.
 */
package com.lordera.qichechaoren_business.store.vcode.presenter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.bean.VerifyOrderRoBean;
import com.lordera.qichechaoren_business.librarypublic.event.IdListEvent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.home.IStoreModel;
import com.lordera.qichechaoren_business.store.home.model.StoreModelImpl;
import com.lordera.qichechaoren_business.store.vcode.IVcodeConfirmContract;
import com.lordera.qichechaoren_business.store.vcode.bean.OrderBean;
import com.lordera.qichechaoren_business.store.vcode.bean.VcodeTmallBean;
import com.lordera.qichechaoren_business.store.vcode.bean.VerifyCodeDetilBean;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.QuickOrderDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Presenter half of IVcodeConfirmContract; the inherited view and activity are what every callback
 * below reports to, so both must be set (through init) before any request's reply comes back.
 */
public class VcodeConfirmPresenter extends ActivityPresenter<IVcodeConfirmContract.IView> implements IVcodeConfirmContract.IPresent {

    private VerifyOrderRoBean verifyOrder;
    private IStoreModel model;
    private Intent intent;
    private String fromSource;
    private long workId;
    private String orderNo;

    @Override
    public void init(Activity activity, String token) {
        super.init(activity, token);
        // Every request method dereferences model, so calling one before init throws a
        // NullPointerException; the same token goes to the base class and to the model.
        model = new StoreModelImpl(token);
    }

    @Override
    public void setIntent(Intent intent) {
        // The passed intent must be non-null. workId falls back to 0 when KEY_WORK_ID is absent,
        // and a missing KEY_FROM leaves fromSource null, which fails every equals check below and
        // so takes the non-detail branches.
        this.intent = intent;
        this.fromSource = this.intent.getStringExtra("KEY_FROM");
        this.workId = this.intent.getLongExtra("KEY_WORK_ID", 0L);
        this.orderNo = this.intent.getStringExtra("key_order_no");
    }

    @Override
    public void getTmallStoreAndVerify(final String smsCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsCode", smsCode);
        map.put("storeId", UserSession.getStoreId());
        model.getTmallStoreAndVerify(map, new SimpleCallBack<VcodeTmallBean>() {
            @Override
            protected void onSuccess(VcodeTmallBean result) {
                // Three outcomes, for example: not a Tmall store goes to the plain order lookup;
                // leftNum 1 (or 0) redeems straight away with that count; leftNum 3 hands the bean
                // to the view so the user can choose how many to redeem.
                if (!result.isTmallStore()) {
                    queryOrderByVcode(smsCode);
                } else if (result.getLeftNum() <= 1) {
                    tmallVerify(smsCode, result.getLeftNum().intValue());
                } else {
                    view.setTmallStoreAndVerify(result);
                }
            }

            @Override
            protected void onFailure(String msg, int code) {
                // Failure is routed through hideLoading so that the overridden version below also
                // runs the order lookup.
                hideLoading();
            }

            @Override
            public void hideLoading() {
                // Any call to hideLoading on this callback, not only the one from onFailure, also
                // starts queryOrderByVcode, so the user still gets an order result when the Tmall
                // check is skipped or fails.
                super.hideLoading();
                queryOrderByVcode(smsCode);
            }
        });
    }

    @Override
    public void tmallVerify(final String smsCode, int verifyNumbers) {
        Map<String, Object> map = new HashMap<>();
        map.put("smsCode", smsCode);
        // verifyNumbers is the count chosen by the caller, or leftNum when getTmallStoreAndVerify
        // redeems on its own.
        map.put("verifyNumbers", verifyNumbers);
        map.put("storeId", UserSession.getStoreId());
        map.put("operator", UserSession.getUserId());
        model.tmallVerify(map, new SimpleCallBack<Object>() {
            @Override
            protected void onSuccess(Object result) {
                ToastUtil.showLongToast(activity, "核销成功");
                // This outer check guarantees that one of the two switch cases assigns intent, so
                // the addFlags call below never sees null.
                if ("KEY_FROM_QUICK_ORDER_DETAIL".equals(fromSource) || "KEY_FROM_CONSTRUCTION_ORDER_DETAIL".equals(fromSource)) {
                    // This local intent shadows the field of the same name; the field keeps the
                    // screen's launch intent.
                    Intent intent = null;
                    switch (fromSource) {
                        case "KEY_FROM_QUICK_ORDER_DETAIL":
                            Logger2.errorTag("VcodeConfirmPresenter toVerify", "来自快捷单");
                            // 核销来源于工单详情
                            intent = new Intent(activity, QuickOrderDetailActivity.class);
                            intent.putExtra("KEY_WORK_ID", workId);
                            intent.putExtra("KEY_FROM", "KEY_FROM_V_CODE");
                            break;
                        case "KEY_FROM_CONSTRUCTION_ORDER_DETAIL":
                            Logger2.errorTag("VcodeConfirmPresenter toVerify", "来自施工单");
                            // 核销来源于工单详情
                            intent = new Intent(activity, ConstructionOrderDetailActivity.class);
                            intent.putExtra("orderId", workId);
                            intent.putExtra("KEY_FROM", "KEY_FROM_V_CODE");
                        // The construction case has no break and falls into default, which only
                        // breaks, so the extras set above are kept.
                        default:
                            break;
                    }
                    // CLEAR_TOP together with SINGLE_TOP returns to an existing instance of the
                    // detail screen in the task, removing the screens above it and delivering this
                    // intent to it instead of stacking a new copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    activity.startActivity(intent);
                } else {
                    view.activityFinish();
                }
            }
            @Override
            protected void onFailure(String msg, int code) {
                super.onFailure(msg, code);
            }
        });
    }

    @Override
    public void queryCardVerifyInfo(String verifyCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("verifyCode", verifyCode);
        map.put("storeId", UserSession.getStoreId());
        // Unlike the other lookups, this one sends the code under the key verifyCode and adds a
        // fixed source value.
        map.put("source", "1");
        final String smsCode = verifyCode;
        model.queryCardVerifyInfo(map, new SimpleCallBack<VerifyCodeDetilBean>() {
            @Override
            protected void onSuccess(VerifyCodeDetilBean result) {
                // Types 1 and 2 go on to the Tmall check; type 4 without required evidence redeems
                // at once with an empty parameter map; any other case, including type 4 with
                // evidence entries, opens the evidence view.
                if(result.getVerifyType()==1||result.getVerifyType()==2){
                    getTmallStoreAndVerify(smsCode);
                }else if (result.getVerifyType() == 4 && (!result.isNeedEvidence() || result.getEvidenceEntrys().size() == 0)){
                    view.toVerify(new HashMap<String, String>());
                } else {
                    view.showPICCView(result);
                }
            }

            @Override
            protected void onFailure(String msg, int code) {
                // As in getTmallStoreAndVerify, failure is routed through the overridden
                // hideLoading, which continues with the Tmall check for the same code.
                hideLoading();
            }

            @Override
            public void hideLoading() {
                super.hideLoading();
                getTmallStoreAndVerify(smsCode);
            }
        });
    }

    @Override
    public void toVerifyForNormal(Map<String, String> map) {
        model.toVerify(map, new ICallBackV2<TwlResponse<VerifyOrderRoBean>>() {
            @Override
            public void onResponse(TwlResponse<VerifyOrderRoBean> response) {
                handleNormalVerifyResponse(response);
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
            public void handleNormalVerifyResponse(TwlResponse<VerifyOrderRoBean> response) {
                // A true result from checkResponse is treated as a failed response and sent to
                // handleVerifyError; only the else branch counts as a successful redemption.
                if (ResponseUtil.checkResponse(activity, response)) {
                    handleVerifyError(response);
                } else {
                    ToastUtil.showLongToast(activity, "核销成功");
                    // With an order number from the launch intent, the screen is closed through a
                    // CLOSE_VCODE_VIEW event and an IdListEvent carrying 0, 3 and 2 is posted for
                    // subscribers. The activity finishes in both cases.
                    if (!StringUtil.isNullOrBlank(orderNo)) {
                        //关闭核销页面
                        EventBusUtil.postEvent(new Event(EventCode.CLOSE_VCODE_VIEW, ""));
                        List<Integer> list = new ArrayList<>();
                        list.add(0);
                        list.add(3);
                        list.add(2);

                        EventBus.getDefault().post(new IdListEvent(list));
                    }
                    view.activityFinish();
                }
            }
        });
    }
    @Override
    public void toVerify(Map<String, String> map) {
        model.toVerify(map, new ICallBackV2<TwlResponse<VerifyOrderRoBean>>() {
            @Override
            public void onResponse(TwlResponse<VerifyOrderRoBean> response) {
                handleVerifyResponse(response);
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
            public void handleVerifyResponse(TwlResponse<VerifyOrderRoBean> response) {
                if (ResponseUtil.checkResponse(activity, response)) {
                    handleVerifyError(response);
                } else {
                    // verifyOrder keeps the info of the last successful response, and its order
                    // number drives the general path in finishVerify.
                    verifyOrder = response.getInfo();
                    String orderNumber = response.getInfo().getOrderNo();
                    // Screens opened from a quick-order or construction-order detail page are sent
                    // back there with the stored workId. Every other source goes through
                    // finishVerify, where the order number decides the next screen.
                    if ("KEY_FROM_QUICK_ORDER_DETAIL".equals(fromSource)
                            || "KEY_FROM_CONSTRUCTION_ORDER_DETAIL".equals(fromSource)) {
                        Intent intent = null;
                        switch (fromSource) {
                            case "KEY_FROM_QUICK_ORDER_DETAIL":
                                Logger2.errorTag("VcodeConfirmPresenter toVerify", "来自快捷单");
                                // 核销来源于工单详情
                                intent = new Intent(activity, QuickOrderDetailActivity.class);
                                intent.putExtra("KEY_WORK_ID", workId);
                                intent.putExtra("KEY_FROM", "KEY_FROM_V_CODE");
                                break;
                            case "KEY_FROM_CONSTRUCTION_ORDER_DETAIL":
                                Logger2.errorTag("VcodeConfirmPresenter toVerify", "来自施工单");
                                // 核销来源于工单详情
                                intent = new Intent(activity, ConstructionOrderDetailActivity.class);
                                intent.putExtra("orderId", workId);
                                intent.putExtra("KEY_FROM", "KEY_FROM_V_CODE");
                           // Reached by fall-through from the construction case; it only breaks,
                           // so the assigned intent is kept.
                           default:
                                break;
                        }
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        activity.startActivity(intent);
                    } else {
                        // 通用核销
                        finishVerify(orderNumber);
                    }
                }
            }
        });
    }

    private void handleVerifyError(TwlResponse<VerifyOrderRoBean> response) {
        if (response.getCode() == -5000113) {
        }
    }

    /**
     * Either closes the screen through events when the launch intent carried an order number, or
     * asks the model for the work order id of orderNumber and then opens a detail screen or the
     * verification history.
     */
    public void finishVerify(String orderNumber) {
        ToastUtil.showLongToast(activity, "核销成功");
        if (!StringUtil.isNullOrBlank(orderNo)) {
            //关闭核销页面
            EventBusUtil.postEvent(new Event(EventCode.CLOSE_VCODE_VIEW, ""));
            List<Integer> list = new ArrayList<>();
            list.add(0);
            list.add(3);
            list.add(2);

            EventBus.getDefault().post(new IdListEvent(list));

            view.activityFinish();
        } else {
            // 通用核销
            //根据订单号获取工单ID
            model.getWorkOrderId(orderNumber, new ICallBackV2<TwlResponse<Long>>() {
                @Override
                public void onResponse(TwlResponse<Long> response) {
                    handleWorkOrderIdResponse(response);
                }

                // A network error opens the verification history, so the user is not left on this
                // screen.
                @Override
                public void onErrorResponse(Exception e) {
                    openVcodeHistory();
                }
                public void handleWorkOrderIdResponse(TwlResponse<Long> response) {
                    // A failed response is logged and also falls back to the verification history.
                    if (ResponseUtil.checkResponse(activity, response)) {
                        Logger2.errorTag("getWorkOrderID", "parseJsonFail");
                        openVcodeHistory();
                    } else {
                        // The Long id is converted to a String, and that String is what the detail
                        // screens receive here, unlike the long workId passed in toVerify.
                        String workOrderId = String.valueOf(response.getInfo());
                        if (!TextUtils.isEmpty(workOrderId)) {
                            // 获取工单ID成功
                            Intent intent = null;
                            // Switching on a null String throws a NullPointerException, so a null
                            // fromSource is mapped to the empty string. It then matches no case,
                            // intent stays null, and the history screen opens.
                            switch (fromSource == null ? "" : fromSource) {
                                case "KEY_FROM_QUICK_ORDER_DETAIL":
                                    Logger2.errorTag("VcodeConfirmPresenter getWorkOrderID", "来自快捷单");
                                    // 核销来源于工单详情
                                    intent = new Intent(activity, QuickOrderDetailActivity.class);
                                    intent.putExtra("KEY_WORK_ID", workOrderId);
                                    intent.putExtra("KEY_FROM", "KEY_FROM_V_CODE");
                                    break;
                                // No break here either; default only breaks, so the construction
                                // intent survives.
                                case "KEY_FROM_CONSTRUCTION_ORDER_DETAIL":
                                    Logger2.errorTag("VcodeConfirmPresenter getWorkOrderID", "来自施工单");
                                    // 核销来源于工单详情
                                    intent = new Intent(activity, ConstructionOrderDetailActivity.class);
                                    intent.putExtra("orderId", workOrderId);
                                    intent.putExtra("KEY_FROM", "KEY_FROM_V_CODE");

                                default:
                                    break;
                            }
                            // A null intent means the source was neither detail page, so the
                            // redemption is handled as a general one.
                            if (intent == null) {
                                // 通用核销
                                openVcodeHistory();
                            } else {
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                activity.startActivity(intent);
                            }
                        } else {
                            openVcodeHistory();
                        }
                    }
                }
            });
        }
    }

    /**
     * Gets the history-screen intent from the route service, which must implement
     * IOpenApiRouteList for the cast to succeed, starts it, and finishes this screen so that back
     * navigation skips it.
     */
    private void openVcodeHistory() {
        // 通用核销
        Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVcodeHistoryActivity();
        activity.startActivity(intent);
        view.activityFinish();
    }

    @Override
    public void queryOrderByVcode(String smsCode) {
        Map<String, String> map = new HashMap<>();
        // smsCode must be non-null because trim is called on it; surrounding spaces from user
        // input are removed before the lookup.
        map.put("smsCode", smsCode.trim());
        model.queryOrderByVcode(map, new ICallBackV2<TwlResponse<OrderBean>>() {
            @Override
            public void onResponse(TwlResponse<OrderBean> response) {
                handleOrderResponse(response);
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.queryOrderByVcodeFaild();
            }
            public void handleOrderResponse(TwlResponse<OrderBean> response) {
                // An error response, checked with type 0, and a response with null info both show
                // the failure state, so the view's success method always receives a non-null
                // OrderBean.
                if (ResponseUtil.checkResponseWithType(activity, response, 0)
                        || response.getInfo() == null) {
                    view.queryOrderByVcodeFaild();
                } else {
                    view.queryOrderByVcode(response.getInfo());
                }
            }
        });
    }

    @Override
    public void saveOrderVerInfo(Map<String, String> map) {
        model.saveOrderVerInfo(map, new ICallBackV2<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                handleSaveOrderResponse(response);
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
            public void handleSaveOrderResponse(TwlResponse<Boolean> response) {
                if (ResponseUtil.checkResponse(activity, response)) {
                }
            }
        });
    }

    public void verifyWholeOrder(Map<String, Object> map) {
        model.verifywholeOrder(map, new SimpleCallBack<Object>() {
            @Override
            protected void onSuccess(Object result) {
                // Redeeming the whole order shows a short toast and finishes the screen. With
                // SimpleCallBack, only success is handled here, so on failure the screen stays
                // open.
                ToastUtil.showToast(null, "核销成功");
                view.activityFinish();
            }
        });
    }

    public void checkNeedsFixedCar(String verifyCode) {
        Map<String, String> map = new HashMap<>();
        // The code is sent under the key smsCode, the same key that the order lookup uses.
        map.put("smsCode", verifyCode);
        model.checkNeedsFixedcar(map, new SimpleCallBack<Boolean>() {
            @Override
            protected void onSuccess(Boolean result) {
                // The Boolean is forwarded unchanged, and the view decides what a fixed-car
                // requirement means for the next step.
                view.checkNeedsFixedcarResult(result);
            }
        });
    }
}
