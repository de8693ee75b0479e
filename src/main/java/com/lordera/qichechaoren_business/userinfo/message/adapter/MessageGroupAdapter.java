/*
 * Feeds a RecyclerView with message groups from a list the caller owns and keeps filling. The list
 * is held by reference, so the caller edits its contents and then notifies this adapter. Every
 * holder gets the context, its parent and this adapter as presenter, and binding passes the group
 * at that position to the holder.
 */
package com.lordera.qichechaoren_business.userinfo.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageGroupBean;
import com.lordera.qichechaoren_business.userinfo.message.contract.IMessageGroupAdapterContract;
import com.lordera.qichechaoren_business.userinfo.message.view.holder.MessageGroupViewHolder;

import java.util.List;

public class MessageGroupAdapter extends RecyclerView.Adapter<MessageGroupViewHolder> implements IMessageGroupAdapterContract.IPresenter {

    private Context mContext;
    private List<MessageGroupBean> mDatas;

    public MessageGroupAdapter(Context context, String tag, List<MessageGroupBean> list) {
        this.mContext = context;
        this.mDatas = list;
    }

    @Override
    public MessageGroupViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageGroupViewHolder holder = new MessageGroupViewHolder(mContext, parent, this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageGroupViewHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with it.
        return mDatas == null ? 0 : mDatas.size();
    }
}
