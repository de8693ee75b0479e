/*
 * Pairs a package-logistics view, which takes loaded data, an error state and a tag, with a
 * presenter that starts loading package data.
 */
package com.lordera.qichechaoren_business.order.common.contract;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageLogisticsBean;

public interface IPackageLogisticsListContract {

    interface IView {

        void setData(PackageLogisticsBean data);

        void setErrorState(int errorState);

        String getTag();
    }

    interface IPresenter {
        void getPackageData();
    }

}
