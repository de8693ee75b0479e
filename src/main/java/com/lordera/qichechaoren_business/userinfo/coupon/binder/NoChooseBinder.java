/*
 * Binds the single "no coupon" row and its tick. The checked flag drives the tick; a selectedId of
 * 0 preselects the row once; a tap ticks it and reports a new CouponBean with id 0 and the
 * not-use-coupon name. The binder never clears itself when another coupon is picked, so the caller
 * has to call clearChecked for that.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBinder;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.coupon.adapter.CouponListAdapter;

/**
 * 不使用优惠券 Binder
 */
public class NoChooseBinder extends DataBinder {

    private boolean checked;
    private TouchableCouponBinder.OnItemClickListener itemClickListener;
    /**
     * -1 means no preselection; only 0 makes this row start ticked.
     */
    private long selectedId = -1L;
    /**
     * Cleared only by the preselection branch, so the preselect happens once and later binds
     * follow just the checked flag.
     */
    private boolean pendingDefault = true;

    public NoChooseBinder(CouponListAdapter couponAdapter) {
        super(couponAdapter);
    }

    public void setOnItemClickListener(TouchableCouponBinder.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        // Always one row; this binder has no way to hide it.
        return 1;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivselect;

        public ViewHolder(View itemView) {
            super(itemView);
            ivselect = (ImageView) itemView.findViewById(R.id.iv_select);
        }
    }

    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.no_choose_binder_item, null);
        return new ViewHolder(layout);
    }

    public void bindViewHolder(final ViewHolder holder, int position) {

        if (checked) {
            holder.ivselect.setVisibility(View.VISIBLE);
        } else {
            holder.ivselect.setVisibility(View.GONE);
        }

        // Example: after setSelectedId(0), the first bind ticks the row and clears pendingDefault,
        // so a later clearChecked followed by a rebind leaves it unticked.
        if (0L == selectedId && pendingDefault) {
            checked = true;
            holder.ivselect.setVisibility(View.VISIBLE);
            pendingDefault = false;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The tick is set straight on the holder because nothing here asks for a rebind;
                // the listener receives a new bean with id 0 on each tap.
                checked = true;
                holder.ivselect.setVisibility(View.VISIBLE);
                if (itemClickListener != null) {
                    CouponBean couponBean = new CouponBean();
                    couponBean.setName(holder.itemView.getContext().getString(R.string.not_use_coupon));
                    couponBean.setId(0L);
                    itemClickListener.onItemClick(couponBean);
                }
            }
        });

    }

    /**
     * Only stores the flag; the tick changes on the next bind.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void clearChecked() {
        checked = false;
        // Also requests a refresh, so the tick is removed right away.
        notifyDataSetChanged();
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }
}
