/*
 * Fills the three view fields of a VcodeHistoryPromotionAdapter.ViewHolder from its item view, and
 * clears them again on unbind. Each id is looked up with findRequiredView, so an item layout that
 * lacks iv_promotion, tv_promotion or ll_promotion makes bind throw. castView then converts the
 * found view to the field's declared type.
 */
package com.lordera.qichechaoren_business.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class VcodeHistoryPromotionAdapter$ViewHolder$$ViewBinder<T extends VcodeHistoryPromotionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.mIvPromotion = finder.castView((View)finder.findRequiredView(source, R.id.iv_promotion, "field 'mIvPromotion'"), R.id.iv_promotion, "field 'mIvPromotion'");
        target.mTvPromotion = finder.castView((View)finder.findRequiredView(source, R.id.tv_promotion, "field 'mTvPromotion'"), R.id.tv_promotion, "field 'mTvPromotion'");
        target.mLlPromotion = finder.castView((View)finder.findRequiredView(source, R.id.ll_promotion, "field 'mLlPromotion'"), R.id.ll_promotion, "field 'mLlPromotion'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the holder's references to the item views once it is unbound.
        target.mIvPromotion = null;
        target.mTvPromotion = null;
        target.mLlPromotion = null;
    }
}
