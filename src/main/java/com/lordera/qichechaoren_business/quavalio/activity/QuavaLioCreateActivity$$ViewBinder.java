/*
 * Wires each field of QuavaLioCreateActivity to its view in the layout, and clears the fields on
 * unbind. Each view is found by id and passed through castView, which converts it to the field's
 * declared type. For the time-limit frame, the protocol text and the create button, one lookup
 * serves both the field and its click listener. Each of those listeners is built from this binder
 * and the target activity. unbind nulls the fields but leaves the listeners on the views.
 */
package com.lordera.qichechaoren_business.quavalio.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * Binds every field of QuavaLioCreateActivity and attaches the three click listeners. All ids are
 * required, so a layout missing any of them makes bind throw.
 */
public class QuavaLioCreateActivity$$ViewBinder<T extends QuavaLioCreateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView gets the same id and description, so a type mismatch is reported against
        // mRootView.
        target.mRootView = finder.castView((View)finder.findRequiredView(source, R.id.ll_root_view, "field 'mRootView'"), R.id.ll_root_view, "field 'mRootView'");
        target.mToolbarTitle = finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbar = finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mRcvServiceCategory = finder.castView((View)finder.findRequiredView(source, R.id.rcv_service_category, "field 'mRcvServiceCategory'"), R.id.rcv_service_category, "field 'mRcvServiceCategory'");
        target.mRcvCouponMoney = finder.castView((View)finder.findRequiredView(source, R.id.rcv_coupon_money, "field 'mRcvCouponMoney'"), R.id.rcv_coupon_money, "field 'mRcvCouponMoney'");
        target.mEtMinMoney = finder.castView((View)finder.findRequiredView(source, R.id.et_min_money, "field 'mEtMinMoney'"), R.id.et_min_money, "field 'mEtMinMoney'");
        target.mTvMinMoney = finder.castView((View)finder.findRequiredView(source, R.id.tv_min_money, "field 'mTvMinMoney'"), R.id.tv_min_money, "field 'mTvMinMoney'");
        target.mEtAmount = finder.castView((View)finder.findRequiredView(source, R.id.et_amount, "field 'mEtAmount'"), R.id.et_amount, "field 'mEtAmount'");
        target.mTvAmount = finder.castView((View)finder.findRequiredView(source, R.id.tv_amount, "field 'mTvAmount'"), R.id.tv_amount, "field 'mTvAmount'");
        target.mTvFromTime = finder.castView((View)finder.findRequiredView(source, R.id.tv_from_time, "field 'mTvFromTime'"), R.id.tv_from_time, "field 'mTvFromTime'");
        target.mTvToTime = finder.castView((View)finder.findRequiredView(source, R.id.tv_to_time, "field 'mTvToTime'"), R.id.tv_to_time, "field 'mTvToTime'");
        // One variable is reused for the three clickable views, so each is found once, then stored
        // in its field and given its listener.
        View view;
        // The description names both the field and the showDateDialog method, so an error for a
        // missing fl_limit_time mentions both.
        view = (View)finder.findRequiredView(source, R.id.fl_limit_time, "field 'mFlLimitTime' and method 'showDateDialog'");
        target.mFlLimitTime = finder.castView(view, R.id.fl_limit_time, "field 'mFlLimitTime'");
        view.setOnClickListener(new ShowDateDialogClickListener(this,target));

        view = (View)finder.findRequiredView(source, R.id.tv_protocol, "field 'tvProtocol' and method 'showProtocolWebActivity'");
        target.tvProtocol = finder.castView(view, R.id.tv_protocol, "field 'tvProtocol'");
        view.setOnClickListener(new ShowProtocolClickListener(this,target));

        // cbProtocol gets no listener here; the activity attaches its checked-change listener in
        // initViews.
        target.cbProtocol = finder.castView((View)finder.findRequiredView(source, R.id.cb_protocol, "field 'cbProtocol'"), R.id.cb_protocol, "field 'cbProtocol'");
        view = (View)finder.findRequiredView(source, R.id.bt_create_coupon, "field 'btCreateCoupon' and method 'createCoupon'");
        target.btCreateCoupon = finder.castView(view, R.id.bt_create_coupon, "field 'btCreateCoupon'");
        view.setOnClickListener(new CreateCouponClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        // Every field set in bind is cleared here, fifteen in all, so the activity keeps no view
        // references after unbinding.
        target.mRootView = null;
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mRcvServiceCategory = null;
        target.mRcvCouponMoney = null;
        target.mEtMinMoney = null;
        target.mTvMinMoney = null;
        target.mEtAmount = null;
        target.mTvAmount = null;
        target.mTvFromTime = null;
        target.mTvToTime = null;
        target.mFlLimitTime = null;
        target.tvProtocol = null;
        target.cbProtocol = null;
        target.btCreateCoupon = null;
    }
}
