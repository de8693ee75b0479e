/*
 * Adapts the WorkerBean list of one WorkerSelectGroup into the 3-column grid of a ColumnOf3Holder.
 * Every holder it creates receives the same group and outer ArtificerOptionAdapter. Binding only
 * passes the WorkerBean at that position to the holder.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;

import java.util.List;

public class ItemOfColumn3Adapter extends RecyclerView.Adapter<ItemOfColumn3Holder> {
    private Context mContext;
    private List<WorkerBean> data;

    private SelectOptions.WorkerSelectGroup columnof3;
    private ArtificerOptionAdapter artificerOptionAdapter;

    public ItemOfColumn3Adapter(Context context, List<WorkerBean> data, SelectOptions.WorkerSelectGroup group, ArtificerOptionAdapter artificerOptionAdapter) {
        this.mContext = context;
        this.data = data;
        this.columnof3 = group;
        this.artificerOptionAdapter = artificerOptionAdapter;
    }

    @Override
    public ItemOfColumn3Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; every cell uses the same holder class, built with the group and the
        // outer adapter from the constructor.
        return new ItemOfColumn3Holder(mContext, parent, artificerOptionAdapter, columnof3);
    }

    @Override
    public void onBindViewHolder(final ItemOfColumn3Holder holder, int position) {
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null member list gives an empty grid instead of an error.
        return null == data ? 0 : data.size();
    }

}
