/*
 * Fills the toolbar and title fields of a DrawingsListActivity from a root view, and sets them to
 * null again on unbind.
 */
package com.lordera.qichechaoren_business.store.drawings.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class DrawingsListActivity_ViewBinding implements Unbinder {
  private DrawingsListActivity target;

  /**
   * This form searches the window's decor view. It finds the two ids only after the activity's
   * content view has been set.
   */
  @UiThread
  public DrawingsListActivity_ViewBinding(DrawingsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrawingsListActivity_ViewBinding(DrawingsListActivity target, View source) {
    this.target = target;

    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrawingsListActivity target = this.target;
    // target is cleared first, so a second unbind fails here with an exception instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_title = null;
    target.toolbar = null;
  }
}
