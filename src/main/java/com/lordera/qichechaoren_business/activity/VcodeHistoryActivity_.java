/*
 * Binds VcodeHistoryActivity's view fields and click handlers once its layout is set. onCreate
 * installs its own notifier, registers this activity on it, runs super.onCreate, restores the
 * previous notifier and then sets the layout by numeric resource id. Each setContentView overload
 * fires the notifier, which calls onViewChanged. That method assigns the fields, some through R
 * ids and some through numeric ids, then routes clicks: the retry text to reload, the three status
 * tabs and the filter radio to onTabClick, the right text to onSearchClick and the search-cancel
 * button to onClearClick. initViews runs last, when all fields are set.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.view.ExpandTabView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class VcodeHistoryActivity_ extends VcodeHistoryActivity implements HasViews, OnViewChangedListener {
    /**
     * Per-instance notifier; listeners registered while it is current are the ones fired by
     * setContentView.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.onViewChangedNotifier_);
        // Must run while this activity's notifier is installed so onViewChanged is attached to it.
        registerListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Set after the previous notifier is restored; the override still fires this activity's
        // notifier and so onViewChanged.
        setContentView(2130968619);
    }

    private void registerListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after the view is set so the lookups in onViewChanged succeed.
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only on SDK versions below 5 does a first, non-repeated press of key code 4 call
        // onBackPressed; the key is passed to super in every case.
        if (SdkVersionHelper.getSdkInt() < 5 && keyCode == 4 && event.getRepeatCount() == 0) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Any id missing from the current layout leaves its field null.
        this.maskView = ((View) hasViews.findViewById(R.id.view_mask));
        this.refreshLayout = ((SwipeRefreshLayout) hasViews.findViewById(2131558650));
        this.titleText = ((TextView) hasViews.findViewById(R.id.txt_title));
        this.leftLayout = ((LinearLayout) hasViews.findViewById(R.id.layout_left));
        this.leftIcon = ((ImageView) hasViews.findViewById(2131558624));
        this.vcodeList = ((LoadingListView) hasViews.findViewById(R.id.listview_vcode_history));
        this.filterRadio = ((RadioButton) hasViews.findViewById(2131558666));
        this.headerLayout = ((LinearLayout) hasViews.findViewById(R.id.layout_header));
        this.searchLayout = ((RelativeLayout) hasViews.findViewById(R.id.layout_search));
        this.searchInput = ((EditText) hasViews.findViewById(R.id.et_search));
        this.tabView = ((ExpandTabView) hasViews.findViewById(R.id.expandtab_view));
        this.backText = ((TextView) hasViews.findViewById(R.id.txt_retry));
        this.emptyText = ((TextView) hasViews.findViewById(R.id.txt_vcode_empty));
        this.toolbar = ((Toolbar) hasViews.findViewById(2131558592));
        this.contentFrame = ((FrameLayout) hasViews.findViewById(R.id.layout_content));
        this.bottomLayout = ((LinearLayout) hasViews.findViewById(R.id.layout_search_action));
        this.rightText = ((TextView) hasViews.findViewById(2131558625));
        // The text under the retry id reloads the list.
        if (this.backText != null) {
            this.backText.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VcodeHistoryActivity_.this.reload();
                }
            });
        }
        // One local variable is reused for each lookup, and each result is null-checked before a
        // listener is set.
        View view = hasViews.findViewById(R.id.rb_wait);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VcodeHistoryActivity_.this.onTabClick(view);
                }
            });
        }
        view = hasViews.findViewById(R.id.rb_used);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VcodeHistoryActivity_.this.onTabClick(view);
                }
            });
        }
        view = hasViews.findViewById(R.id.rb_invalid);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VcodeHistoryActivity_.this.onTabClick(view);
                }
            });
        }
        // The filter radio shares onTabClick with the three tabs; onTabClick receives the clicked
        // view itself.
        if (this.filterRadio != null) {
            this.filterRadio.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VcodeHistoryActivity_.this.onTabClick(view);
                }
            });
        }
        // Looked up by name again here, separately from the rightText field.
        view = hasViews.findViewById(R.id.txt_right);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VcodeHistoryActivity_.this.onSearchClick();
                }
            });
        }
        // The search-cancel button calls onClearClick.
        view = hasViews.findViewById(R.id.btn_search_cancel);
        if (view != null) {
            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    VcodeHistoryActivity_.this.onClearClick();
                }
            });
        }
        // Runs last, after all fields and listeners are in place, and again on each setContentView
        // call.
        initViews();
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
