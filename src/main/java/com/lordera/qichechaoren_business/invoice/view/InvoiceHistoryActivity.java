/*
 * Shows invoice history entries page by page in a pull-to-refresh list. The presenter has to exist
 * before initView runs, because initView requests page one through presenter.loadHistory after
 * building the toolbar, adapter and loading dialog. The presenter answers through the show and
 * append callbacks. Each callback closes the dialog, ends the matching refresh or load-more state,
 * and then either replaces or extends the content binder's items. showError and showEmpty only
 * switch the error layout while page is 1.
 */
package com.lordera.qichechaoren_business.invoice.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.invoice.contract.InvoiceHistoryPresenter;
import com.lordera.qichechaoren_business.invoice.contract.InvoiceHistoryView;
import com.lordera.qichechaoren_business.invoice.adapter.HistoryOrderAdapter;
import com.lordera.qichechaoren_business.invoice.binder.ContentBinder;
import com.lordera.qichechaoren_business.invoice.binder.FooterBinder;
import com.lordera.qichechaoren_business.invoice.presenter.InvoiceHistoryPresenterImpl;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.bean.InvoiceHistoryListBean;
import com.lordera.qichechaoren_business.librarypublic.net.RequestManager;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class InvoiceHistoryActivity extends BaseActivity implements InvoiceHistoryView {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @Bind(R.id.toolbar)
    Toolbar mToolBar;
    @Bind(R.id.invoice_history_rv)
    RecyclerView invoiceHistoryRv;
    @Bind(R.id.noDataErrorLayout)
    ErrorLayout noDataErrorLayout;
    @Bind(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    private HistoryOrderAdapter adapter;
    private LoadingDialog loadingDialog;
    Map<String, String> params;
    InvoiceHistoryPresenter presenter;
    /**
     * Current page number, starting at 1. The error and empty callbacks test it to decide whether
     * to replace the list with the error layout.
     */
    int page = 1;
    /**
     * Set true after showNoMoreData or appendLastPage, and false after showFirstPage or
     * appendPage.
     */
    boolean contentShown = true;

    @Override
    protected void initView() {
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.invoice_history);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new BackClickListener(this));

        adapter = new HistoryOrderAdapter();
        invoiceHistoryRv.setLayoutManager(new LinearLayoutManager(context));
        // The callbacks fetch the CONTENT binder by type and cast it to ContentBinder, so this
        // registration must stay a ContentBinder.
        adapter.registerBinder(HistoryOrderAdapter.ItemType.CONTENT, new ContentBinder(adapter));
        adapter.registerBinder(HistoryOrderAdapter.ItemType.FOOTER, new FooterBinder(adapter));
        invoiceHistoryRv.setAdapter(adapter);
        loadingDialog = new LoadingDialog(context);
        // Every presenter callback below dismisses this dialog, so it closes whichever outcome the
        // first request has.
        loadingDialog.show();

        params = new HashMap<>();
        // Parameters go as strings: page "1" and the shared page-size constant.
        params.put("page", String.valueOf(page));
        params.put("size", String.valueOf(ActConstants.PAGE_SIZE));
        presenter.loadHistory(params);
        mPtrClassicFrameLayout.setPtrHandler(new RefreshHandler(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_history;
    }

    @Override
    protected void initPresenter() {
        // This tag must match the one passed to cancelAll in onDestroy, or pending requests are
        // not cancelled.
        presenter = new InvoiceHistoryPresenterImpl(context, "InvoiceHistoryActivity");
        presenter.attachView(this);
    }

    @Override
    public void showError() {
        loadingDialog.dismiss();
        // Both states are ended because a failure can answer either a refresh or a load-more
        // request.
        mPtrClassicFrameLayout.loadMoreComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // On a later page the rows already listed stay visible instead of being replaced.
        if (page == 1) {
            noDataErrorLayout.setErrorType(4);
        }
    }

    @Override
    public void showFirstPage(List<InvoiceHistoryListBean> entity) {
        loadingDialog.dismiss();
        mPtrClassicFrameLayout.refreshComplete();
        adapter.getBinder(HistoryOrderAdapter.ItemType.FOOTER);
        ((ContentBinder) adapter.getBinder(HistoryOrderAdapter.ItemType.CONTENT)).setItems(entity);
        contentShown = false;
    }

    @Override
    public void showNoMoreData(List<InvoiceHistoryListBean> entity) {
        loadingDialog.dismiss();
        mPtrClassicFrameLayout.refreshComplete();
        adapter.getBinder(HistoryOrderAdapter.ItemType.CONTENT);
        ((ContentBinder) adapter.getBinder(HistoryOrderAdapter.ItemType.CONTENT)).setItems(entity);
        contentShown = true;
    }

    @Override
    public void showEmpty() {
        loadingDialog.dismiss();
        mPtrClassicFrameLayout.loadMoreComplete();
        mPtrClassicFrameLayout.refreshComplete();
        if (page == 1) {
            noDataErrorLayout.setErrorType(2);
        }
    }

    @Override
    public void appendPage(List<InvoiceHistoryListBean> entity) {
        loadingDialog.dismiss();
        mPtrClassicFrameLayout.loadMoreComplete();
        adapter.getBinder(HistoryOrderAdapter.ItemType.FOOTER);
        ((ContentBinder) adapter.getBinder(HistoryOrderAdapter.ItemType.CONTENT)).appendItems(entity);
        contentShown = false;
    }

    @Override
    public void appendLastPage(List<InvoiceHistoryListBean> entity) {
        loadingDialog.dismiss();
        mPtrClassicFrameLayout.loadMoreComplete();
        adapter.getBinder(HistoryOrderAdapter.ItemType.CONTENT);
        ((ContentBinder) adapter.getBinder(HistoryOrderAdapter.ItemType.CONTENT)).appendItems(entity);
        contentShown = true;
    }

    @Override
    protected void onDestroy() {
        // Requests are cancelled before the bound view fields are nulled by unbind.
        RequestManager.getInstance().cancelAll("InvoiceHistoryActivity");
        loadingDialog.dismiss();
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
