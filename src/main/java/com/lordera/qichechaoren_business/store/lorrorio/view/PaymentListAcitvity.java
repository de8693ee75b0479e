/*
 * Shows a paged list of payment records with pull-down refresh and push-up load-more. One
 * parameter map is kept for every request, and only its pageStart entry is rewritten before each
 * presenter call. The presenter answers through the contract callbacks: first-page results replace
 * the adapter data, later pages are appended, and a failed later page steps the page counter back.
 * Each successful page sets canLoad from its size, and canLoad gates further load-more gestures.
 * initPresent must set mPresent before initUI runs, because initUI queries through it.
 */
package com.lordera.qichechaoren_business.store.lorrorio.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.lorrorio.adapter.PaymentRecordListAdapter;
import com.lordera.qichechaoren_business.store.lorrorio.bean.PaymentListBean;
import com.lordera.qichechaoren_business.store.lorrorio.contract.PaymentListContract;

import app.config.AppConstants;
import lorrorio.PaymentListPresenter;

import java.util.HashMap;
import java.util.List;

public class PaymentListAcitvity extends BaseActManagmentActivity implements PaymentListContract.View {
    private static final String TAG = "PaymentListAcitvity";

    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    RecyclerView rv;
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    ErrorLayout noDataErrorLayout;

    /**
     * Reused for every query; pageSize stays as set in initUI and only pageStart changes between
     * calls.
     */
    private HashMap<String, String> mParams;
    private PaymentListContract.Presenter mPresent;
    private PaymentRecordListAdapter mAdapter;
    private LoadingDialog mDialog;

    /**
     * One-based page sent as pageStart: reset to 1 on refresh, raised on load-more, and lowered
     * again when a later page fails.
     */
    private int mPageNum = 1;
    /**
     * Turned false by isUpload after a short page, which makes checkCanDoUpLoad refuse the push-up
     * gesture.
     */
    private boolean canLoad = true;

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        rv = (RecyclerView) findViewById(R.id.rv);
        mPtrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);
        noDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.payment_records);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mParams = new HashMap<>();
        mParams.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        mParams.put("pageStart", String.valueOf(mPageNum));
        mDialog = new LoadingDialog(mContext);
        // Asks for page 1 at once; the answer arrives through queryFacePayListSuc or one of the
        // two failure callbacks.
        mPresent.queryFacePayList(mParams);
        mAdapter = new PaymentRecordListAdapter();
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setAdapter(mAdapter);

        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh always restarts at page 1, so the success callback's setDatas replaces
                // the list instead of appending to it.
                mPageNum = 1;
                mParams.put("pageStart", String.valueOf(mPageNum));
                mPresent.queryFacePayList(mParams);
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page is advanced before the request. If it fails, the more-failure callbacks
                // step it back, so at page 3 a failed load returns mPageNum to 2 and the next pull
                // asks for 3 again.
                mPageNum++;
                mParams.put("pageStart", String.valueOf(mPageNum));
                mPresent.queryMoreFacePayList(mParams);
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Tests rv itself rather than the content view passed in.
                return PtrHandlerUtils.checkContentCanBePulledDown(frame, rv, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Load-more needs the list scrolled to its end and the last page to have been
                // full.
                return PtrHandlerUtils.checkContentCanBePushedUp(frame, rv, footer) && canLoad;
            }
        });
    }

    @Override
    protected int getResId() {
        return R.layout.activity_payment_list;
    }

    @Override
    protected void initPresent() {
        mPresent = new PaymentListPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void queryFacePayListFail() {
        // Both indicators are ended because this callback does not know which gesture started the
        // request.
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // The empty state and clearing apply only when page 1 failed; a failure on a later page
        // keeps the rows already shown.
        if (mPageNum == 1) {
            noDataErrorLayout.setErrorType(4);
            mAdapter.getDatas().clear();
        }
        mDialog.dismiss();
    }

    @Override
    public void queryFacePayListSuc(List<PaymentListBean> beanList) {
        mPtrClassicFrameLayout.refreshComplete();
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(1);
        // Replaces the whole list, matching a first-page or refresh query.
        mAdapter.setDatas(beanList);
        // Decides from this page's size whether another page may be requested.
        isUpload(beanList);
    }

    @Override
    public void queryFacePayListError() {
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        if (mPageNum == 1) {
            noDataErrorLayout.setErrorType(2);
        }
        mDialog.dismiss();
        ToastUtil.showToast(mContext, R.string.load_avaiable_list_fail);
    }

    @Override
    public void queryMoreFacePayListFail() {
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // A failed page 1 empties the list; a failed later page rolls the counter back so the same
        // page is asked for next time.
        if (mPageNum == 1) {
            mAdapter.getDatas().clear();
        } else {
            mPageNum--;
        }
        mDialog.dismiss();
    }

    @Override
    public void queryMoreFacePayListSuc(List<PaymentListBean> beanList) {
        mDialog.dismiss();
        noDataErrorLayout.setErrorType(1);
        mAdapter.addMoreDatas(beanList);
        mPtrClassicFrameLayout.loadComplete();
        isUpload(beanList);
    }

    @Override
    public void queryMoreFacePayListError() {
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // Same rule as the page-1 check in queryFacePayListError, but a later page is rolled back
        // instead of being left as it is.
        if (mPageNum == 1) {
            noDataErrorLayout.setErrorType(2);
        } else {
            mPageNum--;
        }
        mDialog.dismiss();
        ToastUtil.showToast(mContext, R.string.load_avaiable_list_fail);
    }

    /**
     * If the page size were 10, a reply of 10 rows keeps canLoad true, while 7 rows marks the last
     * page and sets it false.
     */
    private void isUpload(List<PaymentListBean> beanList) {
        if (beanList.size() < AppConstants.DEFAULT_PAGE_SIZE_INT) {
            canLoad = false;
        } else {
            canLoad = true;
        }
    }
}
