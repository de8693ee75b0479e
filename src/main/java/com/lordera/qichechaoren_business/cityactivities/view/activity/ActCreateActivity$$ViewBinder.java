/*
 * Wires ActCreateActivity's sixteen layout views into its fields and clears them again. bind runs
 * one lookup and one cast for each field in turn. unbind nulls the same sixteen fields so the
 * activity keeps no view references afterwards.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ActCreateActivity$$ViewBinder<T extends ActCreateActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each findRequiredView call fails with an error naming the quoted field when its id is
     * missing from source, so bind either fills every field or throws at the first absent view,
     * leaving the fields before it already set.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        // castView converts the found view to the target field's declared type. For example, the
        // view at toolbar_right_click must be a RelativeLayout or the cast fails.
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_right_click, "field 'toolbarRightClick'");
        target.toolbarRightClick = finder.castView(view, R.id.toolbar_right_click, "field 'toolbarRightClick'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.tv_select_server, "field 'tvSelectServer'");
        target.tvSelectServer = finder.castView(view, R.id.tv_select_server, "field 'tvSelectServer'");
        view = finder.findRequiredView(source, R.id.fl_select_server, "field 'flSelectServer'");
        target.flSelectServer = finder.castView(view, R.id.fl_select_server, "field 'flSelectServer'");
        view = finder.findRequiredView(source, R.id.et_activity_name, "field 'etActivityName'");
        target.etActivityName = finder.castView(view, R.id.et_activity_name, "field 'etActivityName'");
        view = finder.findRequiredView(source, R.id.tv_from_time, "field 'tvFromTime'");
        target.tvFromTime = finder.castView(view, R.id.tv_from_time, "field 'tvFromTime'");
        view = finder.findRequiredView(source, R.id.tv_to_time, "field 'tvToTime'");
        target.tvToTime = finder.castView(view, R.id.tv_to_time, "field 'tvToTime'");
        view = finder.findRequiredView(source, R.id.ll_change_date, "field 'llChangeDate'");
        target.llChangeDate = finder.castView(view, R.id.ll_change_date, "field 'llChangeDate'");
        // special is the FrameLayout that ActCreateActivity later uses as the container for its
        // limit fragment.
        view = finder.findRequiredView(source, R.id.special, "field 'special'");
        target.special = finder.castView(view, R.id.special, "field 'special'");
        view = finder.findRequiredView(source, R.id.rb_use, "field 'rbUse'");
        target.rbUse = finder.castView(view, R.id.rb_use, "field 'rbUse'");
        view = finder.findRequiredView(source, R.id.rb_not_use, "field 'rbNotUse'");
        target.rbNotUse = finder.castView(view, R.id.rb_not_use, "field 'rbNotUse'");
        // The field llSelectCoupon is a FrameLayout, so the view with this id must be one too.
        view = finder.findRequiredView(source, R.id.ll_select_coupon, "field 'llSelectCoupon'");
        target.llSelectCoupon = finder.castView(view, R.id.ll_select_coupon, "field 'llSelectCoupon'");
        // cbProtocol and tvProtocol are bound separately: the check box state gates submission,
        // while the text view gets its own click handler in the activity.
        view = finder.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol'");
        target.cbProtocol = finder.castView(view, R.id.cb_protocol, "field 'cbProtocol'");
        view = finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol'");
        target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
        // tvSubmit is bound last, and the activity enables it from the protocol check box state.
        view = finder.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit'");
        target.tvSubmit = finder.castView(view, R.id.tv_submit, "field 'tvSubmit'");
    }

    /**
     * The fields nulled here must match the fields bind sets. A field added to bind but left out
     * here keeps its view after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.toolbarTitle = null;
        target.toolbarRightClick = null;
        target.toolbar = null;
        target.tvSelectServer = null;
        target.flSelectServer = null;
        target.etActivityName = null;
        target.tvFromTime = null;
        target.tvToTime = null;
        target.llChangeDate = null;
        target.special = null;
        target.rbUse = null;
        target.rbNotUse = null;
        target.llSelectCoupon = null;
        target.cbProtocol = null;
        target.tvProtocol = null;
        target.tvSubmit = null;
    }
}
