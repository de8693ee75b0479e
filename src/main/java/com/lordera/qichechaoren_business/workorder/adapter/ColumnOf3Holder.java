/*
 * Draws one group row: a title above a nested RecyclerView that lays out the group's members in a
 * 3-column grid. setData serves a WorkerSelectGroup through ItemOfColumn3Adapter, and setDataV2
 * serves an EmployeeSelectGroup<EmployeeRO> through ItemOfColumn3AdapterV2. Both pass the group
 * and the outer ArtificerOptionAdapter down, so every item holder receives them.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.bean.EmployeeRO;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.GradLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.workorder.R;

public class ColumnOf3Holder extends RecyclerView.ViewHolder {
    private Context mContext;

    protected TextView tvColumn3Title;
    protected RecyclerView rvColumn3;
    protected ImageView mIvSelectAll;

    public ColumnOf3Holder(Context context, ViewGroup parent) {
        // Inflated with attachToRoot false, because RecyclerView adds the item view to the parent
        // itself.
        super(LayoutInflater.from(context).inflate(R.layout.adapter_artificer_type_column3_item, parent, false));
        mContext = context;

        tvColumn3Title = (TextView) itemView.findViewById(R.id.tv_column3_title);
        rvColumn3 = (RecyclerView) itemView.findViewById(R.id.rv_column3);
        mIvSelectAll = (ImageView) itemView.findViewById(R.id.iv_select_all);
    }

    public void setData(SelectOptions.WorkerSelectGroup columnof3, ArtificerOptionAdapter artificerOptionAdapter) {
        tvColumn3Title.setText(columnof3.getLabel());
        // A new layout manager and a new inner adapter are made on every bind, so a recycled
        // holder shows only the members of the group it is bound to now.
        GradLayoutManagerUnScrollable layoutManager = new GradLayoutManagerUnScrollable(itemView.getContext(), 3);
        rvColumn3.setLayoutManager(layoutManager);
        rvColumn3.setAdapter(new ItemOfColumn3Adapter(itemView.getContext(), columnof3.getItems(), columnof3, artificerOptionAdapter));

        // INVISIBLE hides the select-all icon but keeps its space, so the title keeps the same
        // position as when the icon is shown.
        mIvSelectAll.setVisibility(View.INVISIBLE);
    }

    public void setDataV2(SelectOptions.EmployeeSelectGroup<EmployeeRO> columnof3, ArtificerOptionAdapter artificerOptionAdapter) {
        tvColumn3Title.setText(columnof3.getLabel());
        GradLayoutManagerUnScrollable layoutManager = new GradLayoutManagerUnScrollable(itemView.getContext(), 3);
        rvColumn3.setLayoutManager(layoutManager);
        rvColumn3.setAdapter(new ItemOfColumn3AdapterV2(itemView.getContext(), columnof3.getItems(), columnof3, artificerOptionAdapter));

        mIvSelectAll.setVisibility(View.INVISIBLE);
    }

}
