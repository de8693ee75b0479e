/*
 * Sends SMS verification codes and checks them through AccountVerifyModel, passing the Boolean
 * result to the view on a response or calling a failure method on an error. The model is created
 * in the constructor from the tag, so both requests are ready once the presenter exists.
 */
package workorder.presenter;

import android.app.Activity;

import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.IAccountVerifyContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.model.AccountVerifyModel;

import java.util.Map;

public class AccountVerifyPresenter extends ActivityPresenter<IAccountVerifyContract.IView> implements IAccountVerifyContract.IPresent {
    private IAccountVerifyContract.IModel model;
    public AccountVerifyPresenter(Activity activity, String tag) {
        super(activity, tag);
        model = new AccountVerifyModel(tag);
    }

    @Override
    public void checkMsgCode(Map<String, String> map) {
        model.checkMsgCode(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                // The response code is not checked here. Whatever getInfo returns, including null,
                // is passed straight to checkMsgCodeSuccess.
                TwlResponse<Boolean> twlResponse = (TwlResponse<Boolean>)response;
                view.checkMsgCodeSuccess(twlResponse.getInfo());
            }

            @Override
            public void onErrorResponse(Exception e) {
                // Any exception leads to checkMsgCodeFaild, and the exception itself is not passed
                // on.
                view.checkMsgCodeFaild();
            }
        });
    }

    @Override
    public void sendMsgCode(Map<String, String> map) {
        model.sendMsgCode(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                TwlResponse<Boolean> twlResponse = (TwlResponse<Boolean>)response;
                // As with checking a code, the Boolean info is forwarded without a code check.
                view.sendMsgCodeSuccess(twlResponse.getInfo());
            }

            @Override
            public void onErrorResponse(Exception e) {
                view.sendMsgCodeFaild();
            }
        });
    }
}
