/*
 * Lists purchase refund and after-sale orders in a ListView with pull-down refresh and pull-up
 * paging. The data lives in mOrderList, which the adapter holds and reads directly. A refresh
 * clears the list when the page is the first one, and a load appends to it. Rows can cancel an
 * application after a confirm dialog, or go to ReturnGoodsActivity with the order number and
 * after-sale id. Both the cancel response and the PurchaseRefundOrderHolder event find the
 * matching entry by afterSaleId, patch it in place and then notify the adapter.
 */
package com.lordera.qichechaoren_business.order.purchase_order.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.routelibrary.Router;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.common.model.OrderModel;
import com.lordera.qichechaoren_business.order.purchase_order.adapter.PurchaseRefundOrderListAdapter;
import com.lordera.qichechaoren_business.order.purchase_order.args.ReturnGoodsArgs;

import app.config.AppConstants;
import app.order.holder.PurchaseRefundOrderHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 退款/售后
 *
 */
public class RefundPurchaseOrderActivity extends BaseActivity {

    /**
     * The first page number. A refresh returns to it, and the list callback checks it to decide
     * whether to clear the list first.
     */
    private static final int START_PAGE = 1;

    TextView toolbarTitle;
    Toolbar toolbar;
    ListView lvPurchaseOrder;
    ErrorLayout elPurchaseOrder;
    PtrAnimationFrameLayout plPurchaseOrder;

