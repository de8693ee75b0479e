/*
 * Shows a paged, pull-to-refresh list of refund and after-sale orders and keeps it in step with
 * order changes posted on the event bus. The activity owns the orders list and hands that same
 * list to the adapter. It passes itself to the helper listeners for back navigation, retry,
 * refresh, row actions and load results. Loading and cancelling go through a presenter, and the
 * error layout shows a retry button and switches type by list size. onCreate binds views,
 * registers with the bus and builds everything; onDestroy detaches the presenter and unregisters.
 */
package com.lordera.qichechaoren_business.order.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.order.adapter.PurchaseRefundOrderListAdapter;
import com.lordera.qichechaoren_business.order.model.event.RefundOrderChangedEvent;
import com.lordera.qichechaoren_business.order.presenter.LogisticsPresenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 退款/售后
 *
 */
public class RefundPurchaseOrderActivity extends BaseActivity2 {
    private LogisticsPresenter presenter;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.lv_purchase_order)
    ListView lvPurchaseOrder;
    @Bind(R.id.el_purchase_order)
    ErrorLayout elPurchaseOrder;
    @Bind(R.id.pl_purchase_order)
    PtrAnimationFrameLayout plPurchaseOrder;

    PurchaseRefundOrderListAdapter listAdapter;
    /**
     * Page number passed to loadOrders; it starts at 1.
     */
    int page = 1;
    ArrayList<PurchaseRefundOrderBean> orders = new ArrayList<>();
    boolean hasMore = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_purchase_order);
        ButterKnife.bind(this);
        // Bus events are delivered here on the main thread, so none is handled before onCreate
        // returns and initView has created listAdapter.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        presenter.detach();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Merges only the cancel and return flags of the changed order into the matching row, found by
     * after-sale id. An order not among the loaded rows is ignored, but the adapter is refreshed
     * either way.
     */
    public void onEventMainThread(RefundOrderChangedEvent event) {
        PurchaseRefundOrderBean bean = event.getOrder();
        //更新列表
        int position = findPositionByAfterSaleId(bean.getAfterSaleId());
        if (position >= 0) {
            PurchaseRefundOrderBean updateBean = orders.get(position);
            updateBean.setAppCancel(bean.isAppCancel());
            updateBean.setAppReturn(bean.isAppReturn());
        }
        listAdapter.notifyDataSetChanged();
    }

    private void initView() {
        presenter = new LogisticsPresenter(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new NavigationBackListener(this));
        toolbarTitle.setText("退款/售后");

        elPurchaseOrder.setIsButtonVisible(true);
        elPurchaseOrder.setonErrorClickListener(new ErrorRetryListener(this));

        plPurchaseOrder.setPtrHandler(new PtrRefreshHandler(this));
        listAdapter = new PurchaseRefundOrderListAdapter(this, orders, new RefundOrderActionListener(this));
        lvPurchaseOrder.setAdapter(listAdapter);

        // Posted to the refresh layout so the first load starts after the view is attached, not
        // inside onCreate.
        plPurchaseOrder.post(new InitialLoadRunnable(this));
    }

    /**
     * Picks the error layout type from the list size: an empty orders list gives type 4, and one
     * or more items give type 1.
     */
    final void updateEmptyState() {
        if (orders.size() <= 0) {
            elPurchaseOrder.setErrorType(4);
        } else {
            elPurchaseOrder.setErrorType(1);
        }
    }

    /**
     * Linear scan that returns the index of the first order with this after-sale id. It returns -1
     * when none matches, which includes an empty list.
     */
    private int findPositionByAfterSaleId(long afterSaleId) {
        int size = orders.size();
        for (int i = 0; i < size; i++) {
            PurchaseRefundOrderBean order = orders.get(i);
            if (afterSaleId == order.getAfterSaleId()) {
                return i;
            }
        }
        return -1;
    }

    final void loadOrders() {
        // Requests the current page using the shared page size; the callback is given this
        // activity so it can act on the result.
        presenter.loadOrders(page, ActConstants.PAGE_SIZE, new OrdersResponseCallback(this));
    }

    /**
     * Sends the cancel for one after-sale id through the presenter. Here the id is a String, while
     * rows are matched by a long id in the lookup above.
     */
    private void cancelAfterSale(String afterSaleId) {
        presenter.cancelAfterSale(afterSaleId, new ApplyApi(this));
    }
}
