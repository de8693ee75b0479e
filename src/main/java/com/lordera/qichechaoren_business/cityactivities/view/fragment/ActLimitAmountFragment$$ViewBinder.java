/*
 * Binds the amount form's use-cycle input, its unit label and its note icon onto the fragment's
 * fields, after the base binder has filled the price, purchase-count and cycle fields; unbind
 * clears both sets.
 */
package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ActLimitAmountFragment$$ViewBinder<T extends ActLimitAmountFragment> extends ActLimitFragment$$ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
        // Calls the base binder first so the inherited fields are set before this layout's extra
        // views; findRequiredView fails if an id is absent from the inflated layout.
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.et_use_cycle, "field 'etUseCycle'");
        target.etUseCycle = finder.castView(view, R.id.et_use_cycle, "field 'etUseCycle'");
        view = finder.findRequiredView(source, R.id.tv_use_cycle_unit, "field 'tvUseCycleUnit'");
        target.tvUseCycleUnit = finder.castView(view, R.id.tv_use_cycle_unit, "field 'tvUseCycleUnit'");
        view = finder.findRequiredView(source, R.id.iv_cycle_note, "field 'ivCycleNote'");
        target.ivCycleNote = finder.castView(view, R.id.iv_cycle_note, "field 'ivCycleNote'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

        target.etUseCycle = null;
        target.tvUseCycleUnit = null;
        target.ivCycleNote = null;
    }
}
