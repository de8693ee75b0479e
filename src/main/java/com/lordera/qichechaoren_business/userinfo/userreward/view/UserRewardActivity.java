/*
 * Shows the user's reward total and a paged reward list, loaded by pull-down refresh and pull-up
 * load-more. Both gestures go through the PtrHandler, which sets mCurrentPage and calls
 * httpGetData. The reply ends the refresh and load states, updates the header total, the rule
 * button and mRuleURL, then passes the rows to fillData, which replaces the list on page 1 and
 * appends on later pages. canLoad, reset on each reply, gates further pull-ups. The first load
 * starts from an autoRefresh posted in initData, and requests are tagged so onDestroy can cancel
 * them.
 */
package com.lordera.qichechaoren_business.userinfo.userreward.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import app.config.ApiUrls;
import app.config.AppConstants;
import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.web.LocalWebArags;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.RewardListBean;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.RewardListResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.userreward.adapter.RewardListAdapter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的奖励
 */
public class UserRewardActivity extends BaseActivity {
    private static final String TAG = "UserRewardActivity";
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private TextView mToolbarButton;
    private PtrAnimationFrameLayout mSwipeRefreshLayout;
    private View ll_status_bar;
    private ListView lv_reward;
    private RewardListAdapter mListAdapter;
    private int mCurrentPage = 1;
    /**
     * Cleared after a failure, a reply without info or a short page, which turns off pull-up
     * through checkCanDoUpLoad.
     */
    private boolean canLoad = true;//是否可以加载数据

    /**
     * Rule page address from the latest reply; the toolbar button opens it only when non-empty.
     */
    private String mRuleURL;

    private View lv_reward_header;
    private TextView tv_sum_price;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reward);
        initView();
        initData();
    }

    private void initView() {
        mSwipeRefreshLayout = (PtrAnimationFrameLayout) findViewById(R.id.swiperefreshlayout);
        ll_status_bar = findViewById(R.id.ll_status_bar);
        lv_reward = (ListView) findViewById(R.id.lv_reward);
        // Header with the total amount; it is inflated here but added to the list in initData.
        lv_reward_header = View.inflate(this, R.layout.head_user_reward, null);
        tv_sum_price = (TextView) lv_reward_header.findViewById(R.id.tv_sum_price);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setBackgroundColor(getResources().getColor(R.color.app_red));
        mToolbarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        mToolbarTitle.setTextColor(getResources().getColor(R.color.white));
        mToolbarButton = (TextView) mToolbar.findViewById(R.id.toolbar_button);
        findViewById(R.id.view_fen_ge_xian).setVisibility(View.GONE);
    }

    private void initData() {
        mToolbar.setNavigationIcon(R.mipmap.ic_left_arrow);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                finish();
            }
        });
        mToolbarTitle.setText("我的奖励");
        mToolbarButton.setText("奖励规则");
        // Kept hidden until a reply reports isShowRule.
        mToolbarButton.setVisibility(View.GONE);
        mToolbarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                // Ignores clicks before any reply has set the URL, or when the reply had none.
                if (!StringUtil.isEmpty(mRuleURL)) {
                    Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToLocalWebActivity();
                    intent.putExtra("INTENT_KEY",new LocalWebArags("",mRuleURL));
                    startActivity(intent);
                }
            }
        });
        mSwipeRefreshLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down restarts at page 1 so that fillData replaces the rows instead of
                // appending.
                mCurrentPage = 1;
                httpGetData();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page is advanced before the request: after page 1 has loaded, a pull-up asks
                // for page 2, and its rows are appended.
                mCurrentPage = mCurrentPage + 1;
                httpGetData();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View footView) {
                return PtrHandlerUtils.canPullDown(frame, lv_reward, footView);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footView) {
                // Pull-up is offered only while the last page came back full.
                return PtrHandlerUtils.canPullUp(frame, lv_reward, footView) && canLoad;
            }
        });
        // The adapter starts with a null list, shown as zero rows until the first reply.
        mListAdapter = new RewardListAdapter(this, null);
        View headView1 = View.inflate(this, R.layout.head_user_reward2, null);
        View headView2 = View.inflate(this, R.layout.head_user_reward3, null);
        // These three headers sit at list positions 0, 1 and 2, ahead of the reward rows.
        lv_reward.addHeaderView(lv_reward_header);
        lv_reward.addHeaderView(headView1);
        lv_reward.addHeaderView(headView2);
        lv_reward.setAdapter(mListAdapter);
        lv_reward.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {
                // firstVisibleItem counts headers too, so the status bar view appears once the
                // total header has scrolled off and hides when it is back in view.
                if (firstVisibleItem > 0) {
                    ll_status_bar.setVisibility(View.VISIBLE);
                } else {
                    ll_status_bar.setVisibility(View.GONE);
                }
            }
        });
        // Posted so that the first page load starts through the refresh handler after the layout
        // is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.autoRefresh();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels all requests tagged with TAG, so no callback updates the views of a finished
        // activity.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private void httpGetData() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("page", String.valueOf(mCurrentPage));
        params.put("size", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));

        Type type = new TypeToken<RewardListResponse>() {
        }.getType();

        GsonRequest<RewardListResponse> request = new GsonRequest<>(1, ApiUrls.clearRewardUrl, params, type, new Response.Listener<RewardListResponse>() {
            @Override
            public void onResponse(RewardListResponse response) {
                // Both states are ended because this same request serves both gestures.
                mSwipeRefreshLayout.refreshComplete();
                mSwipeRefreshLayout.loadComplete();
                // A true result from checkResponseCode is handled as a failed reply: nothing is
                // shown and load-more stops.
                if (ResponseUtil.checkResponseCode(mContext, response.getCode(), response.getMsg())) {
                    canLoad = false;
                } else {
                    // A reply without info ends loading and leaves the list and total as they
                    // were.
                    if (response.getInfo() == null) {
                        canLoad = false;
                        return;
                    }
                    if (response.getInfo().isShowRule()) {
                        mToolbarButton.setVisibility(View.VISIBLE);
                    } else {
                        mToolbarButton.setVisibility(View.GONE);
                    }
                    //总的奖励币值金额，分
                    tv_sum_price.setText(StringUtil.formatTwoDecimals(PriceUtil.yuanValueOfFen(response.getInfo().getSumServerPrice())));
                    mRuleURL = response.getInfo().getUrl();
                    List<RewardListBean> list = response.getInfo().getRewards();
                    fillData(list);
                    // A page holding at least the requested page size means more may follow; a
                    // shorter page marks the end of the list.
                    if (list.size() >= AppConstants.DEFAULT_PAGE_SIZE_INT) {
                        canLoad = true;
                    } else {
                        canLoad = false;
                    }
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mSwipeRefreshLayout.refreshComplete();
                mSwipeRefreshLayout.loadComplete();
                // Once a request fails, pull-up stays blocked until a later reply returns a full
                // page.
                canLoad = false;
                Logger2.warn(TAG, "httpGetData failed:" + error);
            }
        });
        // This is the tag onDestroy uses to cancel the request.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    private void fillData(List<RewardListBean> list) {
        // mListAdapter is already created in initData, so the else branch is the usual path.
        if (mListAdapter == null) {
            mListAdapter = new RewardListAdapter(mContext, list);
            lv_reward.setAdapter(mListAdapter);
        } else {
            // mCurrentPage is read here, so it must still hold the page this reply belongs to;
            // page 1 replaces the rows and later pages append.
            if (mCurrentPage == 1) {
                mListAdapter.setList(list);
            } else {
                mListAdapter.addList(list);
            }
            mListAdapter.notifyDataSetChanged();
        }
    }
}
