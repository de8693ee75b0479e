/*
 * Looks up each bound view of the activity by its resource id through the Finder, casts it to the
 * field's declared type and stores it on the target. unbind clears the same nine fields. bind must
 * run before the activity touches any of these fields, and the description string passed with each
 * lookup names the field in the error raised when a required view is missing.
 */
package com.lordera.qichechaoren_business.goods.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

/**
 * T is bounded to GoodsListActivity so the binder can assign the activity's package-private view
 * fields directly.
 */
public class GoodsListActivity$$ViewBinder<T extends com.lordera.qichechaoren_business.goods.ui.GoodsListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two calls: findRequiredView fails if the id is absent from source, and
        // castView converts the found View to the field's type.
        view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.expandtab, "field 'expandtab'");
        target.expandtab = finder.castView(view, R.id.expandtab, "field 'expandtab'");
        view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'");
        target.ptrClassicFrameLayout = finder.castView(view, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'");
        // Field names do not follow the ids here: toolbarCart comes from tv_toolbar_right_left and
        // toolbarSearch from tv_toolbar_right, so renaming a layout id means changing these pairs
        // together.
        view = finder.findRequiredView(source, R.id.tv_toolbar_right_left, "field 'toolbarCart'");
        target.toolbarCart = finder.castView(view, R.id.tv_toolbar_right_left, "field 'toolbarCart'");
        view = finder.findRequiredView(source, R.id.toolbar_right_left_cart_num, "field 'toolbarRightCartNum'");
        target.toolbarRightCartNum = finder.castView(view, R.id.toolbar_right_left_cart_num, "field 'toolbarRightCartNum'");
        view = finder.findRequiredView(source, R.id.tv_toolbar_right, "field 'toolbarSearch'");
        target.toolbarSearch = finder.castView(view, R.id.tv_toolbar_right, "field 'toolbarSearch'");
        view = finder.findRequiredView(source, R.id.el_goods, "field 'elGoods'");
        target.elGoods = finder.castView(view, R.id.el_goods, "field 'elGoods'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to its views, and any use of them
        // after unbind gets null.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.expandtab = null;
        target.recyclerView = null;
        target.ptrClassicFrameLayout = null;
        target.toolbarCart = null;
        target.toolbarRightCartNum = null;
        target.toolbarSearch = null;
        target.elGoods = null;
    }
}
