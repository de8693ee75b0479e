/*
 * Declares the view and presenter pair for checking an inventory's item batches. The presenter
 * takes an inventory id through queryItemBatch, and the view receives the resulting CheckCodeBean
 * through setItemBatch.
 */
package com.lordera.qichechaoren_business.workorder.inventory.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.workorder.inventory.bean.CheckCodeBean;

public interface CheckInventoryContract {

    interface View extends BaseView {
        void setItemBatch(CheckCodeBean checkCodeBean);
    }

    interface Presenter extends IBasePresent {
        void queryItemBatch(String inventoryId);
    }
}
