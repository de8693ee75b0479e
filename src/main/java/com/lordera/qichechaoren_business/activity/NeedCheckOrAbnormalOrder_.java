/*
 * Binds the search-list screen in activity_need_chick_abnormal_order into fields inherited from
 * BaseSearchListActivity, then calls initViews(). These include a swipe-refresh layout, search
 * box, no-data layout, LoadingListView, ExpandTabViewVcode and a toolbar button. onCreate
 * registers the activity on its own notifier around the parent onCreate, then sets the layout.
 * Each setContentView overload notifies, and onViewChanged binds the views, wires the toolbar
 * button's click listener and runs initViews.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class NeedCheckOrAbnormalOrder_ extends BaseSearchListActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Saves the previous notifier for restoring once the parent onCreate returns;
        // registrations made during the swap attach to annotationHelper.
        OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
        // Set after the notifier is restored, but this activity is already registered with
        // annotationHelper, so the notify still reaches onViewChanged.
        setContentView(R.layout.activity_need_chick_abnormal_order);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.annotationHelper.notifyViewChanged((HasViews) this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Before SDK 5 the back key does not trigger onBackPressed() by itself
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            // Key code 4 is the back key, and a zero repeat count skips auto-repeats; the parent
            // handler still runs afterwards.
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.swipeRefreshLayout = (SwipeRefreshLayout) hasViews.findViewById(R.id.srl_comment);
        this.searchEditText = (EditText) hasViews.findViewById(R.id.et_search);
        this.noDataLayout = (LinearLayout) hasViews.findViewById(R.id.ll_nodata);
        this.toolbar = (Toolbar) hasViews.findViewById(R.id.toolbar);
        this.historyListView = (LoadingListView) hasViews.findViewById(R.id.lv_history);
        this.expandTabView = (ExpandTabViewVcode) hasViews.findViewById(R.id.expandtab_view);
        this.toolbarButton = (TextView) hasViews.findViewById(R.id.toolbar_button);
        // The null check avoids a NullPointerException when the layout has no toolbar_button. In
        // that case no click listener is attached, and initViews still runs.
        if (this.toolbarButton != null) {
            // The listener gets this activity, so a click can act on it.
            this.toolbarButton.setOnClickListener(new NeedCheckOrderClickListener(this));
        }
        // Called last, after every field and the click listener are in place.
        initViews();
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
