/*
 * Connects ReplenishStockActivity's view fields to the views with matching ids and clears them
 * again. The one-argument constructor searches the activity's window decor view; the other
 * searches any given source view. ButterKnife's findRequiredViewAsType fails when a view is
 * missing or has the wrong type, so the layout must contain all six ids. unbind nulls every field
 * and may run only once; a second call throws because target is already null.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class ReplenishStockActivity_ViewBinding implements Unbinder {
  private ReplenishStockActivity target;

  @UiThread
  public ReplenishStockActivity_ViewBinding(ReplenishStockActivity target) {
    // Searches from the decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReplenishStockActivity_ViewBinding(ReplenishStockActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.list_view, "field 'listView'", RecyclerView.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
    target.btSubmit = Utils.findRequiredViewAsType(source, R.id.bt_submit, "field 'btSubmit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReplenishStockActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.toolbarTitle = null;
    target.toolbar = null;
    target.listView = null;
    target.btCancel = null;
    target.btSubmit = null;
  }
}
