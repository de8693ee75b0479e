/*
 * Lists repayment records page by page, with pull-down refresh and pull-up load-more. initData
 * creates the presenter, installs the pull handler and sends the first query. Each query sends
 * pageNo and a fixed page size to the presenter, which hands the result back through refreshView.
 * pageNo, canLoad and mResultList are shared between the pull handler and refreshView. A refresh
 * resets pageNo to 1 and a load increments it before querying. refreshView then either replaces or
 * appends the list and recomputes canLoad, which decides whether another pull-up is allowed.
 */
package com.lordera.qichechaoren_business.store.wallet.view;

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
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.IRepaymentRecordContract;
import com.lordera.qichechaoren_business.store.wallet.adapter.RepaymentRecordAdapter;
import com.lordera.qichechaoren_business.store.wallet.bean.RepayRecordBean;
import com.lordera.qichechaoren_business.store.wallet.bean.RepaymentRecordBean;

import wallet.RepaymentRecordPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RepaymentRecordActivity extends BaseActivity implements IRepaymentRecordContract.IView {

    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private RecyclerView rv_repayment_record;
    private EmptyView view_empty;
    private PtrAnimationFrameLayout ptrClassicFrameLayout;
    private IRepaymentRecordContract.IPresente mPresenter;
    private RepaymentRecordAdapter mAdapter;
    /**
     * The page requested next starts at 1. The pull handler changes it before each query, and
     * refreshView reads it to choose between replacing and appending.
     */
    private int pageNo = 1;
    /**
     * Gates pull-up loading in checkCanDoUpLoad. refreshView clears it once every record has been
     * shown or the result is empty.
     */
    private boolean canLoad = true;
    /**
     * Holds every record shown so far across pages, so a later page can be appended to it.
     */
    private List<RepayRecordBean> mResultList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repayment_record);
        initView();
        initData();
    }

    private void initData() {
        // The presenter gets this activity as its view, so its query results come back through
        // refreshView.
        mPresenter = new RepaymentRecordPresenter(this, TAG);
        mPresenter.onCreate(this);

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RepaymentRecordActivity.this.finish();
            }
        });
        mToolbarTitle.setText(R.string.huabei_repayment_record);

        mAdapter = new RepaymentRecordAdapter(this);
        rv_repayment_record.setAdapter(mAdapter);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh restarts at the first page, so refreshView takes the replace path
                // instead of appending.
                pageNo = 1;
                pageQueryReoayments();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {

                // Incremented before the query, so the request asks for the page after the last
                // one loaded.
                pageNo++;
                pageQueryReoayments();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Whether pulling is possible is checked against the RecyclerView itself, not the
                // content view passed in.
                return PtrHandlerUtils.checkContentCanBePulled(frame, rv_repayment_record, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, final View content, View footer) {
                // Pull-up needs both room to pull and canLoad, so nothing is requested after the
                // last page.
                return PtrHandlerUtils.checkContentCanBePulled(frame, rv_repayment_record, footer) && canLoad;
            }
        });
        // Initial load of page 1, made without any pull gesture.
        pageQueryReoayments();
    }


    private void pageQueryReoayments() {
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        queryParams.put("pageNo", String.valueOf(pageNo));
        // The unused filters are sent as empty strings, next to a fixed platFormCode value.
        queryParams.put("bizId", "");
        queryParams.put("amount", "");
        queryParams.put("sellerId", "");
        queryParams.put("cycleNo", "");
        queryParams.put("platFormCode", "101");
        queryParams.put("buyerId", "");
        queryParams.put("no", "");
        mPresenter.pageQueryRepayments(queryParams);
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        rv_repayment_record = (RecyclerView) findViewById(R.id.rv_repayment_record);
        view_empty = (EmptyView) findViewById(R.id.view_empty);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_repayment_record.setLayoutManager(layoutManager);
        rv_repayment_record.setHasFixedSize(true);
        ptrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);
    }


    @Override
    public void refreshView(RepaymentRecordBean records) {
        // Null records, a null list or an empty page all fall through to the empty-view branch.
        if (records != null && records.getResultList() != null && records.getResultList().size() > 0) {
            view_empty.setVisibility(View.GONE);
            rv_repayment_record.setVisibility(View.VISIBLE);

            // Appends only for a page after the first, when this page does not cover the whole
            // total and the adapter already shows items. Otherwise the page replaces the list.
            if (pageNo != 1 && records.getTotalSize() != records.getResultList().size() && mAdapter.getItemCount() != 0) {
                List<RepayRecordBean> list = new ArrayList<>();
                // The page is copied into a new list before it is appended to the accumulated
                // list.
                list.addAll(records.getResultList());
                mResultList.addAll(list);
                mAdapter.setList(mResultList);
                // Example: with totalSize 25 and pages of 10, page 2 brings the list to 20, which
                // is less than 25, so loading stays on. Page 3 brings it to 25, which turns
                // loading off.
                canLoad = mResultList.size() < records.getTotalSize();
            } else {
                mResultList = records.getResultList();
                mAdapter.setList(records.getResultList());
                // Example: totalSize 8 with 8 items on this page means everything is shown, so
                // pull-up is disabled.
                if (records.getTotalSize() <= records.getResultList().size()) {
                    canLoad = false;
                }

            }
        } else {
            // Clears the list, shows the empty view and stops further loads.
            mAdapter.setList(null);
            view_empty.setVisibility(View.VISIBLE);
            rv_repayment_record.setVisibility(View.GONE);
            canLoad = false;
        }
    }


}
