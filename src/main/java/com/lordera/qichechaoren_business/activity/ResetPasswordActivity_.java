/*
 * Subclass of ResetPasswordActivity that binds its fields and clicks once activity_reset_password
 * is set, and delays startCountdown. onCreate registers this activity on its own
 * OnViewChangedNotifier while that notifier is current, runs the parent onCreate, restores the
 * previous notifier and sets the layout. Every setContentView overload notifies, which leads to
 * onViewChanged. onViewChanged assigns the edit fields, layouts, buttons and separator views,
 * attaches the get-code and wrong-code clicks, then calls initView. Calls to startCountdown go
 * through a main-thread Handler, so the parent's version runs one second later.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.widget.EditTextWithDel;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ResetPasswordActivity_ extends com.lordera.qichechaoren_business.activity.ResetPasswordActivity
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    /**
     * Bound to the main looper, so the delayed countdown body runs on the UI thread even if
     * startCountdown is called from another thread.
     */
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        initOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set after the notifier swap is undone. The field notifier still reaches
        // this activity because the activity registered during the swap.
        setContentView(R.layout.activity_reset_password);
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
        // Below SDK 5 the back key calls onBackPressed, but only on the first press and not on
        // held repeats; the parent still receives the key afterwards.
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
        titleView = ((TextView) hasViews.findViewById(R.id.tv_toolbar_title));
        wrongVerifyCodeButton = ((Button) hasViews.findViewById(R.id.wrong_verify_code));
        // The three line views are kept as plain View, with no cast.
        line2 = hasViews.findViewById(R.id.line_2);
        phoneEdit = ((EditTextWithDel) hasViews.findViewById(R.id.phone));
        oldPasswordEdit = ((EditTextWithDel) hasViews.findViewById(R.id.old_password));
        getVerifyCodeButton = ((Button) hasViews.findViewById(R.id.get_verify_code));
        confirmPasswordLayout = ((RelativeLayout) hasViews.findViewById(R.id.confirm_password_layout));
        phoneLayout = ((RelativeLayout) hasViews.findViewById(R.id.phone_layout));
        newPasswordEdit = ((EditTextWithDel) hasViews.findViewById(R.id.new_password));
        topLayout = ((RelativeLayout) hasViews.findViewById(R.id.top_layout));
        newPasswordCheckEdit = ((EditTextWithDel) hasViews.findViewById(R.id.new_password_check));
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar));
        line1 = hasViews.findViewById(R.id.line_1);
        verifyCodeEdit = ((EditTextWithDel) hasViews.findViewById(R.id.verify_code));
        verifyLayout = ((RelativeLayout) hasViews.findViewById(R.id.verify_layout));
        line3 = hasViews.findViewById(R.id.line_3);
        oldPasswordLayout = ((RelativeLayout) hasViews.findViewById(R.id.old_password_layout));
        {
            // Looked up again for the listener even though the same id is already held in
            // getVerifyCodeButton. Nothing is attached when the layout lacks the id.
            View view = hasViews.findViewById(R.id.get_verify_code);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        requestVerifyCode();
                    }
                }
                );
            }
        }
        {
            // Same pattern for the wrong-code button: the click goes to onWrongVerifyCodeClicked
            // only if the view exists.
            View view = hasViews.findViewById(R.id.wrong_verify_code);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        onWrongVerifyCodeClicked();
                    }
                }
                );
            }
        }
        // Runs after every field above is set, so initView can use any of them.
        initView();
    }

    @Override
    public void startCountdown() {
        // Each call schedules the parent's startCountdown 1000 ms later instead of running it now.
        // For example, a call at time t runs the parent body at t + 1 s. Calls repeated within
        // that second each queue a separate run.
        handler_.postDelayed(new Runnable() {


                                 @Override
                                 public void run() {
                                     // The qualified super call reaches ResetPasswordActivity's
                                     // startCountdown. A plain startCountdown() here would reach
                                     // this override again and only reschedule.
                                     ResetPasswordActivity_.super.startCountdown();
                                 }
                             }
        , 1000L);
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
