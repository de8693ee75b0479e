/*
 * Binds a single clickable row whose arrow shows whether the expired list is open, and reports
 * each toggle to an OnExpandListener. The expanded state lives in the binder, so a rebound or
 * recycled holder gets the right arrow. setShowing hides the row by reporting a count of zero and
 * then asking for a refresh.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.binder;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBinder;
import com.lordera.qichechaoren_business.userinfo.R;

public class ToolBinder extends DataBinder {

    private OnExpandListener expandListener;
    /**
     * Starts true, so the row shows until setShowing(false).
     */
    private boolean showing = true;
    /**
     * Starts false, so the first bind shows the down arrow.
     */
    private boolean expanded;
    public ToolBinder(DataBindAdapter couponAdapter) {
        super(couponAdapter);
    }
    public void setOnExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent) {
        return inflateViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }


    public ViewHolder inflateViewHolder(ViewGroup parent) {
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_view_expired_coupon, null);
        return new ViewHolder(layout);
    }

    public void bindViewHolder(final ViewHolder holder, int position) {
        // Set on each bind so a recycled holder shows this binder's state, not the state of the
        // row it last held.
        holder.iv_arrow.setImageResource(expanded ? R.mipmap.ic_up_arrow : R.mipmap.ic_down_arrow);
        // toggles the expand state and notifies the listener
        holder.itemView.setOnClickListener(new View.OnClickListener() {

            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // The expanded state lives in the binder, not the holder. The arrow image is
                // also set on bind.
                expanded = !expanded;
                if (expanded) {
                    holder.iv_arrow.setImageResource(R.mipmap.ic_up_arrow);
                } else {
                    holder.iv_arrow.setImageResource(R.mipmap.ic_down_arrow);
                }
                if (expandListener != null) {
                    // Receives the state after the toggle; for example the first tap passes true
                    // and the second false.
                    expandListener.onExpand(expanded);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is either 1 or 0, which is all that setShowing changes.
        return showing ? 1 : 0;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
        // Without this refresh the adapter would keep the old count and the row would not appear
        // or vanish.
        notifyDataSetChanged();
    }

    /**
     * Package-private, so InvalidToolBinder in the same package can use its fields.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        protected ImageView iv_arrow;
        protected TextView tv_show_invalid;

        public ViewHolder(View view) {
            super(view);
            iv_arrow = (ImageView) view.findViewById(R.id.iv_arrow);
            tv_show_invalid = (TextView) view.findViewById(R.id.tv_show_invalid);
        }
    }

    public interface OnExpandListener {

        /**
         * shown is the expanded state after the tap.
         */
        void onExpand(boolean shown);

    }

}
