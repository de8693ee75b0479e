/*
 * Copies the two required TextViews of a LadderPriceHolder into its fields on bind and nulls them
 * on unbind.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class LadderPriceHolder$$ViewBinder<T extends LadderPriceHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error ButterKnife raises if this id is absent
        // from the source.
        view = finder.findRequiredView(source, R.id.tv_twl_price, "field 'tvTwlPrice'");
        target.tvTwlPrice = finder.castView(view, R.id.tv_twl_price, "field 'tvTwlPrice'");
        view = finder.findRequiredView(source, R.id.tv_num, "field 'tvNum'");
        target.tvNum = finder.castView(view, R.id.tv_num, "field 'tvNum'");
    }

    @Override
    public void unbind(T target) {
        target.tvTwlPrice = null;
        target.tvNum = null;
    }
}
