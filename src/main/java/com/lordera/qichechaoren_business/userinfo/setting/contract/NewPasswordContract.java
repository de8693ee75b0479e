/*
 * Groups the view, presenter and model roles for setting a new password. The presenter and the
 * model take the fields as a raw Map, and the model answers with a Boolean response through a
 * callback. The view has separate success, error and failure hooks.
 */
package com.lordera.qichechaoren_business.userinfo.setting.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

public class NewPasswordContract {
    public interface View extends BaseView {
        void setNewPasswordSuc(Boolean bean);

        void setNewPasswordError();

        void setNewPasswordFail();
    }

    public interface Presenter extends IBasePresent {

        void setNewPassword(Map map);
    }

    public interface Model {
        void setNewPassword(Map map,ICallBack<TwlResponse<Boolean>> callBack);

    }
}
