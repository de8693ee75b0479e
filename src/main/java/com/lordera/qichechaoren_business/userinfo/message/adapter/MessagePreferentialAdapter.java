/*
 * Feeds a RecyclerView with messages from a list the caller owns, holding it by reference so
 * changes to its contents show after a notify. Every holder is created with the context, its
 * parent and this adapter as presenter, and binding passes the message at that position to the
 * holder, with no date grouping.
 */
package com.lordera.qichechaoren_business.userinfo.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.userinfo.message.contract.IMessagePreferentialAdapterContract;
import com.lordera.qichechaoren_business.userinfo.message.view.holder.MessagePreferentialViewHolder;

import java.util.List;

public class MessagePreferentialAdapter extends RecyclerView.Adapter<MessagePreferentialViewHolder> implements IMessagePreferentialAdapterContract.IPresenter {

    private Context mContext;
    private List<MessageBean> mDatas;

    public MessagePreferentialAdapter(Context context, String tag, List<MessageBean> list) {
        this.mContext = context;
        this.mDatas = list;
    }

    @Override
    public MessagePreferentialViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessagePreferentialViewHolder holder = new MessagePreferentialViewHolder(mContext, parent, this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessagePreferentialViewHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so binding never reads it.
        return mDatas == null ? 0 : mDatas.size();
    }
}
