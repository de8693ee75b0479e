/*
 * Connects SuperActListFragment's @Bind fields to views. bind looks up the recycler view, error
 * layout and pull-to-refresh frame by id in the given source and casts each one to its field's
 * type. unbind sets those same three fields back to null.
 */
package com.lordera.qichechaoren_business.cityactivities.view.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

public class SuperActListFragment$$ViewBinder<T extends SuperActListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at bind time rather than leaving a null field when the id is missing
    // from the layout.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.el_act, "field 'elAct'");
    target.elAct = finder.castView(view, R.id.el_act, "field 'elAct'");
    view = finder.findRequiredView(source, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'");
    target.ptrClassicFrameLayout = finder.castView(view, R.id.ptrClassicFrameLayout, "field 'ptrClassicFrameLayout'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the fragment drop its references to the views once they are
    // unbound.
    target.recyclerView = null;
    target.elAct = null;
    target.ptrClassicFrameLayout = null;
  }
}
