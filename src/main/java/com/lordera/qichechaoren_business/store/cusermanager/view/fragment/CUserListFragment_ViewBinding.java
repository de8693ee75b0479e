/*
 * Assigns the six view fields of CUserListFragment from views looked up by id in the inflated
 * layout, and sets them back to null on unbind.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.fragment;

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
import com.lordera.qichechaoren_business.store.R;

public class CUserListFragment_ViewBinding implements Unbinder {
  private CUserListFragment target;

  @UiThread
  public CUserListFragment_ViewBinding(CUserListFragment target, View source) {
    this.target = target;

    target.tvTypeOption = Utils.findRequiredViewAsType(source, R.id.tv_type_option, "field 'tvTypeOption'", TextView.class);
    target.tvTimeOption = Utils.findRequiredViewAsType(source, R.id.tv_time_option, "field 'tvTimeOption'", TextView.class);
    target.llCondition = Utils.findRequiredViewAsType(source, R.id.ll_condition, "field 'llCondition'", LinearLayout.class);
    target.noDataErrorLayout = Utils.findRequiredViewAsType(source, R.id.noDataErrorLayout, "field 'noDataErrorLayout'", ErrorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview_refresh, "field 'refreshLayout'", PtrAnimationFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CUserListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTypeOption = null;
    target.tvTimeOption = null;
    target.llCondition = null;
    target.noDataErrorLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
