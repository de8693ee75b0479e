/*
 * Binds the views of a VcodeHistoryActivity layout to the activity's fields, wires their click
 * handlers, and clears those fields again on unbind. ButterKnife.bind on the activity drives bind
 * with a Finder and the source to search. Each view is looked up by resource id, cast to the
 * field's declared type and assigned. Clickable views also get a listener that forwards to a
 * method on the same target. unbind nulls every field that bind sets, so the two lists of fields
 * need to stay in step when a view is added to or removed from the layout.
 */
package com.lordera.qichechaoren_business.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingListView;

/**
 * Generic over T so that a subclass of VcodeHistoryActivity can be bound by the same code. Fields
 * are assigned directly from this class, so in Java they cannot be private on the target.
 */
public class VcodeHistoryActivity$$ViewBinder<T extends VcodeHistoryActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Looks up each required view in source, in the order listed. A missing id or a view of the
     * wrong type stops binding with an error whose text names the field, and any fields assigned
     * before that point stay set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Scratch reference reused for every lookup; each lookup overwrites it before the cast
        // and, where present, before the click listener is attached to that same view.
        View view;
        view = (View) finder.findRequiredView(source, R.id.expandtab_view, "field 'expandtab_view'");
        target.expandtab_view = (ExpandTabViewVcode) finder.castView(view, R.id.expandtab_view, "field 'expandtab_view'");
        view = (View) finder.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton'");
        target.toolbarButton = (TextView) finder.castView(view, R.id.toolbar_button, "field 'toolbarButton'");
        view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolbar'");
        // The description string names both the field and the click method, so an error for this
        // id reports both bindings.
        view = (View) finder.findRequiredView(source, R.id.tv_nosearch, "field 'tvNosearch' and method 'tv_nosearch'");
        target.tvNosearch = (ImageView) finder.castView(view, R.id.tv_nosearch, "field 'tvNosearch'");
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                // target is final so the anonymous listener can capture it. The click is forwarded
                // without the clicked view because tv_nosearch takes no arguments.
                target.tv_nosearch();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_search, "field 'et_search'");
        target.et_search = (EditText) finder.castView(view, R.id.et_search, "field 'et_search'");
        view = (View) finder.findRequiredView(source, R.id.iv_delect, "field 'ivDelect' and method 'iv_delect'");
        target.ivDelect = (ImageView) finder.castView(view, R.id.iv_delect, "field 'ivDelect'");
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.iv_delect();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_search, "field 'tv_search' and method 'tv_search'");
        target.tv_search = (TextView) finder.castView(view, R.id.tv_search, "field 'tv_search'");
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.tv_search();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rl_search, "field 'rl_search'");
        target.rl_search = (RelativeLayout) finder.castView(view, R.id.rl_search, "field 'rl_search'");
        view = (View) finder.findRequiredView(source, R.id.fl_search, "field 'flSearch'");
        target.flSearch = (FrameLayout) finder.castView(view, R.id.fl_search, "field 'flSearch'");
        // The four period buttons share one handler, radioClick. Each listener passes the clicked
        // view p0 along so the handler can tell by id which button fired.
        view = (View) finder.findRequiredView(source, R.id.rb_today, "field 'rb_today' and method 'radioClick'");
        target.rb_today = (RadioButton) finder.castView(view, R.id.rb_today, "field 'rb_today'");
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.radioClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb_week, "field 'rb_week' and method 'radioClick'");
        target.rb_week = (RadioButton) finder.castView(view, R.id.rb_week, "field 'rb_week'");
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.radioClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb_month, "field 'rb_month' and method 'radioClick'");
        target.rb_month = (RadioButton) finder.castView(view, R.id.rb_month, "field 'rb_month'");
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.radioClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.rb_alltime, "field 'rb_alltime' and method 'radioClick'");
        target.rb_alltime = (RadioButton) finder.castView(view, R.id.rb_alltime, "field 'rb_alltime'");
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.radioClick(p0);
            }
        });
        // The RadioGroup itself gets no listener; clicks are handled per button above.
        view = (View) finder.findRequiredView(source, R.id.radio_group, "field 'radioGroup'");
        target.radioGroup = (RadioGroup) finder.castView(view, R.id.radio_group, "field 'radioGroup'");
        view = (View) finder.findRequiredView(source, R.id.ll_item, "field 'll_item'");
        target.ll_item = (LinearLayout) finder.castView(view, R.id.ll_item, "field 'll_item'");
        // Plain View fields need no castView, so the found view is assigned as is.
        view = (View) finder.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.vLine = (View) view;
        view = (View) finder.findRequiredView(source, R.id.v_line2, "field 'v_line2'");
        target.v_line2 = (View) view;
        view = (View) finder.findRequiredView(source, R.id.tv_count, "field 'tv_count'");
        target.tv_count = (TextView) finder.castView(view, R.id.tv_count, "field 'tv_count'");
        view = (View) finder.findRequiredView(source, R.id.v_line3, "field 'vLine3'");
        target.vLine3 = (View) view;
        view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = (ProgressBar) finder.castView(view, R.id.progressBar, "field 'progressBar'");
        view = (View) finder.findRequiredView(source, R.id.tv_loding, "field 'tvLoding'");
        target.tvLoding = (TextView) finder.castView(view, R.id.tv_loding, "field 'tvLoding'");
        view = (View) finder.findRequiredView(source, R.id.ll_loding, "field 'll_loding'");
        target.ll_loding = (LinearLayout) finder.castView(view, R.id.ll_loding, "field 'll_loding'");
        // The field name and id differ here: lv_history is bound to mListView, a LoadingListView.
        view = (View) finder.findRequiredView(source, R.id.lv_history, "field 'mListView'");
        target.mListView = (LoadingListView) finder.castView(view, R.id.lv_history, "field 'mListView'");
        view = (View) finder.findRequiredView(source, R.id.srl_comment, "field 'srl_comment'");
        target.srl_comment = (SwipeRefreshLayout) finder.castView(view, R.id.srl_comment, "field 'srl_comment'");
        view = (View) finder.findRequiredView(source, R.id.iv_nodata, "field 'iv_nodata'");
        target.iv_nodata = (ImageView) finder.castView(view, R.id.iv_nodata, "field 'iv_nodata'");
        view = (View) finder.findRequiredView(source, R.id.tv_nodata, "field 'tv_nodata'");
        target.tv_nodata = (TextView) finder.castView(view, R.id.tv_nodata, "field 'tv_nodata'");
        // Besides being bound to a field, the reload text gets a click listener that forwards to
        // tv_reloading on the target.
        view = (View) finder.findRequiredView(source, R.id.tv_reloading, "field 'tv_reloading' and method 'tv_reloading'");
        target.tv_reloading = (TextView) finder.castView(view, R.id.tv_reloading, "field 'tv_reloading'");
        ((View) view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.tv_reloading();
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_nodata, "field 'll_nodata'");
        target.ll_nodata = (LinearLayout) finder.castView(view, R.id.ll_nodata, "field 'll_nodata'");
        view = (View) finder.findRequiredView(source, R.id.v_back, "field 'v_back'");
        target.v_back = (View) view;
        view = (View) finder.findRequiredView(source, R.id.rl_history, "field 'rlHistory'");
        target.rlHistory = (RelativeLayout) finder.castView(view, R.id.rl_history, "field 'rlHistory'");
    }

    /**
     * Drops the activity's references to its views. The listeners set in bind stay attached to the
     * views themselves.
     */
    @Override
    public void unbind(T target) {
        // Fields are cleared in the same order bind assigned them, which makes a missing entry
        // easy to spot when comparing the two lists.
        target.expandtab_view = null;
        target.toolbarButton = null;
        target.toolbar = null;
        target.tvNosearch = null;
        target.et_search = null;
        target.ivDelect = null;
        target.tv_search = null;
        target.rl_search = null;
        target.flSearch = null;
        target.rb_today = null;
        target.rb_week = null;
        target.rb_month = null;
        target.rb_alltime = null;
        target.radioGroup = null;
        target.ll_item = null;
        target.vLine = null;
        target.v_line2 = null;
        target.tv_count = null;
        target.vLine3 = null;
        target.progressBar = null;
        target.tvLoding = null;
        target.ll_loding = null;
        target.mListView = null;
        target.srl_comment = null;
        target.iv_nodata = null;
        target.tv_nodata = null;
        target.tv_reloading = null;
        target.ll_nodata = null;
        target.v_back = null;
        target.rlHistory = null;
    }
}
