/*
 * Fills the activity's four annotated view fields from its layout and clears them on unbind. The
 * one-argument constructor searches from the window's decor view, so it must run after
 * setContentView. Each lookup is required and fails when the id is missing or the view has another
 * type.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;

public class SearchFittingsAdapVehicleListActivity_ViewBinding implements Unbinder {
  private SearchFittingsAdapVehicleListActivity target;

  @UiThread
  public SearchFittingsAdapVehicleListActivity_ViewBinding(
      SearchFittingsAdapVehicleListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchFittingsAdapVehicleListActivity_ViewBinding(
      SearchFittingsAdapVehicleListActivity target, View source) {
    this.target = target;

    target.ifvClose = Utils.findRequiredViewAsType(source, R.id.ifv_close, "field 'ifvClose'", IconFontTextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", ListView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchFittingsAdapVehicleListActivity target = this.target;
    // Nulling target on the first call makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.ifvClose = null;
    target.toolbarTitle = null;
    target.listView = null;
    target.toolbar = null;
  }
}
