/*
 * Binds UserCommentActivity's view fields once its layout is set. onCreate installs its own
 * notifier, registers this activity on it, runs super.onCreate, restores the previous notifier and
 * then sets the layout. The overridden setContentView fires the notifier, which calls
 * onViewChanged; that method looks up each view by id, wires the retry text to retry and finally
 * calls initViews. initViews therefore runs only after every field has been assigned.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.view.ExpandTabView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class UserCommentActivity_
    extends UserCommentActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Per-instance notifier; listeners registered while it is current are the ones setContentView
     * later fires.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Registration must happen while this activity's notifier is installed, otherwise
        // onViewChanged would never be called for this layout.
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the notifier is restored; the override still fires this activity's own
        // notifier, which triggers onViewChanged.
        setContentView(R.layout.activity_user_comment);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after super.setContentView so the lookups in onViewChanged find the new
        // views.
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
        // Only on SDK versions below 5 does a first, non-repeated back press call onBackPressed
        // here; the key is passed to super in every case.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each lookup yields null when the current layout has no view with that id.
        scoreText = ((TextView) hasViews.findViewById(R.id.txt_comment_score));
        filterGroup = ((RadioGroup) hasViews.findViewById(R.id.radiogroup_action));
        headerLayout = ((LinearLayout) hasViews.findViewById(R.id.layout_header));
        ratingBar = ((RatingBar) hasViews.findViewById(R.id.ratingbar_score));
        toolbar = ((Toolbar) hasViews.findViewById(R.id.toolbar_comment));
        refreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(R.id.refresh_layout_comment));
        leftIcon = ((ImageView) hasViews.findViewById(R.id.txt_left));
        filterButton = ((RadioButton) hasViews.findViewById(R.id.rb_filter));
        retryText = ((TextView) hasViews.findViewById(R.id.txt_retry));
        emptyText = ((TextView) hasViews.findViewById(R.id.txt_comment_empty));
        filterLayout = ((LinearLayout) hasViews.findViewById(R.id.layout_action));
        tabView = ((ExpandTabView) hasViews.findViewById(R.id.expandtab_view));
        commentList = ((LoadingListView) hasViews.findViewById(R.id.listview_comment));
        tipText = ((TextView) hasViews.findViewById(R.id.txt_comment_tip));
        titleText = ((TextView) hasViews.findViewById(R.id.txt_title));
        leftLayout = ((LinearLayout) hasViews.findViewById(R.id.layout_left));
        rightLayout = ((LinearLayout) hasViews.findViewById(R.id.layout_comment_rightaciton));
        rightIcon = ((ImageView) hasViews.findViewById(R.id.img_comment_rightaction));
        // Skips wiring when the layout has no retry text, so a layout without it does not fail
        // here.
        if (retryText != null) {
            retryText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    retry();
                }
            });
        }
        // Runs after every field is assigned, and again on each setContentView call, since each
        // one fires onViewChanged.
        initViews();
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
