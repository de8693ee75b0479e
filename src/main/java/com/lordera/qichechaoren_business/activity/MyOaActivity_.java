/*
 * Subclass of MyOaActivity that binds the performance screen's views once activity_my_performance
 * is set. onCreate registers this activity on its own OnViewChangedNotifier while that notifier is
 * current, runs the parent onCreate, restores the previous notifier and sets the layout. Each
 * setContentView overload then reports the change, which leads to onViewChanged. onViewChanged
 * fills all eight view fields and only then calls initView, which starts the network request.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MyOaActivity_ extends com.lordera.qichechaoren_business.activity.MyOaActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // From here on, registrations go to the previous notifier again. This activity stays
        // registered on its own field, which setContentView notifies.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_my_performance);
    }

    private void initOnCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back-key handling applies only below SDK level 5; on newer levels the key goes straight
        // to the parent.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        unverifyCountView = ((TextView) hasViews.findViewById(R.id.unverify_count));
        expectMoneyView = ((TextView) hasViews.findViewById(R.id.expect_money));
        currentTimeView = ((TextView) hasViews.findViewById(R.id.current_time));
        monthCountView = ((TextView) hasViews.findViewById(R.id.month_count));
        unclearPriceView = ((TextView) hasViews.findViewById(R.id.unclear_price));
        titleView = ((TextView) hasViews.findViewById(R.id.tv_toolbar_title));
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        lastMonthPriceView = ((TextView) hasViews.findViewById(R.id.lastmouth_yeji));
        // Called last because initView, and the loadData it starts, use these fields, including in
        // the later response callbacks.
        initView();
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
