/*
 * Declares the lookup of the user account linked to a plate number. The presenter passes a string
 * map to the model, which returns a CarUserBean through a TwlResponse callback. The view gets
 * success with that user, a failure callback, or an error callback, and the presenter can cancel
 * the request.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

/**
 * 根据车牌号查询用户接口
 */

public interface LicenseConfirmContract {
    interface Model extends IBaseModel {
        void getAccountUnderPlateNum(Map<String, String> token, ICallBackV2<TwlResponse<CarUserBean>> iCallBackV2);
    }

    interface View extends BaseView {
        void getAccountUnderPlateNumSuc(CarUserBean user);

        void getAccountUnderPlateNumFail();

        void getAccountUnderPlateNumError();
    }

    interface Presenter extends IBasePresent {
        void getAccountUnderPlateNum(Map<String, String> token);

        /**
         * Stops the outstanding lookup, since its result is delivered only through the callback.
         */
        void cancelRequest();

    }
}
