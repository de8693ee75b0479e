/*
 * Shows a settlement detail list with a summary header, loaded from the server and reloaded by
 * pull-to-refresh or a retry button. onCreate reads clearId from the intent and sets up the views;
 * 100 ms later a RefreshHandler message shows the spinner and calls onRefresh. onRefresh either
 * shows the network-error state or queues requestDetail. The request's success listener passes the
 * reply to handleResponse and then to updateEmptyState, while its error listener calls only
 * updateEmptyState. handleResponse replaces the rows, packing entries two per adapter row, and
 * fills the header through showSummary.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import app.config.ApiUrls;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.response.SettleFinaceDetailResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleDetailAdapterItem;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleDetailInfoItem_C;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleItemDetailInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.store.drawings.adapter.SettleFinaceDetailAdapter_new;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;

/**
 * 订单结算明细
 */
public class SettleFinaceDetailActivity extends BaseActivity2 implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {
    private TextView toolbarTitle;
    private Toolbar toolbar;
    private TextView totalMoneyView;
    private TextView totalOrderView;
    private ListView listView;
    private TextView orderMoneyView;
    private TextView rewardMoneyView;
    private RelativeLayout rewardLayout;
    private LinearLayout noDataLayout;
    View rewardDivider;
    private LinearLayout emptyLayout;
    private LinearLayout errorLayout;
    private Button refreshButton;
    /**
     * Set to 1 before every load; while it is 1, the next reply replaces the rows instead of
     * appending to them.
     */
    private int page;
    /**
     * The row list handed to the adapter; each row holds one or two entries.
     */
    private ArrayList<SettleDetailAdapterItem> items;
    SwipeRefreshLayout refreshLayout;
    private SettleFinaceDetailAdapter_new adapter;
    /**
     * Inflated on its own instead of being found in the activity layout; it is passed to the
     * adapter when the adapter is first created.
     */
    private View headerView;
    /**
     * Handles only message 1, which starts a load.
     */
    private Handler handler = new RefreshHandler(this);
    /**
     * Stamped onto every entry of each reply; it stays null when there is no intent and is -1 when
     * the extra is absent.
     */
    private Integer clearId;

