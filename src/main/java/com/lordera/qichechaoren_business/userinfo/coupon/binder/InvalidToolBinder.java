/*
 * Gives the tool row a fixed "not in condition" label with no arrow. The bind fully replaces the
 * parent's and sets no click listener, so this row never toggles expansion or calls the expand
 * listener.
 */
package com.lordera.qichechaoren_business.userinfo.coupon.binder;

import android.view.View;

import com.lordera.qichechaoren_business.librarypublic.widget.recyclerviewmultipleviewtypesadapter.DataBindAdapter;
import com.lordera.qichechaoren_business.userinfo.R;

public class InvalidToolBinder extends ToolBinder {

    public InvalidToolBinder(DataBindAdapter couponAdapter) {
        super(couponAdapter);
    }

    @Override
    public void bindViewHolder(final ViewHolder holder, int position) {
        holder.iv_arrow.setVisibility(View.GONE);
        holder.tv_show_invalid.setText(holder.itemView.getContext().getString(R.string.not_in_condition));
    }

}
