/*
 * Binds the application-result screen's views onto the activity's fields and attaches a click
 * listener to the action button. unbind clears the same seven fields so the activity no longer
 * holds its views.
 */
package com.lordera.qichechaoren_business.accountpermission.view;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class ApplyResultActivity$$ViewBinder<T extends ApplyResultActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with an error naming the quoted field when its id is missing from the
    // inflated layout, so every one of these ids is required.
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = finder.castView(view, R.id.toolbar, "field 'mToolBar'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tv_status, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tv_reason, "field 'tvReason'");
    target.tvReason = finder.castView(view, R.id.tv_reason, "field 'tvReason'");
    // The action button is the only view here that gets a listener, and it is attached to the same
    // view instance that is cast into buttonAction.
    view = finder.findRequiredView(source, R.id.button_action, "field 'buttonAction' and method 'buttonAction'");
    target.buttonAction = finder.castView(view, R.id.button_action, "field 'buttonAction'");
    view.setOnClickListener(new ButtonActionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_label, "field 'tvLabel'");
    target.tvLabel = finder.castView(view, R.id.tv_label, "field 'tvLabel'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'ivStatus'");
    target.ivStatus = finder.castView(view, R.id.iv_status, "field 'ivStatus'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field here matches the activity's onDestroy, which calls
    // ButterKnife.unbind before the base teardown.
    target.toolbarTitle = null;
    target.mToolBar = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.buttonAction = null;
    target.tvLabel = null;
    target.ivStatus = null;
  }
}
