/*
 * Shows a paged coupon list in a RecyclerView with pull-down refresh and pull-up load-more,
 * fetching each page through the presenter. Each trigger ends in autoRefresh on the pull frame:
 * onResume, a QuavaLioListRefreshEvent, or a user pull. The refresh handler sets the presenter's
 * page number and asks it for data. The presenter answers through getQuavaLioList(TwlResponse),
 * which fills mData, the list the adapter also reads, and ends the frame's refresh or load state.
 * EventBus and ShareUtils registrations made in onCreate are undone in onDestroy, which also
 * cancels requests queued under TAG.
 */
package com.lordera.qichechaoren_business.store.quavalio.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppConstants;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioShareBean;
import com.lordera.qichechaoren_business.librarypublic.event.QuavaLioListRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.share.ShareUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.quavalio.IBCouponListContract;
import com.lordera.qichechaoren_business.store.quavalio.adapter.QuavaLioListAdapter;

import app.quavalio.presenter.QuavaLioListPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 优惠券列表
 */
public class QuavaLioListActivity extends BaseActivity implements IBCouponListContract.IBCouponListView {
    /**
     * Returned by getTag and used in onDestroy to cancel every request queued under this tag.
     */
    private static final String TAG = "QuavaLioListActivity";

    RelativeLayout  mRlRootView;
    TextView        mToolbarTitle;
    Toolbar         mToolbar;
    TextView        mToolbarRightTv;
    RecyclerView    mRecyclerView;
    ErrorLayout     mErrorLayout;
    PtrAnimationFrameLayout mPtrClassicFrameLayout;

