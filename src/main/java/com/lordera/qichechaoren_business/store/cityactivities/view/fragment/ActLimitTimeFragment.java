/*
 * Adds a period row to the shared limit form. A tap on the row is passed to a listener supplied by
 * the host, and the host switches the period description on or off through showPeriodDesc. Both
 * views come from the layout named by getResourceId, bound after the base binding.
 */
package com.lordera.qichechaoren_business.store.cityactivities.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.store.R;

/**
 * 创建活动  限时特色数据填写
 */
public class ActLimitTimeFragment extends ActLimitFragment {
    TextView tvPeriod;
    FrameLayout flPeriod;
    /**
     * Set through setOnPeriodClickListener; the click handler calls it directly, so it needs to be
     * set before the row can be tapped.
     */
    private OnPeriodClickListener onPeriodClickListener;
    public ActLimitTimeFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView != null) {
            tvPeriod = (TextView) contentView.findViewById(R.id.tv_period);
            flPeriod = (FrameLayout) contentView.findViewById(R.id.fl_period);
        }
        return contentView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        flPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPeriodClickListener.onPeriod();
            }
        });
    }

    @Override
    public int getResourceId() {
        return R.layout.fragment_act_limit_time;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Uses tvPeriod, which is bound only once onCreateView has run.
     */
    public void showPeriodDesc(boolean isShow) {
        tvPeriod.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setOnPeriodClickListener(OnPeriodClickListener listener) {
        this.onPeriodClickListener = listener;
    }

    public interface OnPeriodClickListener {
        void onPeriod();
    }
}
