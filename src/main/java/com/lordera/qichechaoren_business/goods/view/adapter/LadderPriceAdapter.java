/*
 * Lists ladder price entries in a RecyclerView. Each holder is built by LadderPriceHolder from the
 * context and the parent, and binding passes the entry at that position to holder.setData.
 */
package com.lordera.qichechaoren_business.goods.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.goods.view.widget.LadderPriceHolder;
import com.lordera.qichechaoren_business.librarypublic.bean.LadderPriceBean;

import java.util.List;

/**
 * 阶梯价格列表
 */
public class LadderPriceAdapter extends RecyclerView.Adapter<LadderPriceHolder> {

    private Context mContext;

    /**
     * Held by reference; a null list shows no rows.
     */
    private List<LadderPriceBean> mDatas;

    public LadderPriceAdapter(Context context, List<LadderPriceBean> list) {
        mContext = context;
        mDatas = list;
    }

    @Override
    public LadderPriceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LadderPriceHolder(mContext, parent);
    }

    @Override
    public void onBindViewHolder(LadderPriceHolder holder, int position) {
        // Drawing each entry is left entirely to LadderPriceHolder.setData.
        holder.setData(mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }


}
