/*
 * Binds the six widget fields of SelectServerActivity when ButterKnife binds it, and clears them
 * on unbind. Each id is looked up with findRequiredView, so a missing view stops binding with an
 * error naming the field. castView checks each view against its field type; for example, lv_server
 * must be a ListView.
 */
package com.lordera.qichechaoren_business.cityactivities.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;

public class SelectServerActivity$$ViewBinder<T extends SelectServerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = finder.castView(view, R.id.toolbar_title, "field 'toolbarTitle'");
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
    target.tvPhone = finder.castView(view, R.id.tv_phone, "field 'tvPhone'");
    view = finder.findRequiredView(source, R.id.ll_head, "field 'llHead'");
    target.llHead = finder.castView(view, R.id.ll_head, "field 'llHead'");
    view = finder.findRequiredView(source, R.id.lv_server, "field 'lvServer'");
    target.lvServer = finder.castView(view, R.id.lv_server, "field 'lvServer'");
    // elServer is the ErrorLayout whose type the activity switches between loading, empty and
    // network-error states.
    view = finder.findRequiredView(source, R.id.el_server, "field 'elServer'");
    target.elServer = finder.castView(view, R.id.el_server, "field 'elServer'");
  }

  @Override
  public void unbind(T target) {
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvPhone = null;
    target.llHead = null;
    target.lvServer = null;
    target.elServer = null;
  }
}
