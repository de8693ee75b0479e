/*
 * Connects the coupon list layout to QuavaLioListActivity. bind looks up seven views by id in the
 * source, casts each one and stores it in its field. It also attaches a debounced listener to the
 * create button that calls createCoupon. unbind clears the seven fields.
 */
package com.lordera.qichechaoren_business.quavalio.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

public class QuavaLioListActivity$$ViewBinder<T extends QuavaLioListActivity>  implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Any missing id makes findRequiredView fail the whole bind; the quoted text only labels
        // the field or method in that failure message.
        view = finder.findRequiredView(source, R.id.rl_root_view, "field 'mRlRootView'");
        target.mRlRootView = finder.castView(view, R.id.rl_root_view, "field 'mRlRootView'");
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'");
        target.mToolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'mToolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.toolbar_button, "field 'mToolbarRightTv'");
        target.mToolbarRightTv = finder.castView(view, R.id.toolbar_button, "field 'mToolbarRightTv'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.error_layout, "field 'mErrorLayout'");
        target.mErrorLayout = finder.castView(view, R.id.error_layout, "field 'mErrorLayout'");
        view = finder.findRequiredView(source, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'");
        target.mPtrClassicFrameLayout = finder.castView(view, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'");
        // The create button has no field, only a click handler, so it is looked up and used
        // locally and never cleared in unbind.
        view = finder.findRequiredView(source, R.id.bt_create_coupon, "method 'createCoupon'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.createCoupon();
            }
        });
    }

    /**
     * Only field references are dropped; the create button's listener stays in place.
     */
    @Override public void unbind(T target) {
        target.mRlRootView = null;
        target.mToolbarTitle = null;
        target.mToolbar = null;
        target.mToolbarRightTv = null;
        target.mRecyclerView = null;
        target.mErrorLayout = null;
        target.mPtrClassicFrameLayout = null;
    }
}
