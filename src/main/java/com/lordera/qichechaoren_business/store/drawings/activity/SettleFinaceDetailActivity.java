/*
 * Shows the withdrawable-detail entries for one settlement, whose id arrives in the launching
 * intent, under a header with the total amount, the order count and an optional order/reward
 * breakdown. onCreate builds the views and posts a delayed MSG_REFRESH, which the weakly bound
 * handler turns into onRefresh. onRefresh checks connectivity, then httpGetData queues a tagged
 * GsonRequest. On success, fillData rebuilds the rows and header, and onLoad decides whether the
 * empty or network-error pane shows. Pull-to-refresh and the retry button both re-enter onRefresh,
 * and onDestroy cancels in-flight requests by the same tag.
 */
package com.lordera.qichechaoren_business.store.drawings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import com.google.gson.reflect.TypeToken;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.response.SettleFinaceDetailResponse;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleDetailAdapterItem;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleDetailInfoItem_C;
import com.lordera.qichechaoren_business.librarypublic.response.info.SettleItemDetailInfo;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.NetworkUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.drawings.adapter.SettleFinaceDetailAdapter_new;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * desc：可提款明细页
 */
public class SettleFinaceDetailActivity extends BaseActivity implements OnRefreshListener, OnClickListener {

    private static final String TAG = "SettleFinaceDetailActivity";

    /**
     * MSG_REFRESH is the only message ActivityHandler acts on; any other value falls to its empty
     * default branch.
     */
    private static final int MSG_REFRESH = 1;
    private static final int STATUS_SETTLE = 2;
    private static final int STATUS_SETTLED =3;
    private static final int STATUS_REFUSE = 4;

    private Toolbar mToolBar;
    private TextView mTv_settleMoney;
    private TextView mTv_orderCount;
    private View mHead;

    private Button mBtn_refresh;
    private RelativeLayout mLl_Reward;
    private TextView mTv_orderMoney;
    private TextView mTv_reward;
    View mLine3;

    private SwipeRefreshLayout mSrl_refreshLayout;
    private LinearLayout mLl_nodata;
    private LinearLayout mLl_errorNet;
    private LinearLayout mLl_emptyData;

    private ListView mLv_content;

    /**
     * Each row holds up to two detail entries. fillData refills this same list instance, which the
     * adapter also receives.
     */
    private ArrayList<SettleDetailAdapterItem> mSettleDetailList;

    /**
     * The handler reaches the activity through a WeakReference, so a still-pending delayed message
     * does not keep a finished activity reachable.
     */
    private Handler mHandler = new ActivityHandler(this);
    /**
     * In this class the page number is only ever set to 1, so every response passed to fillData
     * clears the rows before adding new ones.
     */
    private int mPageNum;
    private SettleFinaceDetailAdapter_new mDetailAdapter;
    private TextView mToolBar_Tittle;

