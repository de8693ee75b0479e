/*
 * Forwards face-to-face payment requests from the view to a model built with the same tag. It
 * turns each reply into one of three view callbacks: success with data, fail when the response
 * code is rejected, or error when the request itself failed. Two requests are supported, an
 * authorization status lookup and a password change, and pending work can be dropped through
 * cancelRequest.
 */
package lorrorio;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.store.lorrorio.bean.AuthUrlBean;
import com.lordera.qichechaoren_business.store.lorrorio.contract.FaceToFacePaymentContract;
import com.lordera.qichechaoren_business.store.lorrorio.model.FaceToFacePaymentModelImpl;

import java.util.Map;

public class FaceToFacePaymentPresenter extends ActivityPresenter<FaceToFacePaymentContract.View> implements FaceToFacePaymentContract.Presenter {

    /**
     * Created in the constructor from the same tag passed to the superclass.
     */
    private FaceToFacePaymentContract.Model model;

    public FaceToFacePaymentPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new FaceToFacePaymentModelImpl(tag);
    }

    @Override
    public void cancelRequest() {
        if (model != null) {
            model.cancelRequest();
        }
    }

    @Override
    public void getAuthStatus(Map<String, String> map) {
        model.getAuthStatus(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // Because of type erasure this cast checks only for TwlResponse; the AuthUrlBean
                // type argument is not verified until the result of getInfo is used.
                handleResponse((TwlResponse<AuthUrlBean>) response);
            }

            public void handleResponse(TwlResponse<AuthUrlBean> response) {
                // A true result from checkResponseCode sends the view down the fail path and skips
                // getInfo; a false result hands the info to getAuthStatusSuc as it is.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.getAuthStatusFail();
                    return;
                }
                view.getAuthStatusSuc(response.getInfo());
            }

            // ICallBackV2 reports failures as a plain Exception rather than a VolleyError, and
            // every such failure maps to getAuthStatusError.
            @Override
            public void onErrorResponse(Exception e) {
                view.getAuthStatusError();
            }
        });
    }

    @Override
    public void modifyPassword(String oldPass, String newPass) {
        model.modifyPassword(oldPass, newPass, new ICallBack<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                // Same code check as the status lookup; on a pass the view is told of success with
                // no payload.
                if (ResponseUtil.checkResponseCode(activity, response.getCode(), response.getMsg())) {
                    view.modifyPasswordFail();
                    return;
                }
                view.modifyPasswordSuc();
            }

            @Override
            public void onErrorResponse(VolleyError volleyError) {
                view.modifyPasswordError();
            }
        });
    }
}
