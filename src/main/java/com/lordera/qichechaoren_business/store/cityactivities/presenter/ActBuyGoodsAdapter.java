/*
 * Shows a list of promotion goods in a RecyclerView, where each row's holder reports quantity
 * changes through a callback. On every bind the adapter wraps the outer listener, so a change is
 * first forwarded to it and then written into the bean's temp count, keeping this list's data in
 * step with what the row shows.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActGoodsBean;
import com.lordera.qichechaoren_business.store.cityactivities.view.holder.ActBuyGoodsHolder;

import java.util.List;

public class ActBuyGoodsAdapter extends RecyclerView.Adapter<ActBuyGoodsHolder> {
    private Context mContext;
    private List<ActGoodsBean> mDatas;
    private ActBuyGoodsListener listener;

    public ActBuyGoodsAdapter(Context context, List<ActGoodsBean> datas, ActBuyGoodsListener listener) {
        this.mContext = context;
        this.mDatas = datas;
        this.listener = listener;
    }

    @Override
    public ActBuyGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ActBuyGoodsHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(ActBuyGoodsHolder holder, int position) {
        // The holder receives the position so its callback can report which row changed.
        holder.setData(mDatas.get(position), position);
        holder.setBuyGoodsListener(new ActBuyGoodsListener() {
            @Override
            public void onGoodsNumChange(int position, int num) {
                ActBuyGoodsAdapter.this.listener.onGoodsNumChange(position, num);
                // The outer listener runs first, so while it runs the bean in this list still
                // holds the old temp count.
                mDatas.get(position).setTempCount(num);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface ActBuyGoodsListener {
        void onGoodsNumChange(int position, int num);
    }

}
