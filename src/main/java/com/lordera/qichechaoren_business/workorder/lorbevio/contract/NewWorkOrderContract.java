/*
 * Declares the View, Presenter and Model roles for creating, loading and updating a work order and
 * filling its form: client, safe-company and maintenance-type lists, employee groups, oil meters,
 * cards and VIN lookups. Presenter methods take a String-to-String parameter map, and Model
 * methods add an ICallBackV2 that gets a TwlResponse of the expected bean. The View reports each
 * request through separate ...Suc, ...Fail and ...Error methods. Not every request has all three,
 * so adding a request usually means adding its outcome methods here as well.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBaseFail;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.net.FailHandlingCallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.bean.OilBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CarCategoryVinBean;
import com.lordera.qichechaoren_business.workorder.compositive_order.bean.ParamRO;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.ServerInfoByIdsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ExclusiveAdviserBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickUserCarInfoROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

public interface NewWorkOrderContract {

    /**
     * Also extends IBaseFail, unlike the View of the receive-money contract, so generic failure
     * handling sits alongside the request-specific Fail and Error methods.
     */
    interface View extends BaseView, IBaseFail {
        void setWordDetail(QuickOrderBean workOrder);

        void getItemsFinishInspectionSuc(List<Fittings> listFittings);

        void updateWorkOrderSuc(Long value);

        void queryClientListSuc(List<ParamRO> clientList);

        void exclusiveAdviserSuc(ExclusiveAdviserBean bean);

        void updateWorkOrderFail();

        void getCardsByUidSuc(UserVipCardBean map);

        void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> list);

        void getEmployeeGroupByStoreIdByWorkManSuc(List<EmployeeTeamRO> list);

        void getServerInfoByIdsSuc(List<ServerInfoByIdsBean> serverInfosBeans);

        void getOilMetersSuc(List<OilBean> oilBeen);

        void querySafeCompanyListSuc(List<ParamRO> safeCompanyList);

        void queryMaintainTypeListSuc(List<ParamRO> maintainTypeList);

        /**
         * Unlike the other success methods, this receives the whole TwlResponse rather than its
         * payload, so reading the list out of it, and handling a missing one, falls to the view.
         */
        void getCarCategoryRosByVINCodeSuc(TwlResponse<List<CarCategoryVinBean>> twlResponse);

        void updateWorkOrderError();

        void getCardsByUidError();

        void getEmployeeGroupByStoreIdByWorkManError();

        void isNeedCancelAfterVerificationError();

        void getOilMetersError();

        void getEmployeeGroupByStoreIdError();

        void getCardsByUidFail();

        void exclusiveAdviserFail();

        void getItemsFinishInspectionFail();

        void getEmployeeGroupByStoreIdByWorkManFail();

        void addStoreWorkOrderFail();

        void getEmployeeGroupByStoreIdFail();

        /**
         * addStoreWorkOrderFromGatheringSuc and addStoreWorkOrderFromOpenOrderSuc both take a
         * Long, the type of the single Model.addStoreWorkOrder callback; which of them is reached
         * depends on which of the two Presenter entry points started the request.
         */
        void addStoreWorkOrderFromGatheringSuc(Long value);

        void getServerInfoByIdsFail();

        void addStoreWorkOrderFromOpenOrderSuc(Long value);

        void isNeedCancelAfterVerificationFail();

        void getOilMetersFail();

        /**
         * Gets the full TwlResponse<Long> rather than its payload; the matching Model call reports
         * through a FailHandlingCallBack, not a typed ICallBackV2.
         */
        void bindInspectionWorkOrderSuc(TwlResponse<Long> twlResponse);

        void quickQueryUserCarInfoFail();

        void queryClientListFail();

        void queryMaintainTypeListFail();

        void quickQueryUserCarInfoSuc(QuickUserCarInfoROBean value);

        void querySafeCompanyListFail();
    }

    interface Presenter extends IBasePresent {
        void getWordDetail(Map<String, String> params);

        void queryClientList(Map<String, String> params);

        void exclusiveAdviser(Map<String, String> params);

        void getCardsByUid(Map<String, String> params);

        void getServerInfoByIds(Map<String, String> params);

        void getEmployeeGroupByStoreIdByWorkMan(Map<String, String> params);

        void updateWorkOrder(Map<String, String> params);

        void getItemsFinishInspection(Map<String, String> params);

        void getEmployeeGroupByStoreId(Map<String, String> params);

        void addStoreWorkOrderFromGathering(Map<String, String> params);

        void bindInspectionWorkOrder(Map<String, String> params);

        void querySafeCompanyList(Map<String, String> paramsMap);

        void addStoreWorkOrderFromOpenOrder(Map<String, String> paramsMaps);

        void queryMaintainTypeList(Map<String, String> paramsMap);

        void quickQueryUserCarInfo(Map<String, String> params);

        /**
         * Unlike its neighbours, takes the VIN as a plain String instead of a parameter map; the
         * result arrives through getCarCategoryRosByVINCodeSuc.
         */
        void requestCarCategoryRosByVINCode(String vin);

        void getOilMeters(Map<String, String> paramsMap);

        void cancelRequest();
    }

    interface Model extends IBaseModel {
        void chargeWorkOrder(Map<String, String> params, ICallBackV2<TwlResponse<Integer>> listener);

        /**
         * Delivers a List<ParamRO>, the same type that queryClientListSuc and
         * queryMaintainTypeListSuc receive, so one call can serve more than one list, told apart
         * by the parameter map.
         */
        void queryParamList(Map<String, String> params, ICallBackV2<TwlResponse<List<ParamRO>>> listener);

        void updateWorkOrder(Map<String, String> params, ICallBackV2<TwlResponse<Long>> listener);

        void getEmployeeGroupByStoreId(Map<String, String> params, ICallBackV2<TwlResponse<List<WorkGroupBean>>> listener);

        void getItemsFinishInspection(Map<String, String> params, ICallBackV2<TwlResponse<List<Fittings>>> listener);

        void addStoreWorkOrder(Map<String, String> params, ICallBackV2<TwlResponse<Long>> listener);

        void getServerInfoByIds(Map<String, String> params, ICallBackV2<TwlResponse<List<ServerInfoByIdsBean>>> listener);

        /**
         * Delivers the same List<ParamRO> type as queryParamList, but it is a separate call.
         */
        void querySafeCompanyList(Map<String, String> params, ICallBackV2<TwlResponse<List<ParamRO>>> listener);

        /**
         * Delivers a QuickUserCarInfoROBean, which quickQueryUserCarInfoSuc takes as is.
         */
        void quickQueryUserCarInfo(Map<String, String> params, ICallBackV2<TwlResponse<QuickUserCarInfoROBean>> listener);

        /**
         * Unlike the other model calls, this takes a FailHandlingCallBack, not an ICallBackV2 with
         * a typed TwlResponse.
         */
        void bindInspectionWorkOrder(Map<String, String> params, FailHandlingCallBack bindInspectionOrderListener);

        void exclusiveAdviser(Map<String, String> params, ICallBackV2<TwlResponse<ExclusiveAdviserBean>> listener);

        void getOilMeters(Map<String, String> params, ICallBackV2<TwlResponse<List<OilBean>>> onResultListener);

        /**
         * Delivers a UserVipCardBean directly, the type getCardsByUidSuc takes, so no conversion
         * sits between Model and View for this request.
         */
        void getCardsByUid(Map<String, String> params, ICallBackV2<TwlResponse<UserVipCardBean>> listener);
    }
}
