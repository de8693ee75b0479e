/*
 * Wires the seven views shared by both limit-activity forms onto ActLimitFragment's fields, and
 * clears them again on unbind: the price input, unit label and price button row, the
 * purchase-count input and unit, and the cycle-count input and unit. Subclass binders call bind
 * and unbind here before handling their own extra fields.
 */
package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ActLimitFragment$$ViewBinder<T extends ActLimitFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup uses findRequiredView, so an inflated layout that lacks one of these ids
        // fails at bind time, and the description string names the field in that error.
        view = finder.findRequiredView(source, R.id.et_price, "field 'etPrice'");
        target.etPrice = finder.castView(view, R.id.et_price, "field 'etPrice'");
        view = finder.findRequiredView(source, R.id.tv_price_unit, "field 'tvPriceUnit'");
        target.tvPriceUnit = finder.castView(view, R.id.tv_price_unit, "field 'tvPriceUnit'");
        view = finder.findRequiredView(source, R.id.ll_price_btns, "field 'llPriceBtns'");
        target.llPriceBtns = finder.castView(view, R.id.ll_price_btns, "field 'llPriceBtns'");
        view = finder.findRequiredView(source, R.id.et_buy_num, "field 'etBuyNum'");
        target.etBuyNum = finder.castView(view, R.id.et_buy_num, "field 'etBuyNum'");
        view = finder.findRequiredView(source, R.id.tv_buy_num_unit, "field 'tvBuyNumUnit'");
        target.tvBuyNumUnit = finder.castView(view, R.id.tv_buy_num_unit, "field 'tvBuyNumUnit'");
        view = finder.findRequiredView(source, R.id.et_cycle_num, "field 'etCycleNum'");
        target.etCycleNum = finder.castView(view, R.id.et_cycle_num, "field 'etCycleNum'");
        view = finder.findRequiredView(source, R.id.tv_cycle_num_unit, "field 'tvCycleNumUnit'");
        target.tvCycleNumUnit = finder.castView(view, R.id.tv_cycle_num_unit, "field 'tvCycleNumUnit'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the references lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        target.etPrice = null;
        target.tvPriceUnit = null;
        target.llPriceBtns = null;
        target.etBuyNum = null;
        target.tvBuyNumUnit = null;
        target.etCycleNum = null;
        target.tvCycleNumUnit = null;
    }
}
