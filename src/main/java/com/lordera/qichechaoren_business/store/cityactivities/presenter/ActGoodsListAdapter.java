/*
 * Binds a list of promotion goods into RecyclerView rows. Each holder gets the adapter itself as
 * its IActGoodsAdapterContract presenter, and each bind passes only the bean for that position.
 */
package com.lordera.qichechaoren_business.store.cityactivities.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.cityactivities.ActGoodsBean;
import com.lordera.qichechaoren_business.store.cityactivities.IActGoodsAdapterContract;
import com.lordera.qichechaoren_business.store.cityactivities.view.holder.ActGoodsHolder;

import java.util.List;

public class ActGoodsListAdapter extends RecyclerView.Adapter<ActGoodsHolder> implements IActGoodsAdapterContract.IPresenter {
    private Context mContext;
    private List<ActGoodsBean> mDatas;

    public ActGoodsListAdapter(Context context, List<ActGoodsBean> datas) {
        this.mContext = context;
        this.mDatas = datas;
    }

    @Override
    public ActGoodsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing this lets the holder call back into the adapter through the contract.
        return new ActGoodsHolder(mContext, parent, this);
    }

    @Override
    public void onBindViewHolder(ActGoodsHolder holder, int position) {
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

}
