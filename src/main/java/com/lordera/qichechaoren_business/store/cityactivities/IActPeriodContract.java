/*
 * Time-period editing contract: the presenter holds the PeriodBean list, seeded by setPeriodList
 * and read back by getPeriodList. It adds and deletes periods by position and checks a start and
 * end LocalTime with a collection of days. The view shows the picker, the list or an error state.
 */
package com.lordera.qichechaoren_business.store.cityactivities;

import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;

import java.util.Collection;
import java.util.List;

import org.joda.time.LocalTime;

public interface IActPeriodContract {

    interface IView {
        void showTimePicker();

        void setPeriodList(List<PeriodBean> periodlist);

        void addPeriodItem(PeriodBean bean);

        void setErrorState(int state);
    }

    interface IPresenter {
        void addPeriod();

        /**
         * @return 删除成功
         */
        boolean deletePeriod(int position);

        /**
         * 设置初始freeTime 时间
         */
        void setPeriodList(List<PeriodBean> freeTimes);

        /**
         * @return 返回当前的时间信息
         */
        List<PeriodBean> getPeriodList();

        boolean confirmTimeChange(LocalTime startTime, LocalTime endTime, Collection<Integer> days);
    }

}
