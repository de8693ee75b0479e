/*
 * ButterKnife binding for OrderCouponActivity that looks up rv_list as a required RecyclerView and
 * clears it on unbind. The single-argument constructor binds against the activity window's decor
 * view.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.workorder.R;

public class OrderCouponActivity_ViewBinding implements Unbinder {
    private OrderCouponActivity target;

    @UiThread
    public OrderCouponActivity_ViewBinding(OrderCouponActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderCouponActivity_ViewBinding(OrderCouponActivity target, View source) {
        this.target = target;

        target.rv_list = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rv_list'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderCouponActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_list = null;
    }
}
