/*
 * Shows one page-by-page list of purchase orders for the type given in the "purchaseOrderType"
 * argument. onCreateView binds views, registers with EventBus and calls initView. initView creates
 * the LogisticsPresenter, wires the error layout, pull-to-refresh, adapter and item clicks, then
 * posts the first load. Loads, cancels and deletes go through the presenter with callback objects
 * that get this fragment and work through its package-private fields and final methods. A
 * PurchaseOrderRefreshEvent restarts loading at page 1. onDestroyView cancels the presenter's
 * requests, unbinds the views and unregisters from EventBus.
 */
package com.lordera.qichechaoren_business.order.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.order.adapter.PurchaseOrderListAdapter;
import com.lordera.qichechaoren_business.order.model.event.PurchaseOrderRefreshEvent;
import com.lordera.qichechaoren_business.order.presenter.LogisticsPresenter;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

/**
 * 进销存订单
 */
public class PurchaseOrderFragment extends com.lordera.qichechaoren_business.fragments.BaseFragment {

    @Bind(R.id.lv_purchase_order)
    ListView lvPurchaseOrder;
    @Bind(R.id.el_purchase_order)
    ErrorLayout elPurchaseOrder;
    @Bind(R.id.pl_purchase_order)
    PtrAnimationFrameLayout plPurchaseOrder;
    private LogisticsPresenter purchaseOrderModel;                  //网络请求

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_order, container, false);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // initView always runs in onCreateView, so the presenter exists here. Its requests are
        // cancelled before the views are unbound.
        purchaseOrderModel.cancelRequests();
        ButterKnife.unbind(this);
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls methods with this name on the main thread. Resetting page to 1 makes
     * loadOrders request the first page again.
     */
    public void onEventMainThread(PurchaseOrderRefreshEvent event) {
        needRefresh = true;
        page = 1;
        loadOrders();
    }

    /**
     * Stays 0 when the arguments carry no "purchaseOrderType" value.
     */
    private int orderType = 0; //订单类型

    int page = 1;
    ArrayList<PurchaseOrderBean> purchaseOrders = new ArrayList<>();                 //数据集
    PurchaseOrderListAdapter purchaseOrderListAdapter;                        //数据适配器
    /**
     * Created with the fragment itself, before onCreateView, so list actions from the adapter
     * reach this instance.
     */
    PurchaseOrderListAdapter.OrderActionListener listCallback = new OrderActionHandler(this);
    boolean needRefresh = true;

    private void initView() {
        purchaseOrderModel = new LogisticsPresenter(getActivity());
        // getArguments() must be non-null here, so the fragment has to be created with an
        // arguments Bundle.
        orderType = getArguments().getInt("purchaseOrderType", 0);
        elPurchaseOrder.setIsButtonVisible(true);
        elPurchaseOrder.setonErrorClickListener(new ErrorClickListener(this));
        elPurchaseOrder.setErrorType(1);
        plPurchaseOrder.setPtrHandler(new RefreshHandler(this));
        purchaseOrderListAdapter = new PurchaseOrderListAdapter(getActivity(), purchaseOrders, listCallback);
        purchaseOrderListAdapter.setView(lvPurchaseOrder);
        lvPurchaseOrder.setAdapter(purchaseOrderListAdapter);
        lvPurchaseOrder.setOnItemClickListener(new ItemClickListener(this));
        // Posting defers the first load until the view's message queue runs it, after onCreateView
        // has returned the view.
        plPurchaseOrder.post(new LoadOrdersTask(this));
    }

    final void updateErrorState() {
        // size() is never negative, so this is just the empty-list test. An empty list switches to
        // error type 4, and a list with items returns to type 1, the type set in initView.
        if (purchaseOrders.size() <= 0 ){
            elPurchaseOrder.setErrorType(4);
        }else{
            elPurchaseOrder.setErrorType(1);

        }
    }

    final void loadOrders() {
        // Requests the current page with PAGE_SIZE items. OrdersCallback receives the result.
        purchaseOrderModel.getPurchaseOrders(orderType, page, ActConstants.PAGE_SIZE, new OrdersCallback(this));
    }

    final void cancelOrder(String orderNo) {
        purchaseOrderModel.cancelOrder(orderNo,new CancelOrderCallback(this));
    }
    final void deleteOrder(String orderNo) {
        // The order number also goes to the callback along with the fragment.
        purchaseOrderModel.deleteOrder(orderNo,new DeleteOrderCallback(this,orderNo));
    }

}
