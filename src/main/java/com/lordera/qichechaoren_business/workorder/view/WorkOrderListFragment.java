/*
 * Lists a store's work orders of one status, the type passed to newInstance, with a loading
 * dialog, a retrying error layout, pull-down refresh and pull-up paging. onCreate builds a shared
 * params map and hands it to the presenter, which answers through the Suc, Fail and Error
 * callbacks. pageIndex is advanced before a more-request and rolled back if that request fails.
 * Tapping a receive-money action in a row asks the presenter for an Alipay or WeChat payment URL,
 * then opens WXREceiveMoneyActivity with it. Returning from that activity reloads the first page.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.config.AppConstants;

import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.WorkOrderListAdapter;
import com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderBean;
import com.lordera.qichechaoren_business.workorder.contract.WorkOrderListContract;

import workorder.presenter2.WorkOrderListPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 工单列表
 */
@Instrumented
public class WorkOrderListFragment extends Fragment implements WorkOrderListContract.View {
    private final String TAG = "WorkOrderListFragment";
    private RecyclerView rvWorkOrderList;
    private WorkOrderListAdapter mAdapter;
    private PtrAnimationFrameLayout ptrClassicFrameLayout;
    private Activity mContext;
    private WorkOrderListContract.Presenter mPresent;
    private Map<String, String> params;
    /**
     * Starts at 1, is reset to AppConstants.DEFAULT_FLAG_INT on refresh or after returning from
     * payment, and is compared with that constant to tell a first-page response from a later one.
     */
    private int pageIndex = 1;
    /**
     * Defaults to false, so pull-up is refused until a full page arrives; isUpload recomputes it.
     */
    private boolean canLoad;
    private ErrorLayout el;
    private LoadingDialog mDialog;

