/*
 * Declares a view callback for the Boolean outcome of creating a fixed car order; the presenter
 * adds nothing to IBasePresent.
 */
package com.lordera.qichechaoren_business.order.store_order.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;

public interface InfoComplementContract {
    interface View extends BaseView {
        void createFixedCarOrderResult(Boolean result);
    }

    interface Presenter extends IBasePresent {


    }

}
