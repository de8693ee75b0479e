/*
 * Lists work types as single-choice text cells. A tap clears the select flag on every item, sets
 * it on the tapped one, redraws all rows and, when a view was given, reports the chosen type to
 * it. getSelectType reads the current choice back from those flags. The item objects are the ones
 * in the list passed to the constructor, so their flags change in place.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.WorkTypeBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.CarInfoConfirmContract;

import java.util.List;

public class RVWorkTypeAdapter extends RecyclerView.Adapter<RVWorkTypeAdapter.ViewHolder> {
    private List<WorkTypeBean> mDatas;
    /**
     * Null when built with the one-argument constructor, in which case taps only change the
     * selection.
     */
    private CarInfoConfirmContract.View mView;

    public RVWorkTypeAdapter(List<WorkTypeBean> mDatas) {
        this.mDatas = mDatas;
    }

    public RVWorkTypeAdapter(List<WorkTypeBean> mDatas, CarInfoConfirmContract.View view) {
        this.mDatas = mDatas;
        this.mView = view;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_single, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final WorkTypeBean bean = mDatas.get(position);
        holder.tvValue.setText(bean.getTypeName());
        holder.tvValue.setSelected(bean.isSelect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every flag before setting one leaves exactly one selected item after
                // any tap.
                for (WorkTypeBean workTypeBean : mDatas) {
                    workTypeBean.setSelect(false);
                }
                WorkTypeBean workTypeBean = mDatas.get(holder.getAdapterPosition());
                workTypeBean.setSelect(true);
                // A full redraw is used because the previously selected row, wherever it is, must
                // also lose its highlight.
                notifyDataSetChanged();
                if (mView != null) {
                    mView.onWorkTypeSelect(workTypeBean);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Returns the first item whose flag is set. When none is set or the list is null, it returns a
     * new WorkTypeBean built from -1 and an empty string rather than null.
     */
    public WorkTypeBean getSelectType() {
        WorkTypeBean workTypeBean = new WorkTypeBean(-1, "");
        if (mDatas != null) {
            for (WorkTypeBean bean : mDatas) {
                if (bean.isSelect())
                    return bean;
            }
        }
        return workTypeBean;
    }
}
