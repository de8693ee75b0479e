/*
 * Binds the six row views of a SelectedServicePopupWindow.ViewHolder from an inflated row and
 * later releases them. The constructor looks up each id in the source view and stores the cast
 * result in the holder's fields. unbind drops its reference to the holder and nulls those same
 * fields, and it may run only once per binding.
 */
package com.lordera.qichechaoren_business.workorder.construction_order.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class SelectedServicePopupWindow$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first in unbind, so a null here marks a binding already
     * released.
     */
    private SelectedServicePopupWindow.ViewHolder holder;

    @UiThread
    public SelectedServicePopupWindow$ViewHolder_ViewBinding(SelectedServicePopupWindow.ViewHolder holder, View source) {
        this.holder = holder;

        // Each lookup fails at bind time, with the field name in its message, if the id is missing
        // from the row or the view is not of the given class, instead of leaving a null for later.
        holder.tvServerName = Utils.findRequiredViewAsType(source, R.id.tv_server_name, "field 'tvServerName'", TextView.class);
        holder.tvServerHour = Utils.findRequiredViewAsType(source, R.id.tv_server_hour, "field 'tvServerHour'", TextView.class);
        holder.tvServerMoney = Utils.findRequiredViewAsType(source, R.id.tv_server_money, "field 'tvServerMoney'", TextView.class);
        holder.tvServerAddImage = Utils.findRequiredViewAsType(source, R.id.tv_server_add_image, "field 'tvServerAddImage'", ImageView.class);
        holder.tvServerHourCost = Utils.findRequiredViewAsType(source, R.id.tv_server_hour_cost, "field 'tvServerHourCost'", EditText.class);
        holder.llServerName = Utils.findRequiredViewAsType(source, R.id.ll_server_name, "field 'llServerName'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        SelectedServicePopupWindow.ViewHolder holder = this.holder;
        // A second unbind lands here and throws, because the first call already set the holder to
        // null.
        if (holder == null) throw new IllegalStateException("Bindings already cleared.");
        this.holder = null;

        holder.tvServerName = null;
        holder.tvServerHour = null;
        holder.tvServerMoney = null;
        holder.tvServerAddImage = null;
        holder.tvServerHourCost = null;
        holder.llServerName = null;
    }
}
