/*
 * Looks up the car and its owners for a plate number and turns the answer into exactly one of
 * three view calls. showError covers a failed request or a flagged response code, showNewUser
 * covers no car or owner list, and showCarUser covers everything else. Results that arrive after
 * detachView are dropped, because the view reference is cleared and the pending request is
 * cancelled.
 */
package presenter;

import android.app.Activity;

import app.config.ApiUrls;

import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qichechaoren_business.librarypublic.base.BaseRequestModel;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CarUserBean;

import java.io.IOException;
import java.util.Map;

import contract.LicenseConfirmContract;

/**
 * Presenter of the plate confirmation after a scan: asks carUsersByPlateUrl for the car and its
 * owners.
 */
public class LicenseConfirmPresenter implements LicenseConfirmContract.Presenter {

    private final Activity activity;
    private final String tag;
    /**
     * Built with the same tag that labels this presenter's error log lines.
     */
    private final BaseRequestModel model;
    private LicenseConfirmContract.ContractView view;

    public LicenseConfirmPresenter(Activity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
        this.model = new BaseRequestModel(tag);
    }

    @Override
    public void attachView(LicenseConfirmContract.ContractView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        // The view is cleared before the request is cancelled, so any callback that still runs
        // sees null and does nothing.
        view = null;
        model.cancelRequest();
    }

    @Override
    public void queryCarUser(Map<String, String> params) {
        model.okRequest.request(2, ApiUrls.carUsersByPlateUrl, params, new JsonCallback<TwlResponse<CarUserBean>>() {
            @Override
            public void onFailure(Exception e) {
                LogUtils.errorTag(tag, "LicenseConfirmPresenter+queryCarUser+errorinfo:" + e.getMessage());
                if (view != null) {
                    view.showError();
                }
            }

            @Override
            public void onResponse(TwlResponse<CarUserBean> response) throws IOException {
                if (view == null) {
                    return;
                }
                // A missing response, or one that checkResponseCode flags, goes to showError. The
                // null test comes first so that getCode is never called on null.
                if (response == null
                        || ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.showError();
                } else if (response.getInfo() == null || response.getInfo().getUserROs() == null) {
                    view.showNewUser();
                } else {
                    view.showCarUser(response.getInfo());
                }
            }
        });
    }
}