    private OrderModel mOrderModel;
    private int mCurrentPage = START_PAGE;
    /**
     * The same list object is handed to the adapter and is only ever changed in place, never
     * replaced. Each change needs notifyDataSetChanged to show.
     */
    private ArrayList<PurchaseRefundOrderBean> mOrderList = new ArrayList<>();
    private PurchaseRefundOrderListAdapter mAdapter;
    /**
     * Set false when a page comes back shorter than DEFAULT_PAGE_SIZE_INT, and reset to true by
     * each refresh.
     */
    private boolean canUpLoad = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_purchase_order);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        lvPurchaseOrder = (ListView) findViewById(R.id.lv_purchase_order);
        elPurchaseOrder = (ErrorLayout) findViewById(R.id.el_purchase_order);
        plPurchaseOrder = (PtrAnimationFrameLayout) findViewById(R.id.pl_purchase_order);
        // Registered before initData and unregistered in onDestroy, so holder events are received
        // for the whole life of the activity.
        EventBus.getDefault().register(this);
        initData();
    }

    @Override
    protected void onDestroy() {
        // The model is created in initData during onCreate, so it is set whenever onDestroy runs.
        mOrderModel.onDestory();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PurchaseRefundOrderHolder holder) {
        // Only the cancel and return flags are copied across. The status fields are left as they
        // were.
        PurchaseRefundOrderBean orderBean = holder.getOrder();
        final int index = findIndexByAfterSaleId(orderBean.getAfterSaleId());
        if (index >= 0) {
            PurchaseRefundOrderBean refundOrderBean = mOrderList.get(index);
            refundOrderBean.setAppCancel(orderBean.isAppCancel());
            refundOrderBean.setAppReturn(orderBean.isAppReturn());
        }
        // The adapter is notified even when no entry matches the id.
        mAdapter.notifyDataSetChanged();
    }

    private void initData() {
        mOrderModel = new OrderModel(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText("\u9000\u6b3e/\u552e\u540e");

        elPurchaseOrder.setIsButtonVisible(true);
        elPurchaseOrder.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View view, int type) {
                finish();
            }
        });

        plPurchaseOrder.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                canUpLoad = true;
                mCurrentPage = START_PAGE;
                httpGetOrderListRefund();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                mCurrentPage++;
                httpGetOrderListRefund();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.checkCanPullDown(frame, lvPurchaseOrder, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.checkCanPullUp(frame, lvPurchaseOrder, header) && canUpLoad;
            }
        });
        // The adapter is given mOrderList itself, and the row callbacks index into it by position.
        mAdapter = new PurchaseRefundOrderListAdapter(this, mOrderList, new PurchaseRefundOrderListAdapter.RefundCallBack() {
            @Override
            public void cancelApply(final int position) {
                // The cancel button is passed a null listener, so only the confirm button sends a
                // request.
                UiUtils.showConfirmDialog(RefundPurchaseOrderActivity.this.mContext,
                        getString(R.string.order_refund_hint_cancel_apply),
                        getString(R.string.cancel),
                        null,
                        getString(R.string.confirm),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The position is looked up in mOrderList when confirm is tapped,
                                // not when the dialog opens.
                                httpCancelApply(String.valueOf(mOrderList.get(position).getAfterSaleId()));
                            }
                        });
            }

            @Override
            public void returnGoods(final int position) {
                PurchaseRefundOrderBean refundOrderBean = mOrderList.get(position);
                // The order number and after-sale id are passed to ReturnGoodsActivity through
                // ReturnGoodsArgs.
                Router.route(new UrlRoute(RefundPurchaseOrderActivity.this, ReturnGoodsActivity.class,
                        new ReturnGoodsArgs(refundOrderBean.getOrderNo(), refundOrderBean.getAfterSaleId())));
            }
        });
        lvPurchaseOrder.setAdapter(mAdapter);

        // Posting the call puts autoRefresh off until after layout. The refresh it starts runs
        // onRefreshBegin and loads page 1.
        plPurchaseOrder.post(new Runnable() {
            @Override
            public void run() {
                plPurchaseOrder.autoRefresh();
            }
        });
    }


    private void decideEmptyLaoutState() {
        // The check is on the whole list, so an empty later page still leaves the loaded rows
        // showing.
        if (mOrderList.size() <= 0) {
            elPurchaseOrder.setErrorType(4);
        } else {
            elPurchaseOrder.setErrorType(1);
        }
    }

    private int findIndexByAfterSaleId(long afterSaleId) {
        // A linear scan that returns the first match by afterSaleId, or -1 when there is none.
        for (int i = 0, size = mOrderList.size(); i < size; i++) {
            if (afterSaleId == (mOrderList.get(i).getAfterSaleId())) {
                return i;
            }
        }
        return -1;
    }

    private void httpGetOrderListRefund() {
        mOrderModel.httpGetOrderListRefund(mCurrentPage, AppConstants.DEFAULT_PAGE_SIZE_INT, new OrderModel.RefundOrderListCallBack() {
            @Override
            public void onSuccess(TwlResponse<List<PurchaseRefundOrderBean>> response) {
                plPurchaseOrder.refreshComplete();
                plPurchaseOrder.loadComplete();
                // A null response skips straight to the empty-state check, leaving the list
                // unchanged.
                if (null != response) {
                    // When a response fails the check, the list and canUpLoad stay as they were,
                    // and only the empty state is updated.
                    if (ResponseUtil.checkResponse(RefundPurchaseOrderActivity.this, response)) {
                        decideEmptyLaoutState();
                        return;
                    }

                    if (null != response.getInfo()) {
                        // Only page 1 clears the list, so later pages append. For example, page 2
                        // adds its items after those from page 1.
                        if (mCurrentPage == START_PAGE) {
                            mOrderList.clear();
                        }
                        mOrderList.addAll(response.getInfo());
                        // With a page size of 10, a page of 4 items turns off pull-up until the
                        // next refresh.
                        canUpLoad = response.getInfo().size() >= AppConstants.DEFAULT_PAGE_SIZE_INT;
                    }
                    mAdapter.notifyDataSetChanged();
                }
                decideEmptyLaoutState();
            }

            @Override
            public void onError() {
                plPurchaseOrder.refreshComplete();
                plPurchaseOrder.loadComplete();
                decideEmptyLaoutState();
            }
        });
    }

    private void httpCancelApply(String afterSaleId) {
        mOrderModel.httpCancelApply(afterSaleId, new ICallBack<TwlResponse<PurchaseRefundOrderBean>>() {
            @Override
            public void onResponse(TwlResponse<PurchaseRefundOrderBean> response) {
                if (!ResponseUtil.checkResponse(RefundPurchaseOrderActivity.this, response)) {
                    // The response must have an info object. Status and its name are updated here
                    // as well as the two flags, which is more than the holder event updates.
                    PurchaseRefundOrderBean purchaseOrderBean = response.getInfo();
                    long afterSaleId = purchaseOrderBean.getAfterSaleId();
                    int index = findIndexByAfterSaleId(afterSaleId);
                    if (index >= 0) {
                        PurchaseRefundOrderBean purchaseOrderBean_list = mOrderList.get(index);
                        purchaseOrderBean_list.setAppCancel(purchaseOrderBean.isAppCancel());
                        purchaseOrderBean_list.setAppReturn(purchaseOrderBean.isAppReturn());

                        purchaseOrderBean_list.setRefundStatusName(purchaseOrderBean.getRefundStatusName());
                        purchaseOrderBean_list.setStatus(purchaseOrderBean.getStatus());
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

}
