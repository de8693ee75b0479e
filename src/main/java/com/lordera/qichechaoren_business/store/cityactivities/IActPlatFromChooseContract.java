/*
 * Platform choice contract on the shared base types: the presenter fetches PlatformChooseBean
 * entries and hands the list to the view's fillData.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.base.BaseView;
import com.lordera.qichechaoren_business.librarypublic.base.IBasePresent;
import com.lordera.qichechaoren_business.store.cityactivities.bean.PlatformChooseBean;

import java.util.List;

public interface IActPlatFromChooseContract {

    interface IPresent extends IBasePresent{
        void getActPlatformChooseData();
    }

    interface IView extends BaseView{
        void fillData(List<PlatformChooseBean> results);
    }

}
