/*
 * Fills the message list screen's six view fields from the inflated layout and clears them again.
 * Each id is looked up on the source through the finder, and findRequiredView reports a missing
 * view using the given field description. Fields of a concrete view type go through castView.
 * tvToolbarRight is declared as a plain View, so the found view is assigned without that step.
 * unbind nulls all six fields so the activity no longer references its views.
 */
package com.lordera.qichechaoren_business.message.view.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

public class MessageListActivity$$ViewBinder<T extends MessageListActivity> implements ButterKnife.ViewBinder<T> {
   public MessageListActivity$$ViewBinder() {
   }

   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
      target.tvToolbarRight = (View)finder.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'");
      target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
      target.rvMessage = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_message, "field 'rvMessage'"), R.id.rv_message, "field 'rvMessage'");
      target.elMessage = (ErrorLayout)finder.castView((View)finder.findRequiredView(source, R.id.el_message, "field 'elMessage'"), R.id.el_message, "field 'elMessage'");
      target.plMessage = (PtrAnimationFrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.pl_message, "field 'plMessage'"), R.id.pl_message, "field 'plMessage'");
   }

   @Override
   public void unbind(T target) {
      // After this runs, every bound field of the list screen is null.
      target.toolbarTitle = null;
      target.tvToolbarRight = null;
      target.toolbar = null;
      target.rvMessage = null;
      target.elMessage = null;
      target.plMessage = null;
   }
}
