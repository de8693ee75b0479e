/*
 * Links ComboDetailActivity's toolbar fields to views found under a root view and clears them
 * again on unbind. Each binding can be unbound only once; a second call throws
 * IllegalStateException.
 */
package com.lordera.qichechaoren_business.combo.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.goods.R;

public class ComboDetailActivity_ViewBinding implements Unbinder {
  private ComboDetailActivity target;

  @UiThread
  public ComboDetailActivity_ViewBinding(ComboDetailActivity target) {
    // Uses the window's decor view as the search root, so both views must be in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComboDetailActivity_ViewBinding(ComboDetailActivity target, View source) {
    this.target = target;

    // Throws if the id is absent or the view is not a TextView; the string names the field in that
    // error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComboDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later unbind call fails the check above.
    this.target = null;

    target.mToolbarTitle = null;
    target.mToolbar = null;
  }
}
