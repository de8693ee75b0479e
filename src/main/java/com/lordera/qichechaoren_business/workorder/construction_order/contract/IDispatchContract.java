/*
 * Declares the three roles for work dispatch. The view calls Presenter methods with
 * string-to-string parameter maps. The Model runs each request and answers through an ICallBackV2
 * wrapping a TwlResponse. The presenter then reports back on View, mostly through Suc, Fail and
 * Error callbacks for each request. The two per-item lookups, ByWorkMan and ByReceiver, take a
 * Server or a Fittings and a resourceType, and the View success callbacks receive those same
 * values back. This lets the view know which item the returned employee list belongs to. The Model
 * declares only four requests.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeTeamRO;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.AppUserCarBean;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.List;
import java.util.Map;

public interface IDispatchContract {

    /**
     * Dispatch itself has a single failure callback, dispatchWorkErro, while the other requests
     * split failure into Fail and Error.
     */
    interface View extends BaseView {
        /**
         * 获取维修工和维修站成功
         *
         * @param employeeGroup
         */
        void getEmployeeGroupByStoreIdSuc(List<EmployeeTeamRO> employeeGroup);

        /**
         * 获取维修工和维修站失败
         */
        void getEmployeeGroupByStoreIdFail();

        /**
         * 获取维修工和维修站出错
         */
        void getEmployeeGroupByStoreIdError();

        /**
         * 用户本车查询成功
         */
        void queryCarListByUserIdSuc(List<AppUserCarBean> data);

        /**
         * 用户本车查询失败
         */
        void queryCarListByUserIdFail();

        /**
         * 用户车辆查询出错
         */
        void queryCarListByUserIdError();

        /**
         * 派工成功
         */
        void dispatchWorkSuc();

        /**
         * 派工失败
         */
        void dispatchWorkErro();

        /**
         * 提交服务项成功
         *
         * @param data
         */
        void updateServerInfoAndDispatchSuc(Boolean data);

        /**
         * 提交服务项失败
         */
        void updateServerInfoAndDispatchFail();

        /**
         * 提交服务项出错
         */
        void updateServerInfoAndDispatchError();

        /**
         * 获取服务项维修工信息成功
         *
         * @param data
         * @param server
         */
        void getEmployeeGroupByStoreIdByWorkManSuc(List<EmployeeTeamRO> data, Server server, int resourceType);

        /**
         * 获取服务项维修工信息失败
         */
        void getEmployeeGroupByStoreIdByWorkManFail();

        /**
         * 获取服务项维修工信息出错
         */
        void getEmployeeGroupByStoreIdByWorkManError();

        /**
         * 获取材料维修工信息成功
         *
         * @param data
         * @param fitting
         */
        void getEmployeeGroupByStoreIdByReceiverSuc(List<EmployeeTeamRO> data, Fittings fitting, int resourceType);
    }

    /**
     * Every method returns nothing; results come back only through the View callbacks, except the
     * two text-list helpers, which return directly.
     */
    interface Presenter extends IBasePresent {
        /**
         * 获取维修工和维修站信息
         *
         * @param params
         */
        void getEmployeeGroupByStoreId(Map<String, String> params);

        /**
         * 用户本车查询
         *
         * @param params
         */
        void queryCarListByUserId(Map<String, String> params);

        /**
         * 派工
         *
         * @param params
         */
        void dispatchWorkOrder(Map<String, String> params);

        /**
         * 提交服务项
         *
         * @param params
         */
        void updateServerInfoAndDispatch(Map<String, String> params);

        /**
         * Builds display strings from work groups synchronously, with no callback, unlike the
         * request methods here.
         */
        List<String> getEmployeeTextList(List<WorkGroupBean> data);

        /**
         * Same as getEmployeeTextList, but for the workers inside a group.
         */
        List<String> getEmployeeChildTextList(List<WorkerBean> data);

        /**
         * 获取服务项维修工信息
         *
         * @param params
         * @param server
         */
        void getEmployeeGroupByStoreIdByWorkMan(Map<String, String> params, Server server, int resourceType);

        /**
         * 获取材料维修工信息
         *
         * @param params
         */
        void getEmployeeGroupByStoreIdByReceiver(Map<String, String> params, Fittings fittings, int resourceType);
    }

    /**
     * Every method takes a callback, and the response type sets what the matching View success
     * callback can receive.
     */
    interface Model extends IBaseModel {
        void getEmployeeGroupByStoreId(Map<String, String> params, ICallBackV2<TwlResponse<List<EmployeeTeamRO>>> callback);

        void queryCarListByUserId(Map<String, String> params, ICallBackV2<TwlResponse<List<AppUserCarBean>>> callback);

        /**
         * The response carries a Long, but View.dispatchWorkSuc takes no argument, so the contract
         * does not pass that value to the view.
         */
        void dispatchWorkOrder(Map<String, String> params, ICallBackV2<TwlResponse<Long>> callback);

        /**
         * The Boolean in this response matches the argument of
         * View.updateServerInfoAndDispatchSuc.
         */
        void updateServerInfoAndDispatch(Map<String, String> params, ICallBackV2<TwlResponse<Boolean>> callback);

    }
}
