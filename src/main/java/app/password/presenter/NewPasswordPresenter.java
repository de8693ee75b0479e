/*
 * Submits a new password through a model built with the presenter's tag and reports one of three
 * outcomes to the view. The data map is raw and passed to the model as given, and on success the
 * reply's Boolean info is forwarded to the view.
 */
package app.password.presenter;

import android.app.Activity;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.ActivityPresenter;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.userinfo.setting.contract.NewPasswordContract;
import com.lordera.qichechaoren_business.userinfo.setting.model.NewPasswordModelImpl;

import java.util.Map;

public class NewPasswordPresenter extends ActivityPresenter<NewPasswordContract.View> implements NewPasswordContract.Presenter{

    private NewPasswordContract.Model model;

    public NewPasswordPresenter(Activity act,String tag) {
        super(act,tag);
        model = new NewPasswordModelImpl(tag);
    }

    @Override
    public void setNewPassword(Map data) {
        model.setNewPassword(data,new ICallBack<TwlResponse<Boolean>>(){

            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                // A true result from checkResponseCode means the code was rejected and yields
                // setNewPasswordFail; otherwise the Boolean info, whatever its value, goes to
                // setNewPasswordSuc.
                if (ResponseUtil.checkResponseCode(activity,response.getCode(),response.getMsg())){
                    view.setNewPasswordFail();
                }else {
                    view.setNewPasswordSuc(response.getInfo());
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // Request failures, where no reply code exists, get their own view callback,
                // separate from a rejected code.
                view.setNewPasswordError();
            }
        });
    }
}
