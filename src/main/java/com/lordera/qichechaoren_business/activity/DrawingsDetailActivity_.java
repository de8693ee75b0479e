/*
 * Binds the views of the activity_drawings_detail_view layout into fields inherited from
 * BaseToolbarActivity, then runs initViews(). onCreate makes this instance's notifier current,
 * registers the activity with it, runs the parent onCreate and restores the previous notifier.
 * Only then does it set the layout. Each setContentView overload fires the notifier, which calls
 * onViewChanged to look up the views by id before initViews runs.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DrawingsDetailActivity_ extends BaseToolbarActivity implements HasViews, OnViewChangedListener {
    /**
     * Belongs to this instance; only listeners registered while it is the current notifier receive
     * its notifyViewChanged calls.
     */
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier hands back the previously current notifier so it can be put back after
        // super.onCreate. Anything registered in between, including this activity, attaches to
        // annotationHelper.
        OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
        // Comes after registration so the notify in setContentView reaches onViewChanged; set
        // earlier, the fields would stay unbound and initViews would not run from here.
        setContentView(R.layout.activity_drawings_detail_view);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Fires only after the parent has inflated the layout, so the findViewById calls in
        // onViewChanged can resolve the ids.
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
            // Key code 4 is KEYCODE_BACK, and a repeat count of 0 limits this to the first press
            // of a held key; the event still goes on to super.onKeyDown.
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // findViewById returns null for an id absent from the layout, which leaves that field null
        // for initViews.
        this.startTimeTv = (TextView) hasViews.findViewById(R.id.start_time_tv);
        this.toolbarTitle = (TextView) hasViews.findViewById(R.id.toolbar_title);
        this.toolbar = (Toolbar) hasViews.findViewById(R.id.toolbar);
        this.rewardAmountTv = (TextView) hasViews.findViewById(R.id.reward_amount_tv);
        this.settlementedSuffixTv = (TextView) hasViews.findViewById(R.id.settlemented_suffix_tv);
        this.orderNumbersTv = (TextView) hasViews.findViewById(R.id.order_numbers_tv);
        this.drawingsAmountTv = (TextView) hasViews.findViewById(R.id.drawings_amount_tv);
        this.orderAmountTv = (TextView) hasViews.findViewById(R.id.order_amount_tv);
        this.bankcardAccountTv = (TextView) hasViews.findViewById(R.id.bankcard_account_tv);
        this.settlementingTv = (TextView) hasViews.findViewById(R.id.settlementing_tv);
        this.accountIconIv = (ImageView) hasViews.findViewById(R.id.account_icon_iv);
        this.settlementedTv = (TextView) hasViews.findViewById(R.id.settlemented_tv);
        this.bankcardNameTv = (TextView) hasViews.findViewById(R.id.bankcard_name_tv);
        this.endTimeTv = (TextView) hasViews.findViewById(R.id.end_time_tv);
        this.settlementingSuffixTv = (TextView) hasViews.findViewById(R.id.settlementing_suffix_tv);
        this.drawingsStateIv = (ImageView) hasViews.findViewById(R.id.drawings_state_iv);
        initViews();
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
