/*
 * Connects BottomWheelView to its layout. The cancel and submit text views and the list selector
 * are looked up by id and stored in the window's fields. Both buttons get debouncing click
 * listeners that pass the clicked view to setBtnClick, which tells the two apart by id. unbind
 * nulls the three fields and leaves the click listeners in place.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

public class BottomWheelView$$ViewBinder<T extends BottomWheelView> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'setBtnClick'");
        target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'setBtnClick'");
        target.btnSubmit = finder.castView(view, R.id.btn_submit, "field 'btnSubmit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.setBtnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.list_selector_view, "field 'listSelectorView'");
        target.listSelectorView = finder.castView(view, R.id.list_selector_view, "field 'listSelectorView'");
    }

    @Override
    public void unbind(T target) {
        target.btnCancel = null;
        target.btnSubmit = null;
        target.listSelectorView = null;
    }
}
