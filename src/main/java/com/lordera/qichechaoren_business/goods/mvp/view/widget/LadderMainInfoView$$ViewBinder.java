/*
 * Binds LadderMainInfoView's title, subtitle, ladder price list and sales count views from the
 * source by id, casting each one to its field type, and unbind sets all four back to null. The
 * target's setData dereferences these fields, so it has to run between bind and unbind.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.widget;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * 阶梯 商品信息主布局
 * 
 */

public class LadderMainInfoView$$ViewBinder<T extends LadderMainInfoView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_tirename, "field 'tvTirename'");
        target.tvTirename = (TextView) finder.castView(view, R.id.tv_tirename, "field 'tvTirename'");
        view = finder.findRequiredView(source, R.id.tv_vice_title, "field 'tvViceTitle'");
        target.tvViceTitle = (TextView) finder.castView(view, R.id.tv_vice_title, "field 'tvViceTitle'");
        view = finder.findRequiredView(source, R.id.rv_ladder_price, "field 'rvLadderPrice'");
        target.rvLadderPrice = (RecyclerView) finder.castView(view, R.id.rv_ladder_price, "field 'rvLadderPrice'");
        view = finder.findRequiredView(source, R.id.tv_sale_num, "field 'tvSaleNum'");
        target.tvSaleNum = (TextView) finder.castView(view, R.id.tv_sale_num, "field 'tvSaleNum'");
    }

    /**
     * Clears the four references bind stored; the target's views are then reachable only through
     * its own layout.
     */
    @Override
    public void unbind(T target) {
        target.tvTirename = null;
        target.tvViceTitle = null;
        target.rvLadderPrice = null;
        target.tvSaleNum = null;
    }
}
