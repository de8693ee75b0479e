/*
 * Shows the user's paged reward list. onCreate looks up the views, then configures the toolbar,
 * the pull-to-refresh handler, the list headers and an empty adapter, and posts the first load
 * onto the refresh layout. requestRewardList sends the current pageIndex and page size as a tagged
 * request; its result reaches showRewardList through the success listener. pageIndex is shared
 * state: page 1 replaces the adapter's rows and later pages append to them. onDestroy cancels
 * requests by the same tag.
 */
package com.lordera.qichechaoren_business.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.adapter.UserRewardAdapter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import app.config.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.bean.RewardListBean;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户的奖励
 */
public class UserRewardActivity extends BaseActivity2 {

    /**
     * 1-based page number sent as the "page" parameter. showRewardList also reads it to choose
     * between replacing and appending rows.
     */
    int pageIndex = 1;
    boolean hasMore = true;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    TextView toolbarButton;
    String rewardKey;
    private UserRewardAdapter adapter;
    TextView sumPriceView;
    private View headerView;
    PtrAnimationFrameLayout swipeRefreshLayout;
    ListView listView;
    View statusBarView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_reward);
        initViews();
        initData();
    }

    private void initViews() {
        swipeRefreshLayout = (PtrAnimationFrameLayout) findViewById(R.id.swiperefreshlayout);
        statusBarView = findViewById(R.id.ll_status_bar);
        listView = (ListView) findViewById(R.id.lv_reward);
        // Inflated with no parent so it can be added as a list header. The total price view is
        // looked up inside this header, not in the activity layout.
        headerView = View.inflate(UserRewardActivity.this, R.layout.head_user_reward, null);
        sumPriceView = (TextView) headerView.findViewById(R.id.tv_sum_price);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.app_red));
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setTextColor(getResources().getColor(R.color.white));
        toolbarButton = (TextView) toolbar.findViewById(R.id.toolbar_button);
        findViewById(R.id.view_fen_ge_xian).setVisibility(View.GONE);
    }

    private void initData() {

        toolbar.setNavigationIcon(R.mipmap.ic_left_arrow);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(UserRewardActivity.this));
        toolbarTitle.setText("我的奖励");
        toolbarButton.setText("奖励规则");
        toolbarButton.setVisibility(View.GONE);
        toolbarButton.setOnClickListener(new RuleClickListener(UserRewardActivity.this));
        swipeRefreshLayout.setPtrHandler(new RefreshHandler(UserRewardActivity.this));
        //设置adapter
        adapter = new UserRewardAdapter(UserRewardActivity.this, null);
        View headerView2 = View.inflate(UserRewardActivity.this, R.layout.head_user_reward2, null);
        View headerView3 = View.inflate(UserRewardActivity.this, R.layout.head_user_reward3, null);
        // Headers are added before setAdapter, and in this order, so they sit above the reward
        // rows as header, header2, header3.
        listView.addHeaderView(headerView);
        listView.addHeaderView(headerView2);
        listView.addHeaderView(headerView3);
        listView.setAdapter(adapter);

        listView.setOnScrollListener(new ScrollListener(UserRewardActivity.this));

        // Posting to the refresh layout runs the first load after the current message in the UI
        // queue, not inside onCreate.
        swipeRefreshLayout.post(new InitialLoadRunnable(UserRewardActivity.this));
    }

    @Override
    protected void onDestroy() {
        // The tag must match the one set in requestRewardList, or pending requests would not be
        // cancelled.
        RequestQueueUtil.getRequestQueue().cancelAll("UserRewardActivity");
        super.onDestroy();
    }

    /**
     * 获取数据
     */
    final void requestRewardList() {
        Map<String, String> params = new HashMap<>();
        // page and size together select the slice. For example, page 3 with size PAGE_SIZE asks
        // for rows 2*PAGE_SIZE+1 to 3*PAGE_SIZE.
        params.put("page", String.valueOf(pageIndex));
        params.put("size", String.valueOf(ActConstants.PAGE_SIZE));
        GsonRequest<List<RewardListBean>> gsonRequest = new GsonRequest<>(1,
                ApiUrls.clearRewardUrl, params, new RewardTypeToken(UserRewardActivity.this).getType()
                , new RewardSuccessListener(UserRewardActivity.this), new RewardErrorListener(UserRewardActivity.this));
        gsonRequest.setTag("UserRewardActivity");
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }

    /**
     * The null branch only runs if the adapter was not created; initData normally creates it, so
     * the else branch applies.
     */
    private void showRewardList(List<RewardListBean> list) {
        if (adapter == null) {
            adapter = new UserRewardAdapter(mContext, list);
            listView.setAdapter(adapter);
        } else {

            // With pageIndex 1 the list is reset to the new rows, for example on refresh. With
            // pageIndex 2 or more, the rows are appended after the earlier pages.
            if (pageIndex == 1) {
                adapter.setData(list);
            } else {
                adapter.addData(list);
            }

            adapter.notifyDataSetChanged();
        }
    }

}
