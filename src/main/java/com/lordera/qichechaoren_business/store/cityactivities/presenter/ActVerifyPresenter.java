/*
 * Decides whether the store must pass a code check before ActCreateManageActivity opens.
 * checkSafeValidate asks SafeValidateUtil whether a check is needed. If it is, the verify dialog
 * is shown for the stored phone; if not, the page opens at once. sendVerify asks for a code, and
 * verifyCode checks the code locally and then on the server, opening the page only on success. All
 * requests carry view.getTag().
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;

import com.evvatro.routelibrary.Router;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.StringResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SafeValidateUtil;
import com.lordera.qichechaoren_business.store.cityactivities.IActListContract;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActCreateManageActivity;

/**
 * Description: 身份验证presenter
 */
public class ActVerifyPresenter implements IActListContract.IPresenter {

    private IActListContract.IView view;
    /**
     * Holds the UserSession phone read once in the constructor; later calls use that value for the
     * dialog, code sending and verification.
     */
    private String token;
    private Context context;

    public ActVerifyPresenter(Context context, IActListContract.IView view) {
        this.context = context;
        this.view = view;
        this.token = UserSession.getPhone();
    }


    @Override
    public void checkSafeValidate() {
        // State 1 is set before the request and reset to 0 when a response or a network error arrives.
        view.setErrorState(1);
        SafeValidateUtil.checkSafeValidate(view.getTag(), context, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                // Assumes SafeValidateUtil delivers a TwlResponse holding a Boolean; another
                // runtime type throws ClassCastException.
                handleResponse((TwlResponse<Boolean>)response);
            }

            public void handleResponse(TwlResponse<Boolean> response) {
                // The state is reset before the response check, so a rejected response also clears
                // the loading state set to 1.
                view.setErrorState(0);
                if (!ResponseUtil.checkResponse(context, response)) {
                   // The Boolean is unboxed here, so info must be non-null on a passing response;
                   // true means a code is required.
                   if(response.getInfo()){
                       //显示验证码框
                       view.showVerifyDialog(token);
                   }else{
                       //打开create act页面
                       openCreateManage();
                   }
                }
            }

            // A network error resets the state set to 1.
            @Override
            public void onErrorResponse(VolleyError e) {
                view.setErrorState(0);
            }
        });
    }

    @Override
    public void sendVerify() {
        // Code sending does not touch the error state, unlike checkSafeValidate.
        SafeValidateUtil.sendVerifyCode(view.getTag(), token, new ICallBack() {
            @Override
            public void onResponse(BaseResponse response) {
                handleResponse((StringResponse)response);
            }

            public void handleResponse(StringResponse response) {
                // A rejected response calls neither getVerifyCodeSuc nor getVerifyCodeFail; only a
                // network error reaches getVerifyCodeFail.
                if (!ResponseUtil.checkResponse(context, response)) {
                    view.getVerifyCodeSuc();
                }
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                view.getVerifyCodeFail();
            }
        });
    }

    @Override
    public void verifyCode(String verifyCode) {
        // A code that fails the local check sends no request and reaches neither verifyCodeSuc nor
        // verifyCodeFail.
        if(SafeValidateUtil.isVerifyCodeValid(context, verifyCode)){
            SafeValidateUtil.verifyCode(view.getTag(), context, token, verifyCode, new com.lordera.qichechaoren_business.librarypublic.net.ICallBack<BaseResponse>() {
                @Override
                public void onResponse(BaseResponse response) {
                    if(!ResponseUtil.checkResponse(context, response)){
                        // verifyCodeSuc runs before navigation, so the view is told of success
                        // before the next page is routed.
                        view.verifyCodeSuc();
                        openCreateManage();
                    }
                }

                @Override
                public void onErrorResponse(VolleyError e) {
                    // Only a network error reports a failed check; a rejected response leaves the
                    // view as it was.
                    view.verifyCodeFail();
                }
            });
        }
    }

    private void openCreateManage(){
        // Routes with null extra data, so the create page gets no parameters from here.
        Router.route(new UrlRoute(context, ActCreateManageActivity.class, null));
    }

}
