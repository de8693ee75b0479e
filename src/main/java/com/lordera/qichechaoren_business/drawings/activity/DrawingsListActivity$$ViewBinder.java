/*
 * Wires the withdrawal list screen's four views into the activity's fields and clears them in
 * unbind. Each view is looked up as required by its id and cast to the field's type, and the
 * quoted text names the field in any error.
 */
package com.lordera.qichechaoren_business.drawings.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

public class DrawingsListActivity$$ViewBinder<T extends DrawingsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The field is named toolbar_title in the activity, so the binding and the description use
    // that name as it stands.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbar_title'");
    target.toolbar_title = finder.castView(view, R.id.toolbar_title, "field 'toolbar_title'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.rl_recyclerview_refresh, "field 'rlRecyclerviewRefresh'");
    target.rlRecyclerviewRefresh = finder.castView(view, R.id.rl_recyclerview_refresh, "field 'rlRecyclerviewRefresh'");
  }

  /**
   * The four fields cleared here must match those bound above.
   */
  @Override public void unbind(T target) {
    target.toolbar_title = null;
    target.toolbar = null;
    target.recyclerView = null;
    target.rlRecyclerviewRefresh = null;
  }
}
