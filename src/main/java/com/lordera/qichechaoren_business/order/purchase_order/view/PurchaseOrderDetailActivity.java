/*
 * Shows one purchase order in full: it loads the order by id through OrderModel, then fills the
 * status, countdown, pickup or shipping panel, recipient, goods list, price breakdown and action
 * buttons from the returned PurchaseOrderBean. Each load goes through httpGetOrderDetailData,
 * whose success path calls fillData, which in turn calls changeOrderType, fillLogistics and
 * fillPrice (with fillPreSaleLayout for pre-sale orders). The loaded bean is kept in mOrderBean
 * and read by the click handlers, so refund and button actions only work after a first successful
 * load. Button clicks, countdown expiry, a new intent, the error layout's retry and SelectionEvent
 * broadcasts all lead back to a fresh load of the same id. EventBus registration in onCreate is
 * paired with unregistration in onDestroy, where the countdown timer is also cancelled.
 */
package com.lordera.qichechaoren_business.order.purchase_order.view;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.SinceInfoBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodGroupListBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PreSaleBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBtnBean;
import com.lordera.qichechaoren_business.librarypublic.event.OrderCancelEvent;
import com.lordera.qichechaoren_business.librarypublic.event.SelectionEvent;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.CallPhoneManager;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.common.bean.PackageLogisticsListArgs;
import com.lordera.qichechaoren_business.order.common.model.OrderModel;
import com.lordera.qichechaoren_business.order.common.view.LogisticsDetailActivity;
import com.lordera.qichechaoren_business.order.common.view.PackageLogisticsListActivity;
import com.lordera.qichechaoren_business.order.purchase_order.adapter.PurchaseGoodGroupRvAdapter;
import com.lordera.qichechaoren_business.order.purchase_order.adapter.PurchaseGoodRvAdapter;
import com.lordera.qichechaoren_business.order.purchase_order.presenter.PurchaseOrderBtnBase;
import com.lordera.qichechaoren_business.order.purchase_order.presenter.PurchaseOrderBtnFactory;

