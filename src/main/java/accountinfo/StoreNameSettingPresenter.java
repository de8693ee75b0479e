/*
 * Submits a store name change for an activity-bound view through a StoreNameSettingModelImpl built
 * with the base presenter's request tag. The callback casts the response to TwlResponse<StoreBean>
 * and maps three outcomes to three view methods. A true checkResponse result goes to
 * updateStoreNameFail. Otherwise, updateStoreNameSuc receives the returned StoreBean. A
 * VolleyError goes to updateStoreNameError.
 */
package accountinfo;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.StoreBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.StoreNameSettingContract;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.model.StoreNameSettingModelImpl;

import java.util.Map;

public class StoreNameSettingPresenter extends ActivityPresenter<StoreNameSettingContract.View>
        implements StoreNameSettingContract.Presenter {

    private StoreNameSettingContract.Model model;

    public StoreNameSettingPresenter(Activity activity, String requestTag) {
        super(activity, requestTag);
        model = new StoreNameSettingModelImpl(requestTag);
    }

    @Override
    public void updateStoreName(Map<String, String> map) {
        model.updateStoreName(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<StoreBean>)response);
            }

            public void handleResponse(TwlResponse<StoreBean> response) {
                // checkResponse receives the activity as its context; its true result is the
                // failure branch, so each parsed response produces exactly one of fail or success.
                if (ResponseUtil.checkResponse(activity, response)) {
                    view.updateStoreNameFail();
                } else {
                    view.updateStoreNameSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                view.updateStoreNameError();
            }
        });
    }
}
