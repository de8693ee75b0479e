/*
 * Declares six requests: vehicle structure, parts for a structure, adapted vehicles, price areas,
 * a part's price, and related parts. Each request appears in all three layers under the same name.
 * IPresenter takes a parameter map, and IModel takes the map plus a callback that receives a
 * String body in TwlResponse. IView gets a typed success method and a no-argument failure method
 * for each request.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.contract;

import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.presenter.IBasePresenter;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.IBaseView;
import com.lordera.qichechaoren_business.librarypublic.view.IContext;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.AdapVehicleResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingPriceResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.FittingsListResponse;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.PriceAreaBean;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.VehicleStructureResponse;

import java.util.List;
import java.util.Map;

/**
 * 搜索配件 列表页
 */

public interface SearchFittingsListContract {

    /**
     * Unlike the other view contracts here, this view extends IContext and neither IFittingTimes
     * nor IBaseFail, so each request reports failure only through its own Failed method, with no
     * error details.
     */
    interface IView extends IBaseView, IContext {
        void getVehicleStructureSuc(VehicleStructureResponse response);

        void getVehicleStructureFailed();

        /**
         * Uses the same FittingsListResponse type as getRelativeFittingsListSuc, so both part
         * lists arrive in the same shape.
         */
        void getFittingsByVehicleStructureSuc(FittingsListResponse response);

        void getFittingsByVehicleStructureFailed();

        /**
         * Receives the unwrapped list of vehicles rather than the AdapVehicleResponse itself, as
         * getPriceAreaListSuc does with PriceAreaBean.
         */
        void getAdapVehicleSuc(List<AdapVehicleResponse.VehicleBean> vehicleList);

        void getAdapVehicleFailed();

        void getPriceAreaListSuc(List<PriceAreaBean> areaList);

        void getPriceAreaListFailed();

        void getFittingPriceSuc(FittingPriceResponse response);

        void getFittingPriceFailed();

        void getRelativeFittingsListSuc(FittingsListResponse response);

        void getRelativeFittingsListFailed();
    }

    interface IPresenter extends IBasePresenter {
        void getVehicleStructure(Map<String, String> parameter);

        void getFittingsByVehicleStructure(Map<String, String> parameter);

        void getAdapVehicle(Map<String, String> parameter);

        void getPriceAreaList(Map<String, String> parameter);

        void getFittingPrice(Map<String, String> parameter);

        void getRelativeFittingsList(Map<String, String> parameter);
    }

    interface IModel extends IBaseModel {
        void getVehicleStructure(Map<String, String> parameter, ICallBackV2<TwlResponse<String>> callback);

        void getFittingsByVehicleStructure(Map<String, String> parameter, ICallBackV2<TwlResponse<String>> callback);

        void getAdapVehicle(Map<String, String> parameter, ICallBackV2<TwlResponse<String>> callback);

        void getPriceAreaList(Map<String, String> parameter, ICallBackV2<TwlResponse<String>> callback);

        void getFittingPrice(Map<String, String> parameter, ICallBackV2<TwlResponse<String>> callback);

        void getRelativeFittingsList(Map<String, String> parameter, ICallBackV2<TwlResponse<String>> callback);
    }
}
