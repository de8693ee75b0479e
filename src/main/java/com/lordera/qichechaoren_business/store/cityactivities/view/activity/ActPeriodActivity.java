/*
 * Edits the list of time periods for an activity: PeriodPresenter owns the list and
 * ActPeriodAdapter shows it in a RecyclerView. The add button calls addPeriod on the presenter,
 * which can open the picker through showTimePicker. The picker's confirm button passes start time,
 * end time and selected days to confirmTimeChange, and deleting goes through a confirmation dialog
 * before deletePeriod is called. The presenter reports changes through setPeriodList and
 * addPeriodItem, which only refresh the adapter. On leaving, the current list is posted on the
 * default EventBus as a PeriodListEvent.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.activity;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.common.collect.Sets;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.PeriodBean;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.TimePeriodDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.cityactivities.IActPeriodContract;
import com.lordera.qichechaoren_business.store.cityactivities.common.event.PeriodListEvent;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.ActPeriodAdapter;
import com.lordera.qichechaoren_business.store.cityactivities.presenter.PeriodPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.LocalTime;

public class ActPeriodActivity extends BaseActivity implements IActPeriodContract.IView {
    TextView toolbarTitle;
    Toolbar toolbar;
    RecyclerView rvPeriod;
    TextView tvAdd;
    ErrorLayout elPeriod;
    private IActPeriodContract.IPresenter mPresenter;
    private ActPeriodAdapter mAdapter;
    private TimePeriodDialog mTimePeriodDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_act_period);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        rvPeriod = (RecyclerView) findViewById(R.id.rv_period);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        elPeriod = (ErrorLayout) findViewById(R.id.el_period);
        initdata();
    }

    @Override
    public void onBackPressed() {
        // Publish the current period list before leaving
        EventBus.getDefault().post(new PeriodListEvent(mPresenter.getPeriodList()));
        // Posting before super.onBackPressed sends the list while this activity still exists. The
        // toolbar's back arrow also routes here, so both ways out publish it.
        super.onBackPressed();
    }

    private void initdata() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.act_period_title);
        mPresenter = new PeriodPresenter(this, this);
        rvPeriod.setLayoutManager(new LinearLayoutManager(this));
        // The adapter receives the presenter's list up front, which is why the view callbacks
        // below never hand it a new list.
        mAdapter = new ActPeriodAdapter(mContext, mPresenter.getPeriodList());
        mAdapter.setOnDeleteListener(new ActPeriodAdapter.OnDeleteListener() {
            @Override
            public void OnDelete(final int position) {
                // Deleting asks for confirmation first. The tapped row's position is captured and
                // passed to deletePeriod only if the positive button is pressed; the negative
                // listener does nothing of its own.
                AlertDialogBuilder alertDialog = new AlertDialogBuilder(ActPeriodActivity.this).create();
                alertDialog.setTitle("温馨提示");
                alertDialog.setMessage("确定删除该时间段?");
                alertDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mPresenter.deletePeriod(position);
                    }
                });
                alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                    }
                });
                alertDialog.show();
            }
        });

        rvPeriod.setAdapter(mAdapter);
        rvPeriod.invalidateItemDecorations();
        rvPeriod.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                // Only the row at layout position 0 gets a 5dp top gap; every other row keeps the
                // zero offsets it starts with.
                int position1 = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                if (position1 == 0) {
                    outRect.set(0, UiUtils.dipToPx((Context) ActPeriodActivity.this.mContext, 5), 0, 0);
                }
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.addPeriod();
            }
        });
    }

    @Override
    public void showTimePicker() {
        if (mTimePeriodDialog == null) {
            // Built once and reused, and the now-based start and end times are overwritten
            // straight away by resetTimePicker.
            mTimePeriodDialog = new TimePeriodDialog(mContext, LocalTime.now(), LocalTime.now().plusMinutes(1));
            resetTimePicker();
            mTimePeriodDialog.setTitle("新增");
            mTimePeriodDialog.setMode(1);
            mTimePeriodDialog.setNegativeButton(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetTimePicker();
                }
            });
            mTimePeriodDialog.setPositiveButton(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no day selected, the toast is shown and the method returns before
                    // resetting, so the dialog stays open with the user's choices intact.
                    if (mTimePeriodDialog.getSelectedDays().isEmpty()) {
                        ToastUtil.showToast(mContext, R.string.act_no_act_day);
                        return;
                    }


                    // If confirmTimeChange returns true the dialog closes; if it returns false the
                    // dialog stays open and shows the repeat-day toast. Either way the picker is
                    // reset afterwards, so a rejected entry starts again from the defaults.
                    if (mPresenter.confirmTimeChange(mTimePeriodDialog.getStartTime(), mTimePeriodDialog.getEndTime(), mTimePeriodDialog.getSelectedDays())) {
                        mTimePeriodDialog.dismiss();
                    } else {
                        ToastUtil.showToast(ActPeriodActivity.this, R.string.act_day_repeat);
                    }
                    resetTimePicker();
                }
            }, false);
        }
        mTimePeriodDialog.show();
    }

    private void resetTimePicker() {
        // Does nothing before the dialog exists. The defaults are the whole day, 00:00 to 23:59,
        // with all seven day values 0 through 6 selected; the 00 literals are octal zero.
        if (mTimePeriodDialog != null) {
            mTimePeriodDialog.setStartTime(new LocalTime(00, 00));
            mTimePeriodDialog.setEndTime(new LocalTime(23, 59));
            mTimePeriodDialog.selectStartTime();
            mTimePeriodDialog.setSelectedDays(Sets.newHashSet(0, 1, 2, 3, 4, 5, 6));
            mTimePeriodDialog.refreshPicker();
        }
    }

    @Override
    public void setPeriodList(List<PeriodBean> list) {
        // Both list callbacks ignore their argument and just redraw from the list the adapter
        // already holds.
        rvPeriod.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void addPeriodItem(PeriodBean item) {
        rvPeriod.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setErrorState(int state) {
        // Maps the presenter's state codes to ErrorLayout types: 0 to 1, 2 to 2 and 3 to 4. Any
        // other code leaves the layout unchanged.
        switch (state) {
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
