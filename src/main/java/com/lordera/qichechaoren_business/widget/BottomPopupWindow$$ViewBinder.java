/*
 * Connects BottomPopupWindow to its inflated content. The list, title and cancel views are looked
 * up by id and assigned to the window's fields. A click on the cancel view calls cancel() through
 * a debouncing listener that drops rapid repeat clicks. unbind clears the three fields but leaves
 * the click listener on the view.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lordera.qichechaoren_business.R;

public class BottomPopupWindow$$ViewBinder<T extends BottomPopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
        target.rv = finder.castView(view, R.id.rv, "field 'rv'");
        view = finder.findRequiredView(source, R.id.title_tv, "field 'titleTv'");
        target.titleTv = finder.castView(view, R.id.title_tv, "field 'titleTv'");
        view = finder.findRequiredView(source, R.id.cancel_tv, "field 'cancelTv' and method 'cancel'");
        target.cancelTv = finder.castView(view, R.id.cancel_tv, "field 'cancelTv'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancel();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.rv = null;
        target.titleTv = null;
        target.cancelTv = null;
    }
}
