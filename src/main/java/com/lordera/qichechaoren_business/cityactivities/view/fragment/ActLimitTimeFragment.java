/*
 * Limit-time variant of the activity form: it uses fragment_act_limit_time through the base
 * class's inflate-and-bind and makes the period frame clickable. It also lets a host toggle the
 * period label and register a PeriodCallback.
 */
package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ActLimitTimeFragment extends ActLimitFragment {
    @Bind(R.id.tv_period)
    TextView tvPeriod;
    @Bind(R.id.fl_period)
    FrameLayout flPeriod;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        flPeriod.setOnClickListener(new PeriodClickListener(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_act_limit_time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    public void setPeriodVisible(boolean isShow) {
        // Only the label is hidden; flPeriod keeps its click listener either way.
        tvPeriod.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    PeriodCallback periodCallback;

    public void setPeriodCallback(PeriodCallback periodCallback) {
        this.periodCallback = periodCallback;
    }

    /**
     * Notified with no arguments when a period is selected; the host installs it through
     * setPeriodCallback.
     */
    public interface PeriodCallback {
        void onPeriodSelected();
    }
}
