/*
 * Fills the settings screen's title, toolbar and status text fields from the inflated layout,
 * failing with the field's description if any id is missing. unbind sets the three fields back to
 * null.
 */
package com.lordera.qichechaoren_business.message.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class MessageSettingActivity$$ViewBinder<T extends MessageSettingActivity> implements ButterKnife.ViewBinder<T> {
   public MessageSettingActivity$$ViewBinder() {
   }

   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
      target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
      target.tvStatus = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'");
   }

   @Override
   public void unbind(T target) {
      // After unbind, each of the three fields is null.
      target.toolbarTitle = null;
      target.toolbar = null;
      target.tvStatus = null;
   }
}
