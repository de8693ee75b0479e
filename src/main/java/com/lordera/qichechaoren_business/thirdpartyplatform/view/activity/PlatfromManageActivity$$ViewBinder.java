/*
 * Copies the six views of the platform screen into the activity's fields, and clears them again.
 * bind looks up each id in source through the finder, then casts the view to the field's type. The
 * quoted field name labels the error if the id is missing or has the wrong type. unbind resets the
 * same six fields to null, so the activity stops holding the views once the binding is released.
 */
package com.lordera.qichechaoren_business.thirdpartyplatform.view.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;

public class PlatfromManageActivity$$ViewBinder<T extends PlatfromManageActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The order is always look-up, then cast, one field at a time. A failure on any view stops
   * binding, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.<TextView>castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.<Toolbar>castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_contact, "field 'tvContact'");
    target.tvContact = finder.<TextView>castView(view, R.id.tv_contact, "field 'tvContact'");
    view = finder.findRequiredView(source, R.id.rv_platfrom, "field 'rvPlatfrom'");
    target.rvPlatfrom = finder.<RecyclerView>castView(view, R.id.rv_platfrom, "field 'rvPlatfrom'");
    view = finder.findRequiredView(source, R.id.el_platfrom, "field 'elPlatfrom'");
    target.elPlatfrom = finder.<ErrorLayout>castView(view, R.id.el_platfrom, "field 'elPlatfrom'");
    view = finder.findRequiredView(source, R.id.rvh_contact, "field 'rvhContact'");
    target.rvhContact = finder.<FrameLayout>castView(view, R.id.rvh_contact, "field 'rvhContact'");
  }

  /**
   * This must list exactly the fields that bind fills; one left out here keeps its view
   * referenced.
   */
  @Override public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvContact = null;
    target.rvPlatfrom = null;
    target.elPlatfrom = null;
    target.rvhContact = null;
  }
}
