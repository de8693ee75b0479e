/*
 * Connects MyPurchaseFragment's view fields and its itemClick handler to views in the inflated
 * layout, and implements ButterKnife's Unbinder so they can be released. The constructor looks up
 * nine views into the fragment's fields. It also finds eleven clickable views and gives each a
 * DebouncingOnClickListener that forwards to target.itemClick. unbind reverses both steps, nulling
 * the fields and detaching the listeners, and throws if it is called a second time.
 */
package com.lordera.qichechaoren_business.purchase.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lordera.qichechaoren_business.R;

/**
 * The eleven clickable views are kept so unbind can clear exactly the listeners the constructor
 * installed.
 */
public class MyPurchaseFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; this null value is what marks the bindings as already cleared.
     */
    private MyPurchaseFragment target;

    private View viewInvoice;
    private View viewInvoicePermissionManager;
    private View viewCoupon;
    private View viewCollect;
    private View viewChange;
    private View viewPurchaseOrder;
    private View viewWaitPay;
    private View viewWaitSend;
    private View viewWaitShouhuo;
    private View viewAfterSale;
    private View viewAcceptAddrManager;

    /**
     * The ids here must match the fragment's BindView fields and OnClick list; an id added there
     * without a line here is never assigned or wired.
     */
    @UiThread
    public MyPurchaseFragment_ViewBinding(final MyPurchaseFragment target, View source) {
        this.target = target;

        View view;
        // Each description string names the bound member and appears in the error that
        // findRequiredViewAsType raises when the id is missing or of another view type.
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRight = Utils.findRequiredViewAsType(source, R.id.toolbar_right, "field 'toolbarRight'", ImageView.class);
        target.tvWaitPayCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_pay_count, "field 'tvWaitPayCount'", TextView.class);
        target.tvWaitSendCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_send_count, "field 'tvWaitSendCount'", TextView.class);
        target.tvWaitShouhuoCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_shouhuo_count, "field 'tvWaitShouhuoCount'", TextView.class);
        target.tvAfterSaleCount = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_count, "field 'tvAfterSaleCount'", TextView.class);
        target.tvCouponCount=Utils.findRequiredViewAsType(source,R.id.tv_coupon_count,"field 'tvCouponCount'",TextView.class);
        target.tvCollectCount=Utils.findRequiredViewAsType(source,R.id.tv_collect_count,"field 'tvCollectCount'",TextView.class);
        // The local view is reused: each block looks up a view, stores it for unbind, then
        // attaches the forwarding listener.
        view = Utils.findRequiredView(source, R.id.tv_invoice, "method 'itemClick'");
        viewInvoice = view;
        // DebouncingOnClickListener ignores a click that follows another too quickly; the clicked
        // view is forwarded so itemClick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invoice_permission_manager, "method 'itemClick'");
        viewInvoicePermissionManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_coupon, "method 'itemClick'");
        viewCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_collect, "method 'itemClick'");
        viewCollect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_change, "method 'itemClick'");
        viewChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_my_purchase_order, "method 'itemClick'");
        viewPurchaseOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wait_pay, "method 'itemClick'");
        viewWaitPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wait_send, "method 'itemClick'");
        viewWaitSend = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_wait_shouhuo, "method 'itemClick'");
        viewWaitShouhuo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_after_sale, "method 'itemClick'");
        viewAfterSale = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // The parameter named view hides the local variable of the same name; the call
                // still forwards the clicked view.
                target.itemClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_accept_addr_manager, "method 'itemClick'");
        viewAcceptAddrManager = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.itemClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        MyPurchaseFragment target = this.target;
        // A second unbind fails here because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields so that this method runs only once.
        this.target = null;

        // After this, the fragment's view fields read null, so any later access in its callbacks
        // sees null rather than old views.
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.tvWaitPayCount = null;
        target.tvWaitSendCount = null;
        target.tvWaitShouhuoCount = null;
        target.tvAfterSaleCount = null;
        target.tvCouponCount=null;
        target.tvCollectCount=null;

        // Removing the listeners drops their references to the fragment held through target.
        viewInvoice.setOnClickListener(null);
        viewInvoice = null;
        viewInvoicePermissionManager.setOnClickListener(null);
        viewInvoicePermissionManager = null;
        viewCoupon.setOnClickListener(null);
        viewCoupon = null;
        viewCollect.setOnClickListener(null);
        viewCollect = null;
        viewChange.setOnClickListener(null);
        viewChange = null;
        viewPurchaseOrder.setOnClickListener(null);
        viewPurchaseOrder = null;
        viewWaitPay.setOnClickListener(null);
        viewWaitPay = null;
        viewWaitSend.setOnClickListener(null);
        viewWaitSend = null;
        viewWaitShouhuo.setOnClickListener(null);
        viewWaitShouhuo = null;
        viewAfterSale.setOnClickListener(null);
        viewAfterSale = null;
        viewAcceptAddrManager.setOnClickListener(null);
        viewAcceptAddrManager = null;
    }
}
