/*
 * Event wrapping a list of PeriodBean items. Unlike the other events here, its list can be
 * replaced after construction through the setter.
 */
package com.lordera.qichechaoren_business.store.cityactivities.common.event;

import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;

import java.util.List;

public class PeriodListEvent {

    List<PeriodBean> periods;

    public PeriodListEvent(List<PeriodBean> periods) {
        this.periods = periods;
    }

    public List<PeriodBean> getPeriods() {
        return periods;
    }

    public void setPeriods(List<PeriodBean> periods) {
        this.periods = periods;
    }
}
