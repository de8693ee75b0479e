/*
 * Renders a single message in a RecyclerView row, with an optional date header above it. The
 * constructor inflates the row, binds the text fields and keeps the listener. bindData fills the
 * title, send time and digest and sets a click listener tied to that bean. setDate is a separate
 * call that decides whether this row shows the date header.
 */
package com.lordera.qichechaoren_business.message.view.holder;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.message.MessageItemContract;

public class MessageItemViewHolder extends RecyclerView.ViewHolder {
    @Bind(R.id.tv_message_date)
    TextView tvMessageDate;
    @Bind(R.id.tv_message_title)
    TextView tvMessageTitle;
    @Bind(R.id.tv_message_time)
    TextView tvMessageTime;
    @Bind(R.id.tv_message_summary)
    TextView tvMessageSummary;

    private MessageItemContract.Listener listener;
    Context context;

    public MessageItemViewHolder(Context context, ViewGroup parent, MessageItemContract.Listener listener) {
        super(LayoutInflater.from(context).inflate(R.layout.adapter_message_item, parent, false));
        ButterKnife.bind(this, itemView);
        this.listener = listener;
        this.context = context;
    }

    public void bindData(final MessageBean data) {
        tvMessageTitle.setText(data.getTitle());
        tvMessageTime.setText(data.getSendTime());
        tvMessageSummary.setText(data.getDigest());
        itemView.setOnClickListener(new MessageItemClickListener(this,data));
    }

    public void setDate(boolean point, String date) {
        // The header shows only when point is true and date is non-empty. Both setDate(true, "")
        // and setDate(false, anything) give GONE, which also removes the header's space.
        int isDateShow = point && !TextUtils.isEmpty(date) ? View.VISIBLE : View.GONE;
        tvMessageDate.setVisibility(isDateShow);
        if (isDateShow == View.VISIBLE) {
            tvMessageDate.setText(date);
        }
    }
}
