/*
 * Subclass of MyAccountActivity that binds its views and click handlers once the layout is set.
 * onCreate makes its own OnViewChangedNotifier current, registers this activity on it, runs the
 * parent onCreate, restores the previous notifier and then sets activity_my_account. Every
 * setContentView overload notifies that notifier, which leads to onViewChanged. onViewChanged
 * looks up the toolbar and text views, attaches the change-password and logout clicks, and ends
 * with initView, so initView sees the bound fields.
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

public final class MyAccountActivity_ extends com.lordera.qichechaoren_business.activity.MyAccountActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier returns the notifier that was current, which is kept so it can be
        // restored after the parent's onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration goes to whichever notifier is current, so it must happen after the swap
        // above.
        initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        // Restored before setContentView. The notify call in setContentView goes through the field
        // rather than the current notifier, so this activity is still reached.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_my_account);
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
        // Below SDK 5 the back key is mapped to onBackPressed by hand. A repeat count above 0
        // means the key is being held, so only the first press acts. The key is still passed on to
        // the parent afterwards.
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
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        phoneView = ((TextView) hasViews.findViewById(R.id.my_account_phone));
        titleView = ((TextView) hasViews.findViewById(R.id.tv_toolbar_title));
        {
            View view = hasViews.findViewById(R.id.changePassword);
            // The listener is attached only when the layout contains this view; a missing id
            // leaves the click unhandled rather than failing.
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openChangePassword();
                    }
                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.logout);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showLogoutDialog();
                    }
                }
                );
            }
        }
        initView();
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
