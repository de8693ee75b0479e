/*
 * Defines the contract for receiving materials. The presenter requests the stock item apply detail
 * by order code and fetches the employee groups. The view receives the item list, the group list
 * and a notice once stock has been received. The Model interface lists the asynchronous network
 * calls behind this, and each call takes a parameter map and reports through an ICallBackV2 that
 * wraps a TwlResponse.
 */
package com.lordera.qichechaoren_business.workorder.inventory.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.librarypublic.model.IBaseModel;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.workorder.inventory.bean.CheckCodeBean;
import com.lordera.qichechaoren_business.workorder.inventory.bean.InventoryDetailBean;
import com.lordera.qichechaoren_business.workorder.inventory.bean.OutStockItemBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

public interface ReceiveMaterielContract {
    interface View extends BaseView {
        void setStockItemApplyDetail(List<OutStockItemBean> data);

        void getEmployeeGroupByStoreIdByWorkManSuc(List<WorkGroupBean> result);

        void receiveStockSuc();
    }

    interface Presenter extends IBasePresent {
        void getStockItemApplyDetail(String mRepairOrderCode);

        void getEmployeeGroupByStoreIdByWorkMan();
    }

    /**
     * Besides the two lookups this presenter declares, the model also declares inventory lookup,
     * stock receipt, inventory update and batch query calls, whose names match the detail and
     * batch-check presenters.
     */
    interface Model extends IBaseModel {
        /**
         * The first two calls take String-valued maps and the rest take Object-valued maps, so
         * callers must build the map type that each signature names.
         */
        void getEmployeeGroupByStoreId(Map<String, String> mParams, final ICallBackV2<TwlResponse<List<WorkGroupBean>>> callBack);

        void getStockItemApplyDetail(Map<String, String> mParams, final ICallBackV2<TwlResponse<List<OutStockItemBean>>> callBack);

        void queryInventoryById(Map<String, Object> params, final ICallBackV2<TwlResponse<InventoryDetailBean>> callBack);

        void receiveStock(Map<String, Object> params, final ICallBackV2<TwlResponse<Object>> callBack);

        void updateInventory(Map<String, Object> params, final ICallBackV2<TwlResponse<Object>> callBack);

        void queryItemBatch(Map<String, Object> params, final ICallBackV2<TwlResponse<CheckCodeBean>> callBack);
    }
}
