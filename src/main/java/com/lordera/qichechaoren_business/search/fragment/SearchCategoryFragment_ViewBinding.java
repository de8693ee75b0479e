/*
 * Connects a SearchCategoryFragment to its layout: the constructor finds six views under the given
 * root by id, casts each to its expected type and stores it in the fragment's field, and unbind
 * sets those fields back to null. Build it on the UI thread once the root view exists, and call
 * unbind at most once.
 */
package com.lordera.qichechaoren_business.search.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;

public class SearchCategoryFragment_ViewBinding implements Unbinder {

    private SearchCategoryFragment target;

    @UiThread
    public SearchCategoryFragment_ViewBinding(SearchCategoryFragment target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field if the id is missing from source or
        // the view has another type, so the layout must hold all six ids.
        target.mRvTop = Utils.findRequiredViewAsType(source, R.id.rv_top, "field 'mRvTop'", RecyclerView.class);
        target.mRvChild = Utils.findRequiredViewAsType(source, R.id.rv_child, "field 'mRvChild'", RecyclerView.class);
        target.mTopBar = Utils.findRequiredViewAsType(source, R.id.rl_category_topBar, "field 'mTopBar'", RelativeLayout.class);
        target.mCategoryAll = Utils.findRequiredViewAsType(source, R.id.rl_category_all, "field 'mCategoryAll'", RelativeLayout.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", EmptyView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Because target is nulled before the fields are cleared, a second unbind hits this check
        // and throws.
        SearchCategoryFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRvTop = null;
        target.mRvChild = null;
        target.mTopBar = null;
        target.mCategoryAll = null;
        target.mIvBack = null;
        target.mViewEmpty = null;
    }
}
