/*
 * Shows one purchase order: its status, logistics line, recipient, goods list, price breakdown and
 * order number, with action buttons chosen by the status code. onCreate binds the views, registers
 * with EventBus and calls initViews, which builds the presenter and adapter, reads the ORDER_ID
 * extra and starts loadOrder. Loading goes through LogisticsPresenter with an OrderLoadCallback.
 * showOrder stores the bean in the order field, and updateActionButtons reads that field again for
 * status 6. A new intent or a matching OrderRefreshEvent reloads the same way, and onDestroy
 * unregisters from EventBus and releases the presenter.
 */
package com.lordera.qichechaoren_business.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.order.GoodsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseOrderBean;
import app.order.holder.OrderRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.order.adapter.PurchaseOrderItemGoodsListAdapter;
import com.lordera.qichechaoren_business.order.presenter.LogisticsPresenter;

import de.greenrobot.event.EventBus;

/**
 * 我的采购：订单明细
 */

public class PurchaseOrderDetailActivity extends BaseActivity2 {

    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.tv_order_status_name)
    TextView tvOrderStatusName;
    @Bind(R.id.tv_logistics_address)
    TextView tvLogisticsAddress;
    @Bind(R.id.rl_logistics_info)
    RelativeLayout rlLogisticsInfo;
    @Bind(R.id.tv_order_buyer_name)
    TextView tvOrderBuyerName;
    @Bind(R.id.tv_order_buyer_phone)
    TextView tvOrderBuyerPhone;
    @Bind(R.id.tv_shipping_address)
    TextView tvShippingAddress;
    @Bind(R.id.lv_productlist)
    ListViewUnScrollable lvProductlist;
    @Bind(R.id.tv_total_amount)
    TextView tvTotalAmount;
    @Bind(R.id.tv_freight)
    TextView tvFreight;
    @Bind(R.id.tv_coupon_discount)
    TextView tvCouponDiscount;
    @Bind(R.id.tv_goods_count)
    TextView tvGoodsCount;
    @Bind(R.id.tv_actual_payment)
    TextView tvActualPayment;
    @Bind(R.id.tv_order_num)
    TextView tvOrderNum;
    @Bind(R.id.tv_order_creat_time)
    TextView tvOrderCreatTime;
    @Bind(R.id.tv_button_gray2)
    TextView tvButtonGray2;
    @Bind(R.id.tv_button_gray)
    TextView tvButtonGray;
    @Bind(R.id.tv_button_red)
    TextView tvButtonRed;
    @Bind(R.id.tv_note_red)
    TextView tvNoteRed;
    @Bind(R.id.ll_order_btn)
    LinearLayout llOrderBtn;
    @Bind(R.id.el_purchase_order_detail)
    ErrorLayout elPurchaseOrderDetail;
    @Bind(R.id.tv_package_note)
    TextView tvPackageNote;
    @Bind(R.id.tv_promotions)
    TextView tvPromotions;
    @Bind(R.id.fl_promotions)
    FrameLayout flPromotions;
    @Bind(R.id.fl_coupon_discount)
    FrameLayout flCouponDiscount;

    /**
     * Id of the shown order. It is first read from the ORDER_ID extra, replaced only by a
     * non-empty, different id in onNewIntent, and compared against incoming refresh events.
     */
    String orderId;

    /**
     * Last bean passed to showOrder; it is null until then, which is why updateActionButtons
     * checks it before reading goods.
     */
    PurchaseOrderBean order;
    /**
     * Created with no goods; showOrder hands it the goods list, and updateAdapterFlags resets its
     * public flags on every status update.
     */
    PurchaseOrderItemGoodsListAdapter adapter;

    //-----------------------------------------支付/提醒/退款/收货：点击事件-----------------------------------------//
    /**
     * 支付：点击事件
     */
    private View.OnClickListener payClickListener = new PayClickListener(this);

    /**
     * 取消订单：点击事件
     */
    private View.OnClickListener cancelClickListener = new CancelOrderClickListener(this);

    /**
     * 提醒：点击事件
     */
    private View.OnClickListener remindClickListener = new RemindDeliveryClickListener(this);


    /**
     * 申请退款：点击事件
     */
    private View.OnClickListener refundClickListener = new RefundClickListener(this);

    /**
     * 收货：点击事件
     */
    private View.OnClickListener confirmReceiptClickListener = new ConfirmReceiptClickListener(this);

    //-----------------------------------------支付/提醒/退款/收货：业务逻辑-----------------------------------------//
    LogisticsPresenter presenter;

    /**
     * setContentView must run before ButterKnife.bind so the ids resolve, and bind must run before
     * initViews, which uses the bound fields straight away. Registering with EventBus here pairs
     * with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase_order_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        initViews();
    }

    @Override
    protected void onDestroy() {
        // Unregistering first stops refresh events from reaching the activity while it is torn
        // down; presenter is the one initViews created during onCreate.
        EventBus.getDefault().unregister(this);
        presenter.release();
        super.onDestroy();
    }

    @Override
    @Instrumented
    protected void onNewIntent(Intent intent) {
        VdsAgent.onNewIntent(this, intent);
        super.onNewIntent(intent);
        String id = intent.getStringExtra("ORDER_ID");
        // Example: if the current id is A and the extra is B, B is loaded; if the extra is empty,
        // missing or A, A is kept. Either way loadOrder runs, so bringing the page forward always
        // refreshes the shown order.
        if (!TextUtils.isEmpty(id) && !id.equals(this.orderId)) {
            orderId = id;
        }
        loadOrder(orderId);  //刷新订单状态与列表
    }

    private void initViews() {
        // The presenter must exist before the loadOrder call at the end of this method, because
        // loadOrder uses it directly.
        presenter = new LogisticsPresenter(this);

        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new NavigationBackClickListener(this));
        toolbarTitle.setText(R.string.my_purchase_order_detail);
        // Makes the error layout's button visible so that a failed load can be retried through
        // ErrorRetryClickListener.
        elPurchaseOrderDetail.setIsButtonVisible(true);
        elPurchaseOrderDetail.setonErrorClickListener(new ErrorRetryClickListener(this));

        orderId = getIntent().getStringExtra("ORDER_ID");
        // The adapter starts with null goods; real goods arrive through setGoods once an order is
        // shown.
        adapter = new PurchaseOrderItemGoodsListAdapter(this, null);
        adapter.setOnRefundListener(new GoodsChangeListener(this));
        // Keeps the embedded list from taking focus away from the rest of the page.
        lvProductlist.setFocusable(false);
        lvProductlist.setAdapter(adapter);
        lvProductlist.setOnItemClickListener(new GoodsItemClickListener(this));

        loadOrder(orderId);
    }

    /**
     * Status views are updated before the goods are handed over, so the adapter flags are already
     * set when notifyDataSetChanged redraws the rows. The address and goods steps are skipped on
     * null or empty data, which leaves whatever those views held before.
     */
    public void showOrder(PurchaseOrderBean order) {
        this.order = order;
        updateStatusViews(this.order.getStatus());// 更新状态:商品列表标识、操作按钮
        updateLogisticsInfo(order);
        //收件人信息
        if (this.order.getAddressRsp() != null) {
            tvOrderBuyerName.setText(this.order.getAddressRsp().getName());
            tvOrderBuyerPhone.setText(this.order.getAddressRsp().getMobile());
            tvShippingAddress.setText(this.order.getAddressRsp().getAddress());
        }
        //商品列表
        if (this.order.getGoodsList() != null && this.order.getGoodsList().size() > 0) {
            adapter.setGoods(this.order.getGoodsList());
            adapter.notifyDataSetChanged();
        }
        //price
        tvOrderStatusName.setText(this.order.getStatusName());
        // Each amount goes through PriceUtil.formatFen and is prefixed with ¥; freight gets a plus
        // sign and the two reductions a minus sign. Example: a discount of 0 hides the promotions
        // row, while a discount of 500 shows it with the formatted 500 after -¥.
        try {
            //商品总额
            tvTotalAmount.setText(String.format("%s%s", "¥", PriceUtil.formatFen(this.order.getOriginalCost())));
            tvFreight.setText(String.format("+%s%s", "¥", PriceUtil.formatFen(this.order.getSendPrice())));
            //促销
            if (this.order.getDiscount() > 0){
                flPromotions.setVisibility(View.VISIBLE);
                tvPromotions.setText(String.format("-%s%s", "¥", PriceUtil.formatFen(this.order.getDiscount())));
            }else {
                flPromotions.setVisibility(View.GONE);
            }
            //卡券优惠
            if (this.order.getCouponMoney() > 0){
                flCouponDiscount.setVisibility(View.VISIBLE);
                tvCouponDiscount.setText(String.format("-%s%s", "¥", PriceUtil.formatFen(this.order.getCouponMoney())));
            }else {
                flCouponDiscount.setVisibility(View.GONE);
            }
        } catch (Exception exp) {
        }
        // The count sums buyNum over all goods rather than counting list entries.
        tvGoodsCount.setText(getString(R.string.goods_count, getGoodsCount(this.order)));//商品总数
        tvActualPayment.setText(String.format("%s%s", "¥", PriceUtil.formatFen(this.order.getRealCost())));

        //order info
        tvOrderNum.setText(this.order.getNo());
        tvOrderCreatTime.setText(this.order.getCreateTime());
    }

    /**
     * A package order always shows the row with the package note and a fixed check text, and its
     * click listener receives the passed bean. Otherwise the row appears only when logistics data
     * exists, showing its detail text or an empty string; without logistics data the row is hidden
     * and its listener cleared.
     */
    public void updateLogisticsInfo(PurchaseOrderBean order) {
        if (order.isPackageSkuFlag()) {
            //含套餐
            rlLogisticsInfo.setVisibility(View.VISIBLE);
            tvPackageNote.setVisibility(View.VISIBLE);
            tvLogisticsAddress.setText(R.string.logistics_check1);
            rlLogisticsInfo.setOnClickListener(new PackageLogisticsClickListener(this, order));
        } else {
            // This branch reads the field this.order rather than the parameter; showOrder assigns
            // the field before calling here, so both refer to the same bean.
            if (this.order.getLogistics() != null) {
                rlLogisticsInfo.setVisibility(View.VISIBLE);
                tvPackageNote.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(this.order.getLogistics().getLogisticsDetail())) {
                    tvLogisticsAddress.setText(this.order.getLogistics().getLogisticsDetail());
                } else {
                    tvLogisticsAddress.setText("");
                }
                rlLogisticsInfo.setOnClickListener(new LogisticsDetailClickListener(this));
            } else {
                rlLogisticsInfo.setVisibility(View.GONE);
                rlLogisticsInfo.setOnClickListener(null);
            }
        }
    }

    //-----------------------------------------mark：更新页面(状态、样式、操作按钮)-----------------------------------------------------//

    /**
     * 更新页面(状态、样式、操作按钮)
     */
    private void updateStatusViews(int status) {
        updateAdapterFlags(status);
        updateActionButtons(status);
    }

    /**
     * 设置适配器的标识：是否显示申请退款/最后一个显示分割线/是否显示商品状态
     *
     * @param status 订单状态
     */
    private void updateAdapterFlags(int status) {
        //设置标识默认为false
        adapter.showRefund = false;
        // All flags go back to false and the divider back to 1 dp on every call, so flags from an
        // earlier status never carry over.
        adapter.showLastDividing = false;
        adapter.showStatusName = false;
        adapter.setDividerDp(1);
        //设置标识为true
        switch (status) {
            //发货后:申请退款
            case 7:
                // Status 7 falls through into case 51, which sets the same flag, so both statuses
                // end with showRefund true; every other status leaves refund hidden.
                adapter.showRefund = true;
                //继续执行下一分支
            case 51:
                adapter.showRefund = true;
                break;
            default:
                break;
        }
    }

    /**
     * 更新操作按钮
     *
     * @param status 订单状态
     */
    private void updateActionButtons(int status) {
        // Everything is hidden first and only the buttons for the given status are shown again;
        // for statuses without a case, the container itself is hidden. Example: status 1 shows pay
        // and cancel, status 7 shows only confirm receipt, and status 3 shows no container.
        llOrderBtn.setVisibility(View.VISIBLE);
        tvButtonRed.setVisibility(View.GONE);
        tvButtonGray.setVisibility(View.GONE);
        tvButtonGray2.setVisibility(View.GONE);
        tvNoteRed.setVisibility(View.GONE);
        switch (status) {
            // 等待付款：立即付款/取消订单
            case 1:
                tvButtonRed.setText("立即付款");
                tvButtonRed.setOnClickListener(payClickListener);
                tvButtonRed.setVisibility(View.VISIBLE);

                tvButtonGray.setText("取消订单");
                tvButtonGray.setOnClickListener(cancelClickListener);
                tvButtonGray.setVisibility(View.VISIBLE);
                break;
            // 已付款待发货：提醒发货/申请退款(首个商品状态不为1时显示状态文字)
            case 6:
                //获取退款状态
                boolean drawback = false;
                // Only the first goods entry decides the refund state. Status 1 there means no
                // refund; any other value shows that entry's status name in the red note instead
                // of buttons. A missing order or an empty list counts as no refund, so the remind
                // and refund buttons appear.
                if (null != order && null != order.getGoodsList()
                        && order.getGoodsList().size() > 0) {
                    GoodsBean unitGoods = order.getGoodsList().get(0);
                    drawback = unitGoods.getOrderStatus() != 1;
                }
                if (drawback) {
                    //有退款商品：显示 商品退款状态@不显示按钮
                    String drawbackName = order.getGoodsList().get(0).getOrderStatusName();
                    tvNoteRed.setVisibility(View.VISIBLE);//退款状态
                    tvNoteRed.setText(drawbackName);
                } else {
                    //无退款商品：显示按钮
                    tvButtonGray.setText("提醒发货");
                    tvButtonGray.setOnClickListener(remindClickListener);
                    tvButtonGray.setVisibility(View.VISIBLE);

                    tvButtonGray2.setText("申请退款");
                    tvButtonGray2.setOnClickListener(refundClickListener);
                    tvButtonGray2.setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                tvButtonRed.setText("确认收货");
                tvButtonRed.setOnClickListener(confirmReceiptClickListener);
                tvButtonRed.setVisibility(View.VISIBLE);
                break;
            default:
                llOrderBtn.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 获取指定订单的商品数量
     *
     * @param bean 订单对象
     * @return 商品数量
     */
    private int getGoodsCount(PurchaseOrderBean bean) {
        // Example: goods with buyNum 2 and 3 give 5; a null bean or a null list gives 0.
        int count = 0;
        if (bean != null && bean.getGoodsList() != null) {
            for (GoodsBean goods : bean.getGoodsList()) {
                count += goods.getBuyNum();
            }
        }
        return count;
    }

    private void loadOrder(String orderId) {
        // The error layout is set to type 3 before every request, whatever the outcome of the
        // previous one.
        elPurchaseOrderDetail.setErrorType(3);

        presenter.loadOrder(orderId, new OrderLoadCallback(this));
    }

    /**
     * EventBus calls this method by its name on the main thread, so it can touch views directly.
     * Example: an event for a different order id, or one with isRefresh false, is ignored.
     */
    public void onEventMainThread(OrderRefreshEvent event) {
        if (event.isRefresh() && !TextUtils.isEmpty(event.getOrderId()) && event.getOrderId().equals(orderId)) {
            loadOrder(orderId);
        }
    }
}
