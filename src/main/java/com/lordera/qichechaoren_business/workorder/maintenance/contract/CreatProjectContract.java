/*
 * Defines the contract for creating a project: a presenter takes a parameter map to add store
 * services and goods, and its view receives the resulting UpkeepconvertBean.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.contract;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.workorder.maintenance.bean.UpkeepconvertBean;

import java.util.Map;

public interface CreatProjectContract {

    interface Presenter extends IBasePresent {

        void addStoreServerAndGoods(final Map<String,Object> parates);

    }
    interface View extends BaseView {

        void addStoreServerAndGoodsSec(UpkeepconvertBean upkeepconvertBean);
    }
}
