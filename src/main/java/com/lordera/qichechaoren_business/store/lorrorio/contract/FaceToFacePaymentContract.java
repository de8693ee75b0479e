/*
 * Ties together the face-to-face payment screen's presenter, view and model. The presenter accepts
 * an auth-status query and a password change, the model performs the matching requests and reports
 * through callbacks, and the view gets one of three outcomes per request.
 */
package com.lordera.qichechaoren_business.store.lorrorio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.store.lorrorio.bean.AuthUrlBean;

import java.util.Map;

public class FaceToFacePaymentContract {

    public interface Presenter extends IBasePresent,IBasePresenter{
        void getAuthStatus(Map<String, String> params);
        void modifyPassword(String password,String repassword);
    }

    /**
     * Each presenter request ends in one of three view callbacks: Suc, Fail or Error.
     */
    public interface View extends BaseView{
        void getAuthStatusSuc(AuthUrlBean authStatus);
        void getAuthStatusFail();
        void getAuthStatusError();
        void modifyPasswordSuc();
        void modifyPasswordFail();
        void modifyPasswordError();
    }

    public interface Model extends IBaseModel{
        /**
         * getAuthStatus reports through ICallBackV2 while the other two use ICallBack;
         * getSignStatus has no presenter or view counterpart in this contract.
         */
        void getAuthStatus(Map<String, String> params,ICallBackV2<TwlResponse<AuthUrlBean>> callBack);
        void getSignStatus(Map<String, String> params,ICallBack<TwlResponse<MemberInfo>> callBack);
        void modifyPassword(String password,String repassword,ICallBack<BaseResponse> callBack);
    }
}
