package com.lordera.qichechaoren_business.message.impl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.message.MessageItemContract;
import com.lordera.qichechaoren_business.message.view.holder.MessageItemViewHolder;

import java.util.List;

/**
 * Plain message rows of the older message list. A row shows the date header only when its date
 * differs from the row above. The list is held by reference.
 */
public class MessageBeanAdapter extends RecyclerView.Adapter<MessageItemViewHolder>
        implements MessageItemContract.Listener {

    private final Context context;
    private final List<MessageBean> messages;

    /**
     * The tag is the screen's request tag; the rows make no requests.
     */
    public MessageBeanAdapter(Context context, String tag, List<MessageBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public MessageItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageItemViewHolder(context, parent, this);
    }

    @Override
    public void onBindViewHolder(MessageItemViewHolder holder, int position) {
        MessageBean message = messages.get(position);
        holder.bindData(message);
        // Recycled holders may show an old header, so it is set on every bind.
        if (position == 0 || !messages.get(position - 1).getSendDate().equals(message.getSendDate())) {
            holder.setDate(true, message.getSendDate());
        } else {
            holder.setDate(false, null);
        }
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }
}
