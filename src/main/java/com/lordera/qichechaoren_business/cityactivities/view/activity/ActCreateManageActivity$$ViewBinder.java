/*
 * Copies the six views named by ActCreateManageActivity's @Bind fields from a layout source into
 * those fields, and clears them again. bind must run after the layout is set, as onCreate does
 * through ButterKnife.bind; unbind reverses it field by field.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ActCreateManageActivity$$ViewBinder<T extends ActCreateManageActivity> implements
        ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each pair looks the view up by id, failing with the quoted field name in the message if
        // it is absent, then casts it to the field's type.
        View view;
        view = finder.findRequiredView(source, R.id.iv_ad, "field 'ivAd'");
        target.ivAd = finder.castView(view, R.id.iv_ad, "field 'ivAd'");
        view = finder.findRequiredView(source, R.id.rl_limit_time, "field 'rlLimitTime'");
        target.rlLimitTime = finder.castView(view, R.id.rl_limit_time, "field 'rlLimitTime'");
        view = finder.findRequiredView(source, R.id.rl_limit_amount, "field 'rlLimitAmount'");
        target.rlLimitAmount = finder.castView(view, R.id.rl_limit_amount, "field 'rlLimitAmount'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar_button, "field 'toolbarButton'");
        target.toolbarButton = finder.castView(view, R.id.toolbar_button, "field 'toolbarButton'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    }

    /**
     * Nulling every field drops the activity's hold on its views.
     */
    @Override
    public void unbind(T target) {
        target.ivAd = null;
        target.rlLimitTime = null;
        target.rlLimitAmount = null;
        target.toolbarTitle = null;
        target.toolbarButton = null;
        target.toolbar = null;
    }
}