    /**
     * The id is -1 when the intent lacks the "clearId" extra and stays null when there is no
     * intent. Either value is copied onto every entry in fillData.
     */
    private Integer mClearId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finace_settle_detail);

        Intent intent = getIntent();
        if (intent != null)
            //结算id
            mClearId = intent.getIntExtra("clearId", -1);

        initView();
        // The first load goes through the handler after 100 ms. There it shows the refresh spinner
        // and then calls onRefresh, the same path as a pull gesture.
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH, 100);
    }

    private void findViews() {
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mToolBar_Tittle = (TextView) findViewById(R.id.toolbar_title);

        // 下拉刷新
        mSrl_refreshLayout = (SwipeRefreshLayout) this.findViewById(R.id.freshlayout_detail);
        mLv_content = (ListView) this.findViewById(R.id.settle_detail_lv_content);

        // head
        mHead = View.inflate(this, R.layout.settle_detail_head_1, null);
        mTv_settleMoney = (TextView) mHead.findViewById(R.id.settle_detail_data1_total_money);
        mTv_orderCount = (TextView) mHead.findViewById(R.id.settle_detail_data1_total_oder);
        mLl_Reward = (RelativeLayout) mHead.findViewById(R.id.ll_reward);
        mTv_orderMoney = (TextView) mHead.findViewById(R.id.tv_ordermomey);
        mTv_reward = (TextView) mHead.findViewById(R.id.tv_rewardmoney);
        mLine3 = mHead.findViewById(R.id.line3);

        mLl_nodata = (LinearLayout) this.findViewById(R.id.settle_nodata);// 容器
        // The empty and network-error panes sit inside mLl_nodata, so either one is visible only
        // while onLoad has made that container visible.
        mLl_emptyData = (LinearLayout) mLl_nodata.findViewById(R.id.data_empty);
        mLl_errorNet = (LinearLayout) mLl_nodata.findViewById(R.id.neterror);
        mBtn_refresh = (Button) mLl_errorNet.findViewById(R.id.btn_refresh);
    }


    private void initView() {
        findViews();

        mToolBar_Tittle.setText("可提款明细");

        mToolBar.setNavigationIcon(R.drawable.ic_back);

        mToolBar.setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 设置下拉刷新
        mSrl_refreshLayout.setOnRefreshListener(this);

        mSettleDetailList = new ArrayList<SettleDetailAdapterItem>();

        mBtn_refresh.setOnClickListener(this);

        // The reward row and its divider stay hidden until updateHead1 sees a rewardSum above
        // zero.
        mLl_nodata.setVisibility(View.GONE);
        mPageNum = 1;
        mLl_Reward.setVisibility(View.GONE);
        mLine3.setVisibility(View.GONE);
    }


    @Override
    protected void onDestroy() {
        // This cancels every request carrying TAG, the tag httpGetData sets, so no response
        // callback touches views after the activity is gone.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }


    private void fillData(SettleFinaceDetailResponse response) {
        // On a missing response or info the method returns before touching the rows or the
        // spinner. onLoad, called right after by the response listener, then shows the empty pane
        // and stops refreshing.
        if (response == null || response.getInfo() == null)
            return;
        SettleItemDetailInfo info = response.getInfo();
        // 1、更新明细单列表
        List<SettleDetailInfoItem_C> list = info.getList(this);

        if (mPageNum == 1) {
            mSettleDetailList.clear();
        }

        if (list != null) {
            // 每行放两条明细
            for (int i = 0; i < list.size(); ++i) {
                SettleDetailAdapterItem item = new SettleDetailAdapterItem();
                SettleDetailInfoItem_C detailItem = list.get(i);

                //结算id
                detailItem.setClearId(mClearId);
                item.setBean1(detailItem);

                if (i + 1 < list.size()) {
                    SettleDetailInfoItem_C detailItem2 = list.get(i + 1);
                    //结算id
                    detailItem2.setClearId(mClearId);
                    item.setBean2(detailItem2);
                    ++i;
                }

                mSettleDetailList.add(item);
            }
        }

        // The adapter is built once, on the first fill, with the header and the shared list. Later
        // fills pass the same list back and notify, so the ListView keeps its adapter.
        if (mDetailAdapter == null) {
            mDetailAdapter = new SettleFinaceDetailAdapter_new(this, mHead, mSettleDetailList);
            mLv_content.setAdapter(mDetailAdapter);
        } else {
            mDetailAdapter.setList(mSettleDetailList);
            mDetailAdapter.notifyDataSetChanged();
        }

        // 2、修改head1界面
        updateHead1(info);

        mSrl_refreshLayout.setRefreshing(false);

    }

    /**
     * 更新界面
     */
    private void updateHead1(SettleItemDetailInfo info) {
        String str = "";
        String strMoney = "";
        str = String.format("%d", info.serverNum);
        // The total amount is taken from info.sum, converted by PriceUtil.yuanValueOfFen and then
        // formatted to two decimals. The order count comes from info.serverNum.
        strMoney = StringUtil.formatTwoDecimals(PriceUtil.yuanValueOfFen(info.sum));

        mTv_settleMoney.setText(strMoney);
        mTv_orderCount.setText(str);
        // A rewardSum above zero shows the order and reward breakdown together with its divider
        // line. Zero, no reward, hides both.
        if (info.rewardSum > 0) {
            mLl_Reward.setVisibility(View.VISIBLE);
            mLine3.setVisibility(View.VISIBLE);
            // Each label is followed by a line break, the ¥ sign and the amount that
            // PriceUtil.formatFenTrimmed returns, so the label and amount show on two lines.
            str = String.format("订单金额\n%s%s", '\u00a5', PriceUtil.formatFenTrimmed(info.serverSum));
            mTv_orderMoney.setText(str);
            str = String.format("奖励金额\n%s%s", '\u00a5', PriceUtil.formatFenTrimmed(info.rewardSum));
            mTv_reward.setText(str);
        } else {
            mLl_Reward.setVisibility(View.GONE);
            mLine3.setVisibility(View.GONE);
        }
    }


    /**
     * 服务器请求数据
     */
    private void httpGetData() {

        Type type = new TypeToken<SettleFinaceDetailResponse>() {
        }.getType();

        GsonRequest<SettleFinaceDetailResponse> request = new GsonRequest<>(ApiUrls.couldClearDetailUrl, type,
                new Response.Listener<SettleFinaceDetailResponse>() {
                    @Override
                    public void onResponse(SettleFinaceDetailResponse response) {
                        // A non-null response goes through onLoad with code 1, so a body without
                        // info shows the empty pane, not the network-error pane.
                        if (response != null) {

                            fillData(response);

                            onLoad(response, 1);

                            mSrl_refreshLayout.setRefreshing(false);
                        } else {
                            onLoad(null, 1);
                        }
                    }


                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError e) {
                        // Code 2 tells onLoad to show the network-error pane, which holds the
                        // retry button handled in onClick.
                        onLoad(null, 2);
                        mSrl_refreshLayout.setRefreshing(false);
                        Logger2.warn(TAG, "httpGetData failed:" + e);
                    }
                });
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * errCode is read only when the response or its info is null: 1 shows the empty pane, 2 the
     * network-error pane, and any other value leaves both child panes as they were. Every path
     * ends by stopping the spinner and re-enabling the pull gesture.
     */
    private void onLoad(SettleFinaceDetailResponse response, int errCode) {
        if (response == null || response.getInfo() == null) {
            mLl_nodata.setVisibility(View.VISIBLE);

            switch (errCode) {
                case 1:
                    mLl_errorNet.setVisibility(View.GONE);
                    mLl_emptyData.setVisibility(View.VISIBLE);
                    break;

                case 2:
                    mLl_errorNet.setVisibility(View.VISIBLE);
                    mLl_emptyData.setVisibility(View.GONE);
                    break;

                default:
                    break;
            }
        } else {
            mLl_nodata.setVisibility(View.GONE);
        }

        setSwipeRefreshState(false);
    }


    /**
     * SwipeRefreshLayout 下拉刷新
     */
    @Override
    public void onRefresh() {
        mPageNum = 1;
        // When offline, the request is skipped and the error pane appears at once. onLoad still
        // stops the spinner that the caller may have started.
        if (!NetworkUtil.isNetworkConnected(this)) {
            onLoad(null, 2);
            return;
        }

        httpGetData();

    }

    /**
     * true would show the spinner and disable pulling; in this class it is only called with false,
     * from onLoad.
     */
    private void setSwipeRefreshState(boolean isLoad) {
        if (isLoad) {
            mSrl_refreshLayout.setRefreshing(true);
            mSrl_refreshLayout.setEnabled(false);// 刷新时候就不允许用户再操作了
        } else {
            mSrl_refreshLayout.setRefreshing(false);
            mSrl_refreshLayout.setEnabled(true);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_refresh) { // 再次请求
            // Tapping the button does not start the layout's own indicator, so it is switched on
            // here before onRefresh issues the request.
            mSrl_refreshLayout.setRefreshing(true);// 刷新
            onRefresh();
        }
    }


    private static class ActivityHandler extends Handler {
        private final WeakReference<SettleFinaceDetailActivity> activityRef;

        public ActivityHandler(SettleFinaceDetailActivity activity) {
            this.activityRef = new WeakReference<SettleFinaceDetailActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SettleFinaceDetailActivity activity = activityRef.get();
            if (activity == null) {
                return;
            }

            switch (msg.what) {
                case MSG_REFRESH: // 加载网络数据
                    // The spinner is turned on before onRefresh so the initial load looks like a
                    // pull-to-refresh. onLoad turns it off once the response, error or offline
                    // check completes.
                    activity.mSrl_refreshLayout.setRefreshing(true);
                    activity.onRefresh();
                    break;



                default:
                    break;
            }
        }
    }

}
