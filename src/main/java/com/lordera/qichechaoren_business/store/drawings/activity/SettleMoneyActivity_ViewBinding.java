/*
 * Connects SettleMoneyActivity's view fields to the views of its layout and later clears them. The
 * constructor finds each view by id in the given root, or in the window's decor view when no root
 * is passed, and assigns it to the matching field. Each lookup requires the view to exist and,
 * where a class is named, to be of that type, and ButterKnife throws otherwise. unbind sets every
 * field back to null and drops its own reference, so it can succeed only once.
 */
package com.lordera.qichechaoren_business.store.drawings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.slider.library.SliderLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrWhiteFrameLayout;
import com.lordera.qichechaoren_business.store.R;

public class SettleMoneyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity between binding and unbind; null afterwards marks the bindings as
     * cleared.
     */
    private SettleMoneyActivity target;

    @UiThread
    public SettleMoneyActivity_ViewBinding(SettleMoneyActivity target) {
        // Searching the decor view covers the whole window, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettleMoneyActivity_ViewBinding(SettleMoneyActivity target, View source) {
        this.target = target;

        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mTvNormalproblem = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'mTvNormalproblem'", TextView.class);
        target.mSettleHeadMoneyTotal = Utils.findRequiredViewAsType(source, R.id.settle_head_money_total, "field 'mSettleHeadMoneyTotal'", TextView.class);
        target.mSettleMoneyGet = Utils.findRequiredViewAsType(source, R.id.settle_money_get, "field 'mSettleMoneyGet'", Button.class);
        target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_nomey, "field 'mTvTotalMoney'", TextView.class);
        target.mTvTotalWinMony = Utils.findRequiredViewAsType(source, R.id.tv_total_win_nomey, "field 'mTvTotalWinMony'", TextView.class);
        target.mTvAuditMoney = Utils.findRequiredViewAsType(source, R.id.tv_audit_money, "field 'mTvAuditMoney'", TextView.class);
        target.mTvAbnormalMoney = Utils.findRequiredViewAsType(source, R.id.tv_abnormal_money, "field 'mTvAbnormalMoney'", TextView.class);
        target.mIvSignal = Utils.findRequiredViewAsType(source, R.id.iv_signal, "field 'mIvSignal'", ImageView.class);
        target.mSlider = Utils.findRequiredViewAsType(source, R.id.slider, "field 'mSlider'", SliderLayout.class);
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrWhiteFrameLayout.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'mScrollView'", ScrollView.class);
        target.toolbar_back = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbar_back'", LinearLayout.class);
        // view_fill is bound as a plain View, so only its existence is checked, not its type.
        target.view_fill = Utils.findRequiredView(source, R.id.view_fill, "field 'view_fill'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SettleMoneyActivity target = this.target;
        // A second call fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping the reference before nulling the fields means this binder no longer holds the
        // activity after unbinding.
        this.target = null;

        target.mToolbarTitle = null;
        target.mTvNormalproblem = null;
        target.mSettleHeadMoneyTotal = null;
        target.mSettleMoneyGet = null;
        target.mTvTotalMoney = null;
        target.mTvTotalWinMony = null;
        target.mTvAuditMoney = null;
        target.mTvAbnormalMoney = null;
        target.mIvSignal = null;
        target.mSlider = null;
        target.mPtrClassicFrameLayout = null;
        target.mScrollView = null;
        target.toolbar_back = null;
        target.view_fill = null;
    }
}
