/*
 * Declares one request that updates an award amount. The Presenter takes a parameter map, and the
 * Model takes the same map plus a callback for a TwlResponse<Boolean>. Success reaches the View
 * through updateAwardAmountSuc without the Boolean.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;

import java.util.Map;

public interface ProDiscountContract {
    /**
     * Builds on IBaseView and IBasePresenter rather than the BaseView and IBasePresent pair used
     * by the sibling contracts.
     */
    interface View extends IBaseFail,IBaseView{
        void updateAwardAmountSuc();

    }

    interface Presenter extends IBasePresenter{
        void updateAwardAmount(Map<String, String> params);
    }

    interface Model extends IBaseModel{
        void updateAwardAmount(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> onResultListener);
    }

}
