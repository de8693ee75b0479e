/*
 * Lets the user edit a list of time periods shown in a RecyclerView. The list comes from
 * PeriodPresenter.getPeriods(): the adapter is built on it, the add button asks the presenter for
 * a new period, and the presenter calls back through PeriodView to open the time picker, refresh
 * the list or show an error state. On leaving, by the system back key or the toolbar arrow, the
 * current periods are posted on the default EventBus as a PeriodChangedEvent.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.Sets;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.cityactivities.model.event.PeriodChangedEvent;
import com.lordera.qichechaoren_business.cityactivities.period.PeriodPresenter;
import com.lordera.qichechaoren_business.cityactivities.period.PeriodView;
import com.lordera.qichechaoren_business.cityactivities.presenter.PeriodAdapter;
import com.lordera.qichechaoren_business.cityactivities.presenter.PeriodPresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;
import com.lordera.qichechaoren_business.librarypublic.widget.TimePickerDialog;

import de.greenrobot.event.EventBus;

import java.util.List;

public class ActPeriodActivity extends BaseActivity2 implements PeriodView {

    PeriodPresenter presenter;
    private PeriodAdapter periodAdapter;

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.rv_period)
    RecyclerView rvPeriod;
    @Bind(R.id.tv_add)
    TextView tvAdd;
    @Bind(R.id.el_period)
    ErrorLayout elPeriod;
    /**
     * Created lazily on the first showTimePicker and then kept, so later openings reuse the same
     * dialog.
     */
    TimePickerDialog timePicker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_period);
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    public void onBackPressed() {
        // Posted before the activity finishes, so subscribers receive whatever list the presenter
        // holds at that moment.
        EventBus.getDefault().post(new PeriodChangedEvent(presenter.getPeriods()));
        super.onBackPressed();
    }

    private void initViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed so the toolbar arrow also posts the change event.
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.act_period_title);
        // Must be created before the adapter, which is built from presenter.getPeriods().
        presenter = new PeriodPresenterImpl(this, this);
        rvPeriod.setLayoutManager(new LinearLayoutManager(this));
        periodAdapter = new PeriodAdapter(AppContext, presenter.getPeriods());
        periodAdapter.setOnItemClickListener(new PeriodItemClickListener(this));
        rvPeriod.setAdapter(periodAdapter);
        rvPeriod.invalidateItemDecorations();
        rvPeriod.addItemDecoration(new PeriodScrollListener(this));
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.addPeriod();
            }
        });
    }


    @Override
    public void showTimePicker() {

        if (timePicker == null) {
            // The start and end passed here are replaced at once by refreshTimePicker, which sets
            // 00:00 and 23:59.
            timePicker = new TimePickerDialog(AppContext, org.joda.time.LocalTime.now(), org.joda.time.LocalTime.now().plusMinutes(1));
            refreshTimePicker();
            timePicker.setTitleText("\u65b0\u589e");
            timePicker.setPickMode(1);
            timePicker.setConfirmButton(null, new TimePickerConfirmListener(this));
            timePicker.setCancelButton(null, new TimePickerCancelListener(this), false);
        }
        timePicker.showPicker();
    }

    // Resets the picker to the full day (00:00 - 23:59) on every weekday
    final void refreshTimePicker() {
        // Does nothing until showTimePicker has created the picker.
        if (timePicker != null){
            timePicker.setStartTime(new org.joda.time.LocalTime(0, 0));
            timePicker.setEndTime(new org.joda.time.LocalTime(23, 59));
            timePicker.resetTimes();
            timePicker.setWeekdays(Sets.newHashSet(0, 1, 2, 3, 4, 5, 6));
            timePicker.updateViews();
        }
    }

    @Override
    public void onPeriodsLoaded(List<PeriodBean> periods) {
        // The periods argument is not used; the adapter redraws from the data it was given in
        // initViews.
        rvPeriod.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void showErrorState(int errorState) {
        // Maps states 0, 2 and 3 to error types 1, 2 and 4; any other state leaves the error
        // layout unchanged.
        switch (errorState) {
            case 0:
                elPeriod.setErrorType(1);
                break;
            case 2:
                elPeriod.setErrorType(2);
                break;
            case 3:
                elPeriod.setErrorType(4);
                break;
        }
    }

}
