/*
 * Shows the fittings of an order as rows with the item name, an "X"-prefixed quantity and the
 * assigned worker's name. Tapping the worker label passes that row's Fittings and its position to
 * the registered listener. getAddOrderItemList turns the rows currently held into
 * DispatchRo.AddOrderItemRo items for a dispatch request, and it reads mDatas at call time.
 * Because of this, any worker changes made to the Fittings objects before that call are carried
 * into the request.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.listener.OnObjectClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.DispatchRo;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.Money;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;

import java.util.ArrayList;
import java.util.List;

public class DispatchFittingsAdapter extends RecyclerView.Adapter<DispatchFittingsAdapter.ViewHolder> {

    /**
     * Starts as an empty list, so counting and getAddOrderItemList work before setData is called.
     */
    private List<Fittings> mDatas = new ArrayList<>();
    private QuickOrderBean mQuickOrderBean;
    private OnObjectClickListener<Fittings> mOnObjectClickListener;

    /**
     * Takes a raw listener type but stores it as the Fittings-typed field, and it is always
     * invoked with a Fittings row.
     */
    public void setOnObjectClickListener(OnObjectClickListener onObjectClickListener) {
        mOnObjectClickListener = onObjectClickListener;
    }

    public DispatchFittingsAdapter(QuickOrderBean quickOrderBean) {
        mQuickOrderBean = quickOrderBean;
    }

    @Override
    public DispatchFittingsAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_dispatch_fittings_view, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(DispatchFittingsAdapter.ViewHolder viewHolder, int position) {
        Fittings data = mDatas.get(position);
        viewHolder.tv_fittings_name.setText(data.getItemName());
        // For example, a sale quantity of 3 is shown as "X3".
        viewHolder.tv_fittings_num.setText("X" + data.getSaleNum());
        // Set visible on every bind, whatever the layout's default is.
        viewHolder.tv_receiver.setVisibility(View.VISIBLE);
        viewHolder.tv_receiver.setText(data.getWorkerName());
        // A new listener is attached on each bind, replacing the recycled holder's old one. It
        // captures the row and the position as they were at bind time.
        viewHolder.tv_receiver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered, taps are ignored.
                if (mOnObjectClickListener != null) {
                    mOnObjectClickListener.onClick(data, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * A null argument empties the current list in place. Since the list is held by reference, this
     * also empties a list a caller passed in earlier.
     */
    public void setData(List<Fittings> data) {
        if (data != null) {
            mDatas = data;
        } else {
            mDatas.clear();
        }
        notifyDataSetChanged();
    }

    protected static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_fittings_name;
        TextView tv_fittings_num;
        TextView tv_receiver;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_fittings_name = (TextView) itemView.findViewById(R.id.tv_fittings_name);
            tv_fittings_num = (TextView) itemView.findViewById(R.id.tv_fittings_num);
            tv_receiver = (TextView) itemView.findViewById(R.id.tv_receiver);
        }
    }

    /**
     * Builds one request item per row, in display order, and an empty adapter gives an empty list.
     */
    public List<DispatchRo.AddOrderItemRo> getAddOrderItemList() {
        List<DispatchRo.AddOrderItemRo> itemList = new ArrayList<>();
        for (Fittings data : mDatas) {
            DispatchRo.AddOrderItemRo itemRo = new DispatchRo.AddOrderItemRo();
            itemRo.setId(data.getId());
            itemRo.setItemId(data.getItemId());
            itemRo.setWorkerId(data.getWorkerId());
            itemRo.setWorkerName(data.getWorkerName());
            itemRo.setSaleNum(data.getSaleNum());
            // Both amounts are wrapped in new Money objects built from the raw values stored on
            // the Fittings row.
            itemRo.setSalePrice(new Money(data.getSalePrice()));
            itemRo.setAwardAmount(new Money(data.getAwardAmount()));
            itemList.add(itemRo);
        }
        return itemList;
    }
}
