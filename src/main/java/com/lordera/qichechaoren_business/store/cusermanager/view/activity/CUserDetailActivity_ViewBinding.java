/*
 * Fills the detail activity's view fields by looking each one up by id under a root view, and sets
 * them back to null on unbind so the binding stops holding the views.
 */
package com.lordera.qichechaoren_business.store.cusermanager.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.store.R;

public class CUserDetailActivity_ViewBinding implements Unbinder {
  private CUserDetailActivity target;

  @UiThread
  public CUserDetailActivity_ViewBinding(CUserDetailActivity target) {
    // Uses the window's decor view as the root, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CUserDetailActivity_ViewBinding(CUserDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist with the given type; otherwise it throws, and the
    // field name string appears in the message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvUserGroup = Utils.findRequiredViewAsType(source, R.id.tv_user_group, "field 'tvUserGroup'", TextView.class);
    target.tvCarNumb = Utils.findRequiredViewAsType(source, R.id.tv_car_numb, "field 'tvCarNumb'", TextView.class);
    target.tvCarDetail = Utils.findRequiredViewAsType(source, R.id.tv_car_detail, "field 'tvCarDetail'", TextView.class);
    target.tvTravlledDistance = Utils.findRequiredViewAsType(source, R.id.tv_travlled_distance, "field 'tvTravlledDistance'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CUserDetailActivity target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding keeps no link to the
    // activity afterwards.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvUserGroup = null;
    target.tvCarNumb = null;
    target.tvCarDetail = null;
    target.tvTravlledDistance = null;
  }
}
