/*
 * Declares the employee lookup for already selected services. The presenter's single request is
 * carried out by the model's getEmployeeGroupByStoreId. The result comes back as a list of
 * WorkGroupBean, delivered through the view's Suc, Fail or Error callback.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

public interface ISelectedServiceContract {

    /**
     * Unlike IDispatchContract, the success callback here gets only work groups, with no Server or
     * resourceType to say which item they are for.
     */
    interface IView extends BaseView {
        /**
         * 获取服务组维修工信息成功
         *
         * @param data
         */
        void getEmployeeGroupByStoreIdByWorkManSuc(List<WorkGroupBean> data);

        /**
         * 获取服务组维修工信息失败
         */
        void getEmployeeGroupByStoreIdByWorkManFail();

        /**
         * 获取服务组维修工信息出错
         */
        void getEmployeeGroupByStoreIdByWorkManError();
    }

    interface IPresenter extends IBasePresent {
        /**
         * 获取服务组维修工信息
         *
         * @param params
         */
        void getEmployeeGroupByStoreIdByWorkMan(Map<String, String> params);
    }

    interface IModel {

        /**
         * The model method's name differs from the presenter's ByWorkMan request it backs, but its
         * response type matches the view's success argument.
         */
        void getEmployeeGroupByStoreId(Map<String, String> params, ICallBackV2<TwlResponse<List<WorkGroupBean>>> listBack);
    }
}
