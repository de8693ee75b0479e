/*
 * Binds OnAccountCompanySelectActivity's views with Butter Knife. The constructor finds the title,
 * toolbar and list views in the source view and stores them in the activity's fields. unbind sets
 * those fields back to null and drops the target.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class OnAccountCompanySelectActivity_ViewBinding implements Unbinder {
    private OnAccountCompanySelectActivity target;

    @UiThread
    public OnAccountCompanySelectActivity_ViewBinding(OnAccountCompanySelectActivity target) {
        // The one-argument form binds against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnAccountCompanySelectActivity_ViewBinding(OnAccountCompanySelectActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnAccountCompanySelectActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.listView = null;
    }
}
