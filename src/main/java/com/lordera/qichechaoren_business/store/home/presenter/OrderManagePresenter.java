/*
 * Drives the order-management home screen: it loads performance figures, two sets of order counts
 * and the new-message flag, and handles a typed verification code. Three pending flags track the
 * performance, instead-order and work-order loads. Each request sets its flag, each response or
 * error clears it, and checkAllLoaded calls view.loadFinish once all three are clear. The two
 * count loads write into one shared StoreNumBean, so every setNum call carries the latest values
 * from both. View updates happen only when ResponseUtil.checkResponse returns false.
 */
package com.lordera.qichechaoren_business.store.home.presenter;

import android.content.Context;
import android.content.Intent;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderNumBean;
import com.lordera.qichechaoren_business.librarypublic.contract.IMessageManageContract;
import com.lordera.qichechaoren_business.librarypublic.model.MessageModelImpl;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.PerformanceAnalyticsResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.store.home.IOrderManageContract;
import com.lordera.qichechaoren_business.store.home.IStoreModel;
import com.lordera.qichechaoren_business.store.home.bean.StoreBusinessBean;
import com.lordera.qichechaoren_business.store.home.bean.StoreNumBean;
import com.lordera.qichechaoren_business.store.home.bean.WordOrderNumBean;
import com.lordera.qichechaoren_business.store.home.model.StoreModelImpl;

import app.config.AppConstants;

public class OrderManagePresenter implements IOrderManageContract.IPresenter {

    private Context context;
    private IOrderManageContract.IView view;
    private IStoreModel storeModel;
    private IMessageManageContract.IModel messageModel;
    /**
     * Kept for the presenter's lifetime. Fields not refreshed by a response keep their earlier
     * values, so a failed work-order load still leaves the last work counts in place.
     */
    private StoreNumBean orderNum = new StoreNumBean();
    /**
     * A load that is never started leaves its flag false and does not hold back loadFinish. If
     * only getPerformanceData is started, the load finishes as soon as that one call returns.
     */
    private boolean pendingPerformance = false;
    private boolean pendingInsteadOrder = false;
    private boolean pendingWorkOrder = false;

    public OrderManagePresenter(Context context, IOrderManageContract.IView view) {
        this.context = context;
        this.view = view;
        this.storeModel = new StoreModelImpl(this.view.getFragmentTag());
        this.messageModel = new MessageModelImpl(this.view.getFragmentTag());
    }

    @Override
    public void cancelRequest() {
        storeModel.cancelRequest();
    }

    @Override
    public void toVerify(String vCode) {
        // All spaces are stripped first, so "1234 5678" is sent as "12345678", and input made only
        // of spaces counts as blank.
        String s = vCode.replace(" ", "");
        if (StringUtil.isNotBlank(s)) {
            // The route service is cast to IOpenApiRouteList to get the intent for the
            // code-confirmation screen. The cleaned code and a source marker travel with it as
            // extras.
            Intent toIntent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVcodeConfirmActivity();
            toIntent.putExtra("KEY_V_CODE", s);
            toIntent.putExtra("KEY_FROM", "KEY_FROM_STORE_MANAGER_HOME");
            context.startActivity(toIntent);
        } else {
            // Blank input opens a dialog asking for a valid code instead of navigating.
            UiUtils.showDialog(context, "确定", "温馨提示", "请输入有效的验证码");
        }
    }

