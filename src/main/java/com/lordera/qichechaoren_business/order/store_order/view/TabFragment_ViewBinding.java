/*
 * Binds the fields of TabFragment to the views of an inflated layout: the constructor looks up
 * each annotated id in the source view and assigns it. unbind sets the same fields to null and can
 * run only once per binding.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.order.R;

public class TabFragment_ViewBinding implements Unbinder {
  private TabFragment target;

  @UiThread
  public TabFragment_ViewBinding(TabFragment target, View source) {
    this.target = target;

    // The quoted description is used in the exception message when a view is missing or has
    // another type.
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview_refresh, "field 'refreshLayout'", PtrAnimationFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.tvProgramClass = Utils.findRequiredViewAsType(source, R.id.tv_program_class, "field 'tvProgramClass'", TextView.class);
    target.noDataErrorLayout = Utils.findRequiredViewAsType(source, R.id.noDataErrorLayout, "field 'noDataErrorLayout'", ErrorLayout.class);
    target.mLlProgramClass = Utils.findRequiredViewAsType(source, R.id.ll_program_class, "field 'mLlProgramClass'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFragment target = this.target;
    // A second unbind call throws, because the target reference is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refreshLayout = null;
    target.recyclerView = null;
    target.llCondition = null;
    target.tvProgramClass = null;
    target.noDataErrorLayout = null;
    target.mLlProgramClass = null;
  }
}
