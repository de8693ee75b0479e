/*
 * Connects AnimLoadingDialog to its layout. bind looks up the animation image and the message text
 * by id and assigns them to the dialog's fields, failing with the quoted field name if either view
 * is absent. unbind clears both fields again.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class AnimLoadingDialog$$ViewBinder<T extends AnimLoadingDialog> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_anim, "field 'ivAnim'");
        target.ivAnim = finder.castView(view, R.id.iv_anim, "field 'ivAnim'");
        view = finder.findRequiredView(source, R.id.tv_msg, "field 'tvMsg'");
        target.tvMsg = finder.castView(view, R.id.tv_msg, "field 'tvMsg'");
    }

    @Override
    public void unbind(T target) {
        target.ivAnim = null;
        target.tvMsg = null;
    }
}