    @Override
    public void getPerformanceData() {
        pendingPerformance = true;
        storeModel.getPerformanceData(new ICallBackV2<PerformanceAnalyticsResponse>() {

            @Override
            public void onResponse(PerformanceAnalyticsResponse response) {
                pendingPerformance = false;
                // The flag is cleared and checked before the response is examined. As a result,
                // loadFinish can fire while the follow-up getPerformanceDataV2D4 request below is
                // still running.
                checkAllLoaded();
                if (!ResponseUtil.checkResponse(context, response)) {
                    // A second request is made only for cooperation types EXPERIENCE and
                    // AppConstants.LEAGUE_CHAR_SEQ. A null cooperation type takes the else branch,
                    // which shows the first response as it is.
                    if (MemberInfoCache.getCooperationType() != null && (MemberInfoCache.getCooperationType().equals("EXPERIENCE") || MemberInfoCache.getCooperationType().equals(AppConstants.LEAGUE_CHAR_SEQ))) {
                        // Held final so the inner callback can patch it. The view gets this entity
                        // only after the second call succeeds with non-null info, so if that call
                        // fails the performance holder is not updated at all.
                        final PerformanceAnalyticsResponse.InfoEntity infoEntity = response.getInfo();
                        storeModel.getPerformanceDataV2D4(new ICallBackV2<TwlResponse<StoreBusinessBean>>() {
                                                              @Override
                                                              public void onResponse(TwlResponse<StoreBusinessBean> response) {
                                                                  if (!ResponseUtil.checkResponse(context, response)) {
                                                                      if (response.getInfo() != null) {
                                                                          // Today's service sum is overwritten with the
                                                                          // gathering amount from the second response before
                                                                          // display.
                                                                          infoEntity.setTodayServerSum(response.getInfo().getGatheringAmt());
                                                                          view.setPerformanceHolderData(infoEntity);
                                                                      }
                                                                  }
                                                              }

                                                              @Override
                                                              public void onErrorResponse(Exception error) {
                                                              }
                                                          }
                        );
                    } else {
                        view.setPerformanceHolderData(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception error) {
                pendingPerformance = false;
                checkAllLoaded();
            }
        });
    }

    @Override
    public void getInsteadOrderNum() {
        pendingInsteadOrder = true;
        storeModel.getInsteadOrderData(new ICallBack<TwlResponse<OrderNumBean>>() {
            @Override
            public void onResponse(TwlResponse<OrderNumBean> response) {
                pendingInsteadOrder = false;
                // A flagged response clears the flag and ends the load too.
                if (!ResponseUtil.checkResponse(context, response)) {
                    // Only the four instead-order fields of the shared bean change here; the
                    // work-order fields set by getWorkOrderNum are kept.
                    orderNum.setTotalNum(response.getInfo().getTotalNum());
                    orderNum.setPreRecNum(response.getInfo().getPreRecNum());
                    orderNum.setPreServerNum(response.getInfo().getPreServerNum());
                    orderNum.setPreAcceptNum(response.getInfo().getPreAcceptNum());
                    view.setNum(orderNum);
                }
                checkAllLoaded();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                pendingInsteadOrder = false;
                checkAllLoaded();
            }
        });
    }

    @Override
    public void getWorkOrderNum() {
        pendingWorkOrder = true;
        storeModel.getWorkOrderNum(new ICallBack<TwlResponse<WordOrderNumBean>>() {
            @Override
            public void onResponse(TwlResponse<WordOrderNumBean> response) {
                pendingWorkOrder = false;
                if (!ResponseUtil.checkResponse(context, response)) {
                    if (response.getInfo() != null) {
                        // The work counts come from the waiting-pay and paid numbers of the
                        // response. A null info leaves the bean and the view untouched, but the
                        // load is still counted as finished.
                        orderNum.setWorkUnreceiptOrederNum(response.getInfo().getWaitPayNum());
                        orderNum.setWorkUnevaluationOrederNum(response.getInfo().getPayedNum());
                        view.setNum(orderNum);
                    }
                }
                checkAllLoaded();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                pendingWorkOrder = false;
                checkAllLoaded();
            }
        });
    }

    @Override
    public void refreshNewMessage() {
        messageModel.hasNewMessage(new ICallBack<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                if (!ResponseUtil.checkResponse(context, response)) {
                    view.setHasNewMessage(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // do nothing
            }
        });
    }

    /**
     * loadFinish fires on every check that finds all three flags clear. With all three loads
     * started, it fires after whichever of them returns last.
     */
    private void checkAllLoaded() {
        if (!pendingPerformance && !pendingInsteadOrder && !pendingWorkOrder) {
            view.loadFinish();
        }
    }
}
