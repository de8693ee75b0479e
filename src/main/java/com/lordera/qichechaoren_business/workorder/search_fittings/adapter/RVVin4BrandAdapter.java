/*
 * Shows one row per vehicle in the list given to setDatas, each row showing that vehicle's name,
 * and reports a tap to the listener from setOnObjectClickListener along with the row's current
 * position. The list is kept as given, not copied. Changes made to it in place are not drawn until
 * setDatas is called again, because only setDatas notifies the RecyclerView.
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
import com.lordera.qichechaoren_business.workorder.search_fittings.bean.VehicleListResBean;

import java.util.List;

/**
 * The vehicle models a VIN matched, one name per row, for the user to pick one.
 */
public class RVVin4BrandAdapter extends RecyclerView.Adapter<RVVin4BrandAdapter.ViewHolder> {
    /**
     * Null until setDatas is called; getItemCount then reports zero rows, so onBindViewHolder
     * never reads it while it is null.
     */
    private List<VehicleListResBean.VehicleListBean> mDatas;
    /**
     * May stay null; taps are then ignored.
     */
    private OnObjectClickListener<VehicleListResBean.VehicleListBean> onObjectClickListener;

    public void setOnObjectClickListener(OnObjectClickListener<VehicleListResBean.VehicleListBean> listener) {
        this.onObjectClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_series_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        holder.tvName.setText(mDatas.get(position).getVehicleName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than taken from the bound position,
                // because rows can move after binding. NO_POSITION means the row is not currently
                // placed in the adapter, so the tap is dropped.
                int adapterPosition = holder.getAdapterPosition();
                if (onObjectClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                    onObjectClickListener.onClick(mDatas.get(adapterPosition), adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * Replaces the list as given and redraws every row; null means no rows.
     */
    public void setDatas(List<VehicleListResBean.VehicleListBean> datas) {
        this.mDatas = datas;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            // The row layout rv_series_item must contain a TextView with id tv_name.
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }
}
