/*
 * Loads a car owner's details for the view: bill lists, total visits, the owner tag, membership
 * cards and store order data. Each method passes its parameter map to a model and maps the reply
 * to a Fail, Suc or Error view callback, treating a true checkResponseCode result as failure and
 * an exception as an error. List requests also treat a missing or empty result list as failure.
 * Three methods share model.pagedQueryUserBills and differ only in the view callbacks they call,
 * so params alone decides which bills come back.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderDetailBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.StoreCarOwnerTraceBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderUserInfoContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.NewWorkOrderModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderUserInfoModel;

import java.util.Map;

/**
 * 车主详情
 */
public class WorkOrderUserInfoPresenter extends ActivityPresenter<WorkOrderUserInfoContract.View> implements WorkOrderUserInfoContract.Presenter  {

    /**
     * Built in the constructor with the presenter's tag; requestMemberInfo uses its own
     * NewWorkOrderModel instead.
     */
    private WorkOrderUserInfoContract.Model model;

    public WorkOrderUserInfoPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new WorkOrderUserInfoModel(tag);
    }

    @Override
    public void loadConsumeRecordData(Map<String, String> params) {
        // Sends the same request as pagedQueryConsumeUserBills and pagedQueryUserBills, but
        // reports the result through the consume-record callbacks.
        model.pagedQueryUserBills(params, new ICallBackV2<TwlResponse<WaitServiceDataBean>>() {

            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) {
                if (ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())) {
                    view.loadConsumeRecordDataFail();
                } else {
                    // No info, no list or a zero-length list all count as failure. For example, a
                    // reply whose resultList has size 0 reaches the view as
                    // loadConsumeRecordDataFail rather than as an empty list.
                    if(response.getInfo()==null||response.getInfo().getResultList()==null||response.getInfo().getResultList().size()==0) {
                        view.loadConsumeRecordDataFail();
                    } else {
                        view.loadConsumeRecordDataSuc(response.getInfo().getResultList());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.loadConsumeRecordDataError();
            }

        });
    }

    @Override
    public void requestTotalVisit(Map<String, String> params) {
        model.requestTotalVisit(params, new ICallBackV2<TwlResponse<Integer>>() {

            @Override
            public void onResponse(TwlResponse<Integer> response) {
                if (ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())) {
                    view.requestTotalVisitFail();
                } else {
                    view.requestTotalVisitSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.requestTotalVisitError();
            }

        });
    }

    @Override
    public void getCarOwnerTagByStoreIdAndUserId(Map<String, String> params) {
        model.getCarOwnerTagByStoreIdAndUserId(params, new ICallBackV2<TwlResponse<StoreCarOwnerTraceBean>>() {

            @Override
            public void onResponse(TwlResponse<StoreCarOwnerTraceBean> response) {
                if (ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())) {
                    view.getCarOwnerTagByStoreIdAndUserIdFail();
                } else {
                    // Only a missing info counts as failure here, since this reply has no list to
                    // check.
                    if(response.getInfo()==null) {
                        view.getCarOwnerTagByStoreIdAndUserIdFail();
                    } else {
                        view.getCarOwnerTagByStoreIdAndUserIdSuc(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.getCarOwnerTagByStoreIdAndUserIdError();
            }

        });
    }

    @Override
    public void pagedQueryConsumeUserBills(Map<String, String> params) {
        // Shares the request and the empty-result rule of loadConsumeRecordData, and reports
        // through the pagedQueryConsumeUserBills callbacks.
        model.pagedQueryUserBills(params, new ICallBackV2<TwlResponse<WaitServiceDataBean>>() {

            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) {
                if (ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())) {
                    view.pagedQueryConsumeUserBillsFail();
                } else {
                    if(response.getInfo()==null||response.getInfo().getResultList()==null||response.getInfo().getResultList().size()==0) {
                        view.pagedQueryConsumeUserBillsFail();
                    } else {
                        view.pagedQueryConsumeUserBillsSuc(response.getInfo().getResultList());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.pagedQueryConsumeUserBillsError();
            }

        });

    }

    @Override
    public void pagedQueryUserBills(Map<String, String> params) {
        model.pagedQueryUserBills(params, new ICallBackV2<TwlResponse<WaitServiceDataBean>>() {

            @Override
            public void onResponse(TwlResponse<WaitServiceDataBean> response) {
                if (ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())) {
                    view.pagedQueryUserBillsFail();
                } else {
                    if(response.getInfo()==null||response.getInfo().getResultList()==null||response.getInfo().getResultList().size()==0) {
                        view.pagedQueryUserBillsFail();
                    } else {
                        // On success the list goes to pagedQueryUserWaitServiceBillsSuc, while
                        // failure and error use the pagedQueryUserBills callbacks.
                        view.pagedQueryUserWaitServiceBillsSuc(response.getInfo().getResultList());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.pagedQueryUserBillsError();
            }

        });

    }

    @Override
    public void requestMemberInfo(Map<String, String> params) {
        // A new NewWorkOrderModel is made on each call with the presenter's tag and is not stored
        // in a field.
        NewWorkOrderModel newWorkOrderModel=new NewWorkOrderModel(tag);
        // Handles the card reply with ICallBackV2, so rejected replies and exceptions reach the
        // view here too, unlike requestVIPCards in the payment presenter.
        newWorkOrderModel.getCardsByUid(params, new ICallBackV2<TwlResponse<UserVipCardBean>>() {

            @Override
            public void onResponse(TwlResponse<UserVipCardBean> response) {
                if (ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())) {
                    view.requestMemberInfoFail();
                } else {
                    view.requestMemberInfoSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.requestMemberInfoError();
            }

        });

    }

    @Override
    public void getData(Map<String, String> params) {
        model.getData(params, new ICallBackV2<TwlResponse<StoreOrderDetailBean>>() {
            @Override
            public void onResponse(TwlResponse<StoreOrderDetailBean> response) {

                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getDataFail();
                } else {
                    // Only signals success; the StoreOrderDetailBean in the reply is not passed to
                    // the view.
                    view.getDataSuc();
                }
            }

            @Override
            public void onErrorResponse(Exception exception) {
                view.getDataError();
            }
        });
    }

    @Override
    public void cancelRequest() {
        // Cancels through the model alone, and only when the model field is set.
        if (model != null) {
            model.cancelRequest();
        }
    }
}
