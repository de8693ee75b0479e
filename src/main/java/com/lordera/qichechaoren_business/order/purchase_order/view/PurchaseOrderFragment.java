/*
 * Shows one tab of purchase orders as a paged list with pull-down refresh and pull-up loading,
 * where the tab comes from the "purchaseOrderType" argument. A pull-down, the first automatic
 * refresh and each OrderRefreshEvent go back to the first page and replace the adapter's data. A
 * pull-up moves to the next page and appends to it. mCurrentPage, canUpLoad and the error layout's
 * type are shared by the refresh handler and the list callback. Row buttons call onOrderBtnClick,
 * and after a successful confirm or cancel an OrderRefreshEvent is posted, so this list and any
 * other subscriber reload.
 */
package com.lordera.qichechaoren_business.order.purchase_order.view;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseFragment;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.event.OrderCancelledEvent;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.common.model.OrderModel;
import com.lordera.qichechaoren_business.order.purchase_order.adapter.PurchaseOrderListAdapterV2;
import com.lordera.qichechaoren_business.order.purchase_order.presenter.PurchaseOrderBtnBase;

import app.config.AppConstants;
import app.order.holder.OrderRefreshEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 采购订单
 *
 */
public class PurchaseOrderFragment extends BaseFragment implements PurchaseOrderBtnBase.IPurchaseOrderBtnClickListener {

    /**
     * Page size comes from AppConstants.DEFAULT_PAGE_SIZE_INT. Pages are numbered from START_PAGE, not
     * 0, and every refresh resets to it.
     */
    public static final int TAB_ALL = 0;

    /**
     * The page number is sent straight to OrderModel, and an equality test against this value
     * decides between replacing and appending.
     */
    private static final int START_PAGE = 1;
    RecyclerView rvPurchaseOrder;
    ErrorLayout elPurchaseOrder;
    PtrAnimationFrameLayout plPurchaseOrder;

    private OrderModel mOrderModel;
    private PurchaseOrderListAdapterV2 mPurchaseOrderListAdapter;

    /**
     * Sent to OrderModel as the list filter. initData overwrites the TAB_ALL default with the
     * fragment argument.
     */
    private int mCurrentType = TAB_ALL;
    /**
     * The page for the next request. onLoadBegin increments it before the request is sent, so the
     * callback can tell a first page from a later one.
     */
    private int mCurrentPage = START_PAGE;
    /**
     * The gap in pixels added below each row. It stays 0 until onActivityCreated converts 10 dp.
     */
    private int dividerHeight = 0;
    /**
     * Blocks pull-up loading once a page comes back short, and each refresh sets it back to true.
     */
    private boolean canUpLoad = true;


