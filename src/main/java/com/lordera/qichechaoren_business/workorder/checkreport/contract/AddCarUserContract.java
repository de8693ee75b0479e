/*
 * Declares the model, view and presenter contracts for adding a car together with its user and for
 * updating them. Each Model method takes a string map of request fields and a
 * FailHandlingCallBack. Each Presenter method takes the same map plus an int requestCode in place
 * of a callback. The View has one method per operation that takes a TwlResponse<Boolean>, and it
 * also inherits the IBaseFail, IBaseView and IContext hooks.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;

import java.util.Map;

public interface AddCarUserContract {
    interface Model extends IBaseModel {
        void addCarAndUser(Map<String, String> map, FailHandlingCallBack mFailHandlingCallBack);

        void updateCarAndUser(Map<String, String> map, FailHandlingCallBack mFailHandlingCallBack);
    }

    interface View extends IBaseFail, IBaseView, IContext {
        void addCarAndUserSuc(TwlResponse<Boolean> response);
        void updateCarAndUserSuc(TwlResponse<Boolean> response);
    }

    interface Presenter extends IBasePresenter {
        void addCarAndUser(Map<String, String> map, int requestCode);

        void updateCarAndUser(Map<String, String> map, int requestCode);
    }
}
