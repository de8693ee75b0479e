/*
 * Declares a package row view that is bound with a row type, a PackageBean and its position; the
 * presenter declares no methods.
 */
package com.lordera.qichechaoren_business.order.common.contract;

import com.lordera.qichechaoren_business.librarypublic.bean.order.PackageBean;

public interface IPackageLogisticsAdapterContract {

    interface IView {

        void setData(int type, PackageBean packageBean, int position);
    }

    interface IPresenter {

    }

}
