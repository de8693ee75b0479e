/*
 * Keeps an editable list of activity time periods, each a start time, an end time and a set of
 * weekdays. The list is seeded from router data sent to ActPeriodActivity. A new period is added
 * only if it overlaps none already held. addPeriod opens the time picker only while fewer than 7
 * periods exist. After an add, error state 0 is set; after a delete that leaves the list empty,
 * error state 3 is set, and the constructor sets 3 when it starts empty.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;

import com.evvatro.routelibrary.Router;
import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActPeriodContract;
import com.lordera.qichechaoren_business.store.cityactivities.view.activity.ActPeriodActivity;

import app.schedule.PeriodConverter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.joda.time.LocalTime;

/**
 * Description: 活动时段处理
 */
public class PeriodPresenter implements IActPeriodContract.IPresenter {

    private IActPeriodContract.IView view;
    /**
     * Starts as its own ArrayList, so route data is copied into it element by element;
     * setPeriodList later replaces it with the caller's list.
     */
    private List<PeriodBean> periods = new ArrayList<PeriodBean>();
    private Context context;

    public PeriodPresenter(Context context, IActPeriodContract.IView view){
        this.context = context;
        this.view = view;
        //取路由传递过来的参数数据
        List<PeriodBean> routeData = (List<PeriodBean>)Router.getRouteData(ActPeriodActivity.class);
        if(routeData != null){
            this.periods.addAll(routeData);
        }
        if(periods.isEmpty()){
            this.view.setErrorState(3);
        }
    }

    @Override
    public boolean confirmTimeChange(LocalTime startTime, LocalTime endTime, Collection<Integer> weekDays) {
        //检查是否与已有的时段重合
        PeriodBean periodBean = new PeriodBean(startTime, endTime, weekDays);
        // Example: with one period overlapping the new one, periodsOverlap returns true, the
        // method returns false, and neither the list nor the view changes.
        boolean isOverlap = false;
        for (PeriodBean period : periods) {
            if (PeriodConverter.periodsOverlap(period, periodBean)) {
                isOverlap = true;
                break;
            }
        }

        if(isOverlap){
            return false;
        }else{
            // This method does not enforce the limit of 7; only addPeriod checks it before the
            // picker opens.
            periods.add(periodBean);
            view.setPeriodList(periods);
            view.setErrorState(0);
        }
        return true;
    }

    @Override
    public boolean deletePeriod(int position) {
        // A position at or past the size skips removal, yet the view is still refreshed and true
        // is returned.
        if(periods.size() > position){
            periods.remove(position);
        }
        view.setPeriodList(periods);
        if(periods.isEmpty()){
            view.setErrorState(3);
        }
        return true;
    }

    @Override
    public void addPeriod() {
        // Example: with 7 periods, the toast formats 7 into act_error_periods_more and no picker
        // opens.
        if(periods.size() >= 7){
            ToastUtil.showToast(context, context.getString(R.string.act_error_periods_more, 7));
        }else{
            view.showTimePicker();
        }
    }

    @Override
    public List<PeriodBean> getPeriodList() {
        // Returns the held list itself, so changes made by the caller also change what this
        // presenter holds.
        return this.periods;
    }

    @Override
    public void setPeriodList(List<PeriodBean> list) {
        // Replaces the reference without copying or refreshing the view or the error state.
        this.periods = list;
    }
}
