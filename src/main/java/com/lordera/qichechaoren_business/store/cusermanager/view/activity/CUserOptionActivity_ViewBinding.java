/*
 * Fills the option activity's list, toolbar, select-all and confirm fields by id lookup under a
 * root view, and sets them back to null on unbind.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class CUserOptionActivity_ViewBinding implements Unbinder {
  private CUserOptionActivity target;

  @UiThread
  public CUserOptionActivity_ViewBinding(CUserOptionActivity target) {
    // Uses the decor view as the root, so the whole activity content is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CUserOptionActivity_ViewBinding(CUserOptionActivity target, View source) {
    this.target = target;

    // Each view is required; a missing id or a wrong type throws with the field name in the
    // message.
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarButton = Utils.findRequiredViewAsType(source, R.id.toolbar_button, "field 'toolbarButton'", TextView.class);
    target.confirm = Utils.findRequiredViewAsType(source, R.id.confirm, "field 'confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CUserOptionActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are nulled, so the binding no longer references the activity.
    this.target = null;

    target.listView = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.toolbarButton = null;
    target.confirm = null;
  }
}
