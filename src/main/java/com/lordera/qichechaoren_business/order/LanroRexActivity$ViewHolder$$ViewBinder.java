/*
 * Fills each view field of the activity's ViewHolder from an inflated layout and clears those
 * fields again. bind looks up each layout id with the finder's findRequiredView, casts the found
 * view to the field's declared type with castView, and stores it on the target. The quoted field
 * description passed with each id becomes part of the error the finder raises when a required view
 * is missing. unbind sets the same 27 fields back to null in the same order, so a field added to
 * one method has to be added to the other.
 */
package com.lordera.qichechaoren_business.order;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * Typed on any ViewHolder subtype, so a subclass that inherits these fields can be bound by the
 * same code.
 */
public class LanroRexActivity$ViewHolder$$ViewBinder<T extends LanroRexActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One temporary is reused for every lookup; it only carries the found view from
        // findRequiredView to castView.
        View view;
        // The third argument is a human-readable description of the field, used only for error
        // text and not for the lookup.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.tv_buyer_name, "field 'mTvBuyerName'");
        target.mTvBuyerName = finder.castView(view, R.id.tv_buyer_name, "field 'mTvBuyerName'");
        view = finder.findRequiredView(source, R.id.tv_buyer_phone, "field 'mTvBuyerPhone'");
        target.mTvBuyerPhone = finder.castView(view, R.id.tv_buyer_phone, "field 'mTvBuyerPhone'");
        view = finder.findRequiredView(source, R.id.tv_buyer_address, "field 'mTvBuyerAddress'");
        target.mTvBuyerAddress = finder.castView(view, R.id.tv_buyer_address, "field 'mTvBuyerAddress'");
        // castView infers the target type from the field, so this one becomes a
        // ListViewUnScrollable rather than a plain View.
        view = finder.findRequiredView(source, R.id.lv_goods, "field 'mLvGoods'");
        target.mLvGoods = finder.castView(view, R.id.lv_goods, "field 'mLvGoods'");
        view = finder.findRequiredView(source, R.id.tv_pay_without_coupon, "field 'mTvPayWithoutCoupon'");
        target.mTvPayWithoutCoupon = finder.castView(view, R.id.tv_pay_without_coupon, "field 'mTvPayWithoutCoupon'");
        view = finder.findRequiredView(source, R.id.tv_save_price, "field 'mTvSavePrice'");
        target.mTvSavePrice = finder.castView(view, R.id.tv_save_price, "field 'mTvSavePrice'");
        view = finder.findRequiredView(source, R.id.tv_goods_count, "field 'mTvGoodsCount'");
        target.mTvGoodsCount = finder.castView(view, R.id.tv_goods_count, "field 'mTvGoodsCount'");
        view = finder.findRequiredView(source, R.id.tv_coupon, "field 'mTvCoupon'");
        target.mTvCoupon = finder.castView(view, R.id.tv_coupon, "field 'mTvCoupon'");
        view = finder.findRequiredView(source, R.id.rl_coupon, "field 'mRLCoupon'");
        target.mRLCoupon = finder.castView(view, R.id.rl_coupon, "field 'mRLCoupon'");
        view = finder.findRequiredView(source, R.id.scollview, "field 'mScollview'");
        target.mScollview = finder.castView(view, R.id.scollview, "field 'mScollview'");
        view = finder.findRequiredView(source, R.id.rl_address, "field 'mRlAddress'");
        target.mRlAddress = finder.castView(view, R.id.rl_address, "field 'mRlAddress'");
        view = finder.findRequiredView(source, R.id.tv_last_pay, "field 'mTvLastPay'");
        target.mTvLastPay = finder.castView(view, R.id.tv_last_pay, "field 'mTvLastPay'");
        // The commit button is bound like the others; its click handling is attached later by the
        // activity, not here.
        view = finder.findRequiredView(source, R.id.bt_commit, "field 'mBtCommit'");
        target.mBtCommit = finder.castView(view, R.id.bt_commit, "field 'mBtCommit'");
        view = finder.findRequiredView(source, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
        target.mTvGoodsTitle = finder.castView(view, R.id.tv_goods_title, "field 'mTvGoodsTitle'");
        view = finder.findRequiredView(source, R.id.tv_invoice_tip, "field 'mtvInvoiceTip'");
        target.mtvInvoiceTip = finder.castView(view, R.id.tv_invoice_tip, "field 'mtvInvoiceTip'");
        // The last five feedback and price rows follow the same find-then-cast pair; their ids
        // must exist in whatever layout the source view was inflated from.
        view = finder.findRequiredView(source, R.id.iv_feedback_clear, "field 'ivFeedbackClear'");
        target.ivFeedbackClear = finder.castView(view, R.id.iv_feedback_clear, "field 'ivFeedbackClear'");
        view = finder.findRequiredView(source, R.id.et_feedback, "field 'etFeedback'");
        target.etFeedback = finder.castView(view, R.id.et_feedback, "field 'etFeedback'");
        view = finder.findRequiredView(source, R.id.tv_feedback, "field 'tvFeedback'");
        target.tvFeedback = finder.castView(view, R.id.tv_feedback, "field 'tvFeedback'");
        view = finder.findRequiredView(source, R.id.rl_total_price, "field 'rlTotalPrice'");
        target.rlTotalPrice = finder.castView(view, R.id.rl_total_price, "field 'rlTotalPrice'");
        view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
        target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
        view = finder.findRequiredView(source, R.id.rl_preferential_price, "field 'rlPreferentialPrice'");
        target.rlPreferentialPrice = finder.castView(view, R.id.rl_preferential_price, "field 'rlPreferentialPrice'");
        view = finder.findRequiredView(source, R.id.tv_preferential_price, "field 'tvPreferentialPrice'");
        target.tvPreferentialPrice = finder.castView(view, R.id.tv_preferential_price, "field 'tvPreferentialPrice'");
        view = finder.findRequiredView(source, R.id.rl_coupon_price, "field 'rlCouponPrice'");
        target.rlCouponPrice = finder.castView(view, R.id.rl_coupon_price, "field 'rlCouponPrice'");
        view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvCouponPrice'");
        target.tvCouponPrice = finder.castView(view, R.id.tv_coupon_price, "field 'tvCouponPrice'");
        view = finder.findRequiredView(source, R.id.tv_freight_price, "field 'tvFreightPrice'");
        target.tvFreightPrice = finder.castView(view, R.id.tv_freight_price, "field 'tvFreightPrice'");
    }

    @Override
    public void unbind(T target) {
        // Nulling each field drops the holder's hold on the view tree once the caller is done with
        // it.
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.mTvBuyerName = null;
        target.mTvBuyerPhone = null;
        target.mTvBuyerAddress = null;
        target.mLvGoods = null;
        target.mTvPayWithoutCoupon = null;
        target.mTvSavePrice = null;
        target.mTvGoodsCount = null;
        target.mTvCoupon = null;
        target.mRLCoupon = null;
        target.mScollview = null;
        target.mRlAddress = null;
        target.mTvLastPay = null;
        target.mBtCommit = null;
        target.mTvGoodsTitle = null;
        target.mtvInvoiceTip = null;
        target.ivFeedbackClear = null;
        target.etFeedback = null;
        target.tvFeedback = null;
        target.rlTotalPrice = null;
        target.tvTotalPrice = null;
        target.rlPreferentialPrice = null;
        target.tvPreferentialPrice = null;
        target.rlCouponPrice = null;
        target.tvCouponPrice = null;
        target.tvFreightPrice = null;
    }
}
