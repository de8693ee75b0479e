/*
 * Shows the question and answer list recorded for one remind. onCreate reads REMIND_ID from the
 * intent and binds the views. initData then builds a RemindDetailPresenter, sets up the toolbar
 * and a RecyclerView with CustomerQAAdapter, and asks for the feedback questions of the current
 * store and this remind. The result returns through queryFeedbackQuestionSuccess, which fills the
 * adapter; the other callbacks of the detail contract are left empty here.
 */
package com.lordera.qichechaoren_business.store.remind.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.remind.IRemindDetailContract;
import com.lordera.qichechaoren_business.store.remind.adapter.CustomerQAAdapter;
import com.lordera.qichechaoren_business.store.remind.bean.FeedbackQABean;
import com.lordera.qichechaoren_business.store.remind.bean.InsuranceCompanyBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindDetailBean;
import com.lordera.qichechaoren_business.store.remind.bean.RemindNumBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.FullUserAndCarBean;

import app.remind.RemindDetailPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能简述: 客户问答
 */

public class CustomerQAActivity extends BaseActivity implements IRemindDetailContract.IView {
    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private RelativeLayout mRlRootView;
    private RemindDetailPresenter mPresenter;
    /**
     * Holds 0 when the intent carries no REMIND_ID, and that 0 is then sent as remindId in the
     * request.
     */
    private long remindId;
    private CustomerQAAdapter mCustomerQAAdapter;
    private RecyclerView rv_question_content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_qa);
        // Must be read before initData, because httpQueryFeedBackQuestion puts remindId into the
        // request map.
        remindId = getIntent().getLongExtra("REMIND_ID",0);
        // initView has to run first: initData dereferences mToolbar, mToolbarTitle and
        // rv_question_content, which are null until findViewById assigns them.
        initView();
        initData();
    }

    private void initData() {
        mPresenter=new RemindDetailPresenter(this,TAG);
        // The presenter is created and started before the request at the end of this method, since
        // that request goes through it.
        mPresenter.onCreate(this);

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }

        });
        mToolbarTitle.setText(R.string.customer_qa_content);

        // The adapter is attached before the request is sent, so the success callback finds an
        // adapter already bound to the list.
        mCustomerQAAdapter=new CustomerQAAdapter(getmContext());
        rv_question_content.setLayoutManager(new LinearLayoutManager(mContext));
        rv_question_content.setAdapter(mCustomerQAAdapter);

        httpQueryFeedBackQuestion();
    }

    private void httpQueryFeedBackQuestion() {
        Map<String,String> paramMap=new HashMap<>();
        // Both ids are sent as decimal strings; for example, a remindId of 1024 becomes "1024".
        paramMap.put("storeId",String.valueOf(UserSession.getStoreId()));
        paramMap.put("remindId",String.valueOf(remindId));

        mPresenter.queryFeedbackQuestion(paramMap);
    }

    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        rv_question_content = (RecyclerView) findViewById(R.id.rv_question_content);
    }

    /**
     * The contract requires these callbacks. This screen only issues the feedback question
     * request, so they have no work to do.
     */
    @Override
    public void getRemindDetailSuccess(RemindDetailBean bean) {

    }

    @Override
    public void getRemindDetailFaile() {

    }

    @Override
    public void updateRemindStatusSuccess(boolean data) {

    }

    @Override
    public void addStoreFeedbackSuccess(boolean data) {

    }

    @Override
    public void getRemindNumROSuccess(RemindNumBean data) {

    }

    @Override
    public void addRemindSuccess() {

    }

    @Override
    public void getStoreAndAllParamByParamTypeSuccess(List<InsuranceCompanyBean> data) {

    }

    @Override
    public void updateCarInsuranceSuccess(Boolean data) {

    }

    @Override
    public void addRemindRemarkSuccess(Boolean data) {

    }

    @Override
    public void addRemindRemarkFaile() {

    }

    @Override
    public void queryFeedbackQuestionSuccess(FeedbackQABean data) {
        // After the bean's question list is handed to the adapter, the view scrolls back to the
        // first row, so a reload starts at the top.
        List<FeedbackQABean.FeedbackQA> list = data.getQuestionDetailList();
        mCustomerQAAdapter.setList(list);
        rv_question_content.smoothScrollToPosition(0);
    }

    @Override
    public void getFullUserAndCarSuccess(FullUserAndCarBean data) {

    }
}
