/*
 * Declares the MVP contract for unbinding a card from a car. The presenter request takes a string
 * parameter map, the model reports a TwlResponse of Boolean through ICallBackV2, and the view only
 * gets a parameterless updateView call.
 */
package com.lordera.qichechaoren_business.store.merchantcard;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;

import java.util.Map;

public interface ILicensePlateContract {

    interface IView extends BaseView{
        void updateView();
    }

    public interface IPresenter extends IBasePresent {
        void unBindCardAndCar(Map<String,String> map);
    }

    public interface IModel extends IBaseModel {
        void unBindCardAndCar(Map<String, String> map, ICallBackV2<TwlResponse<Boolean>> callBackV2);
    }
}
