/*
 * A ButterKnife binding that fills StringOptionListActivity's three view fields from a root view
 * on construction and sets them back to null on unbind.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

public class StringOptionListActivity_ViewBinding implements Unbinder {
  private StringOptionListActivity target;

  @UiThread
  public StringOptionListActivity_ViewBinding(StringOptionListActivity target) {
    // When only the activity is given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StringOptionListActivity_ViewBinding(StringOptionListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // string names the field in that error.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvBusiness = Utils.findRequiredViewAsType(source, R.id.lv_business, "field 'lvBusiness'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StringOptionListActivity target = this.target;
    // Calling unbind a second time throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.lvBusiness = null;
  }
}
