/*
 * Queries a user's bills page by page for a history screen. Three view purposes all call the same
 * model method, pagedQueryUserBills, and differ only in which view callbacks they use. It takes
 * the view in the constructor, builds WorkOrderUserInfoModel from view.getViewTag(), and checks
 * codes against view.getmContext(). A present, non-empty result list counts as success in every
 * handler; null info, a null list or an empty list goes to the failure or no-data path.
 */
package workorder.presenter2;

import com.lordera.qichechaoren_business.librarypublic.base.BasePresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.contract.WorkOrderHistoryContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WaitServiceDataBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.WorkOrderUserInfoModel;

import java.util.Map;

public class WorkOrderHistoryPresenter extends BasePresenter<WorkOrderHistoryContract.View, WorkOrderUserInfoModel> implements WorkOrderHistoryContract.Presenter {

    public WorkOrderHistoryPresenter(WorkOrderHistoryContract.View view) {
        // The model is built from the view's tag; the model used by the methods below is the one
        // passed to BasePresenter here.
        super(view, new WorkOrderUserInfoModel(view.getViewTag()));
    }

    @Override
    public void pagedQueryUserBills(Map<String, String> map) {
        model.pagedQueryUserBills(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast expects the model to return a TwlResponse holding a
                // WaitServiceDataBean.
                handleWaitServiceBillsResult((TwlResponse<WaitServiceDataBean>) response);
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.pagedQueryUserWaitServiceBillsFail();
            }

            private void handleWaitServiceBillsResult(TwlResponse<WaitServiceDataBean> response) {
                // A rejected code and an empty page both go to the same Fail method, so the view
                // cannot tell them apart.
                if (ResponseUtil.checkResponseCode(view.getmContext(), response.getCode(), response.getMsg())) {
                    view.pagedQueryUserWaitServiceBillsFail();
                } else {
                    if (response.getInfo() != null && response.getInfo().getResultList() != null && response.getInfo().getResultList().size() != 0) {
                        view.pagedQueryUserWaitServiceBillsSuc(response.getInfo().getResultList());
                    } else {
                        view.pagedQueryUserWaitServiceBillsFail();
                    }
                }
            }
        });
    }

    @Override
    public void pagedQueryConsumeUserBills(Map<String, String> map) {
        model.pagedQueryUserBills(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleConsumeUserBillsResult((TwlResponse<WaitServiceDataBean>) response);
            }

            @Override
            public void onErrorResponse(Exception error) {
                // For this query, network errors and empty pages both end in NoData.
                view.pagedQueryConsumeUserBillsNoData();
            }

            private void handleConsumeUserBillsResult(TwlResponse<WaitServiceDataBean> response) {
                // A rejected code makes no call on the view in this handler.
                if (ResponseUtil.checkResponseCode(view.getmContext(), response.getCode(), response.getMsg())) {
                } else {
                    if (response.getInfo() != null && response.getInfo().getResultList() != null && response.getInfo().getResultList().size() != 0) {
                        view.pagedQueryConsumeUserBillsSuc(response.getInfo().getResultList());
                    } else {
                        view.pagedQueryConsumeUserBillsNoData();
                    }
                }
            }
        });
    }

    /**
     * Sends the same request as the two methods above. A network failure goes to the Error method,
     * while a rejected code or an empty page goes to Fail.
     */
    @Override
    public void loadConsumeRecordData(Map<String, String> map) {
        model.pagedQueryUserBills(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleLoadConsumeRecordResult((TwlResponse<WaitServiceDataBean>) response);
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.loadConsumeRecordDataError();
            }

            private void handleLoadConsumeRecordResult(TwlResponse<WaitServiceDataBean> response) {
                if (ResponseUtil.checkResponseCode(view.getmContext(), response.getCode(), response.getMsg())) {
                    view.loadConsumeRecordDataFail();
                } else {
                    if (response.getInfo() != null && response.getInfo().getResultList() != null && response.getInfo().getResultList().size() != 0) {
                        view.loadConsumeRecordDataSuc(response.getInfo().getResultList());
                    } else {
                        view.loadConsumeRecordDataFail();
                    }
                }
            }
        });
    }
}
