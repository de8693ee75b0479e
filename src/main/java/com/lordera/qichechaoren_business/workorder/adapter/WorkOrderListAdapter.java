/*
 * Binds a list of StoreOrderBean work orders into RecyclerView rows that show the order number,
 * service, real cost, buyer phone and car type. Tapping a row's detail area opens
 * WorkOrderDetailActivity with the order number and the adapter's type. The ll_alipay and ll_wx
 * areas pass the order and a pay code to the registered OnReceiveMoneyClickListener. setDatas
 * replaces the list and addMoreDatas appends to it. setType should be called before rows are
 * bound, since type 2 hides the receive-money block.
 */
package com.lordera.qichechaoren_business.workorder.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.listener.SafeClickListener;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderBean;
import com.lordera.qichechaoren_business.workorder.view.WorkOrderDetailActivity;

import java.util.List;

/**
 * 工单列表
 */

public class WorkOrderListAdapter extends RecyclerView.Adapter<WorkOrderListAdapter.ViewHolder> {
    private List<StoreOrderBean> datas;
    /**
     * Stays -1 until setType is called. Only the value 2 changes binding here, but the value is
     * always passed to the detail screen as KEY_TYPE.
     */
    private int type = -1;
    private OnReceiveMoneyClickListener<StoreOrderBean> onReceiveMoneyClickListener;


    public void setOnReceiveMoneyClickListener(OnReceiveMoneyClickListener<StoreOrderBean> onReceiveMoneyClickListener) {
        this.onReceiveMoneyClickListener = onReceiveMoneyClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvservertype;
        private TextView tvrealCost;
        private TextView tvbuyerPhone;
        private TextView tvcarName;
        private LinearLayout llworkorderdetail;
        private TextView tvorderNo;
        private RelativeLayout rl_receice_money;
        private LinearLayout ll_wx;
        private LinearLayout ll_alipay;
        /**
         * Right margin of ll_wx as inflated, saved so it can be restored after a row has set it to
         * 0.
         */
        private int wxRightMargin;
        public ViewHolder(View view) {
            super(view);
            tvservertype = (TextView) view.findViewById(R.id.tv_server_type);
            tvrealCost = (TextView) view.findViewById(R.id.tv_realCost);
            tvbuyerPhone = (TextView) view.findViewById(R.id.tv_buyerPhone);
            tvcarName = (TextView) view.findViewById(R.id.tv_carName);
            llworkorderdetail = (LinearLayout) view.findViewById(R.id.ll_work_order_detail);
            tvorderNo = (TextView) view.findViewById(R.id.tv_orderNo);
            rl_receice_money = (RelativeLayout)view.findViewById(R.id.rl_receice_money);
            ll_wx = (LinearLayout)view.findViewById(R.id.ll_wx);
            ll_alipay = (LinearLayout)view.findViewById(R.id.ll_alipay);
            // The cast holds only while ll_wx sits directly inside a RelativeLayout in the item
            // layout.
            wxRightMargin = ((RelativeLayout.LayoutParams) ll_wx.getLayoutParams()).rightMargin;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout attributes on the item's root in the XML are not
        // turned into layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.work_order_list_item, null);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final StoreOrderBean order = datas.get(position);
        Context context = holder.itemView.getContext();
        // The block is only ever hidden here, never shown again, so a recycled holder keeps it
        // hidden. This stays consistent because one type applies to the whole adapter.
        if(type == 2){//类型2去掉收款按钮
            holder.rl_receice_money.setVisibility(View.GONE);
        }
        holder.tvorderNo.setText(String.format(context.getString(R.string.work_order_no), order.getNo()));
        holder.tvservertype.setText(String.format(context.getString(R.string.server_type), order.getServerName()));
        // PriceUtil.formatYuan turns the raw real cost into text before it fills the real_cost
        // template.
        holder.tvrealCost.setText(String.format(context.getString(R.string.real_cost), PriceUtil.formatYuan(order.getRealCost())));
        holder.tvbuyerPhone.setText(String.format(context.getString(R.string.buyer_phone), order.getBuyerPhone()));
        holder.tvcarName.setText(String.format(context.getString(R.string.car_type), order.getCarType()));
        // Listeners are set again on each bind so they capture this row's order, not the order the
        // recycled holder showed last.
        holder.llworkorderdetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(holder.itemView.getContext(), WorkOrderDetailActivity.class);
                intent.putExtra("KEY_ORDER_NO",order.getNo());
                // Reads type at click time, so it is the adapter's current value.
                intent.putExtra("KEY_TYPE",type);
                holder.itemView.getContext().startActivity(intent);
            }
        });
        // ll_alipay sends pay code 1 and ll_wx sends 6. If no listener is set, a tap does nothing.
        holder.ll_alipay.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (onReceiveMoneyClickListener != null) {
                    onReceiveMoneyClickListener.onMoneyClickListener(order,1);
                }
            }
        });
        holder.ll_wx.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (onReceiveMoneyClickListener != null) {
                    onReceiveMoneyClickListener.onMoneyClickListener(order,6);
                }
            }
        });
        // With the alipay switch off, ll_alipay is hidden and ll_wx loses its right margin. With
        // it on, the saved margin is put back, which matters because holders are reused across
        // orders.
        holder.ll_alipay.setVisibility(order.isAlipaySwitch() ? View.VISIBLE : View.GONE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.ll_wx.getLayoutParams();
        layoutParams.rightMargin = order.isAlipaySwitch() ? holder.wxRightMargin : 0;
        holder.ll_wx.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        // Zero until setDatas has been given a list.
        return null != datas ? datas.size() : 0;
    }

    public void setDatas(List<StoreOrderBean> datas) {
        // A non-null list is kept by reference. A null clears the held list, and if no list was
        // held the adapter stays empty.
        if (datas != null) {
            this.datas = datas;
        } else if (this.datas != null) {
            this.datas.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the last row and notifies only the inserted range. For example, 10 rows plus 5
     * new ones insert positions 10 to 14. setDatas must have given a list first, since
     * datas.size() is read here.
     */
    public void addMoreDatas(List<StoreOrderBean> list) {
        if (list != null && list.size() > 0) {
            int start = datas.size();
            datas.addAll(start, list);
            notifyItemRangeInserted(start, list.size());
        }
    }

    public void setType(int type) {
        this.type = type;
    }
    /**
     * payType is the code of the tapped area, 1 or 6 in this adapter.
     */
    public interface OnReceiveMoneyClickListener<T>{
        void onMoneyClickListener(T data, int payType);
    }
}
