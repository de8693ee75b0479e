/*
 * Extends MainActivity and binds its layout views into the parent's fields. It does this by
 * registering itself with an OnViewChangedNotifier during onCreate and notifying that notifier
 * after every setContentView overload. Once notified, onViewChanged looks up the tab group, both
 * tabs and the content frame, routes both tab clicks to onTabClick, and then calls initViews.
 * allowExit and setCanClick are re-routed to run their parent versions later on the main thread.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.lordera.qichechaoren_business.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class MainActivity_
        extends MainActivity
        implements HasViews, OnViewChangedListener {
    
    
    /**
     * Per-instance notifier. onCreate registers this activity on it, and each setContentView
     * overload fires it, which triggers onViewChanged.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swaps in this activity's notifier while init_ and super.onCreate run, so registrations
        // made then land on it. The previous notifier is restored afterwards.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout after the notifier is restored still reaches onViewChanged, because
        // the override below notifies onViewChangedNotifier_ directly.
        setContentView(R.layout.activity_main);
    }
    
    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }
    
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }
    
    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }
    
    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged((HasViews) this);
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK levels below 5 does a first, non-repeated back key call onBackPressed. On
        // every level the key is then passed to super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            if ((keyCode == android.view.KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
                onBackPressed();
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    
    /**
     * Views missing from the layout come back null. The null checks skip the click listener for a
     * missing tab instead of failing.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        firstTab = ((RadioButton) hasViews.findViewById(R.id.first_tab));
        contentLayout = ((FrameLayout)
                hasViews.findViewById(R.id.content_layout));
        tabGroup = ((RadioGroup) hasViews.findViewById(R.id.tab_group));
        secondTab = ((RadioButton) hasViews.findViewById(R.id.second_tab));
        if (firstTab != null) {
            firstTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.onTabClick(view);
                }
            });
        }
        if (secondTab != null) {
            secondTab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainActivity_.this.onTabClick(view);
                }
                
            });
        }
        // Runs last, so MainActivity.initViews sees every field above already assigned.
        this.initViews();
    }
    
    private final Handler handler_ = new Handler(Looper.getMainLooper());
    
    @Override
    public void allowExit() {
        // The parent allowExit runs 1500 ms after the call, on the main looper, and not
        // immediately.
        handler_.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity_.super.allowExit();
            }
        }, 1500);
    }
    
    @Override
    public void setCanClick(final View view) {
        // The parent setCanClick runs for the same view 200 ms later on the main thread. The view
        // parameter is final so the Runnable can capture it.
        handler_.postDelayed(new Runnable() {
            @Override
            public void run() {
                MainActivity_.super.setCanClick(view);
            }
        }, 200);
    }
    

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
