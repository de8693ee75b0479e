/*
 * Connects an inspection-report screen to its model. Each public method passes the request map to
 * InspectReportModel and sends the asynchronous answer to a matching success or failure method on
 * the view. The model is built once from the tag; view and activity come from ActivityPresenter.
 * For the three inspection calls, both a transport error and a rejected response reach the same
 * Faild method. The employee-group call keeps them apart with separate Error and Fail methods.
 */
package workorder.presenter2;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.bean.InspectReportBean;
import com.lordera.qichechaoren_business.workorder.contract.IInspectReportContract;
import com.lordera.qichechaoren_business.workorder.model.InspectReportModel;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

public class InspectReportPresenter extends ActivityPresenter<IInspectReportContract.IView> implements IInspectReportContract.IPresenter {
    /**
     * Set only in the constructor, and shared by all four requests.
     */
    private IInspectReportContract.IModel model;

    public InspectReportPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new InspectReportModel(tag);
    }

    @Override
    public void inspectSAWorkOrder(Map<String, String> map) {
        model.inspectSAWorkOrder(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The cast to TwlResponse is checked at runtime, but the Integer info type is not.
                handleInspectSAWorkOrderResult((TwlResponse<Integer>) response);
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.inspectSAWorkOrderFaild();
            }

            private void handleInspectSAWorkOrderResult(TwlResponse<Integer> response) {
                // handleError comes from the base presenter. When it returns false the request
                // counts as a success and its info is forwarded; when it returns true the request
                // counts as a failure.
                if (!handleError(response)) {
                    view.inspectSAWorkOrderSuccess(response.getInfo());
                } else {
                    view.inspectSAWorkOrderFaild();
                }
            }
        });
    }

    @Override
    public void inspectTLWorkOrder(Map<String, String> map) {
        // Follows the same flow as inspectSAWorkOrder, against the model's TL call and with the TL
        // view callbacks.
        model.inspectTLWorkOrder(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleInspectTLWorkOrderResult((TwlResponse<Integer>) response);
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.inspectTLWorkOrderFaild();
            }

            private void handleInspectTLWorkOrderResult(TwlResponse<Integer> response) {
                if (!handleError(response)) {
                    view.inspectTLWorkOrderSuccess(response.getInfo());
                } else {
                    view.inspectTLWorkOrderFaild();
                }
            }
        });
    }

    @Override
    public void getValidateCarLogs(Map<String, String> map) {
        model.getValidateCarLogs(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleValidateCarLogsResult((TwlResponse<List<InspectReportBean>>) response);
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.getValidateCarLogsFaild();
            }

            private void handleValidateCarLogsResult(TwlResponse<List<InspectReportBean>> response) {
                // A list that passes handleError but is null still goes to the view unchanged.
                if (!handleError(response)) {
                    view.getValidateCarLogsSuccess(response.getInfo());
                } else {
                    view.getValidateCarLogsFaild();
                }
            }
        });
    }

    @Override
    public void getEmployeeGroupByStoreId(Map<String, String> map) {
        model.getEmployeeGroupByStoreId(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleEmployeeGroupResult((TwlResponse<List<WorkGroupBean>>) response);
            }

            @Override
            public void onErrorResponse(Exception error) {
                view.getEmployeeGroupByStoreIdError();
            }

            // Uses ResponseUtil.checkResponseCode with the activity instead of handleError, where
            // true means the code was rejected. A valid code with a null list is also reported as
            // Fail, while transport errors go to the Error method.
            private void handleEmployeeGroupResult(TwlResponse<List<WorkGroupBean>> response) {

                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getEmployeeGroupByStoreIdFail();
                } else {
                    List<WorkGroupBean> list = response.getInfo();
                    if (list == null) {
                        view.getEmployeeGroupByStoreIdFail();
                    } else {
                        view.getEmployeeGroupByStoreIdSuc(response.getInfo());
                    }
                }
            }

        });
    }
}
