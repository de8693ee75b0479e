/*
 * Shows the work orders that match one query, taken from the "KEY_SEARCH_KEY" extra. onCreate
 * builds the views, creates and attaches a SearchResultPresenter, then sends the query. That order
 * matters: searchWorkOrders calls the presenter, and the result callbacks use the adapter and
 * errorLayout. The presenter answers through showRecords, showNoData or showError, and each sets a
 * different ErrorLayout type. Going back leads to OpenWorkOrderRecordListActivity instead of the
 * previous screen.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.WorkOrderRecordAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QueryWorkOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderRecordListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import contract.SearchResultContract;

import presenter.SearchResultPresenter;

public class WorkOrderSearchResultActivity extends BaseActivity implements SearchResultContract.SearchResultView {
    private static final String TAG = "OrderSearchResultActivity";
    private ErrorLayout errorLayout;
    private RecyclerView recyclerView;
    private WorkOrderRecordAdapter adapter;
    private int pageIndex = 1;
    /**
     * Starts empty and is given to the adapter when it is built; results arrive later through
     * showRecords.
     */
    private List<WorkOrderRecordListItemBean> records = new ArrayList<>();
    /**
     * Holds a single entry, the serialized query, built fresh in searchWorkOrders.
     */
    private Map<String, String> queryParams;
    private SearchResultContract.Presenter presenter;

    TextView toolbarTitle;
    IconFontTextView tvToolbarRight;
    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_search_result);
        initViews();
        initPresenter();
        searchWorkOrders();
    }


    private void initViews() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        tvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        toolbar = (Toolbar) findViewById(R.id.toolbar);

        // An opaque white background (alpha ff).
        toolbar.setBackgroundColor(0xffffffff);
        tvToolbarRight.setTextColor(ContextCompat.getColor(this, R.color.app_666));
        tvToolbarRight.setText(R.string.icon_font_search);
        toolbarTitle.setText(R.string.search_result);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Opens a new search screen on top of this one to start another query.
        tvToolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, WorkOrderSearchActivity.class);
                startActivity(intent);
            }
        });


        errorLayout = (ErrorLayout) findViewById(R.id.noDataErrorLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new WorkOrderRecordAdapter(mContext, records);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


    }

    @Override
    public void onBackPressed() {
        Intent intent =new Intent(mContext, OpenWorkOrderRecordListActivity.class);
        // With CLEAR_TOP, if the record list activity is already in the task, every activity above
        // it, including earlier search and result screens, is finished and it comes to the front.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        // super then finishes this activity as well.
        super.onBackPressed();
    }

    private void searchWorkOrders() {
        queryParams = new HashMap<>();
        QueryWorkOrderBean bean = new QueryWorkOrderBean();
        // The search key is null if the extra was not supplied.
        bean.setSearchInfo(getIntent().getStringExtra("KEY_SEARCH_KEY"));
        // Gson turns the bean into a JSON string, which is sent under the parameter name
        // "queryWorkOrderRO".
        queryParams.put("queryWorkOrderRO", new Gson().toJson(bean));
        presenter.search(queryParams);
    }


    private void initPresenter() {
        // TAG is passed to the presenter along with the context.
        presenter = new SearchResultPresenter(mContext, TAG);
        presenter.attachView(this);
    }


    @Override
    public void showNoData() {
        // Called when the query returns nothing; sets ErrorLayout type 4.
        errorLayout.setErrorType(4);
    }

    @Override
    public void showRecords(List<WorkOrderRecordListItemBean> recordsList) {
        // Sets ErrorLayout type 1 and hands the new records to the adapter.
        errorLayout.setErrorType(1);
        adapter.setData(recordsList);
    }

    @Override
    public void showError() {
        // Called when the search fails; sets ErrorLayout type 2.
        errorLayout.setErrorType(2);
    }
}
