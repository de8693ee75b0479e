/*
 * Shows a fee table in a RecyclerView. Row 0 is a header with fixed column titles in a lighter
 * grey, and every later row shows one fee entry, so a row's adapter index is one more than its
 * list index. getItemCount adds the header only once a list has been set. setDatas swaps or
 * empties the list and redraws every row.
 */
package com.lordera.qichechaoren_business.order.store_order.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.response.FeeDetailResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.order.R;

import java.util.List;

public class FeeDetailListAdapter extends RecyclerView.Adapter<FeeDetailListAdapter.ViewHolder> {
    /**
     * Stays null until the first non-null setDatas; while it is null the table shows no rows, not
     * even the header.
     */
    private List<FeeDetailResponse.InfoEntity> mDatas;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_fee_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Position 0 is the header row; data rows are shifted by one
        if (position == 0) {
            holder.mServerPrice.setText(R.string.clear_per_price);
            holder.mServerName.setText(R.string.order_store_service_name);
            holder.mServerCount.setText(R.string.order_refund_count);

            // Colors are set in both branches because holders are recycled between the header and
            // data rows; dropping either one would carry the other row type's color over.
            holder.mServerPrice.setTextColor(ContextCompat.getColor(context, R.color.text_999999));
            holder.mServerName.setTextColor(ContextCompat.getColor(context, R.color.text_999999));
            holder.mServerCount.setTextColor(ContextCompat.getColor(context, R.color.text_999999));
        } else {
            holder.mServerPrice.setTextColor(ContextCompat.getColor(context, R.color.text_666666));
            holder.mServerName.setTextColor(ContextCompat.getColor(context, R.color.text_666666));
            holder.mServerCount.setTextColor(ContextCompat.getColor(context, R.color.text_666666));
            // Example: with three entries getItemCount is 4, and row 2 shows mDatas.get(1).
            FeeDetailResponse.InfoEntity bean = mDatas.get(position - 1);
            // A null entry keeps the colors just set but leaves the recycled row's previous texts.
            if (bean != null) {
                String strPrice = PriceUtil.formatFenTrimmed(bean.getPrice());
                // Data rows put the yuan sign and a space before the formatted price, while the
                // header column shows a string resource instead.
                holder.mServerPrice.setText(String.format("%s %s", "¥", strPrice));
                holder.mServerName.setText(bean.getServerName());
                String strNum = String.format("%d", bean.getNum());
                holder.mServerCount.setText(strNum);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Null gives 0. An empty list, such as one cleared by setDatas(null), still gives 1, so
        // the header is shown alone.
        return mDatas == null ? 0 : mDatas.size() + 1;
    }

    /**
     * Keeps the caller's list by reference. A null argument clears the held list in place, which
     * also empties the list the caller passed earlier; if no list was set yet, null only triggers
     * the redraw.
     */
    public void setDatas(List<FeeDetailResponse.InfoEntity> datas) {
        if (datas != null) {
            mDatas = datas;
        } else if (mDatas != null) {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        private TextView mServerPrice;
        private TextView mServerCount;
        private TextView mServerName;

        public ViewHolder(View itemView) {
            super(itemView);
            mServerCount = itemView.findViewById(R.id.tv_server_count);
            mServerPrice = itemView.findViewById(R.id.tv_server_price);
            mServerName = itemView.findViewById(R.id.tv_server_name);
        }
    }
}
