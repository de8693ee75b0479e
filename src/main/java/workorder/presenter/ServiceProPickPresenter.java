/*
 * Loads a paged list of service items for a picker screen and can cancel the request in flight.
 * pagedQueryServers forwards the parameter map to a ServiceProPickModel tagged with the view tag
 * and splits the reply three ways. A code rejected by ResponseUtil.checkResponseCode, or a missing
 * info or result list, goes to the fail callback; a present list goes to the success callback; a
 * transport exception goes to the error callback.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServiceProPickDetailBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.ServiceProPickContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.ServiceProPickModel;

import java.util.Map;

public class ServiceProPickPresenter extends ActivityPresenter<ServiceProPickContract.View> implements ServiceProPickContract.Presenter {

    private ServiceProPickContract.Model model;

    public ServiceProPickPresenter(Activity activity, String viewTag) {
        super(activity, viewTag);
        model = new ServiceProPickModel(viewTag);
    }

    @Override
    public void pagedQueryServers(Map<String, String> params) {
        model.pagedQueryServers(params, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse) response);

            }

            public void handleResponse(TwlResponse<ServiceProPickDetailBean> response) {
                // checkResponseCode receives the activity along with the code and message, and a
                // true result is treated as failure.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.pagedQueryServersFail();
                } else {
                    // Both null checks keep a null list away from the view; an empty list still
                    // counts as success and is passed on.
                    if (response.getInfo() != null && response.getInfo().getResultList() != null) {
                        view.pagedQueryServersSuc(response.getInfo().getResultList());
                    } else {
                        view.pagedQueryServersFail();
                    }
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.pagedQueryServersError();
            }
        });
    }

    @Override
    public void cancelRequest() {
        model.cancelRequest();
    }
}