    /**
     * 供请求回调调用，转交给私有的数据处理方法
     */
    static void dispatchResponse(SettleFinaceDetailActivity activity, SettleFinaceDetailResponse response) {
        // Lets the static listener reach the private handleResponse.
        activity.handleResponse(response);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finace_settle_detail);
        Intent intent = getIntent();
        if (intent != null) {
            clearId = intent.getIntExtra("clearId",-1);
        }
        initViews();
        // The first load is posted with a short delay instead of run inline, so it starts only
        // after onCreate has returned.
        handler.sendEmptyMessageDelayed(1, 100);
    }

    /**
     * find view
     */
    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.freshlayout_detail);
        listView = (ListView) findViewById(R.id.settle_detail_lv_content);

        // Inflated without a parent, so its child views are looked up through headerView rather
        // than through findViewById on the activity.
        headerView = View.inflate(this, R.layout.settle_detail_head_1, null);

        totalMoneyView = (TextView) headerView.findViewById(R.id.settle_detail_data1_total_money);
        totalOrderView = (TextView) headerView.findViewById(R.id.settle_detail_data1_total_oder);
        rewardLayout = (RelativeLayout) headerView.findViewById(R.id.ll_reward);
        orderMoneyView = (TextView) headerView.findViewById(R.id.tv_ordermomey);
        rewardMoneyView = (TextView) headerView.findViewById(R.id.tv_rewardmoney);
        rewardDivider = headerView.findViewById(R.id.line3);

        noDataLayout = (LinearLayout) findViewById(R.id.settle_nodata);
        // The empty and error panels are children of noDataLayout; updateEmptyState toggles the
        // container and then picks one of them.
        emptyLayout = (LinearLayout) noDataLayout.findViewById(R.id.data_empty);
        errorLayout = (LinearLayout) noDataLayout.findViewById(R.id.neterror);
        refreshButton = (Button) errorLayout.findViewById(R.id.btn_refresh);
    }

    /**
     * 初始化views
     */
    private void initViews() {
        bindViews();
        toolbarTitle.setText("可提款明细");
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new SettleBackListener(this));
        refreshLayout.setOnRefreshListener(this);
        // The list exists before any reply arrives, so handleResponse can always clear it or add
        // to it.
        items = new ArrayList<SettleDetailAdapterItem>();
        refreshButton.setOnClickListener(this);
        // The no-data panel and the reward row start hidden; the first reply or failure decides
        // whether they appear.
        noDataLayout.setVisibility(View.GONE);
        page = 1;
        rewardLayout.setVisibility(View.GONE);
        rewardDivider.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Drops the pending detail request, so its listeners do not run after the activity is
        // gone.
        RequestQueueUtil.getRequestQueue().cancelAll("SettleFinaceDetailActivity");
        super.onDestroy();
    }

    /**
     * 请求结算明细服务器后得到数据后的处理
     */
    private void handleResponse(SettleFinaceDetailResponse response) {
        // A null reply, or one without info, changes nothing here; updateEmptyState, which the
        // listener calls right after, then shows the empty panel and stops the spinner.
        if (response != null && response.getInfo() != null) {
            SettleItemDetailInfo info = response.getInfo();
            List<SettleDetailInfoItem_C> list = info.getList(this);
            if (page == 1) {
                items.clear();
            }
            if (list != null) {
                // Entries are packed two per row. For 5 entries, i runs 0, 2, 4, giving rows
                // (0,1), (2,3) and (4) with no second bean, so 3 rows.
                for (int i = 0; i < list.size(); i += 2) {
                    SettleDetailAdapterItem adapterItem = new SettleDetailAdapterItem();
                    SettleDetailInfoItem_C bean1 = list.get(i);
                    bean1.setClearId(clearId);
                    adapterItem.setBean1(bean1);
                    if (i + 1 < list.size()) {
                        SettleDetailInfoItem_C bean2 = list.get(i + 1);
                        bean2.setClearId(clearId);
                        adapterItem.setBean2(bean2);
                    }
                    items.add(adapterItem);
                }
            }
            // The adapter is built once with the header and the row list; later replies hand the
            // list over again and ask the views to redraw.
            if (adapter == null) {
                adapter = new SettleFinaceDetailAdapter_new(this, headerView, items);
                listView.setAdapter(adapter);
            } else {
                adapter.setList(items);
                adapter.notifyDataSetChanged();
            }
            showSummary(info);
            // Stops the spinner on success; updateEmptyState stops it again and re-enables
            // pulling.
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * 显示汇总信息
     */
    private void showSummary(SettleItemDetailInfo info) {
        // serverNum is shown as a plain integer.
        String orderCount = String.format("%d", info.serverNum);
        // sum is converted from fen to yuan before formatting.
        String totalMoney = StringUtils.formatDecimal(PriceUtil.fenToYuan(info.sum));
        totalMoneyView.setText(totalMoney);
        totalOrderView.setText(orderCount);
        // The reward row and its divider appear only when rewardSum is positive; the order amount
        // and the reward amount, both held in fen, are then each shown after a yuan sign.
        if (info.rewardSum > 0) {
            rewardLayout.setVisibility(View.VISIBLE);
            rewardDivider.setVisibility(View.VISIBLE);
            String orderMoneyText = String.format("订单金额\n%s%s", "¥", PriceUtil.formatFenTrimmed(info.serverSum));
            orderMoneyView.setText(orderMoneyText);
            String rewardMoneyText = String.format("奖励金额\n%s%s", "¥", PriceUtil.formatFenTrimmed(info.rewardSum));
            rewardMoneyView.setText(rewardMoneyText);
        } else {
            rewardLayout.setVisibility(View.GONE);
            rewardDivider.setVisibility(View.GONE);
        }
    }

    /**
     * 向结算明细服务器发送请求
     */
    private void requestDetail() {
        GsonRequest request = new GsonRequest<>(ApiUrls.couldClearDetailUrl, new SettleDetailTypeToken(this).getType(), new SettleDetailSuccessListener(this), new SettleDetailErrorListener(this));
        // Tagged with the activity name so that onDestroy can cancel it.
        request.setTag("SettleFinaceDetailActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    private static class RefreshHandler extends Handler {
        private final WeakReference<SettleFinaceDetailActivity> activityRef;

        public RefreshHandler(SettleFinaceDetailActivity baseActivity) {
            activityRef = new WeakReference<SettleFinaceDetailActivity>(baseActivity);
        }

        @Override
        public void handleMessage(Message msg) {
            // The activity is held weakly, so a pending delayed message does not keep a finished
            // activity alive; if the activity has been collected, the message is ignored.
            SettleFinaceDetailActivity activity = activityRef.get();
            if (activity != null) {
                switch (msg.what) {
                    case 1:
                        activity.refreshLayout.setRefreshing(true);
                        activity.onRefresh();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * 空布局
     * @param result 服务器返回的数据
     * @param type 1--服务器返回无数据 type 2--网络请求失败
     */
    final void updateEmptyState(SettleFinaceDetailResponse result, int type) {
        // Any reply with info hides the panel whatever the type. Otherwise, type 1 shows the empty
        // panel and type 2 shows the network-error panel with its retry button; any other value
        // leaves the two panels as they were.
        if (result == null || result.getInfo() == null) {
            noDataLayout.setVisibility(View.VISIBLE);
            switch (type) {
                case 1:
                    errorLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    errorLayout.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                    break;
            }
        } else {
            noDataLayout.setVisibility(View.GONE);
        }
        // Runs on every path, so the spinner stops and pull-to-refresh is re-enabled after each
        // load attempt.
        setLoading(false);
    }

    @Override
    public void onRefresh() {
        page = 1;
        // With no network, no request is made and the error panel appears at once;
        // updateEmptyState stops the spinner the caller started.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            updateEmptyState(null, 2);// 网络请求出错
        } else {
            requestDetail();
        }
    }


    /**
     * 设置刷新状态
     * @param isLoading 是否正在载入
     */
    private void setLoading(boolean isLoading) {
        if (isLoading) {
            refreshLayout.setRefreshing(true);
            refreshLayout.setEnabled(false);
        } else {
            refreshLayout.setRefreshing(false);
            refreshLayout.setEnabled(true);
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.btn_refresh:
                // The retry button starts the spinner itself because onRefresh does not; onRefresh
                // then reloads from page 1.
                refreshLayout.setRefreshing(true);
                onRefresh();
                break;
            default:
                break;
        }
    }

    /**
     * The toolbar's back arrow: closes the screen.
     */
    private static class SettleBackListener implements View.OnClickListener {
        private final SettleFinaceDetailActivity activity;

        SettleBackListener(SettleFinaceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.finish();
        }
    }

    /**
     * The answer of the detail request.
     */
    private static class SettleDetailTypeToken extends TypeToken<SettleFinaceDetailResponse> {
        SettleDetailTypeToken(SettleFinaceDetailActivity activity) {
        }
    }

    /**
     * Shows the detail that came back, or the empty state when there is none.
     */
    private static class SettleDetailSuccessListener implements Response.Listener<SettleFinaceDetailResponse> {
        private final SettleFinaceDetailActivity activity;

        SettleDetailSuccessListener(SettleFinaceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onResponse(SettleFinaceDetailResponse response) {
            // handleResponse runs before updateEmptyState, so the list and summary are filled
            // before the panel is hidden or shown.
            dispatchResponse(activity, response);
            activity.updateEmptyState(response, 1);
        }
    }

    /**
     * A request that did not get through shows the network-error state with its retry button.
     */
    private static class SettleDetailErrorListener implements Response.ErrorListener {
        private final SettleFinaceDetailActivity activity;

        SettleDetailErrorListener(SettleFinaceDetailActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Passing null forces the no-data panel, and type 2 picks its network-error view.
            activity.updateEmptyState(null, 2);
        }
    }
}
