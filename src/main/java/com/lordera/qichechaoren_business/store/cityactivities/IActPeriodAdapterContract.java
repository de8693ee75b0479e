/*
 * List item for one PeriodBean bound with its position, which the presenter uses to delete that
 * period.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;

public interface IActPeriodAdapterContract {

    interface IView{
        void setData(PeriodBean period, int position);
    }

    interface IPresenter{
        void deletePeriod(int position);
    }

}
