/*
 * Wires a fragment's views to its fields. bind looks up each view id in source through the finder,
 * casts the view to the field's type and stores it on target. Two of the views also get click
 * listeners that call methods on the target. unbind sets the same twelve fields that bind assigned
 * back to null.
 */
package com.lordera.qichechaoren_business.fragments;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

public class PurchaseOrderHomeFragment$$ViewBinder<T extends com.lordera.qichechaoren_business.fragments.PurchaseOrderHomeFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each listener has to be attached right after
        // its own view is found and before the next lookup overwrites the variable.
        View view;
        // findRequiredView fails with an error that includes the quoted description when the id is
        // not found in source, so every one of these views must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.et_search, "field 'mEtSearch'");
        target.mEtSearch = finder.castView(view, R.id.et_search, "field 'mEtSearch'");
        view = finder.findRequiredView(source, R.id.ll_search, "field 'mLlSearch'");
        target.mLlSearch = finder.castView(view, R.id.ll_search, "field 'mLlSearch'");
        view = finder.findRequiredView(source, R.id.iv_search, "field 'mIvSearch'");
        target.mIvSearch = finder.castView(view, R.id.iv_search, "field 'mIvSearch'");
        view = finder.findRequiredView(source, R.id.iv_cart, "field 'mIvSearchCart' and method 'jumpToCartActivity'");
        target.mIvSearchCart = finder.castView(view, R.id.iv_cart, "field 'mIvSearchCart'");
        // The debouncing listener drops taps that come in quick succession, so a fast double tap
        // opens the cart screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jumpToCartActivity();
            }
        });
        view = finder.findRequiredView(source, R.id.toolbar_right_click, "field 'mRlCart'");
        target.mRlCart = finder.castView(view, R.id.toolbar_right_click, "field 'mRlCart'");
        view = finder.findRequiredView(source, R.id.iv_message, "field 'mIvSearchRight' and method 'jumpToMsgActivity'");
        target.mIvSearchRight = finder.castView(view, R.id.iv_message, "field 'mIvSearchRight'");
        // The message icon uses the same pattern as the cart icon: its taps reach
        // jumpToMsgActivity through a debouncing listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.jumpToMsgActivity();
            }
        });
        view = finder.findRequiredView(source, R.id.sl_data, "field 'mFluencyScrollview'");
        target.mFluencyScrollview = finder.castView(view, R.id.sl_data, "field 'mFluencyScrollview'");
        view = finder.findRequiredView(source, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'");
        target.mPtrClassicFrameLayout = finder.castView(view, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'");
        view = finder.findRequiredView(source, R.id.ll_main, "field 'mListLayout'");
        target.mListLayout = finder.castView(view, R.id.ll_main, "field 'mListLayout'");
        view = finder.findRequiredView(source, R.id.ll_empty, "field 'mEmptyView'");
        target.mEmptyView = finder.castView(view, R.id.ll_empty, "field 'mEmptyView'");
        view = finder.findRequiredView(source, R.id.fl_parent, "field 'mRl_parent'");
        target.mRl_parent = finder.castView(view, R.id.fl_parent, "field 'mRl_parent'");
        view = finder.findRequiredView(source, R.id.toolbar_right_cart_num, "field 'toolbarRightCartNum'");
        target.toolbarRightCartNum = finder.castView(view, R.id.toolbar_right_cart_num, "field 'toolbarRightCartNum'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the fragment's references to views from the layout it was bound
        // to.
        target.mEtSearch = null;
        target.mLlSearch = null;
        target.mIvSearch = null;
        target.mIvSearchCart = null;
        target.mRlCart = null;
        target.mIvSearchRight = null;
        target.mFluencyScrollview = null;
        target.mPtrClassicFrameLayout = null;
        target.mListLayout = null;
        target.mEmptyView = null;
        target.mRl_parent = null;
        target.toolbarRightCartNum = null;
    }
}
