/*
 * Read-only screen listing the acceptance reports of one order. It reads ORDER_ID from the intent,
 * asks the presenter once at creation for that order's validate logs, and hands the returned list
 * to an InspectReportAdapter shown in a vertical RecyclerView. Of the shared
 * IInspectReportContract.IView callbacks, only getValidateCarLogsSuccess does anything here. The
 * submit, employee-group and failure callbacks are left empty.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.InspectReportAdapter;
import com.lordera.qichechaoren_business.workorder.bean.InspectReportBean;
import com.lordera.qichechaoren_business.workorder.contract.IInspectReportContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;

import workorder.presenter2.InspectReportPresenter;

import java.util.HashMap;
import java.util.List;

/**
 * Des   : 鉴定报告
 */
public class InspectReportDetailActivity extends BaseActivity implements IInspectReportContract.IView {


    private IconFontTextView mTvToolbarRight;
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    /**
     * Intent extra key under which callers pass the order whose reports are shown.
     */
    public static final String ORDER_ID = "ORDER_ID";
    private IInspectReportContract.IPresenter mInspectReportPresenter;
    private RecyclerView rv_inspect_detail;
    private long orderId;
    private InspectReportAdapter mInspectReportAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspect_report_detail);
        // A missing extra yields -1, which is then sent as the orderId "-1".
        orderId = getIntent().getLongExtra(ORDER_ID, -1);
        // Views are looked up and the adapter attached before initUI issues the request, so the
        // callback always finds a ready adapter.
        initView();
        initUI();
    }

    private void initUI() {
        // The presenter is bound to this view before httpGetReport uses it.
        mInspectReportPresenter = new InspectReportPresenter(mContext, TAG);
        mInspectReportPresenter.onCreate(this);
        mToolbar.setBackgroundColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbarTitle.setText(R.string.inspect_report_detail);

        // The report list is loaded once per onCreate; the screen has no refresh path.
        httpGetReport();
    }

    private void httpGetReport() {
        HashMap<String, String> params = new HashMap<>();
        // The id is sent as its decimal string, for example 1024 becomes "1024".
        params.put("orderId", String.valueOf(orderId));
        mInspectReportPresenter.getValidateCarLogs(params);
    }

    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        rv_inspect_detail = (RecyclerView) findViewById(R.id.rv_inspect_detail);

        // The list stays empty until getValidateCarLogsSuccess supplies data.
        mInspectReportAdapter = new InspectReportAdapter(this);
        rv_inspect_detail.setLayoutManager(new LinearLayoutManager(this));
        rv_inspect_detail.setAdapter(mInspectReportAdapter);
    }


    /**
     * Submission and employee-group callbacks of the shared contract are not used by this
     * read-only screen.
     */
    @Override
    public void inspectSAWorkOrderSuccess(Integer carLogId) {

    }

    @Override
    public void inspectSAWorkOrderFaild() {

    }

    @Override
    public void inspectTLWorkOrderSuccess(Integer carLogId) {

    }

    @Override
    public void inspectTLWorkOrderFaild() {

    }

    @Override
    public void getValidateCarLogsSuccess(List<InspectReportBean> inspectReportBeanList) {
        // Replaces the adapter's contents with the fetched reports.
        mInspectReportAdapter.setList(inspectReportBeanList);
    }

    /**
     * On failure the list keeps its current contents, which are empty on the first load.
     */
    @Override
    public void getValidateCarLogsFaild() {

    }

    @Override
    public void getValidateCarLogSize(int size) {

    }

    @Override
    public void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> workGroupBean) {

    }

    @Override
    public void getEmployeeGroupByStoreIdFail() {

    }

    @Override
    public void getEmployeeGroupByStoreIdError() {

    }
}
