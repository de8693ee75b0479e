/*
 * Declares the car-level lookup. The presenter's parameterless getCarLevel drives a model call
 * that returns the list through a callback, and the view gets one of three outcomes: success with
 * the list, failure, or error.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CarLevelBean;

import java.util.List;

public interface CreateOrderFragmentContract {
    interface View extends BaseView {
        void getCarLevelSuc(List<CarLevelBean> carLevelBeanList);

        /**
         * Fail and Error are separate callbacks, and this contract does not say which case the
         * presenter maps to which.
         */
        void getCarLevelFail();

        void getCarLevelError();
    }

    interface Presenter extends IBasePresent {
        void getCarLevel();
    }

    interface Model extends IBaseModel {
        void getCarLevel(ICallBackV2<TwlResponse<List<CarLevelBean>>> iCallBackV2);
    }
}
