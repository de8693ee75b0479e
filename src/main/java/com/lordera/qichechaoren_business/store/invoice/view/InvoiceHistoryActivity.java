/*
 * Shows a paged list of invoice history with pull-down refresh and pull-up load-more, and lets the
 * user cancel an invoice from a list item. initPresent builds the presenter, and initUI wires the
 * views and adapter binders, shows a loading dialog and requests the first page. The pull handler
 * rewrites the "page" entry of the shared mParams map and asks the presenter for a fresh or an
 * extra page. The presenter answers through the view callbacks, which end the loading animations,
 * replace or append items and set canLoad. A successful cancel reloads page 1.
 */
package com.lordera.qichechaoren_business.store.invoice.view;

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
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryListBean;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.invoice.IInvoiceHistoryContract;
import com.lordera.qichechaoren_business.store.invoice.adapter.HistoryRVAdapter;
import com.lordera.qichechaoren_business.store.invoice.binder.ContentBinder;
import com.lordera.qichechaoren_business.store.invoice.binder.FootBinder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.config.AppConstants;
import app.invoice.make.InvoiceHistoryPresenter;

/**
 * 发票历史
 */
public class InvoiceHistoryActivity extends BaseActManagmentActivity implements IInvoiceHistoryContract.IInvoiceHistoryView, ContentBinder.OnCancelClickListener {

    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    RecyclerView invoiceHistoryRv;
    ErrorLayout noDataErrorLayout;

    PtrAnimationFrameLayout mPtrClassicFrameLayout;

    private LoadingDialog mDialog;
    private HistoryRVAdapter mAdapter;

    private IInvoiceHistoryContract.IInvoiceHistoryPresent mPresent;

    /**
     * One-based number of the page last requested, kept in step with the "page" entry of mParams.
     */
    private int mPageNum = 1;

    /**
     * Reused for every list request; only "page" changes, while "size" stays at
     * AppConstants.DEFAULT_PAGE_SIZE_INT.
     */
    private Map<String, String> mParams;

