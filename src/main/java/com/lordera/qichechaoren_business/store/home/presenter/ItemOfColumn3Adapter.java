/*
 * Feeds a RecyclerView from a list of StoreUiConfig.ColumnItemConfig entries. Every row uses the
 * same holder type, an ItemOfColumn3Holder built with the stored context, and each row gets its
 * entry through setData.
 */
package com.lordera.qichechaoren_business.store.home.presenter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.store.home.common.StoreUiConfig;
import com.lordera.qichechaoren_business.store.home.view.holder.ItemOfColumn3Holder;

import java.util.List;

public class ItemOfColumn3Adapter extends RecyclerView.Adapter<ItemOfColumn3Holder> {

    private Context mContext;
    private List<StoreUiConfig.ColumnItemConfig> data;

    public ItemOfColumn3Adapter(Context mContext , List<StoreUiConfig.ColumnItemConfig> data){
        this.mContext = mContext;
        this.data = data;
    }


    @Override
    public ItemOfColumn3Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemOfColumn3Holder(mContext , parent);
    }

    @Override
    public void onBindViewHolder(ItemOfColumn3Holder holder, int position) {
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, so onBindViewHolder is never reached and never calls get on
        // it.
        return data == null ? 0 : data.size();
    }
}
