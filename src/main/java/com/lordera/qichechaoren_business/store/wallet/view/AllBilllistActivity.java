/*
 * Shows the credit bill list, either every bill or only overdue ones, depending on the OVER_DUE
 * extra. onCreate binds the views, reads the extra, builds a BillListPresenter and requests the
 * first page. The presenter answers through refreshView, which fills a BillListAdapter, and
 * tapping a row opens BillInfoActivity for that bill's cycle. The flag read at start sets the
 * title, the notice banner, the adapter mode and whether the request filters by overdue.
 */
package com.lordera.qichechaoren_business.store.wallet.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.AppConstants;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.wallet.IAllBillListContract;
import com.lordera.qichechaoren_business.store.wallet.adapter.BillListAdapter;
import com.lordera.qichechaoren_business.store.wallet.bean.BillListBean;

import wallet.BillListPresenter;

import java.util.HashMap;

public class AllBilllistActivity extends BaseActivity implements IAllBillListContract.IView {
    /**
     * Intent extra key: a value of 1 gives the overdue-only view, and any other value or no extra
     * gives the full list with the default of 2.
     */
    public static final String OVER_DUE = "OVER_DUE";
    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private int pageNo = 1;
    private RelativeLayout rl_temp_notice;
    private TextView tv_notice_content;
    private RecyclerView rv_all_bill;
    private BillListAdapter mAdapter;
    private TextView tv_x;
    private int overdue = 2;
    private IAllBillListContract.IPresent mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_bill_list);
        // Views must be bound and overdue read before initData, because initData configures the
        // toolbar, the banner and the request from both.
        initView();
        getIntentData();
        initData();
    }

    private void getIntentData() {
        overdue = getIntent().getIntExtra(OVER_DUE, 2);
    }

    private void initData() {
        mPresenter = new BillListPresenter(this, TAG);
        mPresenter.onCreate(this);

        //title
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.all_bill_list);

        // The banner starts hidden and appears only in overdue mode. There it tells the user to
        // repay the earlier overdue bills before any others, and the close control tv_x is hidden.
        rl_temp_notice.setVisibility(View.GONE);
        if (overdue == 1) {
            rl_temp_notice.setVisibility(View.VISIBLE);
            tv_notice_content.setText("先还清逾期早的账单,才能进行其他账单还款");
            mToolbarTitle.setText(R.string.huabei_expected_bill);
            tv_x.setVisibility(View.GONE);
        }
        rl_temp_notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (overdue == 2) {
                    rl_temp_notice.setVisibility(View.GONE);
                }
            }
        });
        getAllBillList();
    }

    /**
     * chargeStatus, bizChannel, page size and page number are always sent, while overdue is added
     * only when it is 1. For example, overdue-only mode sends five keys and the full list sends
     * four, with no overdue key at all.
     */
    private void getAllBillList() {
        HashMap<String, String> map = new HashMap<>();
        map.put("chargeStatus", "true");
        map.put("bizChannel", "101");
        map.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        map.put("pageNo", String.valueOf(pageNo));
        if (overdue == 1) {
            map.put("overdue", String.valueOf(overdue));
        }
        mPresenter.pageQueryCreditSettlementCycleForHB(map);
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        rl_temp_notice = (RelativeLayout) findViewById(R.id.rl_temp_notice);
        tv_notice_content = (TextView) findViewById(R.id.tv_notice_content);
        tv_x = (TextView) findViewById(R.id.tv_x);
        rv_all_bill = (RecyclerView) findViewById(R.id.rv_all_bill);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rv_all_bill.setLayoutManager(linearLayoutManager);
        rv_all_bill.setHasFixedSize(true);
    }

    @Override
    public void refreshView(final BillListBean billListBean) {
        // The adapter and its click listener are created on the first result only; later results
        // just replace the adapter's list.
        if (mAdapter == null) {
            mAdapter = new BillListAdapter(this);
            mAdapter.setType(overdue == 1);
            rv_all_bill.setAdapter(mAdapter);
            mAdapter.setOnItemClickListener(new BillListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View v, int position) {
                    Intent intent = new Intent(AllBilllistActivity.this, BillInfoActivity.class);
                    // The clicked position is looked up in the result list of the response that
                    // created this listener, and that row's cycle number becomes
                    // BillInfoActivity's CYCLE_NO extra.
                    intent.putExtra(BillInfoActivity.CYCLE_NO, billListBean.getResultList().get(position).getNo());
                    startActivity(intent);
                }
            });
        }
        mAdapter.setList(billListBean.getResultList());
    }
}
