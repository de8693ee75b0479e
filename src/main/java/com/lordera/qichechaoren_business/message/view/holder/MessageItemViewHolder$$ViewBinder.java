/*
 * Connects the four text views of a message item row to a MessageItemViewHolder. bind finds each
 * id in the row, casts it and stores it in the matching field, and fails with the quoted field
 * name when the id is absent. unbind sets all four fields back to null so the holder stops holding
 * the row's views.
 */
package com.lordera.qichechaoren_business.message.view.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;

public class MessageItemViewHolder$$ViewBinder<T extends MessageItemViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_date, "field 'tvMessageDate'");
    target.tvMessageDate = finder.castView(view, R.id.tv_message_date, "field 'tvMessageDate'");
    view = finder.findRequiredView(source, R.id.tv_message_title, "field 'tvMessageTitle'");
    target.tvMessageTitle = finder.castView(view, R.id.tv_message_title, "field 'tvMessageTitle'");
    view = finder.findRequiredView(source, R.id.tv_message_time, "field 'tvMessageTime'");
    target.tvMessageTime = finder.castView(view, R.id.tv_message_time, "field 'tvMessageTime'");
    view = finder.findRequiredView(source, R.id.tv_message_summary, "field 'tvMessageSummary'");
    target.tvMessageSummary = finder.castView(view, R.id.tv_message_summary, "field 'tvMessageSummary'");
  }

  @Override public void unbind(T target) {
    target.tvMessageDate = null;
    target.tvMessageTitle = null;
    target.tvMessageTime = null;
    target.tvMessageSummary = null;
  }
}
