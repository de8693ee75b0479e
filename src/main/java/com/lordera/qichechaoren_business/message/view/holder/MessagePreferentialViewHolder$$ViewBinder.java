/*
 * Attaches the date, title, image and summary views of a promotion row to a
 * MessagePreferentialViewHolder. bind looks up and casts each id in turn and throws with the
 * quoted field name if the layout lacks one. unbind nulls all four fields so the holder releases
 * the row's views.
 */
package com.lordera.qichechaoren_business.message.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class MessagePreferentialViewHolder$$ViewBinder<T extends MessagePreferentialViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_date, "field 'tvMessageDate'");
    target.tvMessageDate = finder.castView(view, R.id.tv_message_date, "field 'tvMessageDate'");
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'tvMessageTitle'");
    target.tvMessageTitle = finder.castView(view, R.id.tv_message_title, "field 'tvMessageTitle'");
    view = finder.findRequiredView(source, R.id.tv_message_image, "field 'tvMessageImage'");
    // This id is cast to the field's declared ImageView type.
    target.tvMessageImage = finder.castView(view, R.id.tv_message_image, "field 'tvMessageImage'");
    view = finder.findRequiredView(source, R.id.tv_message_summary, "field 'tvMessageSummary'");
    target.tvMessageSummary = finder.castView(view, R.id.tv_message_summary, "field 'tvMessageSummary'");
  }

  @Override public void unbind(T target) {
    target.tvMessageDate = null;
    target.tvMessageTitle = null;
    target.tvMessageImage = null;
    target.tvMessageSummary = null;
  }
}
