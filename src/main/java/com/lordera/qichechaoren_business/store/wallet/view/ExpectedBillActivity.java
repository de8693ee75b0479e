/*
 * Sets up a screen that lists expected bills in a RecyclerView inside a pull-to-refresh frame. A
 * pull-down resets the page to 1 and a pull-up advances it. Both paths, and the first load from
 * initData, go through pageQueryReoayments. Whether a pull-up may start also depends on the
 * canLoad flag.
 */
package com.lordera.qichechaoren_business.store.wallet.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.adapter.ExpectedBillAdapter;

/**
 * 预期账单
 */
@Deprecated
public class ExpectedBillActivity extends BaseActivity {
    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private RecyclerView rv_expected_bill;
    private EmptyView view_empty;
    private PtrAnimationFrameLayout ptrClassicFrameLayout;
    private ExpectedBillAdapter mAdapter;
    /**
     * Holds the int default of 0 during the first query from initData. Each refresh sets it to 1
     * and each load-more adds 1, so after a refresh and two loads it is 3.
     */
    private int pageNo;
    /**
     * checkCanDoUpLoad requires this flag to be true. It starts false and nothing in this class
     * changes it.
     */
    private boolean canLoad = false;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_expected_bill);
        // initView has to come first, because initData attaches the adapter and the pull handler
        // to the views it finds.
        initView();
        initData();
    }

    private void initData() {
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.huabei_expected_bill);
        mAdapter = new ExpectedBillAdapter(this);
        rv_expected_bill.setAdapter(mAdapter);
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting to 1 before the query makes a refresh always start again from the
                // first page.
                pageNo = 1;
                pageQueryReoayments();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The counter is incremented before the query, so the request asks for the next
                // page.
                pageNo++;
                pageQueryReoayments();

            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View header, View content) {
                // PtrHandlerUtils.canPull looks at the RecyclerView to decide whether a pull-down
                // may begin.
                return PtrHandlerUtils.canPull(frame, rv_expected_bill, content);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View header, View content) {
                // Pull-up uses the same pull check as pull-down, plus canLoad.
                return PtrHandlerUtils.canPull(frame, rv_expected_bill, content) && canLoad;
            }
        });
        // Issues the first query when the screen is created, without any pull gesture.
        pageQueryReoayments();
    }

    private void pageQueryReoayments() {
    }

    private void initView() {

        ptrClassicFrameLayout = (PtrAnimationFrameLayout)
                findViewById(R.id.ptrClassicFrameLayout);
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        rv_expected_bill = (RecyclerView) findViewById(R.id.rv_expected_bill);
        view_empty = (EmptyView) findViewById(R.id.view_empty);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // The layout manager is set here, before initData attaches the adapter. setHasFixedSize
        // tells RecyclerView that changes to the content do not change its own size.
        rv_expected_bill.setLayoutManager(linearLayoutManager);
        rv_expected_bill.setHasFixedSize(true);
    }
}
