/*
 * Fills the detail screen's five view fields from the inflated layout and clears them again. bind
 * looks up each id on the source through the finder. findRequiredView fails with an error naming
 * the field if the id is absent, and castView converts the view to the field's type, using the
 * same description in its error. unbind sets every field back to null so the activity no longer
 * holds references to its views.
 */
package com.lordera.qichechaoren_business.message.view.activity;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class MessageDetailActivity$$ViewBinder<T extends MessageDetailActivity> implements ButterKnife.ViewBinder<T> {
   public MessageDetailActivity$$ViewBinder() {
   }

   @Override
   public void bind(ButterKnife.Finder finder, T target, Object source) {
      target.toolbarTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'");
      target.toolbar = (Toolbar)finder.castView((View)finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
      target.tvMessageTitle = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_message_title, "field 'tvMessageTitle'"), R.id.tv_message_title, "field 'tvMessageTitle'");
      target.tvMessageCreatetime = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_message_createtime, "field 'tvMessageCreatetime'"), R.id.tv_message_createtime, "field 'tvMessageCreatetime'");
      target.tvMessageContent = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_message_content, "field 'tvMessageContent'"), R.id.tv_message_content, "field 'tvMessageContent'");
   }

   @Override
   public void unbind(T target) {
      target.toolbarTitle = null;
      target.toolbar = null;
      target.tvMessageTitle = null;
      target.tvMessageCreatetime = null;
      target.tvMessageContent = null;
   }
}
