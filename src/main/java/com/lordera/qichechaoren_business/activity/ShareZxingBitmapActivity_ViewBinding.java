/*
 * Binds the four annotated view fields of ShareZxingBitmapActivity by finding each id under a root
 * view, and sets them back to null on unbind.
 */
package com.lordera.qichechaoren_business.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

/**
 * Holds the target only until unbind; a second unbind throws because the reference is null by
 * then.
 */
public class ShareZxingBitmapActivity_ViewBinding implements Unbinder {
    private ShareZxingBitmapActivity target;

    @UiThread
    public ShareZxingBitmapActivity_ViewBinding(ShareZxingBitmapActivity target) {
        // With no explicit root, views are searched from the window's decor view, so the content
        // view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareZxingBitmapActivity_ViewBinding(ShareZxingBitmapActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a wrong view type fails with an error that
        // names the field.
        target.zxingIv = Utils.findRequiredViewAsType(source, R.id.zxing_iv, "field 'zxingIv'", ImageView.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareZxingBitmapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail the null check above.
        this.target = null;

        target.zxingIv = null;
        target.toolbarTitle = null;
        target.toolbarRightTv = null;
        target.mToolBar = null;
    }
}
