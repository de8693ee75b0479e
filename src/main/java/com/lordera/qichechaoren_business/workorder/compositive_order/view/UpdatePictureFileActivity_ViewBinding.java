/*
 * Binds UpdatePictureFileActivity's list field to the view with id rv_list, and clears it again on
 * unbind. The lookup throws when the view is missing or is not a RecyclerView, and calling unbind
 * a second time throws.
 */
package com.lordera.qichechaoren_business.workorder.compositive_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class UpdatePictureFileActivity_ViewBinding implements Unbinder {
    private UpdatePictureFileActivity target;

    @UiThread
    public UpdatePictureFileActivity_ViewBinding(UpdatePictureFileActivity target) {
        // Searches the activity's whole window, so its layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePictureFileActivity_ViewBinding(UpdatePictureFileActivity target, View source) {
        this.target = target;
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRvList'", RecyclerView.class);
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        UpdatePictureFileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so that a repeated unbind fails the null check.
        this.target = null;
        target.mRvList = null;
    }
}
