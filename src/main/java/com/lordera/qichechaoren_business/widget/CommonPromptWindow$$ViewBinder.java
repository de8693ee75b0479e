/*
 * Connects CommonPromptWindow to a layout holding a title, a content text, a continue button and a
 * cancel button. bind looks up each of the four views by id, stores it in the matching field, and
 * reports the quoted field name if any view is absent. No click listeners are attached here.
 * unbind sets all four fields back to null.
 */
package com.lordera.qichechaoren_business.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class CommonPromptWindow$$ViewBinder<T extends CommonPromptWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.popview_common_prompt_title, "field 'mTitle'");
        target.mTitle = finder.castView(view, R.id.popview_common_prompt_title, "field 'mTitle'");
        view = finder.findRequiredView(source, R.id.popview_common_prompt_content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.popview_common_prompt_content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.popview_common_prompt_continue, "field 'btnContinue'");
        target.btnContinue = finder.castView(view, R.id.popview_common_prompt_continue, "field 'btnContinue'");
        view = finder.findRequiredView(source, R.id.popview_common_prompt_cancel, "field 'btnCancel'");
        target.btnCancel = finder.castView(view, R.id.popview_common_prompt_cancel, "field 'btnCancel'");
    }

    @Override
    public void unbind(T target) {
        target.mTitle = null;
        target.mContent = null;
        target.btnContinue = null;
        target.btnCancel = null;
    }
}
