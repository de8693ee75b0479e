/*
 * Binds messages from a caller-owned list into item holders and decides for each row whether its
 * send-date header is shown. Holders get the context, their parent and this adapter as presenter.
 * Headers depend on list order, so messages sharing a date are only grouped under one header when
 * they are adjacent.
 */
package com.lordera.qichechaoren_business.userinfo.message.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.message.MessageBean;
import com.lordera.qichechaoren_business.userinfo.message.contract.IMessageItemAdapterContract;
import com.lordera.qichechaoren_business.userinfo.message.view.holder.MessageItemViewHolder;

import java.util.List;

public class MessageItemAdapter extends RecyclerView.Adapter<MessageItemViewHolder> implements IMessageItemAdapterContract.IPresenter {

    private Context mContext;
    private List<MessageBean> mDatas;

    public MessageItemAdapter(Context context, String tag, List<MessageBean> list) {
        this.mContext = context;
        this.mDatas = list;
    }

    @Override
    public MessageItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageItemViewHolder holder = new MessageItemViewHolder(mContext, parent, this);
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageItemViewHolder holder, int position) {
        MessageBean bean = mDatas.get(position);
        holder.setData(bean);
        // Only show the date header when it differs from the previous item's date
        if (position == 0 || !mDatas.get(position - 1).getSendDate().equals(bean.getSendDate())) {
            holder.showDate(true, bean.getSendDate());
        } else {
            holder.showDate(false, null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        return mDatas == null ? 0 : mDatas.size();
    }
}
