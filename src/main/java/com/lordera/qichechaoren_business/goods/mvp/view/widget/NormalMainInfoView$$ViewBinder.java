/*
 * Copies the four required TextViews of a NormalMainInfoView into its fields on bind and nulls
 * them all on unbind.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class NormalMainInfoView$$ViewBinder<T extends NormalMainInfoView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup searches source, the inflated child view, not the FrameLayout itself; the
        // quoted text names the field in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.tv_tirename, "field 'tvTirename'");
        target.tvTirename = finder.castView(view, R.id.tv_tirename, "field 'tvTirename'");
        view = finder.findRequiredView(source, R.id.tv_vice_title, "field 'tvViceTitle'");
        target.tvViceTitle = finder.castView(view, R.id.tv_vice_title, "field 'tvViceTitle'");
        view = finder.findRequiredView(source, R.id.tv_twl_price, "field 'tvTwlPrice'");
        target.tvTwlPrice = finder.castView(view, R.id.tv_twl_price, "field 'tvTwlPrice'");
        view = finder.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum'");
        target.tvSaleNum = finder.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, the view must be bound again before setData touches these fields.
        target.tvTirename = null;
        target.tvViceTitle = null;
        target.tvTwlPrice = null;
        target.tvSaleNum = null;
    }
}
