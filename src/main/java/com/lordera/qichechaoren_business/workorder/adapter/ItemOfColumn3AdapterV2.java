/*
 * Adapts the EmployeeRO list of one EmployeeSelectGroup into the 3-column grid of a
 * ColumnOf3Holder, the employee-based counterpart of ItemOfColumn3Adapter. Every holder it creates
 * receives the same group and outer ArtificerOptionAdapter. Binding only passes the EmployeeRO at
 * that position to the holder.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeRO;

import java.util.List;

public class ItemOfColumn3AdapterV2 extends RecyclerView.Adapter<ItemOfColumn3HolderV2> {
    private Context mContext;
    private List<EmployeeRO> data;

    private SelectOptions.EmployeeSelectGroup<EmployeeRO> columnof3;
    private ArtificerOptionAdapter artificerOptionAdapter;

    public ItemOfColumn3AdapterV2(Context context, List<EmployeeRO> data, SelectOptions.EmployeeSelectGroup<EmployeeRO> group, ArtificerOptionAdapter artificerOptionAdapter) {
        this.mContext = context;
        this.data = data;
        this.columnof3 = group;
        this.artificerOptionAdapter = artificerOptionAdapter;
    }

    @Override
    public ItemOfColumn3HolderV2 onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored; each ItemOfColumn3HolderV2 gets the group and outer adapter that
        // were fixed when this adapter was built.
        return new ItemOfColumn3HolderV2(mContext, parent, artificerOptionAdapter, columnof3);
    }

    @Override
    public void onBindViewHolder(final ItemOfColumn3HolderV2 holder, int position) {
        holder.setData(data.get(position));
    }

    @Override
    public int getItemCount() {
        // A null employee list gives an empty grid instead of an error.
        return null == data ? 0 : data.size();
    }

}
