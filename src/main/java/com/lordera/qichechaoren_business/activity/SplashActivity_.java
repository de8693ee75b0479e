/*
 * Runs SplashActivity's init during onCreate, before super.onCreate, so the login check and
 * navigation happen as the activity is created. For the length of onCreate it installs its own
 * view-change notifier and then restores the previous one. Each setContentView overload sets the
 * view first and then notifies that notifier.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class SplashActivity_ extends SplashActivity
    implements HasViews
{

    private final OnViewChangedNotifier notifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier_);
        // init runs before super.onCreate, so the stored session is read and the next screen is
        // started before the base activity setup.
        initFromBundle(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restores the previous notifier so this activity's notifier is only current during its
        // own creation.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    private void initFromBundle(Bundle savedInstanceState) {
        init();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies after the view is set so any listeners can look up views in it.
        notifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier_.notifyViewChanged(this);
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
