/*
 * Wires CategoryListActivity's view fields to views found by id in a source view, and routes taps
 * on four tab views to the activity's onViewClicked(View). Each lookup throws if the id is missing
 * or the view has the wrong type, so the layout must contain every id used here. The clickable
 * views are also kept in this object so unbind can detach their listeners. unbind may be called
 * only once; it clears both the activity's fields and those listeners.
 */
package com.lordera.qichechaoren_business.find.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

public class CategoryListActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind; a null value marks the bindings as
     * already released.
     */
    private CategoryListActivity target;

    /**
     * These clickable views are kept only so unbind can remove their listeners.
     */
    private View viewTabAll;
    private View viewTabSales;
    /**
     * Holds the ll_tab_price container, not the tv_tab_price text view, because the price tab's
     * click is registered on the container.
     */
    private View viewTabPrice;
    private View viewTabSelect;

    @UiThread
    public CategoryListActivity_ViewBinding(CategoryListActivity target) {
        // Uses the window's decor view as the search root, so any view in the activity's window
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CategoryListActivity_ViewBinding(final CategoryListActivity target, View source) {
        this.target = target;

        View view;
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", IconFontTextView.class);
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", EmptyView.class);
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrAnimationFrameLayout.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_tab_all, "field 'mtvTabAll' and method 'onViewClicked'");
        target.mtvTabAll = Utils.castView(view, R.id.tv_tab_all, "field 'mtvTabAll'", TextView.class);
        viewTabAll = view;
        // The debouncing listener drops a repeat tap that arrives before the previous one is
        // handled. It then passes the view on, and onViewClicked must tell the tabs apart by the
        // view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_sales, "field 'mtvTabSales' and method 'onViewClicked'");
        target.mtvTabSales = Utils.castView(view, R.id.tv_tab_sales, "field 'mtvTabSales'", TextView.class);
        viewTabSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The price text is bound without a listener; taps on the price tab reach onViewClicked
        // through its container, which is bound next.
        target.mtvTabPrice = Utils.findRequiredViewAsType(source, R.id.tv_tab_price, "field 'mtvTabPrice'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_tab_price, "field 'mLlTabPrice' and method 'onViewClicked'");
        target.mLlTabPrice = Utils.castView(view, R.id.ll_tab_price, "field 'mLlTabPrice'", LinearLayout.class);
        viewTabPrice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab_select, "field 'mtvTabSelect' and method 'onViewClicked'");
        target.mtvTabSelect = Utils.castView(view, R.id.tv_tab_select, "field 'mtvTabSelect'", TextView.class);
        viewTabSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLlTabs = Utils.findRequiredViewAsType(source, R.id.ll_tabs, "field 'mLlTabs'", LinearLayout.class);
        target.mRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'mRootView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CategoryListActivity target = this.target;
        // A second call throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the destroyed views be collected while the activity object lives
        // on.
        target.tvBack = null;
        target.mRvList = null;
        target.mViewEmpty = null;
        target.mPtrClassicFrameLayout = null;
        target.mTvTitle = null;
        target.mtvTabAll = null;
        target.mtvTabSales = null;
        target.mtvTabPrice = null;
        target.mLlTabPrice = null;
        target.mtvTabSelect = null;
        target.mLlTabs = null;
        target.mRootView = null;

        // Each listener holds the activity through the final target it captured, so removing the
        // listeners stops the views from keeping the activity reachable.
        viewTabAll.setOnClickListener(null);
        viewTabAll = null;
        viewTabSales.setOnClickListener(null);
        viewTabSales = null;
        viewTabPrice.setOnClickListener(null);
        viewTabPrice = null;
        viewTabSelect.setOnClickListener(null);
        viewTabSelect = null;
    }
}
