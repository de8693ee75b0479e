/*
 * Shows coupons in a pull-to-refresh list. onCreate binds the views, creates the presenter,
 * registers for EventBus events and starts analytics, then sets up the toolbar and the list. The
 * first load of the list is posted to the refresh layout. The presenter delivers pages to
 * onListLoaded, which either shows the empty state or fills couponList, the list handed to the
 * adapter. A CouponCreatedEvent, like the one the detail screen posts after taking a coupon off,
 * triggers another refresh. onDestroy dismisses any loading dialog, cancels tagged requests,
 * unregisters from EventBus and stops analytics.
 */
package com.lordera.qichechaoren_business.quavalio.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.quavalio.adapter.QuavaLioListAdapter;
import com.lordera.qichechaoren_business.quavalio.list.QuavaLioListPresenter;
import com.lordera.qichechaoren_business.quavalio.list.QuavaLioListView;
import com.lordera.qichechaoren_business.quavalio.presenter.QuavaLioListPresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioBean;
import com.lordera.qichechaoren_business.librarypublic.bean.quavalio.QuavaLioListBean;
import com.lordera.qichechaoren_business.librarypublic.event.CouponCreatedEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.analytics.AnalyticsHelper;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

public class QuavaLioListActivity extends BaseActivity2 implements QuavaLioListView {
    @Bind(R.id.rl_root_view)
    RelativeLayout mRlRootView;
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.toolbar_button)
    TextView mToolbarRightTv;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.error_layout)
    ErrorLayout mErrorLayout;
    @Bind(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout mPtrClassicFrameLayout;

    /**
     * Created once in initList and given to the adapter. Later it is only cleared and appended to,
     * each change followed by notifyDataSetChanged.
     */
    private List<QuavaLioBean> couponList;

    private QuavaLioListAdapter adapter;
    QuavaLioListPresenter presenter;
    AlertDialogBuilder loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quavalio_list_view);
        ButterKnife.bind(this);
        presenter = new QuavaLioListPresenterImpl(this, this);
        // Registration is what lets onEvent receive CouponCreatedEvent; onDestroy unregisters to
        // match.
        EventBus.getDefault().register(this);
        AnalyticsHelper.start();
        initToolbar();
        initList();
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        RequestQueueUtil.getRequestQueue().cancelAll(getTag());
        EventBus.getDefault().unregister(this);
        AnalyticsHelper.stop();
        super.onDestroy();
    }

    private void initToolbar() {
        mToolbarTitle.setText(getString(R.string.b_coupon_list));
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new ListBackClickListener(this));
        mToolbarRightTv.setText(getString(R.string.b_coupon_instruction_title));
        mToolbarRightTv.setVisibility(View.VISIBLE);
        mToolbarRightTv.setOnClickListener(new InstructionClickListener(this));
        mPtrClassicFrameLayout.setPtrHandler(new PtrRefreshHandler(this));
    }

    private void initList() {
        // The page number is reset before anything loads, so the first response is handled as the
        // first page.
        presenter.setPageNum(ActConstants.FIRST_PAGE);
        // Error type 3 is set and the list is hidden until a non-empty response reveals it.
        mErrorLayout.setErrorType(3);
        mRecyclerView.setVisibility(View.GONE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        couponList = new ArrayList<>();
        adapter = new QuavaLioListAdapter(this, couponList);
        adapter.setOnShareListener(new ShareItemListener(this));
        mRecyclerView.setAdapter(adapter);
        refreshList();
    }


    /**
     * 刷新列表
     */
    private void refreshList() {
        // Posting runs InitialRefreshRunnable later on the UI thread instead of inside the caller,
        // whether that is initList or onEvent.
        if (mPtrClassicFrameLayout != null) {
            mPtrClassicFrameLayout.post(new InitialRefreshRunnable(this));
        }
    }

    /**
     * EventBus calls this for each CouponCreatedEvent posted while this activity is registered,
     * and the list is reloaded through refreshList.
     */
    public void onEvent(CouponCreatedEvent event) {
        refreshList();
    }

    @OnClick(R.id.bt_create_coupon)
    void createCoupon() {
        presenter.createCoupon();
    }

    /**
     * 加载数据
     */
    final void loadData() {
        presenter.loadList();
    }

    @Override
    public void onListLoaded(TwlResponse<QuavaLioListBean> response) {
        if (response == null) {
            return;
        }
        // Code -404 is handled like an empty result: both the refresh and load-more indicators are
        // stopped and, on the first page, the empty state replaces the list. Unlike the empty
        // case, later pages show no toast.
        if (response.getCode() == -404) {
            //当前刷新无数据
            mPtrClassicFrameLayout.loadMoreComplete();
            mPtrClassicFrameLayout.refreshComplete();
            if (presenter.getPageNum() == ActConstants.FIRST_PAGE) {
                //展示空页面
                mErrorLayout.setErrorType(4);
                mRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // A missing info or an empty result list ends here. On a later page the existing items
            // stay, and a no-more-data toast is shown instead.
            if (response.getInfo() == null || response.getInfo().getResultList() == null ||
                    response.getInfo().getResultList().size() <= 0) {
                //当前刷新无数据
                mPtrClassicFrameLayout.loadMoreComplete();
                mPtrClassicFrameLayout.refreshComplete();
                if (presenter.getPageNum() == ActConstants.FIRST_PAGE) {
                    //展示空页面
                    mErrorLayout.setErrorType(4);
                    mRecyclerView.setVisibility(View.GONE);
                } else {
                    ToastUtil.show(mContext, getString(R.string.no_more_data));
                }
                return;
            }
            // Data arrived, so the error layout is hidden and the list shown.
            mErrorLayout.setVisibility(View.GONE);
            mRecyclerView.setVisibility(View.VISIBLE);
            // Status 3 clears the old items and ends the refresh. Status 5 ends load-more and
            // keeps the items, so the new page is appended.
            if (mPtrClassicFrameLayout.getStatus() == 3) {
                couponList.clear();
                mPtrClassicFrameLayout.refreshComplete();
            } else if (mPtrClassicFrameLayout.getStatus() == 5) {
                mPtrClassicFrameLayout.loadMoreComplete();
            }
            // The first page always starts from an empty list, whatever status the layout
            // reported, so a first-page response never duplicates items.
            if (presenter.getPageNum() == ActConstants.FIRST_PAGE) {
                couponList.clear();
            }
            couponList.addAll(response.getInfo().getResultList());
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public String getTag() {
        // Tag that onDestroy passes to cancelAll.
        return "QuavaLioListActivity";
    }
}