    private QuavaLioListAdapter  mQuavaLioListAdapter;
    /**
     * Same list instance handed to the adapter in initData, so it is only changed in place with
     * clear and addAll followed by notifyDataSetChanged; reassigning it would leave the adapter
     * showing the old list.
     */
    private List<QuavaLioBean>   mData;
    private IBCouponListContract.IBCouponListPresenter mPresenter;
    /**
     * Kept so onDestroy can dismiss the instruction dialog if it is still showing.
     */
    private AlertDialogBuilder  mRuleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quavalio_list_view);
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_button);
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mErrorLayout = (ErrorLayout) findViewById(R.id.error_layout);
        mPtrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);
        // Built before initView and initData because the pull handlers and initData both call into
        // it.
        mPresenter = new QuavaLioListPresenter(this, this);
        // Paired with the unregister in onDestroy; refresh events reach onEvent while registered.
        EventBus.getDefault().register(this);
        ShareUtils.register();
        initView();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the list is reloaded
        // whenever the screen comes back.
        refreshList();
    }

    @Override
    protected void onDestroy() {
        if(mRuleDialog != null && mRuleDialog.isShowing()){
            mRuleDialog.dismiss();
            mRuleDialog = null;
        }
        // Cancelling by TAG drops queued requests before the listeners are unregistered and the
        // activity is torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        EventBus.getDefault().unregister(this);
        ShareUtils.unregister();
        super.onDestroy();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    private void initView() {
        findViewById(R.id.bt_create_coupon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createCoupon();
            }
        });

        mToolbarTitle.setText(getString(R.string.b_coupon_list));
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbarRightTv.setText(getString(R.string.b_coupon_instruction_title));
        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mRuleDialog = UiUtils.showEditRuleDialog(QuavaLioListActivity.this,
                        QuavaLioListActivity.this.getString(R.string.b_coupon_instruction));
            }
        });

        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulls are refused while the error layout reports state 3, the state initData
                // sets before the first load. The same check guards load-more below.
                return PtrHandlerUtils.checkCanDoRefresh(frame, mRecyclerView, header) && mErrorLayout.getErrorState() != 3;
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                return PtrHandlerUtils.checkCanDoLoadMore(frame, mRecyclerView, footer) && mErrorLayout.getErrorState() != 3;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A pull-down always restarts from the default page, so the response handler
                // treats it as a first page and replaces the rows.
                mPresenter.setPageNum(AppConstants.DEFAULT_FLAG_INT);
                getQuavaLioList();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page held by the presenter is incremented before the request. For example,
                // page 2 becomes 3, and the response is appended to the current rows.
                int curPage = mPresenter.getPageNum();
                mPresenter.setPageNum(++curPage);
                getQuavaLioList();
            }
        });
    }

    private void initData() {
        mPresenter.setPageNum(AppConstants.DEFAULT_FLAG_INT);
        // The screen starts with the error layout in state 3 and the list hidden. The first
        // non-empty response hides the error layout and shows the list.
        mErrorLayout.setErrorType(3);
        mRecyclerView.setVisibility(View.GONE);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mData = new ArrayList<>();
        mQuavaLioListAdapter = new QuavaLioListAdapter(this, mData);
        mQuavaLioListAdapter.setShareButtonListener(new QuavaLioListAdapter.IShareButtonListener() {
            @Override
            public void onShareButtonClickListener(QuavaLioShareBean couponShareBean) {
                UiUtils.showShareSheet(QuavaLioListActivity.this, mRlRootView, couponShareBean.getTitle(),
                        couponShareBean.getShareUrl(), couponShareBean.getContent(), couponShareBean.getIcon());
            }
        });
        mRecyclerView.setAdapter(mQuavaLioListAdapter);
    }

    private void refreshList() {
        if (null != mPtrClassicFrameLayout) {
            // Posted to the view's queue rather than run inline, so autoRefresh runs after the
            // current callback (onResume or the event) has returned.
            mPtrClassicFrameLayout.post(new Runnable() {
                @Override
                public void run() {
                    mPtrClassicFrameLayout.autoRefresh();
                }
            });
        }
    }

    /**
     * POSTING delivers on the poster's thread. refreshList only queues work with View.post, which
     * runs it on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(QuavaLioListRefreshEvent event) {
        refreshList();
    }

    private void createCoupon() {
        mPresenter.addQuavaLio();
    }

    private void getQuavaLioList() {
        mPresenter.getQuavaLioList();
    }

    /**
     * Presenter callback with three outcomes: code -404, a non-empty result list, or anything
     * else. A null response is ignored.
     */
    @Override
    public void getQuavaLioList(TwlResponse<QuavaLioListBean> quavaLioListBeanTwlResponse) {
        if (null == quavaLioListBeanTwlResponse) {
            return;
        }
        // For code -404 both pull states are ended. Only on the default page is the list replaced
        // by error state 4; on later pages the rows already shown stay.
        if (quavaLioListBeanTwlResponse.getCode() == -404) {
            mPtrClassicFrameLayout.loadComplete();
            mPtrClassicFrameLayout.refreshComplete();
            if (mPresenter.getPageNum() == AppConstants.DEFAULT_FLAG_INT) {
                mErrorLayout.setErrorType(4);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else if (quavaLioListBeanTwlResponse.getInfo() != null && quavaLioListBeanTwlResponse.getInfo().getResultList() != null &&
                quavaLioListBeanTwlResponse.getInfo().getResultList().size() > 0) {
            mErrorLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // The frame status picks the completion call. Status 3 clears old rows and ends the
            // refresh; status 5 ends the load-more.
            if (mPtrClassicFrameLayout.getStatus() == 3) {
                mData.clear();
                mPtrClassicFrameLayout.refreshComplete();
            } else if (mPtrClassicFrameLayout.getStatus() == 5) {
                mPtrClassicFrameLayout.loadComplete();
            }
            // A default-page response also clears the rows, so a first load or reset page never
            // stacks on stale rows even when the status is not 3.
            if (mPresenter.getPageNum() == AppConstants.DEFAULT_FLAG_INT) {
                mData.clear();
            }
            // New rows are appended. For example, 10 rows on page 2 after 10 existing rows gives
            // 20 in the list.
            mData.addAll(quavaLioListBeanTwlResponse.getInfo().getResultList());
            mQuavaLioListAdapter.notifyDataSetChanged();
        } else {
            mPtrClassicFrameLayout.loadComplete();
            mPtrClassicFrameLayout.refreshComplete();
            // An empty result on the default page shows error state 4. On a later page the rows
            // stay and a toast says there is no more data.
            if (mPresenter.getPageNum() == AppConstants.DEFAULT_FLAG_INT) {
                mErrorLayout.setErrorType(4);
                mRecyclerView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(mContext, getString(R.string.no_more_data));
            }
        }
    }
}
