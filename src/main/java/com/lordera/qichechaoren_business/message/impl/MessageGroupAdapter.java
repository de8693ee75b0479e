package com.lordera.qichechaoren_business.message.impl;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;
import com.lordera.qichechaoren_business.message.MessageGroupContract;
import com.lordera.qichechaoren_business.message.view.holder.MessageGroupViewHolder;

import java.util.List;

/**
 * Rows of the older message group screen. The list is held by reference, so the screen refills it
 * in place and notifies.
 */
public class MessageGroupAdapter extends RecyclerView.Adapter<MessageGroupViewHolder>
        implements MessageGroupContract.Listener {

    private final Context context;
    private final List<MessageGroupBean> groups;

    /**
     * The tag is the screen's request tag; the rows make no requests.
     */
    public MessageGroupAdapter(Context context, String tag, List<MessageGroupBean> groups) {
        this.context = context;
        this.groups = groups;
    }

    @Override
    public MessageGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MessageGroupViewHolder(context, parent, this);
    }

    @Override
    public void onBindViewHolder(MessageGroupViewHolder holder, int position) {
        holder.bindData(groups.get(position));
    }

    @Override
    public int getItemCount() {
        return groups == null ? 0 : groups.size();
    }
}
