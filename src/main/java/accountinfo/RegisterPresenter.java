/*
 * Implements the login contract over a RegisterModel. login, sendAuthCodeWithType and
 * getLoginStatus each pass a request map to the model and cast the generic response to the
 * TwlResponse type they expect. A successful login saves the session with the view's user name and
 * password, posts a GET_CART_NUM event and notifies the view. An auth code request reports either
 * its Boolean result or the VolleyError to the view. cacelRequest clears the shared request queue
 * for this presenter's tag and then the model's own requests.
 */
package accountinfo;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.LoginResponseInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.ILoginContract;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.model.RegisterModel;

import java.util.HashMap;
import java.util.Map;

public class RegisterPresenter implements ILoginContract.IPresenter {
    private ILoginContract.IView view;
    private ILoginContract.IModel model;
    private String tag;

    public RegisterPresenter(ILoginContract.IView view,String tag) {
        this.tag=tag;
        this.view = view;
        // The model receives the same tag that cacelRequest uses to cancel queue entries.
        model =new RegisterModel(tag);
    }

    @Override
    public void cacelRequest() {
        // Queue entries are cancelled by this presenter's tag before the model is asked to cancel
        // its own requests.
        RequestQueueUtil.getRequestQueue().cancelAll(tag);
        model.cancelRequest();
    }

    @Override
    public void exit() {
        view.exit();
    }

    @Override
    public void login(Map<String, String> map) {
        model.login(map, new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<LoginResponseInfo>)response);
            }

            public void handleResponse(TwlResponse<LoginResponseInfo> response) {
                // No button state is touched here. Success needs a non-null response and a false
                // checkResponseCode result, with null given as the context.
                if (response!=null&&!ResponseUtil.checkResponseCode(null,response.getCode(), response.getMsg())) {
                    // The session is stored before the GET_CART_NUM event and before loginSuccess,
                    // so both run with the new login already saved.
                    UserSession.saveLogin(response,view.getUserName(),view.getPassword());
                    EventBusUtil.postEvent(new Event(EventCode.GET_CART_NUM, ""));
                    view.loginSuccess(response);
                }

            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    @Override
    public void sendAuthCodeWithType(Map<String, String> map) {
        model.sendAuthCodeWithType(map, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Boolean>)response);
            }

            public void handleResponse(TwlResponse<Boolean> response) {
                // On a non-null response with a false checkResponseCode result, the Boolean info
                // is passed through; a rejected code produces no view call.
                if (response!=null&&!ResponseUtil.checkResponseCode(null,response.getCode(), response.getMsg())) {
                    view.sendAuthCodeWithTypeSuc(response.getInfo());
                }


            }

            @Override
            public void onErrorResponse(VolleyError e) {
                // Transport failures hand the VolleyError itself to the view, unlike the
                // rejected-code path, which stays silent.
                view.sendAuthCodeWithTypeError(e);
            }
        });
    }

    @Override
    public void getLoginStatus() {
        model.getLoginStatus(new HashMap<>(), new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Integer>)response);
            }

            public void handleResponse(TwlResponse<Integer> response) {
                // Uses the same success rule as login before the Integer info reaches
                // getLoginStatusSuc.
                if (response!=null&&!ResponseUtil.checkResponseCode(null,response.getCode(), response.getMsg())) {
                      view.getLoginStatusSuc(response.getInfo());

                }

            }

            @Override
            public void onErrorResponse(VolleyError e) {

            }
        });

    }
}
