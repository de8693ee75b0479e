/*
 * Lists the orders that match a search key passed in the launching intent, one page at a time
 * through a presenter. Pull-down sets mPage to 1 and reloads, and pull-up increments mPage and
 * loads. The presenter answers through the success, fail or error callbacks. All three read mPage,
 * so page 1 replaces the list, later pages append, and a failed later page steps mPage back. When
 * started with INTENT_FROM set to the receiving-manager value, the screen uses adapter type 100,
 * adds an appointment-status filter and returns to that manager on back.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import app.config.AppConstants;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderManagerBean;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.store_order.adapter.RecyclerAdapter;
import com.lordera.qichechaoren_business.order.store_order.contract.OrderSearchResultContract;

import app.order.presenter.OrderSearchResultPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索订单管理（搜索结果页）
 */
public class OrderSearchResultActivity extends BaseActivity implements OrderSearchResultContract.View{
    private static final String TAG = "OrderSearchResultActivity";
    Toolbar toolbar;
    TextView toolbarTitle;
    IconFontTextView tvToolbarRight;
    private RecyclerView recyclerView;
    private PtrAnimationFrameLayout rlRecyclerviewRefresh;
    private RecyclerAdapter mAdapter;
    private Map<String, String> params;
    private ErrorLayout noDataErrorLayout;
    private boolean isFromReceivingManger;//是否是服务接待页进入
    private OrderSearchResultContract.Presenter mPresent;
    /**
     * Page number sent with each request, starting at 1. The refresh handler, the retry handler
     * and the result callbacks all change it.
     */
    private int mPage = 1;
    private int type = 0;//默认为0，接待管理为100
    /**
     * Owned by this activity and handed to the adapter, so it is mutated in place and then
     * notified, never reassigned.
     */
    private List<OrderManagerBean> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_search_result);
        // Must run before initView, which reads the flag to choose the adapter type.
        if (getIntent() != null && "INTENT_ORDER_RECEIVING_MANAGER".equals(getIntent().getStringExtra
                ("INTENT_FROM"))) {
            isFromReceivingManger = true;
        }
        // Order matters: initView creates mAdapter and the layouts used by the callbacks, and
        // initPresent creates mPresent, which initData calls.
        initView();
        initPresent();
        initData();
    }

    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        tvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.WHITE);
        tvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));
        tvToolbarRight.setText(R.string.icon_font_search);
        toolbarTitle.setText(R.string.search_result);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, OrderSearchActivity.class);
                // Forwards the entry source so a new search keeps the same mode.
                intent.putExtra("INTENT_FROM", getIntent().getStringExtra("INTENT_FROM"));
                startActivity(intent);
            }
        });
        noDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        rlRecyclerviewRefresh = (PtrAnimationFrameLayout) findViewById(R.id.rl_recyclerview_refresh);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        if (isFromReceivingManger) {
            type = 100;
        }
        mAdapter = new RecyclerAdapter(mContext, mDatas, type);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(mAdapter);
        rlRecyclerviewRefresh.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Checks scroll state against recyclerView itself rather than the content view
                // passed in.
                return PtrHandlerUtils.canDoDownRefresh(frame, recyclerView, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                return PtrHandlerUtils.canDoUpLoad(frame, recyclerView, footer);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPage = 1;
                initData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // Advanced before the request. If it fails, completeFailedRequest rolls it back.
                mPage++;
                initData();
            }
        });
        noDataErrorLayout.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View view, int type) {
                // Resets the error layout and the page, then defers autoRefresh with post so it
                // runs after this click has been handled.
                noDataErrorLayout.setErrorType(1);
                mPage = 1;
                noDataErrorLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        rlRecyclerviewRefresh.autoRefresh();
                    }
                });
            }
        });
    }

    private void initData() {
        // A fresh map for each request, so no keys carry over. searchKey is read from the intent
        // every time, so every page uses the same key.
        params = new HashMap<>();
        params.put("size", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        params.put("page", String.valueOf(mPage));
        params.put("searchKey", getIntent().getStringExtra("KEY_SEARCH_KEY"));
        if (isFromReceivingManger) {
            List<Integer> appointStatusList = new ArrayList<>();
            appointStatusList.add(1);
            appointStatusList.add(2);
            appointStatusList.add(4);
            // Sent as a JSON string. With Gson the list becomes "[1,2,4]".
            params.put("appointStatusList", GsonUtils.toJson(appointStatusList));
        }
        mPresent.searchOrderlistByKeyWord(params);
    }

    private void initPresent() {
        mPresent = new OrderSearchResultPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void searchOrderlistByKeyWordFail() {
        // Unlike searchOrderlistByKeyWordError, a failure also shows the empty-state layout, but
        // only for page 1.
        initNoDataContent();
        completeFailedRequest();
    }

    /**
     * Ends the running indicator after a failed request and steps a failed later page back.
     */
    private void completeFailedRequest() {
        if (mPage == 1) {
            rlRecyclerviewRefresh.refreshComplete();
        } else {
            // Example: loading page 3 fails, mPage drops back to 2, and the next pull-up asks for
            // page 3 again.
            mPage--;
            rlRecyclerviewRefresh.loadComplete();
        }
    }

    @Override
    public void searchOrderlistByKeyWordSuc(List<OrderManagerBean> pageBean) {
        // Clears any empty-state shown by an earlier call before the new results are applied.
        noDataErrorLayout.setErrorType(1);
        if (pageBean != null && pageBean.size() != 0) {
            // Page 1 comes from a refresh or a retry, so it replaces the rows. Later pages append.
            if (mPage == 1) {
                mDatas.clear();
                mDatas.addAll(pageBean);
                rlRecyclerviewRefresh.refreshComplete();
            } else {
                mDatas.addAll(pageBean);
                rlRecyclerviewRefresh.loadComplete();
            }
            mAdapter.notifyDataSetChanged();
        } else {
            initNoDataContent();
            // An empty page 1 clears old rows so no stale results stay visible. An empty later
            // page only shows a no-more-data toast and ends the load.
            if (mPage == 1) {
                mDatas.clear();
                mAdapter.notifyDataSetChanged();
                rlRecyclerviewRefresh.refreshComplete();
            } else {
                ToastUtil.showToast(mContext, "没有更多数据了！");
                rlRecyclerviewRefresh.loadComplete();
            }
        }
    }

    @Override
    public void searchOrderlistByKeyWordError() {
        completeFailedRequest();
    }

    private void initNoDataContent() {
        // Only page 1 shows the empty layout, so rows that are already loaded stay visible when a
        // later page comes back empty or fails.
        if (mPage == 1) {
            noDataErrorLayout.setErrorType(4);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent;
        if (isFromReceivingManger) {
            intent = new Intent(mContext,OrderReceivingManagerActivity.class);
        } else {
            intent = new Intent(mContext,OrderManagerActivity.class);
        }
        // CLEAR_TOP brings the existing manager screen forward and removes the activities above
        // it. super.onBackPressed then finishes this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        super.onBackPressed();
    }
}
