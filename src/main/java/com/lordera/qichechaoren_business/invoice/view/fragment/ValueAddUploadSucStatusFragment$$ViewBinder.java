/*
 * Binds ValueAddUploadSucStatusFragment's confirm button by resource id and attaches a click
 * listener created with this binder and the target. unbind nulls the button field.
 */
package com.lordera.qichechaoren_business.invoice.view.fragment;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ValueAddUploadSucStatusFragment$$ViewBinder<T extends ValueAddUploadSucStatusFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Throws with the quoted description if the layout has no button_confirm view or it is not
        // a Button.
        view = (View) finder.findRequiredView(source, R.id.button_confirm, "field 'buttonConfirm' and method 'buttonConfirm'");
        target.buttonConfirm = (Button) finder.castView(view, R.id.button_confirm, "field 'buttonConfirm'");
        view.setOnClickListener(
                new ConfirmButtonClickListener(this, target)
        );
    }

    @Override
    public void unbind(T target) {
        target.buttonConfirm = null;
    }

}