import app.order.holder.OrderRefreshEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseOrderDetailActivity extends BaseActivity implements PurchaseOrderBtnBase.IPurchaseOrderBtnClickListener {
    TextView toolbarTitle;
    Toolbar toolbar;
    TextView tvOrderStatusName;
    TextView tvLogisticsAddress;
    RelativeLayout rlLogisticsInfo;
    TextView tv_info;
    RelativeLayout rl_logistics;
    LinearLayout ll_since_info;
    TextView tv_contact_name;
    TextView tv_contact_phone;
    TextView tv_storage_address;
    TextView bt_address_copy;
    ImageView iv_since_status;
    TextView tvOrderBuyerName;
    TextView tvOrderBuyerPhone;
    TextView tvShippingAddress;
    TextView tvGoodsCount;
    TextView tvActualPaymentTitle;
    TextView tvActualPayment;
    TextView tvOrderNum;
    TextView tvOrderCreatTime;
    LinearLayout llOrderBtn;
    ErrorLayout elPurchaseOrderDetail;
    TextView tvOrderPayTimeLimit;
    RecyclerView rvProductlist;
    TextView tvPackageNote;
    LinearLayout llBuyerFeedback;
    TextView tvOrderFeedback;
    TextView tvSendTime;
    LinearLayout llPresaleLayout;
    TextView tvPreSaleDepositStatus;
    TextView tvPreSaleDeposit;
    TextView tvPreSaleBalanceStatus;
    TextView tvPreSalePayLimitTime;
    TextView tvPreSaleBalance;
    TextView tvPreSaleBalanceAmount;
    FrameLayout flPreSalePromotions;
    TextView tvPreSalePromotions;
    FrameLayout flPreSaleCouponDiscount;
    TextView tvPreSaleCouponDiscount;
    TextView tvPreSaleFreight;
    TextView orderNotifyPhone;
    TextView tvDeposit;
    LinearLayout llPriceLayout;
    TextView tvPromotions;
    FrameLayout flPromotions;
    TextView tvCouponDiscount;
    FrameLayout flCouponDiscount;
    private FrameLayout mFlPayDiscount;
    private TextView mTvPayDiscount;
    TextView tvTotalAmount;
    TextView tvFreight;

    /**
     * Intent extra key for the order id; onNewIntent reads the same literal key directly.
     */
    public static final String ORDER_ID = "ORDER_ID";

    /**
     * Id of the order on screen; every reload, button action and logistics click uses it rather
     * than the id inside the loaded bean.
     */
    private String mOrderId;
    private OrderModel mOrderModel;

    /**
     * Last successfully loaded order; null until the first load succeeds, which is why the refund
     * callback checks it before doing anything.
     */
    private PurchaseOrderBean mOrderBean;
    private CountDownTimerUtils mCDTimerUtils;//支付倒计时

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The adapter is built after initView but before initData, because initData attaches it to
        // the RecyclerView and would otherwise attach null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_detail);
        deviderHeight = UiUtils.dipToPx(this, 5);
        initView();
        EventBus.getDefault().register(this);
        mPurchaseGoodGroupRvAdapter = new PurchaseGoodGroupRvAdapter();
        mPurchaseGoodGroupRvAdapter.setCallback(new PurchaseGoodRvAdapter.GoodsCallBack() {
            @Override
            public void onRefundClick(final GoodsOrderBean goodsOrderBean) {
                // A refund tap is ignored until an order has been loaded; pre-sale orders need a
                // confirmation dialog first, while other orders go straight to the refund screen.
                if (null != mOrderBean) {
                    if (mOrderBean.getPreSaleVo() != null) {

                        UiUtils.showDialog(mContext, mContext.getString(R.string.confirm), mContext.getString(R.string.cancel), mContext.getString(R.string.warning), mContext.getString(R.string.order_pre_sale_apply_refund_warning), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                goToApplyTuiHuanHuo(goodsOrderBean);
                            }
                        });
                    } else {
                        goToApplyTuiHuanHuo(goodsOrderBean);
                    }

                }
            }
        });
        initData();
    }

    private PurchaseGoodGroupRvAdapter mPurchaseGoodGroupRvAdapter;

    /**
     * Opens the return and exchange screen for one goods item, passing the item and the whole
     * order as JSON; exchange is offered unless the order status is 6.
     */
    private void goToApplyTuiHuanHuo(GoodsOrderBean goodsOrderBean) {
        Intent intent = new Intent(mContext, ApplyTuiHuanHuoActivityV2.class);
        intent.putExtra("orderId", mOrderBean.getId());
        intent.putExtra("data", new Gson().toJson(goodsOrderBean));
        intent.putExtra("dataOrder", new Gson().toJson(mOrderBean));
        intent.putExtra("canReplacement", mOrderBean.getStatus() != 6);
        mContext.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Cancelling the timer first stops tick and finish callbacks from touching views or
        // starting a reload after the activity is gone.
        closeCDTimer();
        EventBus.getDefault().unregister(this);
        mOrderModel.onDestory();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String orderId = intent.getStringExtra("ORDER_ID");
        // An empty or missing id in the new intent keeps the current order, but the screen is
        // reloaded in either case.
        if (!TextUtils.isEmpty(orderId) && !orderId.equals(mOrderId)) {
            mOrderId = orderId;
        }
        httpGetOrderDetailData(mOrderId);
    }

    /**
     * Binds every view field; it must run before any other method reads those fields.
     */
    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvOrderStatusName = (TextView) findViewById(R.id.tv_order_status_name);
        tvLogisticsAddress = (TextView) findViewById(R.id.tv_logistics_address);
        rlLogisticsInfo = (RelativeLayout) findViewById(R.id.rl_logistics_info);
        tv_info = (TextView) findViewById(R.id.tv_info);
        rl_logistics = (RelativeLayout) findViewById(R.id.rl_logistics);
        ll_since_info = (LinearLayout) findViewById(R.id.ll_since_info);
        tv_contact_name = (TextView) findViewById(R.id.tv_contact_name);
        tv_contact_phone = (TextView) findViewById(R.id.tv_contact_phone);
        tv_storage_address = (TextView) findViewById(R.id.tv_storage_address);
        bt_address_copy = (TextView) findViewById(R.id.bt_address_copy);
        iv_since_status = (ImageView) findViewById(R.id.iv_since_status);
        tvOrderBuyerName = (TextView) findViewById(R.id.tv_order_buyer_name);
        tvOrderBuyerPhone = (TextView) findViewById(R.id.tv_order_buyer_phone);
        tvShippingAddress = (TextView) findViewById(R.id.tv_shipping_address);
        tvGoodsCount = (TextView) findViewById(R.id.tv_goods_count);
        tvActualPaymentTitle = (TextView) findViewById(R.id.tv_actual_payment_title);
        tvActualPayment = (TextView) findViewById(R.id.tv_actual_payment);
        tvOrderNum = (TextView) findViewById(R.id.tv_order_num);
        tvOrderCreatTime = (TextView) findViewById(R.id.tv_order_creat_time);
        llOrderBtn = (LinearLayout) findViewById(R.id.ll_order_btn);
        elPurchaseOrderDetail = (ErrorLayout) findViewById(R.id.el_purchase_order_detail);
        tvPackageNote = (TextView) findViewById(R.id.tv_package_note);
        tvOrderPayTimeLimit = (TextView) findViewById(R.id.tv_order_pay_time_limit);
        llBuyerFeedback = (LinearLayout) findViewById(R.id.ll_buyer_feedback);
        tvOrderFeedback = (TextView) findViewById(R.id.tv_order_feedback);
        tvSendTime = (TextView) findViewById(R.id.tv_send_time);
        llPresaleLayout = (LinearLayout) findViewById(R.id.ll_presale_layout);
        tvPreSaleDepositStatus = (TextView) findViewById(R.id.tv_pre_sale_deposit_status);
        tvPreSaleDeposit = (TextView) findViewById(R.id.tv_pre_sale_deposit);
        tvPreSaleBalanceStatus = (TextView) findViewById(R.id.tv_pre_sale_balance_status);
        tvPreSalePayLimitTime = (TextView) findViewById(R.id.tv_pre_sale_pay_limit_time);
        tvPreSaleBalance = (TextView) findViewById(R.id.tv_pre_sale_balance);
        tvPreSaleBalanceAmount = (TextView) findViewById(R.id.tv_pre_sale_balance_amount);
        flPreSalePromotions = (FrameLayout) findViewById(R.id.fl_pre_sale_promotions);
        tvPreSalePromotions = (TextView) findViewById(R.id.tv_pre_sale_promotions);
        flPreSaleCouponDiscount = (FrameLayout) findViewById(R.id.fl_pre_sale_coupon_discount);
        tvPreSaleCouponDiscount = (TextView) findViewById(R.id.tv_pre_sale_coupon_discount);
        tvPreSaleFreight = (TextView) findViewById(R.id.tv_pre_sale_freight);
        orderNotifyPhone = (TextView) findViewById(R.id.order_notify_phone);
        tvDeposit = (TextView) findViewById(R.id.tv_deposit);
        llPriceLayout = (LinearLayout) findViewById(R.id.ll_price_layout);
        tvPromotions = (TextView) findViewById(R.id.tv_promotions);
        flPromotions = (FrameLayout) findViewById(R.id.fl_promotions);
        tvCouponDiscount = (TextView) findViewById(R.id.tv_coupon_discount);
        flCouponDiscount = (FrameLayout) findViewById(R.id.fl_coupon_discount);
        mTvPayDiscount = (TextView) findViewById(R.id.tv_pay_coupon_discount);
        mFlPayDiscount = (FrameLayout) findViewById(R.id.fl_pay_coupon_discount);
        tvTotalAmount = (TextView) findViewById(R.id.tv_total_amount);
        tvFreight = (TextView) findViewById(R.id.tv_freight);
        rvProductlist = (RecyclerView) findViewById(R.id.rv_product_list);
    }

    private int deviderHeight = 0;

    private void initData() {
        // The model is created here, so httpGetOrderDetailData and onDestroy depend on initData
        // having run in onCreate.
        mOrderModel = new OrderModel(this);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.my_purchase_order_detail);

        elPurchaseOrderDetail.setIsButtonVisible(true);
        // The retry button reloads whatever order id is current at the time of the click.
        elPurchaseOrderDetail.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View view, int type) {
                httpGetOrderDetailData(mOrderId);
            }
        });

        mOrderId = getIntent().getStringExtra(ORDER_ID);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        // Auto-measure lets the goods list size itself to its content inside the page.
        manager.setAutoMeasureEnabled(true);
        rvProductlist.setLayoutManager(manager);
        rvProductlist.setAdapter(mPurchaseGoodGroupRvAdapter);
        tv_contact_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dials whatever number fillLogistics last wrote into the pickup contact field.
                CallPhoneManager.showCallDialogWithTitle(mContext, tv_contact_phone.getText().toString());
            }
        });
        httpGetOrderDetailData(mOrderId);
    }

    @Override
    public void onOrderBtnClick(int orderStyle, PurchaseOrderBean orderBean) {
        if (orderStyle == 3) {// 确认收货
            mOrderModel.httpOrderConfirmReceive(mOrderId, new OrderModel.BaseCallBack() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // A true result from checkResponse is treated here as a failed response, so
                    // the follow-up steps run only when it returns false.
                    if (!ResponseUtil.checkResponse(PurchaseOrderDetailActivity.this, response)) {
                        Intent intent = new Intent(PurchaseOrderDetailActivity.this, ConfirmReceiptActivity.class);
                        intent.putExtra("orderId", mOrderId);
                        startActivity(intent);
                        // 刷新本页面
                        httpGetOrderDetailData(mOrderId);
                        // 通知订单页面刷新
                        EventBus.getDefault().post(new OrderRefreshEvent());
                    }
                }

                @Override
                public void onError() {
                    ToastUtil.showToast(PurchaseOrderDetailActivity.this, getString(R.string.order_confirm_receipt_fail));
                }
            });
        } else if (orderStyle == 4) {// 取消订单
            mOrderModel.httpOrderCancel(mOrderId, new OrderModel.BaseCallBack() {
                @Override
                public void onSuccess(BaseResponse response) {
                    // After a successful cancel the page reloads and two events go out: one to
                    // refresh order lists and one announcing the cancellation.
                    if (!ResponseUtil.checkResponse(PurchaseOrderDetailActivity.this, response)) {
                        // 本页面刷新 显示取消
                        httpGetOrderDetailData(mOrderId);
                        EventBus.getDefault().post(new OrderRefreshEvent());
                        EventBus.getDefault().post(new OrderCancelEvent());
                    }
                }

                @Override
                public void onError() {
                    ToastUtil.showToast(PurchaseOrderDetailActivity.this, getString(R.string.order_cancel_order_fail));
                }
            });
        }
    }

    /**
     * 去申请退货
     */
    private void goToApplyTuiHuanHuo(int finalI) {
        // Index-based variant: it picks the item from the flat goods list, so the index must be in
        // range for that list or get throws.
        Intent intent = new Intent(mContext, ApplyTuiHuanHuoActivity.class);
        intent.putExtra("orderId", mOrderBean.getId());
        intent.putExtra("data", new Gson().toJson(mOrderBean.getGoodsList().get(finalI)));
        intent.putExtra("dataOrder", new Gson().toJson(mOrderBean));
        intent.putExtra("canReplacement", mOrderBean.getStatus() != 6);
        mContext.startActivity(intent);
    }


    /**
     * Runs when the payment countdown ends; the new status comes from reloading the order from the
     * server, not from a local change.
     */
    private void setOrderStatusToCancel() {
        httpGetOrderDetailData(mOrderId);
        EventBus.getDefault().post(new OrderRefreshEvent());
        closeCDTimer();
    }


    /**
     * Safe to call repeatedly; nulling the reference means a later fillData starts from no timer.
     */
    private void closeCDTimer() {
        if (null != mCDTimerUtils) {
            mCDTimerUtils.cancel();
        }
        mCDTimerUtils = null;
    }


    /**
     * Every successful load comes through here; mOrderBean is set first because fillLogistics and
     * fillPrice read the field rather than the parameter.
     */
    public void fillData(PurchaseOrderBean order) {
        mOrderBean = order;
        // Stops any countdown from a previous load so a reload never leaves two timers updating
        // the same label.
        closeCDTimer();
        changeOrderType(mOrderBean.getStatus());

        // A positive pay end time is passed straight to the timer as the time remaining; each tick
        // shows the formatted remaining duration and the finish triggers a reload.
        if (mOrderBean.getPayEndTime() > 0) {//未支付状态 显示倒计时
            mCDTimerUtils = new CountDownTimerUtils();
            mCDTimerUtils.setMillisInFuture(mOrderBean.getPayEndTime())
                    .setOnTickListener(new CountDownTimerUtils.OnTickListener() {
                        @Override
                        public void onTick(long millisFinished) {
                            tvOrderPayTimeLimit.setText(String.format(getString(R.string.order_pay_left_time), UiUtils.formatDuration(millisFinished)));
                        }
                    })
                    .setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            setOrderStatusToCancel();
                            tvOrderPayTimeLimit.setVisibility(View.GONE);
                        }
                    })
                    .start();
            tvOrderPayTimeLimit.setVisibility(View.VISIBLE);
        } else if ((mOrderBean.getPreSaleVo() != null) && (mOrderBean.getPreSaleVo().getPreSaleType() == 4)) {
            //预售等待支付尾款
            tvOrderPayTimeLimit.setText(mOrderBean.getPreSaleVo().getFinalPaymentTime());
            tvOrderPayTimeLimit.setVisibility(View.VISIBLE);
        } else {
            tvOrderPayTimeLimit.setVisibility(View.GONE);
        }

        // 物流信息
        fillLogistics(order);

        //收件人信息
        if (null != mOrderBean.getAddressRsp()) {
            tvOrderBuyerName.setText(mOrderBean.getAddressRsp().getName());
            tvOrderBuyerPhone.setText(mOrderBean.getAddressRsp().getMobile());
            tvShippingAddress.setText(mOrderBean.getAddressRsp().getAddress());
        }

        //商品列表
        List<GoodGroupListBean> goodGroupGroupList = mOrderBean.getGoodsGroupList();

        // Pre-sale orders tag each goods item with the pre-sale label and type before the list
        // goes to the adapter; the group list must not be null or this loop throws.
        for (GoodGroupListBean goodGroupListBean : goodGroupGroupList) {
            List<GoodsOrderBean> goodsOrderBeans = goodGroupListBean.getGoodsList();
            for (GoodsOrderBean goodsOrderBean : goodsOrderBeans) {
                if (mOrderBean.getPreSaleVo() != null) {
                    goodsOrderBean.setPromotionTag(getString(R.string.order_promotion_tag_pre_sale));
                    goodsOrderBean.setPreSaleType(mOrderBean.getPreSaleVo().getPreSaleType());
                }
            }
        }

