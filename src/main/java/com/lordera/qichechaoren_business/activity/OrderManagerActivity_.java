/*
 * Binds the activity_order_manager layout into fields inherited from BaseTabActivity: a ViewPager
 * and TabLayout for the order tabs, a toolbar with its title and an IconFontTextView on the right.
 * After binding it calls initViews(). Binding depends on the order in onCreate: register with this
 * instance's notifier, run the parent onCreate, restore the old notifier, then set the layout so
 * setContentView's notify reaches onViewChanged.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.widget.IconFontTextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class OrderManagerActivity_ extends BaseTabActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The returned notifier is restored right after super.onCreate, so the swap covers only
        // registration and the parent's setup.
        OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
        // Setting the layout here triggers onViewChanged through the overridden setContentView;
        // without the earlier registration the fields would not be bound.
        setContentView(R.layout.activity_order_manager);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every overload notifies, so the fields are bound whichever form of setContentView is
        // used.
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
            // Applies only below SDK 5 and only to the first back-key event, not repeats from
            // holding the key.
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.viewPager = (ViewPager) hasViews.findViewById(R.id.order_manager_pager);
        this.tabLayout = (TabLayout) hasViews.findViewById(R.id.order_manager_tabs);
        this.toolbar = (Toolbar) hasViews.findViewById(R.id.toolbar);
        this.toolbarRightTv = (IconFontTextView) hasViews.findViewById(R.id.tv_toolbar_right);
        this.toolbarTitle = (TextView) hasViews.findViewById(R.id.toolbar_title);
        // Runs after the pager, tabs and toolbar views are assigned; ids not found in the layout
        // leave their fields null.
        initViews();
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
