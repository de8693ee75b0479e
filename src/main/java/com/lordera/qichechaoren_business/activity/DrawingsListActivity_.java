/*
 * Binds the views of activity_drawings_list_view, a recycler list inside a BGARefreshLayout under
 * a toolbar, into fields inherited from BaseRefreshListActivity, then calls initViews(). The
 * activity registers as listener on its own notifier during onCreate. Setting the layout
 * afterwards fires onViewChanged through the overridden setContentView.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.lordera.qichechaoren_business.R;

import org.androidannotations.api.SdkVersionHelper;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class DrawingsListActivity_ extends BaseRefreshListActivity implements HasViews, OnViewChangedListener {
    private final OnViewChangedNotifier annotationHelper = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Keeps the earlier current notifier so the swap lasts only through initAnnotations and
        // the parent onCreate.
        OnViewChangedNotifier previousContext = OnViewChangedNotifier.replaceNotifier(this.annotationHelper);
        initAnnotations(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousContext);
        // Must follow registration; the setContentView override's notify is what triggers field
        // binding.
        setContentView(R.layout.activity_drawings_list_view);
    }

    private void initAnnotations(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener((OnViewChangedListener) this);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Calling setContentView again later would rebind all four fields and call initViews a
        // second time.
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
            // Handles only the first back-key press on SDK levels below 5; newer levels skip
            // straight to super.onKeyDown.
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.recyclerView = (RecyclerView) hasViews.findViewById(R.id.recyclerView);
        this.toolbar = (Toolbar) hasViews.findViewById(R.id.toolbar);
        this.toolbarTitle = (TextView) hasViews.findViewById(R.id.toolbar_title);
        this.refreshLayout = (BGARefreshLayout) hasViews.findViewById(R.id.rl_recyclerview_refresh);
        // Runs only after all four fields are assigned, so initViews can use them; any id missing
        // from the layout leaves its field null.
        initViews();
    }

    /** HasViews' findViewById(int): Activity's generic one does not implement it. */
    public View findViewById(int id) { return super.findViewById(id); }
}
