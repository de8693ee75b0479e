/*
 * Links EltaRenDetailActivity's annotated view fields to the views found by id in a source view.
 * It sends taps on the submit button and both arrow images to the activity's onClick through
 * debouncing listeners. unbind reverses this by clearing the fields and removing the click
 * listeners.
 */
package com.lordera.qichechaoren_business.store.eltaren.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class EltaRenDetailActivity_ViewBinding implements Unbinder {
    private EltaRenDetailActivity target;
    /**
     * These keep the three clickable views so unbind can remove their listeners after the activity
     * fields are nulled.
     */
    private View viewBtSubmit;
    private View viewIvLeft;
    private View viewIvRight;

    @UiThread
    public EltaRenDetailActivity_ViewBinding(EltaRenDetailActivity target) {
        // With no source given, the views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EltaRenDetailActivity_ViewBinding(EltaRenDetailActivity target, View source) {
        this.target = target;

        // Each lookup requires the id to exist and match the expected type, so a layout without
        // one of these views fails here rather than later.
        target.mVpImages = Utils.findRequiredViewAsType(source, R.id.vp_contract_img, "field 'mVpImages'", ViewPager.class);
        View view;
        view = Utils.findRequiredView(source, R.id.bt_submit, "field 'mBtSubmit' and method 'onClick'");
        target.mBtSubmit = Utils.castView(view, R.id.bt_submit, "field 'mBtSubmit'", Button.class);
        viewBtSubmit = view;
        // The debouncing listener filters rapid repeat taps before they reach onClick, which
        // guards the sign and check requests from being sent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLlProtocol = Utils.findRequiredViewAsType(source, R.id.ll_protocol, "field 'mLlProtocol'", LinearLayout.class);
        target.mCbProtocol = Utils.findRequiredViewAsType(source, R.id.cb_protocol, "field 'mCbProtocol'", CheckBox.class);
        target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mIvSeal = Utils.findRequiredViewAsType(source, R.id.iv_seal, "field 'mIvSeal'", ImageView.class);
        target.mTvIndex = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'mTvIndex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'mIvLeft' and method 'onClick'");
        target.mIvLeft = Utils.castView(view, R.id.iv_left, "field 'mIvLeft'", ImageView.class);
        viewIvLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'mIvRight' and method 'onClick'");
        target.mIvRight = Utils.castView(view, R.id.iv_right, "field 'mIvRight'", ImageView.class);
        viewIvRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EltaRenDetailActivity target = this.target;
        // target is set to null below, so a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mVpImages = null;
        target.mBtSubmit = null;
        target.mLlProtocol = null;
        target.mCbProtocol = null;
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mIvSeal = null;
        target.mTvIndex = null;
        target.mIvLeft = null;
        target.mIvRight = null;

        // The listeners are removed so the views no longer hold references back to the activity.
        viewBtSubmit.setOnClickListener(null);
        viewBtSubmit = null;
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewIvRight.setOnClickListener(null);
        viewIvRight = null;
    }
}
