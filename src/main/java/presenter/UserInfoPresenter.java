/*
 * Runs the customer-info queries (detail, visit count, member cards, car-owner trace and three
 * bill queries) and reports each one to the view as success, fail or error. Cards go through a
 * separate NewWorkOrderModel and the rest through WorkOrderUserInfoModel; both models are built
 * with the screen tag. Each callback first checks the view, so once detachView clears it and
 * cancels both models' requests, late results are ignored. The three bill queries share
 * pagedQueryUserBills and differ only in how they treat an empty list and which view callbacks
 * they call. Fail means the server rejected the call or the data was unusable; error means the
 * request itself failed.
 */
package presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderDetailBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.StoreCarOwnerTraceBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.NewWorkOrderModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderUserInfoModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import contract.UserInfoContract;

/**
 * Presenter of the customer-info screen. The queries go through {@link WorkOrderUserInfoModel};
 * member cards through {@link NewWorkOrderModel#getCardsByUid}. Results that arrive after
 * {@link #detachView()} are dropped.
 */
public class UserInfoPresenter extends ActivityPresenter<UserInfoContract.UserInfoView>
        implements UserInfoContract.Presenter {

    private final WorkOrderUserInfoModel model;
    /**
     * A separate model for the member-card query; detachView cancels its requests too.
     */
    private final NewWorkOrderModel cardModel;

    public UserInfoPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new WorkOrderUserInfoModel(tag);
        cardModel = new NewWorkOrderModel(tag);
    }

    @Override
    public void attachView(UserInfoContract.UserInfoView view) {
        // Hands the view to the base class's onCreate; the callbacks below read the inherited view
        // field.
        onCreate(view);
    }

    @Override
    public void detachView() {
        // The view is cleared first, so any callback that runs later returns early instead of
        // calling a detached screen.
        view = null;
        model.cancelRequest();
        cardModel.cancelRequest();
    }

    /**
     * True when the response was rejected; the server's message is shown.
     */
    private boolean rejected(TwlResponse<?> response) {
        // A null response, or true from checkResponseCode, means rejected; activity is the base
        // class field.
        return response == null
                || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg());
    }

    /**
     * Needs a non-null response. Callers test rejected first, and its short-circuit rules out
     * null.
     */
    private static boolean hasRecords(TwlResponse<WaitServiceDataBean> response) {
        // Info, the list and at least one element are all required; for example, an empty list
        // gives false.
        return response.getInfo() != null && response.getInfo().getResultList() != null
                && !response.getInfo().getResultList().isEmpty();
    }

    @Override
    public void queryUserDetail(Map<String, String> params) {
        model.getData(params, new ICallBackV2<TwlResponse<StoreOrderDetailBean>>() {
            @Override
            public void onResponse(TwlResponse<StoreOrderDetailBean> response) {
                if (view == null) {
                    return;
                }
                // Success carries no data, because the detail body is not passed to the view.
                if (rejected(response)) {
                    view.onUserDetailFail();
                } else {
                    view.onUserDetailSuccess();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                if (view != null) {
                    // A transport failure, as opposed to the rejected response handled above.
                    view.onUserDetailError();
                }
            }
        });
    }

    @Override
    public void queryVisitCount(Map<String, String> params) {
        model.requestTotalVisit(params, new ICallBackV2<TwlResponse<Integer>>() {
            @Override
            public void onResponse(TwlResponse<Integer> response) {
                if (view == null) {
                    return;
                }
                // The view unboxes the count, so a missing one is a failure.
                if (rejected(response) || response.getInfo() == null) {
                    view.onVisitCountFail();
                } else {
                    view.onVisitCountSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                if (view != null) {
                    view.onVisitCountError();
                }
            }
        });
    }

    @Override
    public void queryMemberCards(Map<String, String> params) {
        cardModel.getCardsByUid(params, new ICallBackV2<TwlResponse<UserVipCardBean>>() {
            @Override
            public void onResponse(TwlResponse<UserVipCardBean> response) {
                if (view == null) {
                    return;
                }
                // A rejected response and missing card info both report fail.
                if (rejected(response) || response.getInfo() == null) {
                    view.onMemberCardsFail();
                } else {
                    view.onMemberCardsSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                if (view != null) {
                    view.onMemberCardsError();
                }
            }
        });
    }

    @Override
    public void queryCarOwnerTrace(Map<String, String> params) {
        model.getCarOwnerTagByStoreIdAndUserId(params, new ICallBackV2<TwlResponse<StoreCarOwnerTraceBean>>() {
            @Override
            public void onResponse(TwlResponse<StoreCarOwnerTraceBean> response) {
                if (view == null) {
                    return;
                }
                // Same rule as the card query: missing info means fail.
                if (rejected(response) || response.getInfo() == null) {
                    view.onCarOwnerTraceFail();
                } else {
                    view.onCarOwnerTraceSuccess(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                if (view != null) {
                    view.onCarOwnerTraceError();
                }
            }
        });
    }

    @Override
    public void queryWaitService(Map<String, String> params) {
        model.pagedQueryUserBills(params, new ICallBackV2<TwlResponse<WaitServiceDataBean>>() {
            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) {
                if (view == null) {
                    return;
                }
                // Here an empty list counts as fail, unlike in queryConsumeRecordPage.
                if (rejected(response) || !hasRecords(response)) {
                    view.onWaitServiceFail();
                } else {
                    view.onWaitServiceSuccess(response.getInfo().getResultList());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                if (view != null) {
                    view.onWaitServiceError();
                }
            }
        });
    }

    @Override
    public void queryConsumeRecords(Map<String, String> params) {
        // Makes the same model call as queryWaitService; only the view callbacks differ, and what
        // is fetched depends on the params.
        model.pagedQueryUserBills(params, new ICallBackV2<TwlResponse<WaitServiceDataBean>>() {
            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) {
                if (view == null) {
                    return;
                }
                // An empty list reports fail; for example, resultList [] calls
                // onConsumeRecordsFail.
                if (rejected(response) || !hasRecords(response)) {
                    view.onConsumeRecordsFail();
                } else {
                    view.onConsumeRecordsSuccess(response.getInfo().getResultList());
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                if (view != null) {
                    view.onConsumeRecordsError();
                }
            }
        });
    }

    @Override
    public void queryConsumeRecordPage(Map<String, String> params) {
        model.pagedQueryUserBills(params, new ICallBackV2<TwlResponse<WaitServiceDataBean>>() {
            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) {
                if (view == null) {
                    return;
                }
                // Rejection is the only fail case for a page.
                if (rejected(response)) {
                    view.onConsumeRecordPageFail();
                    return;
                }
                // An empty page is still a success: it tells the screen there is nothing more.
                List<WaitServiceDataBean.ResultListBean> records = response.getInfo() == null
                        ? null : response.getInfo().getResultList();
                // Example: when info is null, records is null, so an empty list is passed and the
                // view never receives null.
                view.onConsumeRecordPageSuccess(records != null
                        ? records : new ArrayList<WaitServiceDataBean.ResultListBean>());
            }

            @Override
            public void onErrorResponse(Exception e) {
                if (view != null) {
                    view.onConsumeRecordPageError();
                }
            }
        });
    }
}
