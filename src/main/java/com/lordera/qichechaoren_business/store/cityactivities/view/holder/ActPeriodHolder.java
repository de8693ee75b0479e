/*
 * Binds one weekly time period row. It shows the period's start and end as HH:mm~HH:mm and shows
 * only the weekday check boxes whose day numbers appear in the period's cycle. Taps on delete are
 * reported to the presenter with the row position.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.common.collect.Sets;
import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActPeriodAdapterContract;

import java.util.Set;

public class ActPeriodHolder extends RecyclerView.ViewHolder implements IActPeriodAdapterContract.IView {

    /**
     * Receives delete requests as row positions.
     */
    private IActPeriodAdapterContract.IPresenter mPresenter;

    /**
     * The day boxes are only shown or hidden on each bind and are never checked or unchecked here;
     * day 0 maps to Sunday and day 6 to Saturday.
     */
    CheckBox cbSunday;

    CheckBox cbMonday;

    CheckBox cbTuesday;

    CheckBox cbWednesday;

    CheckBox cbThursday;

    CheckBox cbFriday;

    CheckBox cbSaturday;

    TextView tvDelete;

    TextView tvTime;

    /**
     * Inflates adapter_period_item without attaching it to parent and caches the nine child views
     * once.
     */
    public ActPeriodHolder(Context context, ViewGroup parent, IActPeriodAdapterContract.IPresenter presenter) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_period_item, parent, false));
        cbSunday = (CheckBox) itemView.findViewById(R.id.cb_sunday);
        cbMonday = (CheckBox) itemView.findViewById(R.id.cb_monday);
        cbTuesday = (CheckBox) itemView.findViewById(R.id.cb_tuesday);
        cbWednesday = (CheckBox) itemView.findViewById(R.id.cb_wednesday);
        cbThursday = (CheckBox) itemView.findViewById(R.id.cb_thursday);
        cbFriday = (CheckBox) itemView.findViewById(R.id.cb_friday);
        cbSaturday = (CheckBox) itemView.findViewById(R.id.cb_saturday);
        tvDelete = (TextView) itemView.findViewById(R.id.tv_delete);
        tvTime = (TextView) itemView.findViewById(R.id.tv_time);

        mPresenter = presenter;
    }

    /**
     * Runs on each bind. The time text joins both ends with a tilde, e.g. a start of 09:00 and an
     * end of 18:30 give 09:00~18:30.
     */
    @Override
    public void setData(final PeriodBean period, final int position) {
        // 时间
        tvTime.setText(new StringBuilder(period.getStartTime().toString("HH:mm"))
                .append('~').append(period.getEndTime().toString("HH:mm")).toString());

        // 星期
        Set<Integer> set = Sets.newHashSet(period.getCycleDate());
        // Putting cycleDate into a set drops duplicates for the membership checks; e.g. a cycle of
        // 1, 3, 3 shows Monday and Wednesday and hides the other five.
        Set<Integer> weeks = Sets.newHashSet(0, 1, 2, 3, 4, 5, 6);

        // Iterates the fixed days 0 to 6 so every box is set on every bind, which clears boxes
        // left over from a recycled row; cycle values outside 0 to 6 are ignored.
        for (int week : weeks) {
            int visible = View.GONE;
            if (set.contains(week)) {
                visible = View.VISIBLE;
            }
            switch (week) {
                case 0:
                    cbSunday.setVisibility(visible);
                    break;
                case 1:
                    cbMonday.setVisibility(visible);
                    break;
                case 2:
                    cbTuesday.setVisibility(visible);
                    break;
                case 3:
                    cbWednesday.setVisibility(visible);
                    break;
                case 4:
                    cbThursday.setVisibility(visible);
                    break;
                case 5:
                    cbFriday.setVisibility(visible);
                    break;
                case 6:
                    cbSaturday.setVisibility(visible);
                    break;
                // Unreachable, since only the fixed values 0 to 6 are iterated.
                default:
                    // do nothing
            }
        }

        // 删除
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the position captured at bind time; which period that index removes is up
                // to the presenter.
                mPresenter.deletePeriod(position);
            }
        });
    }
}
