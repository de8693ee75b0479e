/*
 * Lists unfinished inspection results that can be resumed; each row shows the template name, the
 * inspector, the update time and a selection icon. The list is never null: it starts empty,
 * setDatas replaces or clears it, addMoreDatas appends to it, and clearSelect resets every flag.
 * Selection state lives in the beans, not in the adapter, and getDatas hands out the live list.
 */
package com.lordera.qichechaoren_business.workorder.checkreport.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.InspectionResultBNotEndViewBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 继续检车的adapter
 */
public class ContinueCheckRVAdapter extends RecyclerView.Adapter<ContinueCheckRVAdapter.ViewHolder> {
    private List<InspectionResultBNotEndViewBean> mDatas = new ArrayList<>();

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.rv_item_continue_report, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        InspectionResultBNotEndViewBean dateBean = mDatas.get(position);
        holder.tvName.setText(dateBean.getTemplateName());
        holder.tvAdvise.setText(String.format("检 测 人：%s", dateBean.getAdviserName()));
        holder.tvTime.setText(String.format("检测时间：%s", dateBean.getUpdateTime()));
        // The icon's selected state is set on every bind, so a recycled row never keeps a previous
        // row's selection.
        holder.iv.setSelected(dateBean.isSelect());
    }

    public List<InspectionResultBNotEndViewBean> getDatas() {
        return mDatas;
    }

    /**
     * A non-null list is adopted as is, not copied, so later appends and flag resets change the
     * caller's list; null empties the current list in place instead of storing null.
     */
    public void setDatas(List<InspectionResultBNotEndViewBean> datas) {
        if(datas!=null){
            mDatas = datas;
        }else{
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public void addMoreDatas(List<InspectionResultBNotEndViewBean> moreData) {
        if (moreData != null && moreData.size() > 0) {
            // Appends after the last row and notifies only the new range: with 10 rows and 5 new
            // beans, rows 10 to 14 are inserted.
            int start = mDatas.size();
            mDatas.addAll(start, moreData);
            notifyItemRangeInserted(start, moreData.size());
        }

    }

    /**
     * Clears every bean's flag and redraws all rows, since any of them may have shown as selected.
     */
    public void clearSelect() {
        for (InspectionResultBNotEndViewBean bean : mDatas) {
            bean.setSelect(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Views are looked up once per holder and reused each time the holder is bound.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvAdvise;
        TextView tvTime;
        ImageView iv;


        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {

            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvAdvise = (TextView) itemView.findViewById(R.id.tv_advise_name_list);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            iv = (ImageView) itemView.findViewById(R.id.iv);
        }


    }
}
