/*
 * Binds the three views that PushListFragment uses by id from a given root view, and sets them
 * back to null on unbind. Create it only once the fragment's layout exists. Call unbind at most
 * once, because a second call throws.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;

public class PushListFragment_ViewBinding implements Unbinder {
  private PushListFragment target;

  @UiThread
  public PushListFragment_ViewBinding(PushListFragment target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing from the layout or the view has a different type, and
    // the error names the field. So the layout must contain all three ids.
    target.noDataErrorLayout = Utils.findRequiredViewAsType(source, R.id.noDataErrorLayout, "field 'noDataErrorLayout'", ErrorLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.rl_recyclerview_refresh, "field 'refreshLayout'", PtrAnimationFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noDataErrorLayout = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
