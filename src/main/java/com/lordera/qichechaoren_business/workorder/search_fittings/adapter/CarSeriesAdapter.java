/*
 * Shows one of three drill-down levels of a vehicle catalog from CommonBrandBean items, and the
 * same adapter is reused for each level. The level field picks which name a row shows. setDatas
 * replaces the list and refreshes it, while setLevel only stores the value. For that reason
 * setLevel should be called before setDatas, so that the refresh binds with the new level.
 */
package com.lordera.qichechaoren_business.workorder.search_fittings.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.CommonBrandBean;

import java.util.List;

public class CarSeriesAdapter extends RecyclerView.Adapter<CarSeriesAdapter.ViewHolder> {
    private List<CommonBrandBean> mDatas;
    private OnObjectClickListener<CommonBrandBean> onObjectClickListener;
    /**
     * Starts at 0, which matches no case, so rows get no text until setLevel is called.
     */
    private int level;

    public void setOnObjectClickListener(OnObjectClickListener<CommonBrandBean> onObjectClickListener) {
        this.onObjectClickListener = onObjectClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_series_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonBrandBean commonBrandBean = mDatas.get(position);
        // Level 1 shows the family name, 2 the group name and 3 the vehicle name; any other value
        // leaves the text untouched, so a recycled row would keep its earlier name.
        switch (level) {
            case 1:
                holder.tvName.setText(commonBrandBean.getFamilyName());
                break;
            case 2:
                holder.tvName.setText(commonBrandBean.getGroupName());
                break;
            case 3:
                holder.tvName.setText(commonBrandBean.getVehicleName());
                break;
            default:
                break;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onObjectClickListener != null) {
                    int adapterPosition = holder.getAdapterPosition();
                    // Guards against a row that is no longer bound to a position, which would
                    // otherwise make mDatas.get receive -1.
                    if (adapterPosition != RecyclerView.NO_POSITION) {
                        onObjectClickListener.onClick(mDatas.get(adapterPosition), adapterPosition);
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, which is the state before setDatas is first called, gives zero rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * The list is kept by reference; the whole list is redrawn with no item-level change events.
     */
    public void setDatas(List<CommonBrandBean> mDatas) {
        this.mDatas = mDatas;
        notifyDataSetChanged();
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        TextView tvName;

        private void initView() {
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
