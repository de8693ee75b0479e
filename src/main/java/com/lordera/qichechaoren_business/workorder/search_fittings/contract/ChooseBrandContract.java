/*
 * Declares vehicle lookup by VIN in MVP form; its View extends IFittingTimes and IBaseFail like
 * the other picking contracts.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.contract;

import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.IFittingTimes;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.VehicleListResBean;

import java.util.Map;

public interface ChooseBrandContract {
    interface Model extends IBaseModel{
        void getVechieListByVin(Map<String, String> map, ICallBackV2<TwlResponse<String>> callBack);
    }

    interface View extends IBaseView,IFittingTimes,IBaseFail{
        /**
         * Both success callbacks carry the same VehicleListResBean type, so which one fires is
         * decided by the caller, not by the result type.
         */
        void getVechieListByVinSuc(VehicleListResBean vehicleListResBean);

        void getVechieOneListByVinSuc(VehicleListResBean vehicleListResBean);
    }

    interface Presenter extends IBasePresenter{
        /**
         * Takes a bare VIN string while the Model takes a map, so the presenter has to build the
         * request map. searchPriceByCarBrandId has no matching Model method in this contract.
         */
        void getVechieListByVin(String vin);

        void searchPriceByCarBrandId(Map<String, String> map);
    }
}
