/*
 * Shows the report content grouped by status. Each row gets an icon chosen from the group's option
 * type, the status text, and a nested list of that group's result items drawn by
 * RVSubCheckReportDetailAdapter. setDatas swaps in a new list and redraws everything; a null list
 * shows no rows.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultItemBean;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionDoFlatResultItemStatusBean;

import java.util.List;

/**
 * 报告内容列表 适配器
 */
public class RVCheckReportDetailAdapter extends RecyclerView.Adapter<RVCheckReportDetailAdapter.ViewHolder> {
    private List<InspectionDoFlatResultItemStatusBean> mDatas;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing the parent with attach set to false applies its layout params while leaving
        // attachment to the RecyclerView.
        View view = inflater.inflate(R.layout.rv_check_report_detail_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InspectionDoFlatResultItemStatusBean bean = mDatas.get(position);
        List<InspectionDoFlatResultItemBean> subList = bean.getInspectionDoFlatResultItemBeanList();
        //OptionType（1 紧急 2 关注 3 正常）

        switch (bean.getOptionType()) {
            case 1:
                holder.iv.setImageResource(R.drawable.icon_urgent);
                break;
            case 2:
                holder.iv.setImageResource(R.drawable.icon_follow);
                break;
            case 3:
                holder.iv.setImageResource(R.drawable.icon_good);
                break;
        }
        holder.tvUrgentItem.setText(bean.getStatus());
        // Every bind makes a new layout manager and a new nested adapter, so the inner list always
        // shows the current group's items; auto-measure lets the nested list size itself to its
        // content inside the row.
        LinearLayoutManager manager = new LinearLayoutManager(holder.itemView.getContext());
        manager.setAutoMeasureEnabled(true);
        holder.rvSubCheckReportDetail.setLayoutManager(manager);
        holder.rvSubCheckReportDetail.setAdapter(new RVSubCheckReportDetailAdapter(subList));
    }


    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<InspectionDoFlatResultItemStatusBean> beans) {
        // The list is stored by reference, not copied, and may be null.
        mDatas = beans;

        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvUrgentItem;
        ImageView iv;
        RecyclerView rvSubCheckReportDetail;

        /**
         * Views are looked up once per holder and reused across binds.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvUrgentItem = (TextView) itemView.findViewById(R.id.tv_urgent_item);
            iv = (ImageView) itemView.findViewById(R.id.iv);
            rvSubCheckReportDetail = (RecyclerView) itemView.findViewById(R.id.rv_sub_check_report_detail);
        }
    }

}
