/*
 * Connects the search-results activity to its layout. The constructor looks up each required view
 * by id under a root view, casts it to the field's type and stores it on the target. Five views
 * (back, category, brand, car, sales) also get debounced click listeners that all call
 * target.onViewClicked. Those five views are kept in this object so unbind can detach their
 * listeners after the target's fields are cleared. unbind works once: a second call throws.
 */
package com.lordera.qichechaoren_business.search.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

public class GoodsAndSearchActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared at the start of unbind, so a null value means the
     * bindings are already released.
     */
    private GoodsAndSearchActivity target;

    /**
     * Holds the clickable views separately from the target's fields, so unbind can still reach
     * them to remove listeners after those fields are set to null.
     */
    private View viewIvBack;
    private View viewTvSelectCategory;
    private View viewTvSelectBrand;
    private View viewTvSelectCar;
    private View viewTvSelectSales;

    @UiThread
    public GoodsAndSearchActivity_ViewBinding(GoodsAndSearchActivity target) {
        // Uses the window's decor view as the root, so setContentView must have run first;
        // otherwise the required ids are not found and the lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GoodsAndSearchActivity_ViewBinding(final GoodsAndSearchActivity target, View source) {
        this.target = target;

        View view;
        // Uses findRequiredView plus castView instead of the one-step lookup because the uncast
        // View is also needed for the listener. The description string only appears in the error
        // message if the id is missing.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        viewIvBack = view;
        // ButterKnife's debouncing listener ignores a repeat click that arrives before it
        // re-enables itself on the main thread, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All five listeners route to the same method, which receives the clicked view and
                // must tell the cases apart by its id.
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one call; a missing id or wrong view
        // type fails here during construction.
        target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
        target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
        target.mIvClearInput = Utils.findRequiredViewAsType(source, R.id.iv_clear_input, "field 'mIvClearInput'", ImageView.class);
        target.mIvAddCart = Utils.findRequiredViewAsType(source, R.id.iv_add_cart, "field 'mIvAddCart'", IconFontTextView.class);
        // Kept as a plain View with no cast, so any view type with this id is accepted.
        target.mViewFenGeXian = Utils.findRequiredView(source, R.id.view_fen_ge_xian, "field 'mViewFenGeXian'");
        target.mWordsSelected = Utils.findRequiredViewAsType(source, R.id.ll_words_selected, "field 'mWordsSelected'", LinearLayout.class);
        target.mLlSelected = Utils.findRequiredViewAsType(source, R.id.ll_selected, "field 'mLlSelected'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_select_category, "field 'mTvSelectCategory' and method 'onViewClicked'");
        target.mTvSelectCategory = Utils.castView(view, R.id.tv_select_category, "field 'mTvSelectCategory'", IconFontTextView.class);
        viewTvSelectCategory = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_brand, "field 'mTvSelectBrand' and method 'onViewClicked'");
        target.mTvSelectBrand = Utils.castView(view, R.id.tv_select_brand, "field 'mTvSelectBrand'", IconFontTextView.class);
        viewTvSelectBrand = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_car, "field 'mTvSelectCar' and method 'onViewClicked'");
        target.mTvSelectCar = Utils.castView(view, R.id.tv_select_car, "field 'mTvSelectCar'", IconFontTextView.class);
        viewTvSelectCar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_sales, "field 'mTvSelectSales' and method 'onViewClicked'");
        target.mTvSelectSales = Utils.castView(view, R.id.tv_select_sales, "field 'mTvSelectSales'", IconFontTextView.class);
        viewTvSelectSales = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
        target.mSearchRightMenu = Utils.findRequiredViewAsType(source, R.id.search_right_menu, "field 'mSearchRightMenu'", FrameLayout.class);
        target.mSearchDrawer = Utils.findRequiredViewAsType(source, R.id.search_drawer, "field 'mSearchDrawer'", DrawerLayout.class);
        target.mFlDropDownView = Utils.findRequiredViewAsType(source, R.id.fl_dropdown, "field 'mFlDropDownView'", LinearLayout.class);
        target.mFlDropdownWrap = Utils.findRequiredViewAsType(source, R.id.fl_dropdown_wrap, "field 'mFlDropdownWrap'", FrameLayout.class);
        target.mViewEmpty = Utils.findRequiredViewAsType(source, R.id.view_empty, "field 'mViewEmpty'", EmptyView.class);
        target.mPtrClassicFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrClassicFrameLayout, "field 'mPtrClassicFrameLayout'", PtrAnimationFrameLayout.class);
        target.mLlSelectedBar = Utils.findRequiredViewAsType(source, R.id.ll_selected_bar, "field 'mLlSelectedBar'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GoodsAndSearchActivity target = this.target;
        // Checked before anything is cleared, so a second unbind throws and leaves nothing
        // half-released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so the guard above rejects any later call.
        this.target = null;

        // Drops the activity's references to its views, so the destroyed view hierarchy is not
        // kept reachable through these fields.
        target.mIvBack = null;
        target.mIvSearch = null;
        target.mEtSearch = null;
        target.mIvClearInput = null;
        target.mIvAddCart = null;
        target.mViewFenGeXian = null;
        target.mWordsSelected = null;
        target.mLlSelected = null;
        target.mTvSelectCategory = null;
        target.mTvSelectBrand = null;
        target.mTvSelectCar = null;
        target.mTvSelectSales = null;
        target.mRvList = null;
        target.mSearchRightMenu = null;
        target.mSearchDrawer = null;
        target.mFlDropDownView = null;
        target.mFlDropdownWrap = null;
        target.mViewEmpty = null;
        target.mPtrClassicFrameLayout = null;
        target.mLlSelectedBar = null;

        // Goes through the saved references because the target's fields are already null. Removing
        // each listener also releases the anonymous listener that captures the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSelectCategory.setOnClickListener(null);
        viewTvSelectCategory = null;
        viewTvSelectBrand.setOnClickListener(null);
        viewTvSelectBrand = null;
        viewTvSelectCar.setOnClickListener(null);
        viewTvSelectCar = null;
        viewTvSelectSales.setOnClickListener(null);
        viewTvSelectSales = null;
    }
}
