/*
 * Adds single selection to the coupon cards. Each tick follows its CouponBean's selected flag, and
 * selectedId preselects a matching coupon once. A tap clears every flag in the list, marks the
 * tapped coupon, refreshes the binder and reports the coupon to the listener. Selection is
 * exclusive only inside this binder, so the caller has to clear the "no coupon" row when a coupon
 * is picked.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.binder;

import android.view.View;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.bean.CouponBean;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;

public class TouchableCouponBinder extends ValidCouponBinder {
    private OnItemClickListener itemClickListener;
    /**
     * Cleared by the first preselection or by any tap, so later binds follow only the beans' own
     * flags.
     */
    private boolean pendingDefault = true;
    /**
     * -1 means no preselection. The first bound row whose id equals this value is marked selected,
     * unless the user has already tapped a coupon.
     */
    private long selectedId = -1L;

    public TouchableCouponBinder(DataBindAdapter couponAdapter) {
        super(couponAdapter);
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setSelectedId(long selectedId) {
        this.selectedId = selectedId;
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, final int position) {
        super.bindViewHolder(holder, position);

        // The bean's flag is the only source for the tick, which keeps recycled holders correct.
        if (coupons.get(position).isSelected()) {
            holder.ivSelect.setVisibility(View.VISIBLE);
        } else {
            holder.ivSelect.setVisibility(View.GONE);
        }

        // Binding order decides the match; for example with selectedId 12 and ids 5, 12, 12, only
        // the first bound row with id 12 is preselected.
        if (coupons.get(position).getId() == selectedId && pendingDefault) {
            coupons.get(position).setSelected(true);
            holder.ivSelect.setVisibility(View.VISIBLE);
            pendingDefault = false;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                for (CouponBean item : coupons) {
                    item.setSelected(false);
                }
                // The position is the one captured at bind time; the refresh below rebinds every
                // row, so the captured positions stay in step with the list.
                coupons.get(position).mIsSelected = true;
                pendingDefault = false;
                notifyBinderDataSetChanged();
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(coupons.get(position));
                }
            }
        });
    }

    /** The list is null while the chooser was handed no coupons (an order not priced yet), as getItemCount allows. */
    public void clearSelection() {
        // getItemCount is 0 for a null list, so the loop then does nothing.
        for (int i = 0; i < getItemCount(); i++) {
            coupons.get(i).setSelected(false);
        }
        notifyBinderDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(CouponBean couponBean);
    }

}
