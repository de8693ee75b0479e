/*
 * Binds WebActivity's textView, webView and toolbar fields from the inflated layout and then calls
 * afterViews. During onCreate this instance's notifier is made current and the activity registers
 * itself as a listener on it. The previous notifier is restored and the layout is set. Each
 * setContentView overload then fires notifyViewChanged, which reaches onViewChanged. The lookups
 * only work because setContentView comes after that registration.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class WebActivity_
        extends WebActivity
        implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The notifier that was current before is kept so it can be put back once super.onCreate
        // has run, while registration goes to this instance's notifier.
        OnViewChangedNotifier localOnViewChangedNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(localOnViewChangedNotifier);
        // Setting the layout here, after registration, fires onViewChanged; until this call the
        // bound fields are still null.
        setContentView(2130968612);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK level 5 the first press of key code 4 (KEYCODE_BACK) is routed to
        // onBackPressed by hand, repeats are ignored, and the event still goes on to the
        // superclass.
        if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == 4) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // hasViews is this activity, so each lookup goes through findViewById below; afterViews
        // runs only once all three fields are assigned.
        this.textView = ((TextView) hasViews.findViewById(2131558838));
        this.webView = ((WebView) hasViews.findViewById(2131558617));
        this.toolbar = ((Toolbar) hasViews.findViewById(2131558592));
        afterViews();
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
