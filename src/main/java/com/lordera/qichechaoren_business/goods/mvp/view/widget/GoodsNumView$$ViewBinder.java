/*
 * Connects GoodsNumView to the views of its inflated layout. bind looks up each required view by
 * id in the given source, casts it to the field's type and stores it on the target. unbind sets
 * the same twelve fields back to null. The quoted field names are descriptions used in error
 * messages when a lookup or cast fails. bind has to run before any code on the target touches
 * these fields, and after unbind they read as null.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.numlayoutlib.NumLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;

/**
 * 产品详情弹窗
 */
public class GoodsNumView$$ViewBinder<T extends GoodsNumView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each findRequiredView result is cast and
        // stored before the next lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
        target.ivClose = (IconFontTextView) finder.castView(view, R.id.iv_close, "field 'ivClose'");
        view = finder.findRequiredView(source, R.id.tv_tirename, "field 'tvTirename'");
        target.tvTirename = (TextView) finder.castView(view, R.id.tv_tirename, "field 'tvTirename'");
        view = finder.findRequiredView(source, R.id.promotion_tag, "field 'promotionTag'");
        target.promotionTag = (TextView) finder.castView(view, R.id.promotion_tag, "field 'promotionTag'");
        view = finder.findRequiredView(source, R.id.tv_twl_price, "field 'tvTwlPrice'");
        target.tvTwlPrice = (TextView) finder.castView(view, R.id.tv_twl_price, "field 'tvTwlPrice'");
        view = finder.findRequiredView(source, R.id.tv_limit, "field 'tvLimit'");
        target.tvLimit = (TextView) finder.castView(view, R.id.tv_limit, "field 'tvLimit'");
        view = finder.findRequiredView(source, R.id.nv_buy_num, "field 'nvBuyNum'");
        target.nvBuyNum = (NumLayout) finder.castView(view, R.id.nv_buy_num, "field 'nvBuyNum'");
        view = finder.findRequiredView(source, R.id.tv_stock, "field 'tvStock'");
        target.tvStock = (TextView) finder.castView(view, R.id.tv_stock, "field 'tvStock'");
        view = finder.findRequiredView(source, R.id.tv_buy_note, "field 'tvBuyNote'");
        target.tvBuyNote = (TextView) finder.castView(view, R.id.tv_buy_note, "field 'tvBuyNote'");
        view = finder.findRequiredView(source, R.id.tv_price_note, "field 'tvPriceNote'");
        target.tvPriceNote = (TextView) finder.castView(view, R.id.tv_price_note, "field 'tvPriceNote'");
        view = finder.findRequiredView(source, R.id.rv_ladder_price, "field 'rvLadderPrice'");
        target.rvLadderPrice = (RecyclerView) finder.castView(view, R.id.rv_ladder_price, "field 'rvLadderPrice'");
        view = finder.findRequiredView(source, R.id.tv_promoto_note, "field 'tvPromotoNote'");
        target.tvPromotoNote = (TextView) finder.castView(view, R.id.tv_promoto_note, "field 'tvPromotoNote'");
        // cut_line_2 is stored as a plain View, so unlike the other eleven fields it goes through
        // no castView step.
        view = finder.findRequiredView(source, R.id.cut_line_2, "field 'cutLine2'");
        target.cutLine2 = view;
    }

    /**
     * Clears exactly the fields bind set, so the target no longer holds these views, and any code
     * on the target that reads them afterwards sees null.
     */
    @Override
    public void unbind(T target) {
        target.ivClose = null;
        target.tvTirename = null;
        target.promotionTag = null;
        target.tvTwlPrice = null;
        target.tvLimit = null;
        target.nvBuyNum = null;
        target.tvStock = null;
        target.tvBuyNote = null;
        target.tvPriceNote = null;
        target.rvLadderPrice = null;
        target.tvPromotoNote = null;
        target.cutLine2 = null;
    }
}
