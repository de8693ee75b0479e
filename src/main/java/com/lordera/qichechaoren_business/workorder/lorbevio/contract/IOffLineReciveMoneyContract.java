/*
 * Uses a class only as a namespace for three public nested interfaces for updating user info. The
 * presenter and model take a string map of fields, and the model reports a Boolean through a
 * callback. The view gets either a success callback or a failure callback.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

public class IOffLineReciveMoneyContract {
    public interface IView extends BaseView{
        /**
         * Besides the boolean result, the view receives a string of order numbers, which the
         * model's callback does not carry.
         */
        void updateUserInfoSuccess(boolean b, String orderNos);

        void updateUserInfoFailed();
    }
    public interface IModel extends IBaseModel{
        void updateUserInfo(Map<String, String> infos, ICallBackV2<TwlResponse<Boolean>> iCallBackV2);
    }
    public interface IPresent extends IBasePresent{
        void updateUserInfo(Map<String, String> infos);
    }
}