    public static WorkOrderListFragment newInstance(int type) {
        Bundle args = new Bundle();
        // The type is used twice: as the adapter's display type and as the status request
        // parameter.
        args.putInt("ARGS_PAGE", type);
        WorkOrderListFragment fragment = new WorkOrderListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = (Activity) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, which runs once per fragment instance, so the map, adapter, dialog
        // and presenter are not rebuilt when the view is recreated.
        params = new HashMap<>();
        mAdapter = new WorkOrderListAdapter();
        mDialog = new LoadingDialog(mContext);

        // mContext is already set because onAttach runs before onCreate; onCreate(this) gives the
        // presenter this fragment as its view.
        mPresent = new WorkOrderListPresenter(mContext, TAG);
        mPresent.onCreate(this);
        mAdapter.setType(getArguments().getInt("ARGS_PAGE"));
        params.put("status", String.valueOf(getArguments().getInt("ARGS_PAGE")));
        params.put("pageIndex", String.valueOf(pageIndex));
        params.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));

        mAdapter.setOnReceiveMoneyClickListener(new WorkOrderListAdapter.OnReceiveMoneyClickListener() {
            @Override
            public void onMoneyClickListener(Object objectBean, int type) {
                requestWXAndAlipayUrl((StoreOrderBean) objectBean, type);
            }

            public void requestWXAndAlipayUrl(StoreOrderBean objectBean, int payType) {
                // A local map that shadows the params field, so payment keys never enter the
                // list's paging requests.
                Map<String, String> params = new HashMap<>();
                params.put("orderId", String.valueOf(objectBean.getOrderId()));
                params.put("type", String.valueOf(payType));
                params.put("userId", String.valueOf(objectBean.getUserId()));
                // payType 1 gets channel PRECREATE and 6 gets NATIVE; any other value is sent with
                // no channel key.
                switch (payType) {
                    case 1:
                        params.put("channel", "PRECREATE");//支付宝当面付
                        break;
                    case 6:
                        params.put("channel", "NATIVE");//微信当面付
                        break;
                }
                mPresent.getWXAndAlipayUrl(params, payType);
            }
        });

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work_order_list, null);
        rvWorkOrderList = (RecyclerView) view.findViewById(R.id.rv_work_order_list);
        ptrClassicFrameLayout = (PtrAnimationFrameLayout) view.findViewById(R.id.ptrClassicFrameLayout);
        el = (ErrorLayout) view.findViewById(R.id.el);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvWorkOrderList.setLayoutManager(manager);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        el.setIsButtonVisible(true);
        // Retry resends params as they stand, current pageIndex included, and shows the dialog
        // that the result callbacks dismiss.
        el.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View v, int errorType) {
                mPresent.queryStoreOrderList(params);
                mDialog.show();
            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is attached and the first query is sent only after onCreateView has found
        // the views; the pull handler is installed after that.
        rvWorkOrderList.setAdapter(mAdapter);
        mDialog.show();
        mPresent.queryStoreOrderList(params);

        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, rvWorkOrderList, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts from the first-page marker, and queryStoreOrderListSuc then
                // replaces the list instead of appending.
                pageIndex = AppConstants.DEFAULT_FLAG_INT;
                params.put("pageIndex", String.valueOf(pageIndex));
                mPresent.queryStoreOrderList(params);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                // If DEFAULT_PAGE_SIZE_INT were 20, a page of 15 orders sets canLoad false and
                // ends paging, while 20 keeps it open.
                return PtrHandlerUtils.checkContentCanBePulledUp(frame, rvWorkOrderList, header) && canLoad;//判断是否能上拉加载
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // Advanced before the request; both more-request failure callbacks step it back,
                // so a failed page 3 returns the index to 2 and the next pull asks for 3 again.
                pageIndex++;
                params.put("pageIndex", String.valueOf(pageIndex));
                mPresent.queryMoreStoreOrderList(params);
            }
        });


    }

    @Override
    public void queryStoreOrderListFail() {
        mDialog.dismiss();
        // Only a failed first page clears the list and sets error type 4; with a higher index the
        // rows already shown stay.
        if (pageIndex == AppConstants.DEFAULT_FLAG_INT) {
            el.setErrorType(4);
            mAdapter.setDatas(new ArrayList<StoreOrderBean>());
        }
        ptrClassicFrameLayout.loadComplete();
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void queryStoreOrderListSuc(List<StoreOrderBean> beanList) {
        mDialog.dismiss();
        // Null and empty results are handled alike: an empty first page sets type 4, but the
        // adapter keeps whatever rows it already holds.
        if (beanList == null || beanList.size() == 0) {
            if (pageIndex == AppConstants.DEFAULT_FLAG_INT) {
                el.setErrorType(4);
            }
            ptrClassicFrameLayout.loadComplete();
        } else {
            el.setErrorType(1);
            // setDatas replaces the whole list, so this path serves first pages; later pages are
            // appended in queryMoreStoreOrderListSuc.
            mAdapter.setDatas(beanList);
            ptrClassicFrameLayout.refreshComplete();
            isUpload(beanList);
        }
    }

    private void isUpload(List<StoreOrderBean> beanList) {
        if (beanList.size() < AppConstants.DEFAULT_PAGE_SIZE_INT) {
            canLoad = false;
        } else {
            canLoad = true;
        }
    }

    @Override
    public void queryStoreOrderListError() {
        mDialog.dismiss();
        ptrClassicFrameLayout.loadComplete();
        ptrClassicFrameLayout.refreshComplete();
    }

    @Override
    public void queryMoreStoreOrderListFail() {
        ptrClassicFrameLayout.loadComplete();
        if (pageIndex > AppConstants.DEFAULT_FLAG_INT) pageIndex--;
    }

    @Override
    public void queryMoreStoreOrderListSuc(List<StoreOrderBean> beanList) {
        mDialog.dismiss();
        ptrClassicFrameLayout.loadComplete();
        // An empty later page returns early, leaving both canLoad and the existing rows unchanged.
        if (beanList == null || beanList.isEmpty()) {
            return;
        }
        mAdapter.addMoreDatas(beanList);
        isUpload(beanList);
    }

    @Override
    public void queryMoreStoreOrderListError() {
        ptrClassicFrameLayout.loadComplete();
        if (pageIndex > AppConstants.DEFAULT_FLAG_INT) pageIndex--;
    }

    @Override
    public void getAlipayUrlSuc(ReceiveMoneyObjectBean moneyBean) {
        // The Alipay result goes to the receiving screen with KEY_TYPE 1, while the WeChat path
        // below sends only the code URL; both use request code 250.
        Intent mIntent = new Intent(mContext, WXREceiveMoneyActivity.class);
        mIntent.putExtra("url", moneyBean.getAlipayResult());
        mIntent.putExtra("KEY_TYPE", 1);
        startActivityForResult(mIntent, 250);
    }

    @Override
    public void getWXCodeSuc(ReceiveMoneyObjectBean moneyBean) {
        Intent mIntent = new Intent(mContext, WXREceiveMoneyActivity.class);
        mIntent.putExtra("url", moneyBean.getWeChatPayResult().getCodeUrl());
        startActivityForResult(mIntent, 250);
    }

    @Override
    public void getWXAndAlipayError() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every result, whatever the requestCode or resultCode, so the list is always
        // fetched again from the first page after the payment screen closes.
        pageIndex = AppConstants.DEFAULT_FLAG_INT;
        params.put("pageIndex", String.valueOf(pageIndex));
        mPresent.queryStoreOrderList(params);
    }
}
