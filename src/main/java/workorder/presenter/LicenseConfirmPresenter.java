/*
 * Fetches the account linked to a plate number through LicenseConfirmModel and reports success,
 * failure or error to the view. cancelRequest passes cancellation to the same model, which is
 * built from the tag in the constructor.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.LicenseConfirmContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.LicenseConfirmModel;

import java.util.Map;

public class LicenseConfirmPresenter extends ActivityPresenter<LicenseConfirmContract.View> implements LicenseConfirmContract.Presenter {

    private LicenseConfirmContract.Model model;

    public LicenseConfirmPresenter(Activity activity, String mTag) {
        super(activity, mTag);
        model = new LicenseConfirmModel(mTag);
    }

    @Override
    public void getAccountUnderPlateNum(Map<String, String> map) {
        model.getAccountUnderPlateNum(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<CarUserBean> twlResponse = (TwlResponse<CarUserBean>) response;
                // A true result from checkResponseWithType (type 0) counts as a failure and ends
                // the callback early.
                if (ResponseUtil.checkResponseWithType(activity, twlResponse, 0)) {
                    view.getAccountUnderPlateNumFail();
                    return;
                }
                // Success needs both a non-null info and a non-null user list inside it. If either
                // is missing, the view gets the same failure callback as a rejected response.
                if (twlResponse.getInfo() != null && twlResponse.getInfo().getUserROs() != null) {
                    view.getAccountUnderPlateNumSuc(twlResponse.getInfo());
                } else {
                    view.getAccountUnderPlateNumFail();
                }
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Exceptions go to a separate error callback, which lets the view tell a request
                // error apart from a rejected or empty response.
                view.getAccountUnderPlateNumError();
            }
        });
    }

    @Override
    public void cancelRequest() {
        model.cancelRequest();
    }
}
