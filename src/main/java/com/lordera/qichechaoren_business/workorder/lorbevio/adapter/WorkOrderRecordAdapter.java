/*
 * Binds work-order records into RecyclerView rows and turns a tap on a row into starting that
 * order's detail screen. The list from the constructor or setData is held by reference and read on
 * every bind and count, so rows follow it only after a notifyDataSetChanged. The Context is kept
 * for the adapter's whole life and serves both the missing-plate text and every startActivity
 * call.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.CompositiveOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderRecordListItemBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.QuickOrderDetailActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Work orders found by the work-order search: plate, order type, start time, status and amount.
 * Tapping a row opens the order's detail screen (type 1 quick order, 4 compositive order, others
 * construction order).
 */
public class WorkOrderRecordAdapter extends RecyclerView.Adapter<WorkOrderRecordAdapter.ViewHolder> {

    /**
     * Kept for the string lookup in onBindViewHolder and for startActivity in the row click
     * listener.
     */
    private final Context context;
    private List<WorkOrderRecordListItemBean> mDatas;

    public WorkOrderRecordAdapter(Context context, List<WorkOrderRecordListItemBean> datas) {
        this.context = context;
        // A null list becomes an empty one, so getItemCount returns 0 instead of throwing.
        this.mDatas = datas != null ? datas : new ArrayList<WorkOrderRecordListItemBean>();
    }

    /**
     * Shows these work orders; the list is kept, not copied. Null shows none.
     */
    public void setData(List<WorkOrderRecordListItemBean> datas) {
        mDatas = datas != null ? datas : new ArrayList<WorkOrderRecordListItemBean>();
        // The whole list is redrawn, since nothing compares the old list with the new one.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // while leaving attachment to it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_open_work_order_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener can capture it; the listener is set anew on each bind, so a
        // recycled row opens the record it now shows.
        final WorkOrderRecordListItemBean item = mDatas.get(position);
        String plateNumber = item.getPlateNumber();
        // A null or empty plate shows the has_no_platenumber text instead of going through
        // StringUtil.formatMiddleDot.
        holder.tvOrderName.setText(TextUtils.isEmpty(plateNumber)
                ? context.getString(R.string.has_no_platenumber) : StringUtil.formatMiddleDot(plateNumber));
        holder.tvTypeName.setText(item.getTypeName());
        holder.tvTime.setText(item.getStartTime());
        holder.tvStatus.setText(item.getStatusName());
        holder.tvMoney.setText(PriceUtil.formatFenTrimmed(item.getSaleCost()));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                // Type picks both the screen and the extra key: 1 opens the quick-order detail
                // with KEY_WORK_ID, 4 the compositive detail with orderId, and any other value, 0
                // included, the construction detail with orderId. For example type 2 with id 57
                // starts ConstructionOrderDetailActivity with orderId 57 as a long extra.
                if (item.getType() == 1) {
                    intent = new Intent(context, QuickOrderDetailActivity.class);
                    intent.putExtra("KEY_WORK_ID", item.getId());
                } else if (item.getType() == 4) {
                    intent = new Intent(context, CompositiveOrderDetailActivity.class);
                    intent.putExtra("orderId", item.getId());
                } else {
                    intent = new Intent(context, ConstructionOrderDetailActivity.class);
                    intent.putExtra("orderId", item.getId());
                }
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOrderName;
        TextView tvTypeName;
        TextView tvTime;
        TextView tvStatus;
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            tvOrderName = (TextView) itemView.findViewById(R.id.tv_order_name);
            tvTypeName = (TextView) itemView.findViewById(R.id.tv_open_work_order_type_name);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
            tvMoney = (TextView) itemView.findViewById(R.id.tv_money);
        }
    }
}
