/*
 * Drives the login screen. login and getLoginStatus hand requests to a LoginModel created with the
 * presenter's tag, and their callbacks cast each generic response to the expected TwlResponse type
 * before updating the view. A successful login stores the session using the user name and password
 * read back from the view, posts a GET_CART_NUM event, and then notifies the view. cacelRequest
 * cancels everything queued under the same tag on the shared request queue, as well as the model's
 * own requests.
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
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.ILoginContract;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.model.LoginModel;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter implements ILoginContract.IPresenter {
    private ILoginContract.IView view;
    private ILoginContract.IModel model;
    /**
     * The tag is shared by the model and by queue cancellation, so cacelRequest only reaches
     * requests made under this same tag.
     */
    private String tag;

    public LoginPresenter(ILoginContract.IView view,String tag) {
        this.tag=tag;
        this.view = view;
        model =new LoginModel(tag);
    }

    @Override
    public void cacelRequest() {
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
                // The login button is re-enabled before any check, so it comes back on success, on
                // a rejected code and on a null response; onErrorResponse re-enables it for
                // transport errors too.
                view.enableLoginButton(true);
                // Success needs a non-null response and a false checkResponseCode result; null is
                // given as the context argument.
                if (response!=null&&!ResponseUtil.checkResponseCode(null,response.getCode(), response.getMsg())) {
                    // The session is saved before the event is posted and before loginSuccess, so
                    // anything reacting to GET_CART_NUM or loginSuccess runs after the login data
                    // is stored.
                    UserSession.saveLogin(response,view.getUserName(),view.getPassword());
                    EventBusUtil.postEvent(new Event(EventCode.GET_CART_NUM, ""));
                    view.loginSuccess(response);
                }


            }

            @Override
            public void onErrorResponse(Exception e) {
                Logger2.debugTag(tag,e.getMessage());
                view.enableLoginButton(true);
            }
        });
    }

    @Override
    public void sendAuthCodeWithType(Map<String, String> map) {

    }

    @Override
    public void getLoginStatus() {
        model.getLoginStatus(new HashMap<>(), new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((TwlResponse<Integer>)response);
            }

            public void handleResponse(TwlResponse<Integer> response) {
                // Uses the same success rule as login, a non-null response plus a false
                // checkResponseCode result, before passing the Integer info to getLoginStatusSuc.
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
