/*
 * Binds ProjectSelectActivity's rv_list field and its tv_commit click to the layout, and clears
 * both in unbind.
 */
package com.lordera.qichechaoren_business.workorder.maintenance.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class ProjectSelectActivity_ViewBinding implements Unbinder {
  private ProjectSelectActivity target;

  private View viewTvCommit;

  @UiThread
  public ProjectSelectActivity_ViewBinding(ProjectSelectActivity target) {
    // Searches from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectSelectActivity_ViewBinding(final ProjectSelectActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    // Throws if the layout lacks tv_commit. Clicks go through a debouncing listener that drops
    // rapid repeats.
    view = Utils.findRequiredView(source, R.id.tv_commit, "method 'onClick'");
    viewTvCommit = view;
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
    ProjectSelectActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;

    // Removing the listener stops a late click from calling onClick on an unbound activity.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
