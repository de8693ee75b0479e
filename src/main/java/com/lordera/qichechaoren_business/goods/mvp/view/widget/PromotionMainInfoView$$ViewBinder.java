/*
 * Copies the six required TextViews of a PromotionMainInfoView into its fields on bind, including
 * the promotion tag and sale-tips views, and nulls each on unbind.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class PromotionMainInfoView$$ViewBinder<T extends PromotionMainInfoView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // castView casts the found view to the field's type, TextView here, so a layout giving
        // these ids to another view type fails at bind time.
        view = finder.findRequiredView(source, R.id.tv_twl_price, "field 'tvTwlPrice'");
        target.tvTwlPrice = finder.castView(view, R.id.tv_twl_price, "field 'tvTwlPrice'");
        view = finder.findRequiredView(source, R.id.tv_sale_tips, "field 'tvSaleTips'");
        target.tvSaleTips = finder.castView(view, R.id.tv_sale_tips, "field 'tvSaleTips'");
        // A missing promotion_tag or tv_sale_tips in the layout makes bind fail, even for goods
        // with no promotion.
        view = finder.findRequiredView(source, R.id.promotion_tag, "field 'promotionTag'");
        target.promotionTag = finder.castView(view, R.id.promotion_tag, "field 'promotionTag'");
        view = finder.findRequiredView(source, R.id.tv_tirename, "field 'tvTirename'");
        target.tvTirename = finder.castView(view, R.id.tv_tirename, "field 'tvTirename'");
        view = finder.findRequiredView(source, R.id.tv_vice_title, "field 'tvViceTitle'");
        target.tvViceTitle = finder.castView(view, R.id.tv_vice_title, "field 'tvViceTitle'");
        view = finder.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum'");
        target.tvSaleNum = finder.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'");
    }

    @Override
    public void unbind(T target) {
        // Every bound field is cleared so the target drops all six view references.
        target.tvTwlPrice = null;
        target.tvSaleTips = null;
        target.promotionTag = null;
        target.tvTirename = null;
        target.tvViceTitle = null;
        target.tvSaleNum = null;
    }
}
