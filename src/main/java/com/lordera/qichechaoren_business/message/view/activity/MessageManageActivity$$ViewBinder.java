/*
 * Fills the message group screen's six view fields from the inflated layout and clears them again.
 * Each id is looked up on the source through the finder, and findRequiredView reports a missing
 * view using the given field description. castView converts the result to the field's type, except
 * for tvToolbarRight, which is declared as a plain View and assigned directly. unbind nulls every
 * field so the activity stops referencing its views.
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

public class MessageManageActivity$$ViewBinder<T extends MessageManageActivity> implements ButterKnife.ViewBinder<T> {
   public MessageManageActivity$$ViewBinder() {
   }

   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
      // No cast is needed here because the field's declared type is View.
      target.tvToolbarRight = (View)finder.findRequiredView(source, R.id.tv_toolbar_right, "field 'tvToolbarRight'");
      target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
      target.rvGround = (RecyclerView)finder.castView((View)finder.findRequiredView(source, R.id.rv_ground, "field 'rvGround'"), R.id.rv_ground, "field 'rvGround'");
      target.plMessageGroup = (PtrAnimationFrameLayout)finder.castView((View)finder.findRequiredView(source, R.id.pl_message_group, "field 'plMessageGroup'"), R.id.pl_message_group, "field 'plMessageGroup'");
      target.elMessage = (ErrorLayout)finder.castView((View)finder.findRequiredView(source, R.id.el_message, "field 'elMessage'"), R.id.el_message, "field 'elMessage'");
   }

   @Override
   public void unbind(T target) {
      // Once these are null, the activity's null check on plMessageGroup is what keeps later
      // refresh callbacks from failing.
      target.toolbarTitle = null;
      target.tvToolbarRight = null;
      target.toolbar = null;
      target.rvGround = null;
      target.plMessageGroup = null;
      target.elMessage = null;
   }
}
