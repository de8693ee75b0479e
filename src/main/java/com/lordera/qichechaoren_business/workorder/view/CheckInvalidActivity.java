/*
 * Lets the user mark one work order invalid: it reads the order id from the launching intent,
 * shows a fixed list of reasons with single selection, and submits the id and chosen reason
 * through the work-order detail presenter. Choosing the last reason reveals a text field whose
 * trimmed content replaces the reason at submit time. onCreate must run initView before initUI and
 * httpGetData, since the adapter and toolbar views they use are looked up or created there. Of the
 * contract callbacks only invalidation success and failure act: success shows a toast and closes
 * the screen, failure shows a toast and keeps it open for another try.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.CheckInvalidReasonAdapter;
import com.lordera.qichechaoren_business.workorder.bean.InvalidReasonBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderDetailContract;

import workorder.presenter.WorkOrderDetailPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CheckInvalidActivity extends BaseActivity implements WorkOrderDetailContract.View {
    // 工单号的入参键
    public static final String ORDER_ID = "orderId";
    private RecyclerView invalidReasonListRv;
    private CheckInvalidReasonAdapter mInvalidReasonAdapter;
    private EditText et_other_reason;
    private View tv_commit;
    /**
     * Backing list shared by the adapter and the item click handler; the position passed to the
     * handler indexes into it, and the last entry must stay the free-text option.
     */
    private ArrayList<InvalidReasonBean> invalidReasonBeanArrayList;

    private WorkOrderDetailContract.Presenter mPresenter;

    /**
     * Reason sent to the server; it starts empty, so submitting before any selection is stopped by
     * the blank check.
     */
    private String invalidReason = "";
    /**
     * Stays 0 when the intent carries no id, which the commit handler rejects.
     */
    private long orderId;

    private Toolbar mToolbar;
    private TextView mToolbarTitle;
    private IconFontTextView mTvToolbarRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.actvity_check_invalid);
        orderId = getIntent().getLongExtra(ORDER_ID, 0);
        initView();
        initUI();
        httpGetData();
    }

    private void httpGetData() {
        // The reasons are built locally rather than fetched, and setList hands them to the adapter
        // with none selected.
        invalidReasonBeanArrayList = new ArrayList<>();
        invalidReasonBeanArrayList.add(new InvalidReasonBean("工单重复了", false, "工单重复了"));
        invalidReasonBeanArrayList.add(new InvalidReasonBean("工单开错了", false, "工单开错了"));
        invalidReasonBeanArrayList.add(new InvalidReasonBean("客户不做服务了", false, "客户不做服务了"));
        invalidReasonBeanArrayList.add(new InvalidReasonBean("其他原因", false, ""));
        mInvalidReasonAdapter.setList(invalidReasonBeanArrayList);
    }

    private void initUI() {
        // The presenter gets this screen as its view plus the activity TAG, then is bound via
        // onCreate before any invalidation request can be made.
        mPresenter = new WorkOrderDetailPresenter(this, TAG);
        mPresenter.onCreate(this);

        mToolbar.setBackgroundColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mToolbarTitle.setText(R.string.check_invalid);
    }

    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        invalidReasonListRv = findViewById(R.id.rv);
        et_other_reason = findViewById(R.id.et_other_reason);
        // Hidden until the last reason is picked; its visibility then decides where the reason is
        // read from.
        et_other_reason.setVisibility(View.GONE);
        tv_commit = findViewById(R.id.tv_commit);
        tv_commit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order id is checked first, so a missing id shows its own toast even when a
                // reason is filled in.
                if (orderId <= 0) {
                    ToastUtil.showToast(mContext, "无效的工单号");
                } else {
                    // Only while the free-text field is showing does its trimmed text overwrite
                    // invalidReason; with another reason picked, the stored item name is kept.
                    if (et_other_reason.getVisibility() == View.VISIBLE) {
                        invalidReason = et_other_reason.getText().toString().trim();
                    }

                    // A blank reason blocks submission, whether no reason was picked or the visible
                    // field holds only whitespace.
                    if (StringUtil.isNullOrBlank(invalidReason)) {
                        ToastUtil.showToast(mContext, "无效理由不能为空");

                    } else {
                        // Example: order 123 with 工单开错了 sends id "123" and invalidReason "工单开错了";
                        // the outcome comes back through invalidWorkOrderSuc or
                        // invalidWorkOrderFail.
                        Map<String, String> params = new HashMap<>();
                        params.put("id", String.valueOf(orderId));
                        params.put("invalidReason", invalidReason);
                        mPresenter.invalidWorkOrder(params);
                    }
                }
            }
        });

        mInvalidReasonAdapter = new CheckInvalidReasonAdapter(this);
        invalidReasonListRv.setLayoutManager(new LinearLayoutManager(this));
        invalidReasonListRv.setHasFixedSize(true);
        invalidReasonListRv.setAdapter(mInvalidReasonAdapter);

        mInvalidReasonAdapter.setOnItemClickListener(new CheckInvalidReasonAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                // Clearing every flag before setting the tapped one keeps exactly one reason
                // selected, and setList pushes the new flags to the adapter.
                for (InvalidReasonBean invalidReasonBean : invalidReasonBeanArrayList) {
                    invalidReasonBean.setSelected(false);
                }
                invalidReasonBeanArrayList.get(position).setSelected(true);
                mInvalidReasonAdapter.setList(invalidReasonBeanArrayList);
                // 最后一项为"其他原因"，需手动填写理由
                if (position == invalidReasonBeanArrayList.size() - 1) {
                    et_other_reason.setVisibility(View.VISIBLE);
                } else {
                    et_other_reason.setVisibility(View.GONE);
                }
                // Switching away from the last reason hides the field and restores this item's
                // name, so text typed earlier is not sent.
                invalidReason = invalidReasonBeanArrayList.get(position).getName();
                tv_commit.setClickable(true);
                // The commit button turns the app's blue once a reason has been chosen.
                tv_commit.setBackgroundColor(getResources().getColor(R.color.app_blue));
            }
        });
    }

    /**
     * The contract callbacks left empty below are not used by this screen.
     */
    @Override
    public void setWordDetail(QuickOrderBean workDetailBean) {

    }

    @Override
    public void isNeedCancelAfterVerificationFail() {

    }

    @Override
    public void isNeedCancelAfterVerificationError() {

    }

    @Override
    public void dispatchWorkSuc() {

    }

    @Override
    public void dispatchWorkOldSuc() {

    }

    @Override
    public void needSmsCodeSuc(Boolean onWay) {

    }

    @Override
    public void payWorkOrderSuc(WorkOrderPayResultBean workOrderPayResultBean) {

    }

    @Override
    public void serviceFinishFail() {

    }

    @Override
    public void serviceFinishSuc(Integer invalid) {

    }

    @Override
    public void serviceFinishError(Exception e) {

    }

    @Override
    public void invalidWorkOrderSuc(Integer result) {
        // Closing the screen returns the user to whichever screen opened it.
        ToastUtil.showToast(mContext, getString(R.string.set_invalid_suc));
        finish();
    }

    @Override
    public void invalidWorkOrderFail() {
        // The screen stays open with the chosen reason and any typed text, so the user can submit
        // again.
        ToastUtil.showToast(mContext, getString(R.string.set_invalid_faild));
    }

    @Override
    public void invalidWorkOrderError(Exception e) {

    }

    @Override
    public void checkFinishWorkOrderSuc(boolean data) {

    }

    @Override
    public void checkFinishWorkOrderFail() {

    }

    @Override
    public void queryOnlineOrderOrCancelSuc(boolean ontime) {

    }

    @Override
    public void queryOnlineOrderOrCancelFail() {

    }

    @Override
    public void receiveCarSuc(boolean data) {

    }

    @Override
    public void receiveCarFail() {

    }
}
