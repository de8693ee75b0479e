/*
 * Lists sub-item groups, each row with the group name above a nested vertical list of its sub-item
 * names. On every bind the row gets a new RVUnbatchSetSubAdapter and LinearLayoutManager for its
 * inner list, so nothing from a previous binding carries over when the holder is recycled.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionSubItemBean;

import java.util.List;

public class RVUnbatchSetAdapter extends RecyclerView.Adapter<RVUnbatchSetAdapter.ViewHolder> {

    private List<InspectionSubItemBean> mDatas;

    public RVUnbatchSetAdapter(List<InspectionSubItemBean> list) {
        mDatas = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_item_uncheck,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        InspectionSubItemBean inspectionSubItemBean = mDatas.get(position);
        // The adapter is set before the layout manager; the RecyclerView lays out only once it has
        // both.
        viewHolder.rvSub.setAdapter(new RVUnbatchSetSubAdapter(inspectionSubItemBean.getInspectionSubItemROList()));
        LinearLayoutManager layoutManager = new LinearLayoutManager(viewHolder.itemView.getContext());
        viewHolder.rvSub.setLayoutManager(layoutManager);
        viewHolder.tvName.setText(inspectionSubItemBean.getItemName());
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Inner list that is filled in on each bind.
         */
        RecyclerView rvSub;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            rvSub = itemView.findViewById(R.id.rv_sub);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
