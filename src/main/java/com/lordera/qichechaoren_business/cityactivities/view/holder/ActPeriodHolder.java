/*
 * Binds one period row of a RecyclerView: a start-to-end time label, one checkbox per weekday, and
 * a delete action. A weekday's checkbox appears only when that day is in the period's cycle. The
 * constructor inflates the row and binds its views. setPeriod then runs for each row shown and
 * wires the delete click with this holder and the row's position.
 */
package com.lordera.qichechaoren_business.cityactivities.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.Sets;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.cityactivities.listener.PeriodItemListener;
import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;

import java.util.Set;

public class ActPeriodHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.cb_sunday)
    CheckBox  cbSunday;
    @Bind(R.id.cb_monday)
    CheckBox  cbMonday;
    @Bind(R.id.cb_tuesday)
    CheckBox  cbTuesday;
    @Bind(R.id.cb_wednesday)
    CheckBox  cbWednesday;
    @Bind(R.id.cb_thursday)
    CheckBox  cbThursday;
    @Bind(R.id.cb_friday)
    CheckBox  cbFriday;
    @Bind(R.id.cb_saturday)
    CheckBox  cbSaturday;
    @Bind(R.id.tv_delete)
    TextView  tvDelete;
    @Bind(R.id.tv_time)
    TextView  tvTime;
    PeriodItemListener listener;

    public ActPeriodHolder(Context context, ViewGroup parent,PeriodItemListener listener) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself. The
        // parent is still passed so the row's layout params resolve.
        super(LayoutInflater.from(context).inflate(R.layout.adapter_period_item, parent, false));
        ButterKnife.bind(this,itemView);
        this.listener = listener;
    }
    public void setPeriod(PeriodBean bean, final int position){
        // Both times use the HH:mm pattern joined by a tilde, so 9:00 to 18:30 shows as
        // 09:00~18:30.
        tvTime.setText(new StringBuilder(bean.getStartTime().toString("HH:mm")).append('~').append(bean.getEndTime().toString("HH:mm")).toString());
        Set<Integer> dateSet = Sets.newHashSet(bean.getCycleDate());
        // Indices 0 to 6 map Sunday through Saturday. Every day is visited, so a recycled row also
        // hides days its previous period showed. For a cycle of {1, 3}, Monday and Wednesday stay
        // visible and the other five become GONE.
        Set<Integer> days = Sets.newHashSet(0,1,2,3,4,5,6);
        for (int i : days) {
            int visible = dateSet.contains(i)? View.VISIBLE : View.GONE;
            switch (i){
                case 0:cbSunday.setVisibility(visible);break;
                case 1:cbMonday.setVisibility(visible);break;
                case 2:cbTuesday.setVisibility(visible);break;
                case 3:cbWednesday.setVisibility(visible);break;
                case 4:cbThursday.setVisibility(visible);break;
                case 5:cbFriday.setVisibility(visible);break;
                case 6:cbSaturday.setVisibility(visible);break;
            }
        }
        // A new listener is set on every bind, so the click carries the position of the period now
        // shown.
        tvDelete.setOnClickListener(new PeriodDeleteClickListener(this,position));
    }
}
