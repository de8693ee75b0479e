/*
 * Fills a masonry goods cell holder's four view fields from its item view and clears them again.
 * bind finds each required id in source and casts it to the field's type, and a missing id fails
 * with the quoted field name. unbind sets the same four fields back to null.
 */
package com.lordera.qichechaoren_business.order.purchase.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class MasonryAdapter$ViewHolder$$ViewBinder<T extends com.lordera.qichechaoren_business.order.purchase.adapter.MasonryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // iv_good_image is the view that takes the product-detail click in this cell.
        target.iv_good_image = finder.castView((View) finder.findRequiredView(source, R.id.iv_good_image, "field \'iv_good_image\'"), R.id.iv_good_image, "field \'iv_good_image\'");
        target.tv_good_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_good_name, "field \'tv_good_name\'"), R.id.tv_good_name, "field \'tv_good_name\'");
        target.tv_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field \'tv_price\'"), R.id.tv_price, "field \'tv_price\'");
        target.tv_sold_count = finder.castView((View) finder.findRequiredView(source, R.id.tv_sold_count, "field \'tv_sold_count\'"), R.id.tv_sold_count, "field \'tv_sold_count\'");
    }

    @Override
    public void unbind(T target) {
        target.iv_good_image = null;
        target.tv_good_name = null;
        target.tv_price = null;
        target.tv_sold_count = null;
    }
}
