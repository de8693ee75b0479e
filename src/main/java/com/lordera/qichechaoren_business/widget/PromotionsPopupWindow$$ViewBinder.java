/*
 * Binds the six view fields of a PromotionsPopupWindow to views looked up by id in the source, and
 * sets them back to null on unbind. The popup's constructor reaches this class through
 * ButterKnife.bind(this, contentView), so the fields are filled before the constructor goes on to
 * use them.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class PromotionsPopupWindow$$ViewBinder<T extends PromotionsPopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is not found in
        // the source. castView then converts the found view to the field's declared type.
        view = finder.findRequiredView(source, R.id.tv_promotions, "field 'tvPromotions'");
        target.tvPromotions = finder.castView(view, R.id.tv_promotions, "field 'tvPromotions'");
        view = finder.findRequiredView(source, R.id.tv_promotions_time, "field 'tvPromotionsTime'");
        target.tvPromotionsTime = finder.castView(view, R.id.tv_promotions_time, "field 'tvPromotionsTime'");
        view = finder.findRequiredView(source, R.id.ll_promotions_condition, "field 'llPromotionsCondition'");
        target.llPromotionsCondition = finder.castView(view, R.id.ll_promotions_condition, "field 'llPromotionsCondition'");
        view = finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'");
        target.ivArrow = finder.castView(view, R.id.iv_arrow, "field 'ivArrow'");
        // The ivClose field is declared as a Button, so the view with id iv_close must be a Button
        // or the cast fails.
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
        target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
        view = finder.findRequiredView(source, R.id.ll_promotions, "field 'llPromotions'");
        target.llPromotions = finder.castView(view, R.id.ll_promotions, "field 'llPromotions'");
    }

    @Override
    public void unbind(T target) {
        // After unbind all six fields are null, so any popup method that touches them will throw
        // from this point on.
        target.tvPromotions = null;
        target.tvPromotionsTime = null;
        target.llPromotionsCondition = null;
        target.ivArrow = null;
        target.ivClose = null;
        target.llPromotions = null;
    }
}
