/*
 * Declares the contracts for building a car's info: looking up car categories by VIN code, looking
 * up the account under a plate number, updating car and user, and adding or updating an
 * inspection. Model methods take a string map and a callback, and Presenter methods take
 * parameters plus an int requestCode. The View has one success method per call, and the
 * plate-number lookup also has separate Fail and Error methods.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.bean.CarUserBean;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CarCategoryVinBean;

import java.util.List;
import java.util.Map;

public interface BuildCarInfoContract {

    interface Model extends IBaseModel {

        /**
         * Unlike the other Model methods here, this one takes a raw ICallBackV2 rather than a
         * FailHandlingCallBack, so this signature does not fix its result type; the matching View
         * method takes a TwlResponse holding a list of CarCategoryVinBean.
         */
        void getCarCategoryRosByVINCode(Map<String, String> map, ICallBackV2 callBack);

        void updateCarAndUser(Map<String, String> map, FailHandlingCallBack callBack);

        void updateInspection(Map<String, String> map, FailHandlingCallBack callBack);

        void addInspection(Map<String, String> map, FailHandlingCallBack callBack);
    }

    interface View extends IBaseFail, IBaseView, IContext {

        void getCarCategoryRosByVINCodeSuc(TwlResponse<List<CarCategoryVinBean>> response);

        void getAccountUnderPlateNumFail();

        /**
         * Unlike the other success methods, this one takes an unwrapped CarUserBean and also
         * carries the requestCode.
         */
        void getAccountUnderPlateNumSuc(CarUserBean data, int requestCode);

        void getAccountUnderPlateNumError();

        void updateCarAndUserSuc(TwlResponse<Boolean> response);

        /**
         * Both inspection calls answer with a TwlResponse<Long>, while updateCarAndUserSuc answers
         * with a TwlResponse<Boolean>.
         */
        void updateInspectionSuc(TwlResponse<Long> response);

        void addInspectionSuc(TwlResponse<Long> response);
    }

    interface Presenter extends IBasePresenter {

        /**
         * Takes the VIN as a bare String, while the Model counterpart takes a map.
         */
        void requestCarCategoryRosByVINCode(String vinStr, int requestCode);

        void getAccountUnderPlateNum(Map<String, String> parmas, int requestCode);

        void updateCarAndUser(Map<String, String> parmas, int requestCode);

        void updateInspection(Map<String, String> parmas, int requestCode);

        void addInspection(Map<String, String> parmas, int requestCode);
    }
}
