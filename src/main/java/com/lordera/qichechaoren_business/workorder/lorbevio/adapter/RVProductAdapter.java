/*
 * Shows the item name of each ItemRoListBean in one rv_item_single row, and keeps the given list
 * by reference.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ItemRoListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Names of the products a times-card item covers, one per row, nested in a
 * {@link RVFittingAdapter} row.
 */
public class RVProductAdapter extends RecyclerView.Adapter<RVProductAdapter.ViewHolder> {

    private final List<ItemRoListBean> mDatas;

    public RVProductAdapter(List<ItemRoListBean> datas) {
        // A null list becomes empty, so getItemCount returns 0. Later changes to a passed list
        // appear only after the adapter is notified.
        mDatas = datas != null ? datas : new ArrayList<ItemRoListBean>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing parent
        // still applies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_single, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvValue.setText(mDatas.get(position).getItemName());
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvValue;

        public ViewHolder(View itemView) {
            super(itemView);
            // Looks up tv_value once per holder, so binding only has to set the text.
            tvValue = (TextView) itemView.findViewById(R.id.tv_value);
        }
    }
}
