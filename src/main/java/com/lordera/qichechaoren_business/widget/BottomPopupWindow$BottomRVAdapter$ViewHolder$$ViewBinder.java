/*
 * Fills a share-list row holder. The icon image and its description text are found by id within
 * the row view and stored in the holder, with a failure naming the field if either is missing.
 * unbind sets both fields back to null.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class BottomPopupWindow$BottomRVAdapter$ViewHolder$$ViewBinder<T extends BottomPopupWindow.BottomRVAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.icon_iv, "field 'iconIv'");
        target.iconIv = finder.castView(view, R.id.icon_iv, "field 'iconIv'");
        view = finder.findRequiredView(source, R.id.icon_des, "field 'iconDes'");
        target.iconDes = finder.castView(view, R.id.icon_des, "field 'iconDes'");
    }

    @Override
    public void unbind(T target) {
        target.iconIv = null;
        target.iconDes = null;
    }
}
