/*
 * Single-row footer that toggles a collapsed or expanded list. Callers set state and
 * remainingCount, and each bind reads both to pick the text and the arrow image. A click goes to
 * FootToggleClickListener with this binder.
 */
package com.lordera.qichechaoren_business.invoice.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.binder.DataBinder;

public class HistoryOrderListFootBinder extends DataBinder<HistoryOrderListFootBinder.Recyclerholder> {

    /**
     * Starts as null. Null does not equal HIDE, so an unset state binds like EXPAND.
     */
    ExpandState state;
    private int remainingCount;

    /**
     * This does not refresh. The new state shows only when the row is bound again.
     */
    public void setState(ExpandState state) {
        this.state = state;
    }

    public HistoryOrderListFootBinder(DataBindAdapter adapter) {
        super(adapter);
    }


    @Override
    public Recyclerholder createViewHolder(ViewGroup parent) {
        View root = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_foot, null);
        return new Recyclerholder(root);
    }

    @Override
    public void bindViewHolder(Recyclerholder holder, final int position) {
        // For example, with HIDE and a count of 3, the row reads 显示剩余3笔 with a down arrow.
        // Otherwise it reads 收缩剩余3笔 with an up arrow.
        if (ExpandState.HIDE == state) {
            holder.leftNumTv.setText(String.format("显示剩余%s笔", remainingCount));
            holder.arrowIv.setImageResource(R.drawable.down_arrow);
        } else  {
            holder.leftNumTv.setText(String.format("收缩剩余%s笔", remainingCount));
            holder.arrowIv.setImageResource(R.drawable.up_arrow);
        }
        holder.itemView.setOnClickListener(new FootToggleClickListener(this));
    }

    /**
     * Like setState, this sets the value without a refresh notice.
     */
    public void setRemainingCount(final int remainingCount) {
        this.remainingCount = remainingCount;
    }

    @Override
    public int getItemCount() {
        // The footer is always exactly one row, whatever the count or state.
        return 1;
    }

    public class Recyclerholder extends RecyclerView.ViewHolder {
        @Bind(R.id.left_num_tv)
        TextView leftNumTv;
        @Bind(R.id.arrow_iv)
        ImageView arrowIv;

        public Recyclerholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public enum ExpandState {
        HIDE, EXPAND
    }
}
