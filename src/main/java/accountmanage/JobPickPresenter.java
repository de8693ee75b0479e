/*
 * Loads the job pick list for an activity-bound view through a JobPickModelImpl created with the
 * base presenter's request tag, and lets the view cancel the request through the model. The
 * callback casts the response to a TwlResponse holding a list of JobPickItemBean. It then sends
 * the view to exactly one of three outcomes: fail, success or error.
 */
package accountmanage;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.JobPickItemBean;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accountmanage.contract.IJobPickContract;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.JobPickModelImpl;

import java.util.List;
import java.util.Map;

public class JobPickPresenter extends ActivityPresenter<IJobPickContract.IView> implements IJobPickContract.IPresent {

    private IJobPickContract.IModel model;

    public JobPickPresenter(Activity activity, String requestTag) {
        super(activity, requestTag);
        model = new JobPickModelImpl(requestTag);
    }

    @Override
    public void loadJobPickList(Map<String, String> map) {
        model.loadJobPickList(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<List<JobPickItemBean>>)response);
            }

            public void handleResponse(TwlResponse<List<JobPickItemBean>> response) {
                // A true checkResponseCode result, with the activity as context, counts as
                // failure.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.loadJobPickListFail();
                } else {
                    // Null and empty lists are both reported as failure, so loadJobPickListSuc
                    // only ever gets a list with at least one item; for example, info of size 0
                    // calls loadJobPickListFail.
                    if (response.getInfo()==null || response.getInfo().size()==0) {
                        view.loadJobPickListFail();
                    } else {
                        view.loadJobPickListSuc(response.getInfo());
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.loadJobPickListError();
            }
        });
    }

    @Override
    public void cancelRequest() {
        model.cancelRequest();
    }
}