    /**
     * Any other action code is ignored, and so is a null bean.
     */
    @Override
    public void onOrderBtnClick(int action, PurchaseOrderBean orderBean) {
        // 3: confirm receipt, 4: cancel order
        if (action == 3) {
            if (orderBean != null) {
                httpOrderConfirmReceive(orderBean.getId());
            }
        } else if (action == 4) {
            if (orderBean != null) {
                httpOrderCancel(orderBean.getId());
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is built once per fragment instance, before any view exists, and
        // onActivityCreated attaches it to the RecyclerView.
        mPurchaseOrderListAdapter = new PurchaseOrderListAdapterV2();
        mPurchaseOrderListAdapter.setPurchaseOrderBtnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_purchase_order, container, false);
        rvPurchaseOrder = (RecyclerView) view.findViewById(R.id.rv_purchase_order);
        elPurchaseOrder = (ErrorLayout) view.findViewById(R.id.el_purchase_order);
        plPurchaseOrder = (PtrAnimationFrameLayout) view.findViewById(R.id.pl_purchase_order);
        // Registered here and unregistered in onDestroyView, so events are only handled while the
        // views exist.
        EventBus.getDefault().register(this);
        // initData needs the views bound just above, so it must run after the findViewById calls.
        initData();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        dividerHeight = UiUtils.dip2px(getActivity(), 10);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setAutoMeasureEnabled(true);
        rvPurchaseOrder.setLayoutManager(manager);
        rvPurchaseOrder.setAdapter(mPurchaseOrderListAdapter);
        // Every row, the last one included, gets dividerHeight of space below it, and nothing on
        // the other sides.
        rvPurchaseOrder.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.bottom = dividerHeight;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The model is created in initData, which onCreateView calls, so it exists whenever a view
        // has been created.
        mOrderModel.onDestory();
        EventBus.getDefault().unregister(this);
    }

    /**
     * This event can come from this fragment after a cancel or confirm. It follows the same steps
     * as a pull-down refresh, but without the refresh animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OrderRefreshEvent event) {
        // 刷新数据
        canUpLoad = true;
        mCurrentPage = START_PAGE;
        httpGetOrderList();
    }

    private void initData() {
        mOrderModel = new OrderModel(getActivity());
        // getArguments() must not be null here. A missing key falls back to TAB_ALL.
        mCurrentType = getArguments().getInt("purchaseOrderType", TAB_ALL);

        elPurchaseOrder.setIsButtonVisible(true);
        // The error layout's button closes the host activity rather than retrying the request.
        elPurchaseOrder.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View view, int type) {
                getActivity().finish();
            }
        });
        // Type 1 is the same type decideEmptyLaoutState sets when the list has data.
        elPurchaseOrder.setErrorType(1);
        plPurchaseOrder.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                canUpLoad = true;
                mCurrentPage = START_PAGE;
                httpGetOrderList();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                mCurrentPage++;
                httpGetOrderList();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // The check is made against the RecyclerView, not the content view passed in.
                return PtrHandlerUtils.checkCanPullDown(frame, rvPurchaseOrder, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                // Pull-up needs the list to be scrolled to its end and the last page to have been
                // full.
                return PtrHandlerUtils.checkCanPullUp(frame, rvPurchaseOrder, header) && canUpLoad;
            }
        });
        // Posting the call puts autoRefresh off until the view has been attached and laid out. The
        // refresh it starts runs onRefreshBegin and loads page 1.
        plPurchaseOrder.post(new Runnable() {
            @Override
            public void run() {
                if (plPurchaseOrder != null) {
                    plPurchaseOrder.autoRefresh();
                }
            }
        });
    }

    private void decideEmptyLaoutState(List<PurchaseOrderBean> list) {
        // Only an empty first page shows the empty state. For example, when page 3 comes back
        // empty, type 1 stays and the rows already loaded remain.
        if (mCurrentPage == START_PAGE && (list == null || list.size() == 0)) {
            elPurchaseOrder.setErrorType(4);
        } else {
            elPurchaseOrder.setErrorType(1);
        }
    }

    private void httpGetOrderList() {
        mOrderModel.httpGetOrderList(mCurrentType, mCurrentPage, AppConstants.DEFAULT_PAGE_SIZE_INT, new OrderModel.OrderListCallBack() {
            @Override
            public void onSuccess(TwlResponse<List<PurchaseOrderBean>> response) {
                // One callback serves both refresh and load, so both indicators are stopped
                // whichever one started the request.
                plPurchaseOrder.refreshComplete();
                plPurchaseOrder.loadComplete();
                // A true result from ResponseUtil.checkResponse is treated as a failed response
                // and goes to the else branch. A null response or a null info list goes there too.
                if (!ResponseUtil.checkResponse(getActivity(), response) && null != response && null != response.getInfo()) {
                    if (response.getInfo() != null && !response.getInfo().isEmpty()) {
                        for (PurchaseOrderBean orderBean : response.getInfo()) {
                            if (orderBean != null && orderBean.getOrderButtonVoList() != null && !orderBean.getOrderButtonVoList().isEmpty()) {
                                // Each order's button list is reversed in place before the adapter
                                // gets it.
                                Collections.reverse(orderBean.getOrderButtonVoList());
                            }
                        }
                    }
                    if (mCurrentPage == START_PAGE) {
                        mPurchaseOrderListAdapter.setDatas(response.getInfo());
                    } else {
                        mPurchaseOrderListAdapter.addMoreDatas(response.getInfo());
                    }
                    // With a page size of 10, a page of 10 keeps pull-up on, while a page of 7
                    // turns it off until the next refresh.
                    canUpLoad = response.getInfo().size() >= AppConstants.DEFAULT_PAGE_SIZE_INT;
                    decideEmptyLaoutState(response.getInfo());
                } else {
                    // Passing null shows the empty state only on the first page. On a later page
                    // the rows already loaded stay.
                    decideEmptyLaoutState(null);
                }
            }

            @Override
            public void onError() {
                plPurchaseOrder.refreshComplete();
                plPurchaseOrder.loadComplete();
                decideEmptyLaoutState(null);
            }
        });
    }

    private void httpOrderCancel(final String orderId) {
        mOrderModel.httpOrderCancel(orderId, new OrderModel.BaseCallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (!ResponseUtil.checkResponse(getActivity(), response)) {
                    // The refresh event reloads this list, and the cancel event informs other
                    // subscribers.
                    EventBus.getDefault().post(new OrderRefreshEvent());
                    EventBus.getDefault().post(new OrderCancelledEvent());
                }
            }

            @Override
            public void onError() {

            }
        });
    }


    private void httpOrderConfirmReceive(final String orderId) {
        mOrderModel.httpOrderConfirmReceive(orderId, new OrderModel.BaseCallBack() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (!ResponseUtil.checkResponse(getActivity(), response)) {
                    // ConfirmReceiptActivity is opened only after the server accepts the
                    // confirmation, and it gets the order id as "orderId".
                    Intent intent = new Intent(getActivity(), ConfirmReceiptActivity.class);
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                    EventBus.getDefault().post(new OrderRefreshEvent());
                }
            }

            @Override
            public void onError() {
                // A toast appears only when confirming receipt fails. A failed cancel shows
                // nothing.
                ToastUtil.showToast(getActivity(), getActivity().getString(R.string.order_confirm_receipt_fail));
            }
        });
    }


}
