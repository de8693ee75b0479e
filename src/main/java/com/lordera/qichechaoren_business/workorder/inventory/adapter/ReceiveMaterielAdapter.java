/*
 * Shows the items of one out-stock order on the receiving screen: SKU code, item name, quantity
 * sent out and quantity still pending. It inflates the same row layout as InventoryDetailAdapter.
 * Like that adapter, it opens CheckInventoryActivity for a result with code 20000 and passes the
 * tapped bean and its index. That activity therefore gets an OutStockItemBean or an
 * InventoryItemBean under INTENT_KEY, depending on which list started it.
 */
package com.lordera.qichechaoren_business.workorder.inventory.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRecyclerViewAdapter;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.inventory.activity.CheckInventoryActivity;
import com.lordera.qichechaoren_business.workorder.inventory.bean.OutStockItemBean;

/**
 * 接收物料详情适配器
 */
public class ReceiveMaterielAdapter extends BaseRecyclerViewAdapter<OutStockItemBean, ReceiveMaterielAdapter.ReceiveMaterielHolder> {

    public ReceiveMaterielAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public ReceiveMaterielHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_receive_materiel_item, parent, false);
        return new ReceiveMaterielHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ReceiveMaterielHolder holder, final int position) {
        // The position must lie within the list returned by getDatasource().
        final OutStockItemBean bean = getDatasource().get(position);

        holder.tv_id.setText(bean.getPfSkuCode());
        holder.tv_name.setText(bean.getItemName());
        // The out quantity goes into tv_receive_num and the pending quantity into wait_out_num.
        // Appending an empty string stops setText from treating a number as a resource id.
        holder.tv_receive_num.setText(bean.getOutNum()+"");
        holder.wait_out_num.setText(bean.getPendingItemNum()+"");

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("INTENT_KEY", bean);
                // The index is the position at bind time, captured through the final parameter, so
                // it tells the started screen which row opened it.
                bundle.putInt("CURRENT_INDEX_KEY",position);
                // InventoryDetailAdapter uses the same request code 20000 for this same activity.
                DeviceUtil.startActivityForResultWithBundle(context, CheckInventoryActivity.class, bundle, 20000);
            }
        });

    }

    /**
     * Holds the row's four TextViews so they are found once per inflated view, not on each bind.
     */
    public class ReceiveMaterielHolder extends RecyclerView.ViewHolder {

        TextView tv_id ;
        TextView tv_name;
        TextView tv_receive_num;
        /**
         * Here this view shows the pending item count, which matches its layout id; the detail
         * adapter puts the book stock count in it instead.
         */
        TextView wait_out_num;

        public ReceiveMaterielHolder(View itemView) {
            super(itemView);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_receive_num = (TextView) itemView.findViewById(R.id.tv_receive_num);
            wait_out_num = (TextView) itemView.findViewById(R.id.wait_out_num);

        }
    }

}
