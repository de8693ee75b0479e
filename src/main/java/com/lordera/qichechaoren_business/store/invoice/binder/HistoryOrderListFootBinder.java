/*
 * Draws a single footer row that shows how many orders are hidden and lets the user expand or
 * collapse them. The owner sets status and hiddenCount and then triggers a rebind, and bindFooter
 * picks the label and arrow from status. A tap on the row posts OrderListExpandEvent or
 * OrderListHideEvent on the default EventBus for a subscriber to act on. The binder never changes
 * its own status.
 */
package com.lordera.qichechaoren_business.store.invoice.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.event.OrderListHideEvent;
import com.lordera.qichechaoren_business.librarypublic.event.OrderListExpandEvent;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.BaseBinder;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.store.R;

import org.greenrobot.eventbus.EventBus;

/**
 * 脚布局绑定
 */
public class HistoryOrderListFootBinder extends BaseBinder {

    /**
     * Null until setStatus is called, and any value other than HIDE, null included, is drawn and
     * handled as expanded.
     */
    private STATU status;
    private int hiddenCount;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return createRecyclerholder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFooter((Recyclerholder) holder, position);
    }

    public HistoryOrderListFootBinder(DataBindAdapter adapter) {
        super(adapter);
    }

    public Recyclerholder createRecyclerholder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_foot, null);
        return new Recyclerholder(view);
    }

    /**
     * With status HIDE and hiddenCount 3 the label reads 显示剩余3笔 beside a down arrow; otherwise it
     * reads 收缩剩余3笔 beside an up arrow.
     */
    public void bindFooter(Recyclerholder holder, int position) {
        if (STATU.HIDE == status) {
            holder.leftNumTv.setText(String.format("显示剩余%s笔", hiddenCount));
            holder.arrowIv.setImageResource(R.drawable.down_arrow);
        } else {
            holder.leftNumTv.setText(String.format("收缩剩余%s笔", hiddenCount));
            holder.arrowIv.setImageResource(R.drawable.up_arrow);
        }
        // status is read when the row is tapped, not when it is bound, so a setStatus after
        // binding changes which event is posted even before the label is redrawn.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (STATU.HIDE == status) {
                    EventBus.getDefault().post(new OrderListExpandEvent());
                } else {
                    EventBus.getDefault().post(new OrderListHideEvent());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public class Recyclerholder extends RecyclerView.ViewHolder {
        TextView leftNumTv;
        ImageView arrowIv;

        public Recyclerholder(View itemView) {
            super(itemView);
            leftNumTv = (TextView) itemView.findViewById(R.id.left_num_tv);
            arrowIv = (ImageView) itemView.findViewById(R.id.arrow_iv);
        }
    }

    public enum STATU {
        HIDE, //隐藏
        EXPAND//展开
    }

    public STATU getStatus() {
        return status;
    }

    /**
     * Neither setter calls notifyDataChanged, so the footer keeps its old label until the row is
     * bound again.
     */
    public void setStatus(STATU status) {
        this.status = status;
    }

    public int getHiddenCount() {
        return hiddenCount;
    }

    public void setHiddenCount(int hiddenCount) {
        this.hiddenCount = hiddenCount;
    }
}
