/*
 * Connects CreatProjectActivity to its layout: it looks up the two lists and the two section
 * containers into the activity's fields and routes tv_commit clicks to onClick, and unbind undoes
 * all of this.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class CreatProjectActivity_ViewBinding implements Unbinder {
  private CreatProjectActivity target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View viewTvCommit;

  @UiThread
  public CreatProjectActivity_ViewBinding(CreatProjectActivity target) {
    // Uses the window's decor view as the search root, so the views must be part of the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreatProjectActivity_ViewBinding(final CreatProjectActivity target, View source) {
    this.target = target;

    View view;
    target.server_list = Utils.findRequiredViewAsType(source, R.id.server_list, "field 'server_list'", RecyclerView.class);
    target.item_list = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'item_list'", RecyclerView.class);
    target.ll_server = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'll_server'", LinearLayout.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    // findRequiredView and findRequiredViewAsType throw an exception naming the field or method
    // when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewTvCommit = view;
    // DebouncingOnClickListener drops clicks that arrive too soon after a previous one, which
    // limits repeated commits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreatProjectActivity target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.server_list = null;
    target.item_list = null;
    target.ll_server = null;
    target.ll_item = null;

    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
