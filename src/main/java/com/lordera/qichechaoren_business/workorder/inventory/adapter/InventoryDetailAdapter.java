/*
 * Shows the lines of one stock count in a RecyclerView. Each row gives the SKU code, the item
 * name, the book stock count and the counted quantity, using the receive-materiel row layout that
 * this adapter shares with ReceiveMaterielAdapter. Tapping a row opens CheckInventoryActivity for
 * a result with request code 20000 and passes that row's bean and list index. The list is only
 * read here, through getDatasource() from the base class, and is never changed.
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
import com.lordera.qichechaoren_business.workorder.inventory.bean.InventoryItemBean;

/**
 * 盘点详情
 */
public class InventoryDetailAdapter extends BaseRecyclerViewAdapter<InventoryItemBean, InventoryDetailAdapter.InventoryDetailHolder> {

    public InventoryDetailAdapter(Context context) {
        super(context);
    }

    @NonNull
    @Override
    public InventoryDetailHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself. The parent is still
        // passed so that the layout params from the XML take effect.
        View view = LayoutInflater.from(context).inflate(R.layout.adapter_receive_materiel_item, parent, false);
        return new InventoryDetailHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull InventoryDetailHolder holder, final int position) {
        // The position indexes straight into the base class list, so it must fall within that
        // list's current size.
        final InventoryItemBean bean = getDatasource().get(position);
        holder.tv_id.setText(bean.getPfSkuCode());
        holder.tv_name.setText(bean.getItemName());
        // Appending an empty string turns the number into text. A bare int passed to setText would
        // be looked up as a string resource id.
        holder.wait_out_num.setText(bean.getStockNumber() + "");//电脑账面数量
        holder.tv_receive_num.setText(bean.getRealityStock() + "");//实际数量
        // A new listener replaces the old one on each bind. A recycled row therefore always opens
        // the bean and position it is showing now.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("INTENT_KEY", bean);
                bundle.putInt("CURRENT_INDEX_KEY", position);
                // ReceiveMaterielAdapter starts the same activity with the same request code
                // 20000, so the code alone does not show which list a result came from.
                DeviceUtil.startActivityForResultWithBundle(context, CheckInventoryActivity.class, bundle, 20000);
            }
        });
    }

    /**
     * Looks up the four TextViews once per inflated row, so binding needs no findViewById calls.
     */
    public class InventoryDetailHolder extends RecyclerView.ViewHolder {

        TextView tv_id;
        TextView tv_name;
        TextView tv_receive_num;
        /**
         * The name comes from the shared layout id, but in this adapter the view shows the book
         * stock count, not a pending quantity.
         */
        TextView wait_out_num;

        public InventoryDetailHolder(View itemView) {
            super(itemView);
            tv_id = (TextView) itemView.findViewById(R.id.tv_id);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_receive_num = (TextView) itemView.findViewById(R.id.tv_receive_num);
            wait_out_num = (TextView) itemView.findViewById(R.id.wait_out_num);
        }
    }

}
