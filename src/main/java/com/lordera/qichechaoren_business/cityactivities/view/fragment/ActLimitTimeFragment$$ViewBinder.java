/*
 * Extends the base limit binder with the time form's period label and clickable period frame,
 * binding them after the inherited fields and clearing them after those fields too.
 */
package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ActLimitTimeFragment$$ViewBinder<T extends ActLimitTimeFragment> extends ActLimitFragment$$ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
        // The inherited price and count fields must be bound first, since the time form's layout
        // contains them as well.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.tv_period, "field 'tvPeriod'");
        target.tvPeriod = finder.castView(view, R.id.tv_period, "field 'tvPeriod'");
        view = finder.findRequiredView(source, R.id.fl_period, "field 'flPeriod'");
        target.flPeriod = finder.castView(view, R.id.fl_period, "field 'flPeriod'");

    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.tvPeriod = null;
        target.flPeriod = null;
    }
}
