/*
 * Shows one work order's details and starts a WeChat or Alipay payment for it. initUI wires the
 * views, sends the order number from the KEY_ORDER_NO extra to the presenter, and sets click
 * handlers on both payment buttons. The presenter answers through the View callbacks: a detail
 * success stores the bean, fills the goods list and sets up the payment bar, and a URL success
 * opens WXREceiveMoneyActivity with the payment URL. The integer 1 marks Alipay and 6 marks
 * WeChat; the same codes go out with each request and pick the button to re-enable in the failure
 * callbacks.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.adapter.WorkOrderDetailListAdapter;
import com.lordera.qichechaoren_business.workorder.bean.ReceiveMoneyObjectBean;
import com.lordera.qichechaoren_business.workorder.bean.StoreOrderDetailBean;
import com.lordera.qichechaoren_business.workorder.contract.WorkOrderDetailContract;

import workorder.presenter2.WorkOrderDetailPresenter;

import java.util.HashMap;
import java.util.Map;

public class WorkOrderDetailActivity extends BaseActManagmentActivity implements WorkOrderDetailContract.View {

    private static final String TAG = "WorkOrderDetailActivity";
    private RecyclerView rvorderdetail;
    private WorkOrderDetailListAdapter mAdapter;
    /**
     * Created in initPresent; initUI calls it at once, so initPresent has to run before initUI or
     * the detail request throws a NullPointerException.
     */
    private WorkOrderDetailContract.Presenter mPresent;
    private Toolbar mToolBar;
    private TextView toolbarTitle;
    private TextView toolbarRightTv;
    private LinearLayout ll_wx;
    private LinearLayout ll_alipay;
    private LinearLayout ll_bottom_tool;
    private LoadingDialog mLoadingDialog;
    /**
     * Holds only the orderNo sent with the detail request.
     */
    private Map<String,String> params;
    /**
     * Null until getWordOrderDetailListSuc delivers the detail; read through
     * getStoreOrderDetailBean so a click before then does not throw.
     */
    private StoreOrderDetailBean mStoreOrderDetailBean;
    @Override
    protected int getResId() {
        return R.layout.activity_work_order_detail;
    }

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        ll_wx = (LinearLayout) findViewById(R.id.ll_wx);
        ll_alipay = (LinearLayout) findViewById(R.id.ll_alipay);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        ll_bottom_tool = (LinearLayout) findViewById(R.id.ll_bottom_tool);
        toolbarTitle.setText(R.string.work_order_detail);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mLoadingDialog = new LoadingDialog(mContext);
        params = new HashMap<>();
        rvorderdetail = ((RecyclerView) findViewById(R.id.rv_order_detail));
        mAdapter = new WorkOrderDetailListAdapter();
        rvorderdetail.setAdapter(mAdapter);
        LinearLayoutManager layoutmanter = new LinearLayoutManager(this);
        rvorderdetail.setLayoutManager(layoutmanter);
        // If the KEY_ORDER_NO extra is absent, getStringExtra returns null and orderNo is sent as
        // null.
        params.put("orderNo",getIntent().getStringExtra("KEY_ORDER_NO"));
        mPresent.getWordOrderDetail(params);

        ll_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> map = new HashMap<>();
                // If the detail has not loaded yet, these ids come from a freshly built
                // StoreOrderDetailBean rather than from the real order.
                map.put("orderId",String.valueOf( getStoreOrderDetailBean().getOrderId()));
                map.put("type",String.valueOf(1));
                map.put("userId",String.valueOf(getStoreOrderDetailBean().getUserId()));
                map.put("channel","PRECREATE");
                // The 1 passed here comes back as the type argument of getUrlFail or getUrlError,
                // so those callbacks re-enable the Alipay button.
                mPresent.getWXAndAlipayUrl(map,1);
                // Disabling the button blocks repeated taps while a request is pending;
                // getAlipayUrlSuc, getUrlFail or getUrlError turn it back on.
                v.setEnabled(false);
            }
        });
        ll_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String,String> map = new HashMap<>();
                map.put("orderId",String.valueOf( getStoreOrderDetailBean().getOrderId()));
                map.put("type",String.valueOf(6));
                map.put("userId",String.valueOf(getStoreOrderDetailBean().getUserId()));
                map.put("channel","NATIVE");
                mPresent.getWXAndAlipayUrl(map,6);
                v.setEnabled(false);
            }
        });
    }
    // Hides the payment bar when the detail was opened with type 2
    private void showLlBottomTool(){
        int type = getIntent().getIntExtra("KEY_TYPE",-1);
        if (type == 2){
            ll_bottom_tool.setVisibility(View.GONE);
            return;
        }
        ll_bottom_tool.setVisibility(View.VISIBLE);
    }

    public void setStoreOrderDetailBean(StoreOrderDetailBean mStoreOrderDetailBean) {
        this.mStoreOrderDetailBean = mStoreOrderDetailBean;
    }

    /**
     * Creates the bean lazily, so callers never get null, but before a detail loads they get an
     * empty instance.
     */
    public StoreOrderDetailBean getStoreOrderDetailBean() {
        if (mStoreOrderDetailBean == null){
            mStoreOrderDetailBean = new StoreOrderDetailBean();
        }
        return mStoreOrderDetailBean;
    }

    @Override
    protected void initPresent() {
        mPresent = new WorkOrderDetailPresenter(mContext,TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void getWordOrderDetailListFail() {

    }

    @Override
    public void getWordOrderDetailListSuc(StoreOrderDetailBean bean) {
        // The bean is stored first because the payment click handlers read orderId and userId from
        // it.
        setStoreOrderDetailBean(bean);
        mAdapter.setDatas(bean.getGoodsList());
        showLlBottomTool();
        // With Alipay turned off, only the WeChat button is left, and its right margin is set to
        // 0. The cast assumes ll_wx sits inside a RelativeLayout.
        if (!bean.isAlipaySwitch()){
            ll_alipay.setVisibility(View.GONE);
            // Only this margin change is made; the Alipay button is never made visible again here,
            // so a later detail with the switch on would not bring it back.
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll_wx.getLayoutParams();
            layoutParams.rightMargin = 0;
            ll_wx.setLayoutParams(layoutParams);

        }
    }

    @Override
    public void getWordOrderDetailListError() {

    }

    @Override
    public void getAlipayUrlSuc(ReceiveMoneyObjectBean bean) {
        Intent intent ;
        intent = new Intent(mContext,WXREceiveMoneyActivity.class);
        // The Alipay URL is passed with KEY_TYPE 1 and request code 250; the WeChat path below
        // sends no KEY_TYPE.
        intent.putExtra("url",bean.getAlipayResult());
        intent.putExtra("KEY_TYPE",1);
        startActivityForResult(intent, 250);
        ll_alipay.setEnabled(true);
    }
    @Override
    public void getWXCodeSuc(ReceiveMoneyObjectBean bean) {
        Intent intent ;
        intent = new Intent(mContext,WXREceiveMoneyActivity.class);
        // The WeChat URL is read from the nested getWeChatPayResult object, so a missing nested
        // result would throw here.
        intent.putExtra("url",bean.getWeChatPayResult().getCodeUrl());
        startActivityForResult(intent, 250);
        ll_wx.setEnabled(true);
    }

    @Override
    public void getUrlFail(int type) {
        // Only codes 1 and 6 are handled; any other type leaves both buttons as they are.
        switch (type){
            case 1:
                ll_alipay.setEnabled(true);
                break;
            case 6:
                ll_wx.setEnabled(true);
                break;
        }
    }

    @Override
    public void getUrlError(int type) {
        switch (type){
            case 1:
                ll_alipay.setEnabled(true);
                break;
            case 6:
                ll_wx.setEnabled(true);
                break;
        }
    }
}
