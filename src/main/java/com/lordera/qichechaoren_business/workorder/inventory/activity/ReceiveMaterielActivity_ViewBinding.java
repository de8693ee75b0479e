/*
 * Binds ReceiveMaterielActivity's view fields to views in its layout and routes taps on tv_commit
 * to the activity's onClick. The constructor looks up each required view by id through
 * butterknife's Utils, which throws if a view is missing or has the wrong type. unbind later nulls
 * those fields and detaches the click listener, and it may run only once per binding.
 */
package com.lordera.qichechaoren_business.workorder.inventory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.workorder.R;

public class ReceiveMaterielActivity_ViewBinding implements Unbinder {
  private ReceiveMaterielActivity target;

  private View commitView;

  @UiThread
  public ReceiveMaterielActivity_ViewBinding(ReceiveMaterielActivity target) {
    // This form uses the window's decor view as the search root, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReceiveMaterielActivity_ViewBinding(final ReceiveMaterielActivity target, View source) {
    this.target = target;

    View view;
    target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    target.rl_show_people = Utils.findRequiredViewAsType(source, R.id.rl_show_people, "field 'rl_show_people'", RelativeLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // The view is fetched once, both to set the field and to attach the click handler.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tv_commit' and method 'onClick'");
    target.tv_commit = Utils.castView(view, R.id.tv_commit, "field 'tv_commit'", TextView.class);
    // Kept here because unbind nulls the activity's field but still needs this view to remove the
    // listener.
    commitView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap normally reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_order_no = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tv_order_no'", TextView.class);
    target.tv_order_time = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tv_order_time'", TextView.class);
    target.tv_adviser_name = Utils.findRequiredViewAsType(source, R.id.tv_adviser_name, "field 'tv_adviser_name'", TextView.class);
    target.cl_body = Utils.findRequiredViewAsType(source, R.id.cl_body, "field 'cl_body'", CoordinatorLayout.class);
    target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", EmptyView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveMaterielActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_list = null;
    target.rl_show_people = null;
    target.tv_name = null;
    target.tv_commit = null;
    target.tv_order_no = null;
    target.tv_order_time = null;
    target.tv_adviser_name = null;
    target.cl_body = null;
    target.empty_view = null;

    // Removing the listener stops the view from keeping a reference to the activity after
    // unbinding.
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
