/*
 * Declares the view and presenter pair for an inventory detail screen. The presenter loads one
 * inventory by id, submits updates as a parameter map with an int state, and fetches employee
 * groups, and each request has a matching view callback.
 */
package com.lordera.qichechaoren_business.workorder.inventory.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.workorder.inventory.bean.InventoryDetailBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import java.util.List;
import java.util.Map;

public interface InventoryDetailContract {
    interface View extends BaseView {
        void setInventoryDetail(InventoryDetailBean inventoryDetailBean);

        void updateInventorySuc(int state);

        void getEmployeeGroupByStoreIdByWorkManSuc(List<WorkGroupBean> result);
    }

    interface Presenter extends IBasePresent {
        void queryInventoryById(String inventoryId);
        /**
         * The state travels beside the map rather than inside it, so the presenter gets it
         * separately from the request parameters.
         */
        void updateInventory(Map<String, Object> map, int state);
        void getEmployeeGroupByStoreIdByWorkMan();
    }
}
