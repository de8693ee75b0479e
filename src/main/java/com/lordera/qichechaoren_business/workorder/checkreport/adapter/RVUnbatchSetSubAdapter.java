/*
 * Package-private leaf adapter used by RVUnbatchSetAdapter; each row only shows the sub-item name
 * in a single TextView.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionSubItemBean;

import java.util.List;

class RVUnbatchSetSubAdapter extends RecyclerView.Adapter<RVUnbatchSetSubAdapter.ViewHolder> {

    /**
     * Holds the parent group's list by reference; null is allowed and gives zero rows.
     */
    private List<InspectionSubItemBean.InspectionSubItemROListBean> mDatas;

    public RVUnbatchSetSubAdapter(List<InspectionSubItemBean.InspectionSubItemROListBean> list) {
        mDatas = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.rv_sub_item_uncheck,viewGroup,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        InspectionSubItemBean.InspectionSubItemROListBean itemROListBean = mDatas.get(position);
        // Only the name is bound; the other fields of the bean are not shown.
        viewHolder.tvName.setText(itemROListBean.getSubItemName());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
