/*
 * Shows one text row per vehicle match from a VIN lookup and forwards row taps to an optional
 * listener. Each row joins the brand name, manufacturer, model name and sale model name. Data
 * arrives only through setDatas, which replaces the list reference and redraws every row; until
 * then the adapter reports no rows.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.checkreport.bean.CarCategoryVinBean;

import java.util.List;

public class RVVin2CarModelAdapter extends RecyclerView.Adapter<RVVin2CarModelAdapter.ViewHolder> {
    private List<CarCategoryVinBean> mDatas;

    private OnObjectClickListener<CarCategoryVinBean> onObjectClickListener;

    public void setOnObjectClickListener(OnObjectClickListener<CarCategoryVinBean> onObjectClickListener) {
        this.onObjectClickListener = onObjectClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            initView();
        }

        private void initView() {
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.rv_item_brand, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        final CarCategoryVinBean bean = mDatas.get(position);
        // Example: brand "A", manufacturer "B", model "C" and sale model "D" give "A B CD",
        // because the sale model name is appended without a separating space.
        String carModel = bean.getBrand().getCarCategoryName() + " "
                + bean.getModels().getManufacturer() + " "
                + bean.getModels().getCarCategoryName() +
                bean.getSaleModel().getCarCategoryName();
        holder.tvName.setText(carModel);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time rather than captured at bind time, because
                // later inserts or removals shift rows. NO_POSITION means the holder has no
                // current position, so the tap is ignored.
                int adapterPosition = holder.getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                if (onObjectClickListener != null) {
                    // The listener gets the item at the current position together with that
                    // position; with no listener set, taps do nothing.
                    onObjectClickListener.onClick(mDatas.get(adapterPosition), adapterPosition);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as before the first setDatas, counts as empty.
        return mDatas == null ? 0 : mDatas.size();
    }

    public void setDatas(List<CarCategoryVinBean> bean) {
        this.mDatas = bean;
        notifyDataSetChanged();
    }
}
