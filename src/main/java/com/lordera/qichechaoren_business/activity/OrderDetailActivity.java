/*
 * Shows the detail of one order: onCreate reads the order id from the starting intent, binds views
 * (ButterKnife fields first, then findViewById fields), and queues a detail request.
 * showOrderDetail fills the views from an OrderDetailBean, showing optional rows only when their
 * data is present. Taps reach onClick, which dispatches by view id, except the package-logistics
 * row, which the binder routes to jump. Confirming receipt goes through a dialog, and
 * requestOrderDetailSigned sends the confirm request. Both requests share one tag, so onDestroy
 * cancels whichever is still queued.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qccr.utils.PicassoUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.api.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.OrderDetailBean;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.order.activity.LogisticsDetailActivity;
import com.lordera.qichechaoren_business.order.activity.PackageLogisticsListActivity;
import com.lordera.qichechaoren_business.order.model.OrderIdParam;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity2 implements View.OnClickListener {
    /**
     * Holds -1 when the intent had no orderId extra; that value is still sent as is by every
     * request and screen launch below.
     */
    private long orderId; // 订单的id
    /**
     * Shared by both requests, so one cancelAll in onDestroy covers them.
     */
    private static final String _REQ_TAG = "OrderDetailActivity"; // 网络请求tag
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private TextView statusTv;
    private TextView buyerNameTv;
    private TextView buyerPhoneTv;
    private LinearLayout productListLl;
    private TextView serviceFeeTv, orderNumTv;
    @Bind(R.id.address_ll)
    LinearLayout addressLl;
    private TextView createTimeTv;
    @Bind(R.id.address_tv)
    TextView addressTv;
    private TextView callKefuTv;
    private TextView confirmTv;
    private RelativeLayout serviceFeeRl;
    private TextView logisticsTv;
    @Bind(R.id.recept_addr_tv)
    TextView mReceptAddrTv;
    @Bind(R.id.order_change_ll)
    LinearLayout mOrderChangeLl;
    @Bind(R.id.order_change_tv)
    TextView mOrderChangeTv;
    @Bind(R.id.tv_total_count)
    TextView tv_total_count;
    @Bind(R.id.rl_logistics)
    RelativeLayout rl_logistics;
    @Bind(R.id.rl_logistics_num)
    RelativeLayout rl_logistics_num;
    @Bind(R.id.line)
    View line;
    /**
     * Found in bindViews and made visible only for orders whose status is 7.
     */
    RelativeLayout orderConfirmRl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        // Must run before bindViews, which registers a click listener on addressLl, a field only
        // this call fills.
        ButterKnife.bind(this);
        // Must come before requestOrderDetail so the request carries the real id and not 0.
        readOrderId();
        bindViews();
        requestOrderDetail();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        // Drops any queued detail or confirm request tagged for this screen.
        RequestQueueUtil.getRequestQueue().cancelAll(_REQ_TAG);
        super.onDestroy();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before the normal dispatch.
        VdsAgent.onClick(this, v);
        // Only the five views registered in bindViews arrive here.
        switch (v.getId()) {
            case R.id.tv_order_buyer_phone:
                // 拨打使用者的电话
                dialPhone(buyerPhoneTv.getText().toString());
                break;
            case R.id.rl_service_fee:
                // 查看费用详情
                Intent intent = new Intent(this, FeeDetailActivity.class);
                // Sent as a long extra, whereas the logistics screens below receive the id as a
                // String.
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                break;
            case R.id.tv_call_kefu:
                // 拨打客服热线
                CallPhoneManager.callServicePhone(mContext);
                break;
            case R.id.tv_order_confirm:
                // 确认收货
                showConfirmReceiptDialog();
                break;
            case R.id.address_ll:
                // 物流详情
                Intent intent1 = new Intent(this, LogisticsDetailActivity.class);
                intent1.putExtra("orderId", String.valueOf(orderId));
                startActivity(intent1);
                break;
        }
    }

    /**
     * 获取订单的id
     */
    private void readOrderId() {
        orderId = getIntent().getLongExtra("orderId", -1);
    }

    /**
     * Wired by the binder to rl_logistics, which showOrderDetail makes visible only when the order
     * has package info. The id is wrapped in an OrderIdParam under "INTENT_KEY".
     */
    @OnClick(R.id.rl_logistics)
    void jump(View view) {
        Intent intent = new Intent(this, PackageLogisticsListActivity.class);
        intent.putExtra("INTENT_KEY", new OrderIdParam(String.valueOf(orderId)));
        startActivity(intent);
    }

    /**
     * 绑定控件
     */
    private void bindViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        statusTv = (TextView) findViewById(R.id.tv_order_status_name);
        buyerNameTv = (TextView) findViewById(R.id.tv_order_buyer_name);
        buyerPhoneTv = (TextView) findViewById(R.id.tv_order_buyer_phone);
        productListLl = (LinearLayout) findViewById(R.id.ll_productlist);
        serviceFeeTv = (TextView) findViewById(R.id.tv_service_fee);
        serviceFeeRl = (RelativeLayout) findViewById(R.id.rl_service_fee);
        orderNumTv = (TextView) findViewById(R.id.tv_order_num);
        createTimeTv = (TextView) findViewById(R.id.tv_order_creat_time);
        logisticsTv = (TextView) findViewById(R.id.tv_order_wuliu);
        callKefuTv = (TextView) findViewById(R.id.tv_call_kefu);
        confirmTv = (TextView) findViewById(R.id.tv_order_confirm);
        orderConfirmRl = (RelativeLayout) findViewById(R.id.rl_order_confirm);
        buyerPhoneTv.setOnClickListener(this);
        serviceFeeRl.setOnClickListener(this);
        callKefuTv.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        addressLl.setOnClickListener(this);

        toolbarTitle.setText(R.string.title_order_detail);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new BackClickListener(this));
        ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
        // Starts the detail view scrolled to the top.
        scrollView.smoothScrollTo(0,0);
    }

    /**
     * Visibility is only ever switched one way here, so when a condition is false the layout's
     * default state decides what shows. A second call keeps rows that an earlier call made
     * visible.
     */
    final void showOrderDetail(OrderDetailBean data) {
        // 状态为7的订单才显示确认收货
        if (data.getStatus() == 7)
            orderConfirmRl.setVisibility(View.VISIBLE);

        statusTv.setText(data.getStatusName());
        buyerNameTv.setText(data.getBuyerName());
        // A null phone becomes the text "null", and Html.fromHtml then renders any markup in the
        // value, so dialPhone later reads the rendered text rather than the raw string.
        String phone = String.format("%s", data.getBuyerPhone());
        buyerPhoneTv.setText(Html.fromHtml(phone));
        // With package info, the single address block is hidden and the package-logistics row
        // (handled by jump) shows. Otherwise addressTv gets the logistics detail, and tapping it
        // opens LogisticsDetailActivity.
        if (data.isHasPackageInfo()){
            addressLl.setVisibility(View.GONE);
            rl_logistics.setVisibility(View.VISIBLE);
        } else {
            addressTv.setText(data.getLogisticsDetail());
        }

        mReceptAddrTv.setText(data.getBuyerAddress());
        // The row and its separator line appear only for a non-empty reason, but the text is set
        // either way.
        if (!TextUtils.isEmpty(data.getChangeStoreReason())){
            mOrderChangeLl.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        }
        mOrderChangeTv.setText(data.getChangeStoreReason());

        // Clears old rows so a repeated call does not add duplicate goods.
        productListLl.removeAllViews();
        for (GoodBean good : data.getGoods()) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.good_item, null, false);
            ImageView iconIv = (ImageView) view.findViewById(R.id.iv_good);
            TextView nameTv = (TextView) view.findViewById(R.id.tv_good_name);
            TextView numTv = (TextView) view.findViewById(R.id.tv_good_num);
            TextView priceTv = (TextView) view.findViewById(R.id.tv_price);
            // With no image, the layout's default image in the row stays.
            if (good.getImg() != null) {
                PicassoUtil.loadImage(mContext, good.getImg(), iconIv);
            }
            nameTv.setText(good.getGoodsName());
            // A sale count of 3 shows as "x3".
            numTv.setText(String.format("x%d", good.getSaleNum()));
            priceTv.setText(String.format(getString(R.string.good_price), PriceUtil.formatFen(good.getSaleCost())));
            productListLl.addView(view);
        }
        // The total comes from getGoodsNum, not from the number of rows added above.
        tv_total_count.setText(String.format(mContext.getString(R.string.order_total_count),data.getGoodsNum()));
        serviceFeeTv.setText(String.format(getString(R.string.good_price), PriceUtil.formatFen(data.getSumServerPrice())));
        orderNumTv.setText(data.getNo());
        createTimeTv.setText(data.getCreateTime());

        // The logistics-number row shows only for a non-empty value.
        if (!TextUtils.isEmpty(data.getLogistics())) {
            rl_logistics_num.setVisibility(View.VISIBLE);
            logisticsTv.setText(data.getLogistics());
        }
    }

    /**
     * 请求数据
     */
    final void requestOrderDetail(){
        Map<String, String> params = new HashMap<>();
        // The id travels in the request parameters here, while the confirm request builds it into
        // the URL.
        params.put("orderId", String.valueOf(orderId));
        GsonRequest request = new GsonRequest<>(1, ApiUrls.ORDER_DETAIL,
                params, new OrderDetailTypeToken(this).getType(), new OrderDetailResponseListener(this), new OrderDetailErrorListener(this));
        // Gives the request the shared tag so onDestroy can cancel it.
        request.setTag(_REQ_TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 显示确认收货的弹出框
     */
    private void showConfirmReceiptDialog(){
        AlertDialogBuilder dialog = new AlertDialogBuilder(mContext)
                .builder();
        dialog.setTitle("温馨提示");
        dialog.setMsg("是否确认收货?");
        dialog.setNegativeButton("取消", new CancelReceiptListener(this));
        dialog.setPositiveButton("确定", new ConfirmReceiptListener(this));
        dialog.show();
    }

    /**
     * 确认收货
     */
    final void requestOrderDetailSigned(){
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(orderId));
        // The id is appended to the confirm-receipt URL through buildUrlWithParams rather than
        // sent as separate parameters.
        String requestUrl = ResponseUtil.buildUrlWithParams(params,ApiUrls.ORDER_CONFIRM_RECEIPT);
        GsonRequest request = new GsonRequest<>(requestUrl, new OrderDetailSignedTypeToken(this)
                .getType(), new OrderDetailSignedResponseListener(this), new OrderDetailSignedErrorListener(this));
        // Uses the same tag as the detail request.
        request.setTag(_REQ_TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 打电话
     */
    private void dialPhone(String phone) {
        // Receives the displayed buyer phone text from onClick.
        AppInfoUtils.callPhone(this, phone);
    }
}