//  买家反馈
        if (!TextUtils.isEmpty(mOrderBean.getBuyerNote())) {
            tvOrderFeedback.setText(mOrderBean.getBuyerNote());
            llBuyerFeedback.setVisibility(View.VISIBLE);
        } else {
            llBuyerFeedback.setVisibility(View.GONE);
        }
        // Status text comes straight from the server, independent of the numeric status used for
        // the goods flags.
        tvOrderStatusName.setText(mOrderBean.getStatusName());

        fillPrice();
        tvGoodsCount.setText(getString(R.string.goods_count, mOrderBean.getTotalNum()));

        tvOrderNum.setText(mOrderBean.getNo());
        tvOrderCreatTime.setText(mOrderBean.getCreateTime());


        // Data is bound after changeOrderType has set the adapter's refund flags, so the rows are
        // drawn with the current flags.
        mPurchaseGoodGroupRvAdapter.setDatas(order.getGoodsGroupList());

    }

    /**
     * 填充物流信息
     */
    public void fillLogistics(final PurchaseOrderBean order) {
        // The panel is made visible on every fill, undoing a hide from an earlier load; it is
        // hidden again below only when a shipped, non-package order has no logistics data.
        rlLogisticsInfo.setVisibility(View.VISIBLE);
        if (null != order.getSinceInfoVo()) {
            SinceInfoBean sinceInfoBean = order.getSinceInfoVo();
            ll_since_info.setVisibility(View.VISIBLE);
            rl_logistics.setVisibility(View.GONE);
            // Builds the store line with full-width parentheses, e.g. send name A and pickup name
            // B give "A（B）".
            tv_info.setText(new StringBuilder(sinceInfoBean.getSendName()).append("（").append(sinceInfoBean.getSinceName()).append("）").toString());
            tv_contact_name.setText(sinceInfoBean.getSinceContacts());
            tv_contact_phone.setText(sinceInfoBean.getSinceContactPhone());
            tv_storage_address.setText(sinceInfoBean.getSinceAddress());
            iv_since_status.setVisibility(sinceInfoBean.isSinceStatus() ? View.VISIBLE : View.GONE);
            bt_address_copy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Copies the address text currently shown, which is the pickup address set
                    // just above.
                    cm.setPrimaryClip(ClipData.newPlainText(null, tv_storage_address.getText()));
                    ToastUtil.showToast(mContext, mContext.getString(R.string.order_sure_select_logistics_address_copy_success));
                }
            });
        } else {
            tv_info.setText(order.getSendName());
            ll_since_info.setVisibility(View.GONE);
            rl_logistics.setVisibility(View.VISIBLE);
            // Package orders can have several shipments, so the tap opens the package list for the
            // order instead of a single logistics detail.
            if (order.isPackageSkuFlag()) {
                //套装
                tvPackageNote.setVisibility(View.VISIBLE);
                tvLogisticsAddress.setText(R.string.logistics_check1);
                //点击跳转到查看物流界面
                rlLogisticsInfo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(PurchaseOrderDetailActivity.this, PackageLogisticsListActivity.class);
                        intent.putExtra("INTENT_KEY", new PackageLogisticsListArgs(order.getId()));
                        startActivity(intent);
                    }
                });
            } else {
                // Reads mOrderBean, which fillData has already set to this same order.
                if (mOrderBean.getLogistics() != null) {
                    //非套装加载物流
                    tvPackageNote.setVisibility(View.GONE);
                    // Without a detail string the line is cleared rather than left with text from
                    // a previous load.
                    if (!StringUtil.isEmpty(mOrderBean.getLogistics().getLogisticsDetail())) {
                        tvLogisticsAddress.setText(new StringBuilder(getString(R.string.my_purchase_order_detail_logistics)).append(mOrderBean.getLogistics().getLogisticsDetail()));
                    } else {
                        tvLogisticsAddress.setText("");
                    }
                    rlLogisticsInfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The detail screen is opened only when an order id is known.
                            if (!StringUtil.isEmpty(mOrderId)) {
                                Intent intent = new Intent(PurchaseOrderDetailActivity.this, LogisticsDetailActivity.class);
                                intent.putExtra("orderId", mOrderId);
                                startActivity(intent);
                            }
                        }
                    });
                } else {
                    rlLogisticsInfo.setVisibility(View.GONE);
                    // Clearing the listener keeps a handler from an earlier load from firing on
                    // the hidden panel.
                    rlLogisticsInfo.setOnClickListener(null);
                }
            }
        }
    }

    /**
     * Pre-sale orders other than type 3 use the separate pre-sale block; normal orders and type 3
     * use the regular price block.
     */
    private void fillPrice() {

        if (mOrderBean.getPreSaleVo() != null) {
            // Delivery text is only overwritten when the server sends one, so otherwise the
            // layout's existing text stays.
            if (!TextUtils.isEmpty(mOrderBean.getPreSaleVo().getDeliveryExplain())) {
                tvSendTime.setText(mOrderBean.getPreSaleVo().getDeliveryExplain());
            }
        }

        if (mOrderBean.getPreSaleVo() != null && mOrderBean.getPreSaleVo().getPreSaleType() != 3) {
            //预售
            llPriceLayout.setVisibility(View.GONE);
            llPresaleLayout.setVisibility(View.VISIBLE);
            fillPreSaleLayout();
        } else {
            llPresaleLayout.setVisibility(View.GONE);
            llPriceLayout.setVisibility(View.VISIBLE);
            // Any exception here stops the remaining price rows from being filled and is otherwise
            // ignored.
            try {
                tvTotalAmount.setText(StringUtil.formatMoney(mOrderBean.getOriginalCost()));//商品原价
                // Freight is shown with a plus sign and the yuan symbol, e.g. a formatted value of
                // "12" becomes "+¥12".
                tvFreight.setText(String.format("+%s%s", "¥", PriceUtil.formatFenTrimmed(mOrderBean.getSendPrice())));//运费

                // Each discount row appears only for a positive amount and is prefixed with a
                // minus sign and the yuan symbol.
                if (mOrderBean.getDiscount() > 0) {
                    flPromotions.setVisibility(View.VISIBLE);
                    tvPromotions.setText(String.format("-%s%s", "¥", PriceUtil.formatFenTrimmed(mOrderBean.getDiscount())));//折扣优惠
                } else {
                    flPromotions.setVisibility(View.GONE);
                }

                if (mOrderBean.getCouponMoney() > 0) {
                    flCouponDiscount.setVisibility(View.VISIBLE);
                    tvCouponDiscount.setText(String.format("-%s%s", "¥", PriceUtil.formatFenTrimmed(mOrderBean.getCouponMoney())));//平台代金券
                } else {
                    flCouponDiscount.setVisibility(View.GONE);
                }

                if (mOrderBean.getPayDiscount() > 0) {
                    mFlPayDiscount.setVisibility(View.VISIBLE);
                    mTvPayDiscount.setText(String.format("-%s%s", "¥", PriceUtil.formatFenTrimmed(mOrderBean.getPayDiscount())));//支付优惠（特惠支付）
                } else {
                    mFlPayDiscount.setVisibility(View.GONE);
                }
                // Only type 3 reaches this point among pre-sale orders, so this check relabels the
                // total and shows the included deposit for it.
                if (mOrderBean.getPreSaleVo() != null) {
                    if (mOrderBean.getPreSaleVo().getPreSaleType() == 3) {
                        //7天付款的,需要改为实付款
                        tvActualPaymentTitle.setText(getString(R.string.order_real_all_amount));
                        tvDeposit.setText(String.format(getString(R.string.order_include_deposit), StringUtil.formatMoney(mOrderBean.getPreSaleVo().getDepositAmount())));
                        tvDeposit.setVisibility(View.VISIBLE);
                    }
                }

                tvActualPayment.setText(StringUtil.formatMoney(mOrderBean.getRealCost()));//实付款

            } catch (Exception e) {

            }
        }
    }

    /**
     * 填充预售模块的数据
     */
    private void fillPreSaleLayout() {

        // Reads the pre-sale data again even though fillPrice already checked it, so this method
        // also tolerates being called without it.
        PreSaleBean preSaleBean = mOrderBean.getPreSaleVo();
        if (preSaleBean != null) {
            tvPreSaleDepositStatus.setText(preSaleBean.getStage1Str());
            tvPreSaleBalanceStatus.setText(preSaleBean.getStage2Str());
            try {
                tvPreSaleDeposit.setText(StringUtil.formatMoney(preSaleBean.getDepositAmount()));
                tvPreSalePayLimitTime.setText(preSaleBean.getFinalPaymentTime());

                tvPreSaleBalance.setText(StringUtil.formatMoney(preSaleBean.getFinalAmount()));//商品总金额

                // Goods amount is derived by removing freight and adding back discounts, e.g.
                // final amount 10000, freight 1000, discount 500 and coupon 200 give 10000 - 1000
                // + 500 + 200 = 9700.
                long balancePrice = mOrderBean.getPreSaleVo().getFinalAmount() - Math.abs(mOrderBean.getSendPrice()) + Math.abs(mOrderBean.getDiscount()) + Math.abs(mOrderBean.getCouponMoney());
                tvPreSaleBalanceAmount.setText(StringUtil.formatMoney(balancePrice));//商品金额

                tvPreSaleFreight.setText(String.format("+%s%s", "¥", PriceUtil.formatFenTrimmed(mOrderBean.getSendPrice())));//运费

                if (mOrderBean.getDiscount() > 0) {
                    flPreSalePromotions.setVisibility(View.VISIBLE);
                    tvPreSalePromotions.setText(String.format("-%s%s", "¥", PriceUtil.formatFenTrimmed(mOrderBean.getDiscount())));//折扣优惠
                } else {
                    flPreSalePromotions.setVisibility(View.GONE);
                }

                if (mOrderBean.getCouponMoney() > 0) {
                    flPreSaleCouponDiscount.setVisibility(View.VISIBLE);
                    tvPreSaleCouponDiscount.setText(String.format("-%s%s", "¥", PriceUtil.formatFenTrimmed(mOrderBean.getCouponMoney())));//平台代金券
                } else {
                    flPreSaleCouponDiscount.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }

            // The buyer phone is shown through a formatted reminder string.
            orderNotifyPhone.setText(String.format(getString(R.string.order_notify_pay_phone), mOrderBean.getBuyerPhone()));

            // The paid amount follows the pre-sale stage; the default case updates only the
            // amount, leaving the title as it was before.
            switch (preSaleBean.getPreSaleType()) {
                case 1://定金阶段
                    tvActualPaymentTitle.setText(getString(R.string.order_real_deposit_amount));
                    tvActualPayment.setText(StringUtil.formatMoney(preSaleBean.getDepositAmount()));
                    break;
                case 2://尾款阶段
                case 4://尾款阶段
                case 6://尾款阶段
                    tvActualPaymentTitle.setText(getString(R.string.order_real_balance_amount));
                    tvActualPayment.setText(StringUtil.formatMoney(preSaleBean.getFinalAmount()));
                    break;
                default:
                    tvActualPayment.setText(StringUtil.formatMoney(mOrderBean.getRealCost()));
                    break;
            }
        }

    }

    /**
     * Goods flags are set before the bottom buttons are rebuilt; both read the freshly loaded
     * order.
     */
    private void changeOrderType(int orderType) {
        changeGoodsByOrderType(orderType);
        changeBottomByOrderType();

    }

    private void changeGoodsByOrderType(int orderType) {
        // Both flags are reset first so a reload never keeps the refund option from an earlier
        // status; goods status names stay hidden for every status.
        mPurchaseGoodGroupRvAdapter.setShowGoodsRefund(false);
        mPurchaseGoodGroupRvAdapter.setShowGoodStatusName(false);
        switch (orderType) {
            case 7:
            case 51:
                mPurchaseGoodGroupRvAdapter.setShowGoodsRefund(true);
                break;
        }

    }


    private void changeBottomByOrderType() {
        // Old buttons are removed first because every load rebuilds the bar from scratch.
        llOrderBtn.removeAllViews();
        List<PurchaseOrderBtnBean> purchaseOrderBtnBeanList = mOrderBean.getOrderButtonVoList();
        if (purchaseOrderBtnBeanList != null && purchaseOrderBtnBeanList.size() > 0) {
            // The server list is reversed in place, so the factory adds the buttons in the
            // opposite order to the one received.
            Collections.reverse(purchaseOrderBtnBeanList);
            for (PurchaseOrderBtnBean bean : purchaseOrderBtnBeanList) {
                // Each button gets this activity as its click listener, which routes clicks to
                // onOrderBtnClick.
                PurchaseOrderBtnFactory.create(this, llOrderBtn, mOrderBean, bean, this);
            }
            // An empty or missing list leaves the bar without buttons and its visibility
            // unchanged.
            llOrderBtn.setVisibility(View.VISIBLE);
        }

    }

    private void httpGetOrderDetailData(String orderId) {

        // The error layout is set to type 3 before each request and switched by the callback to 1
        // on success, 4 when checkResponse flags the response, or 2 on a request error.
        elPurchaseOrderDetail.setErrorType(3);
        mOrderModel.httpGetOrderDetailData(orderId, new OrderModel.OrderDetailCallBack() {
            @Override
            public void onSuccess(TwlResponse<PurchaseOrderBean> response) {
                if (ResponseUtil.checkResponse(PurchaseOrderDetailActivity.this, response)) {
                    elPurchaseOrderDetail.setErrorType(4);
                    return;
                }
                elPurchaseOrderDetail.setErrorType(1);
                // Only a response that passes the check reaches fillData, so fillData can assume a
                // loaded bean.
                fillData(response.getInfo());
            }

            @Override
            public void onError() {
                elPurchaseOrderDetail.setErrorType(2);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectionEvent sEvent) {
        if (sEvent.getSelected() && !TextUtils.isEmpty(sEvent.getLabel())) {
            String orderId = sEvent.getLabel();
            if (orderId.equals(mOrderId)) {
                httpGetOrderDetailData(mOrderId);
            }
        }
    }
}