    private static final String TAG = "InvoiceHistoryActivity";
    /**
     * Set to false once a response says there are no more pages, which stops pull-up loading until
     * a later response sets it back to true.
     */
    private boolean canLoad = true;

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        invoiceHistoryRv = (RecyclerView) findViewById(R.id.invoice_history_rv);
        noDataErrorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        mPtrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.invoice_history);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The CONTENT binder holds the items and reports cancel taps back to this activity through
        // cancel(long); the FOOTER binder is registered alongside it.
        mAdapter = new HistoryRVAdapter();
        invoiceHistoryRv.setLayoutManager(new LinearLayoutManager(mContext));
        ContentBinder contentBinder = new ContentBinder(mAdapter);
        contentBinder.setOnCancelClickListener(this);
        mAdapter.putBinder(HistoryRVAdapter.ViewType.CONTENT, contentBinder);
        mAdapter.putBinder(HistoryRVAdapter.ViewType.FOOTER, new FootBinder(mAdapter));
        invoiceHistoryRv.setAdapter(mAdapter);

        // Every load callback dismisses this dialog, so it stays up only until the first response
        // arrives.
        mDialog = new LoadingDialog(mContext);
        mDialog.show();

        mParams = new HashMap<>();
        mParams.put("page", String.valueOf(mPageNum));
        mParams.put("size", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        // mPresent is assigned only in initPresent, so that method must already have run when this
        // line executes.
        mPresent.loadInvoiceHistoryList(mParams);

        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh restarts at page 1, and its result replaces the whole list through
                // setItems.
                mPageNum = 1;
                mParams.put("page", String.valueOf(mPageNum));
                mPresent.loadInvoiceHistoryList(mParams);
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The page counter moves forward before the request is sent; the error callbacks
                // step it back if the request fails.
                mPageNum++;
                mParams.put("page", String.valueOf(mPageNum));
                mPresent.loadMoreInvoiceHistoryList(mParams);
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View headView) {
                return PtrHandlerUtils.canDoRefresh(frame, invoiceHistoryRv, headView);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View contentView) {
                // Pull-up loading is allowed only when the list can scroll no further and the last
                // response reported more data.
                return PtrHandlerUtils.canDoLoad(frame, invoiceHistoryRv, contentView) && canLoad;
            }
        });
    }

    @Override
    protected int getResId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    protected void initPresent() {
        // The presenter gets TAG, the same tag that onDestroy uses to cancel queued requests.
        mPresent = new InvoiceHistoryPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void loadInvoiceHistoryListSuc_HasMoreData(List<InvoiceHistoryListBean> lst) {
        mDialog.dismiss();
        mPtrClassicFrameLayout.refreshComplete();
        // A first page with more data behind it keeps CONTENT mode and re-enables load-more.
        mAdapter.setmType(HistoryRVAdapter.ViewType.CONTENT);
        ContentBinder contentBinder = (ContentBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.CONTENT);
        contentBinder.setItems(lst);
        canLoad = true;
    }

    @Override
    public void loadInvoiceHistoryListSuc_NoMoreData(List<InvoiceHistoryListBean> lst) {
        mDialog.dismiss();
        mPtrClassicFrameLayout.refreshComplete();
        // The adapter switches to FOOTER mode, but the items are still stored in the CONTENT
        // binder, and load-more is turned off.
        mAdapter.setmType(HistoryRVAdapter.ViewType.FOOTER);
        ContentBinder contentBinder = (ContentBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.CONTENT);
        contentBinder.setItems(lst);
        canLoad = false;
    }

    @Override
    public void loadInvoiceHistoryListError() {
        mDialog.dismiss();
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // A failed first page shows the error layout. A failed later page only undoes the
        // increment: for example, loading page 3 fails, mPageNum drops back to 2, and the next
        // pull asks for page 3 again.
        if (mPageNum == 1) {
            noDataErrorLayout.setErrorType(2);
        } else {
            mPageNum--;
        }
    }

    @Override
    public void loadInvoiceHistoryListFail() {
        mDialog.dismiss();
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        if (mPageNum == 1) {
            // Same handling as loadInvoiceHistoryListError; only the error type passed to the
            // layout differs.
            noDataErrorLayout.setErrorType(4);
        } else {
            mPageNum--;
        }
    }

    @Override
    public void loadMoreInvoiceHistoryListSuc_HasMoreData(List<InvoiceHistoryListBean> lst) {
        mDialog.dismiss();
        mPtrClassicFrameLayout.loadComplete();
        mAdapter.setmType(HistoryRVAdapter.ViewType.CONTENT);
        ContentBinder contentBinder = (ContentBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.CONTENT);
        // appendItems keeps the earlier pages and adds this page after them.
        contentBinder.appendItems(lst);
        canLoad = true;
    }

    @Override
    public void loadMoreInvoiceHistoryListSuc_NoMoreData(List<InvoiceHistoryListBean> lst) {
        mDialog.dismiss();
        mPtrClassicFrameLayout.loadComplete();
        mAdapter.setmType(HistoryRVAdapter.ViewType.FOOTER);
        ContentBinder contentBinder = (ContentBinder) mAdapter.getDataBinder(HistoryRVAdapter.ViewType.CONTENT);
        contentBinder.appendItems(lst);
        canLoad = false;
    }

    @Override
    protected void onDestroy() {
        // Drops any requests still queued under TAG before the activity is torn down.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        mDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void cancel(final long historyId) {
        // The cancel request is built and sent only from the confirm listener, after the user
        // accepts the warning dialog.
        UiUtils.showDialog(mContext, getString(R.string.confirm), getString(R.string.cancel), getString(R.string.warning), getString(R.string.invoice_cancel_confirm), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> params = new HashMap<>();
                params.put("invoiceId", String.valueOf(historyId));
                mPresent.cancel(params);
            }
        });
    }

    @Override
    public void cancelInvoiceFail() {
    }

    @Override
    public void cancelInvoiceError() {
    }

    @Override
    public void cancelInvoiceSuc(Boolean success) {
        // On success the list is rebuilt from page 1, so the cancelled invoice appears with its
        // new state; a false result leaves the list as it is.
        if (success) {
            mPageNum = 1;
            mParams.put("page", String.valueOf(mPageNum));
            mPresent.loadInvoiceHistoryList(mParams);
        }
    }
}
