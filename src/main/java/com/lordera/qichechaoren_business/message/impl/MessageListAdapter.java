package com.lordera.qichechaoren_business.message.impl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.message.MessagePreferentialContract;
import com.lordera.qichechaoren_business.message.view.holder.MessagePreferentialViewHolder;

import java.util.List;

/**
 * Promotion message rows of the older message list, the default rows of the screen. The list is
 * held by reference.
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessagePreferentialViewHolder>
        implements MessagePreferentialContract.Listener {

    private final Context context;
    private final List<MessageBean> messages;

    /**
     * The tag is the screen's request tag; the rows make no requests.
     */
    public MessageListAdapter(Context context, String tag, List<MessageBean> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public MessagePreferentialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessagePreferentialViewHolder(context, parent, this);
    }

    @Override
    public void onBindViewHolder(MessagePreferentialViewHolder holder, int position) {
        holder.bindData(messages.get(position));
    }

    @Override
    public int getItemCount() {
        return messages == null ? 0 : messages.size();
    }
}
