/*
 * Shows the payment summary for one order, loads the available pay channels, lets the user pick
 * one and starts payment for it. onCreate binds the views and creates both presenters, then reads
 * the intent extras: page type, activity id and a JSON CommitBean. updateView fills in the prices
 * and requests channels; getPayChannelSuccess fills mPayList and preselects the first item. The
 * confirm button calls confirmPayment, which routes on mPayId either to a PayFactory or to an
 * SMS-verification path whose dialog later creates the factory. Results arrive through onPayResult
 * or onActivityResult and end in onPaySuccess, which opens PayResultActivity, or onPayError, which
 * re-enables the button.
 */
package com.lordera.qichechaoren_business.order.order_sure.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.TextView;

import app.lanrorex.OrderPayPresenter;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypay.pay.PayFactory;
import com.lordera.qichechaoren_business.librarypay.pay.bean.PayChannelColumn;
import com.lordera.qichechaoren_business.librarypay.pay.PayFactoryCreator;
import com.lordera.qichechaoren_business.librarypay.pay.mode.IPayChannelContract;
import com.lordera.qichechaoren_business.librarypay.pay.mode.PayChannelAdapter;
import com.lordera.qichechaoren_business.librarypay.pay.mode.PayChannelPresenter;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.event.CodeMessageEvent;
import com.lordera.qichechaoren_business.librarypublic.event.OrderListRefreshEvent;
import com.lordera.qichechaoren_business.librarypublic.event.TextEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.SafeValidateUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.order_sure.bean.CommitBean;
import com.lordera.qichechaoren_business.order.order_sure.contract.OrderPayContract;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OrderPayActivity extends BaseActivity implements View.OnClickListener, PayFactory.PayResultListener, IPayChannelContract, IPayChannelContract.IChannelView, OrderPayContract.View {

    /**
     * Request id sent with the first verification-code request; fail() re-enables the confirm
     * button only for this id.
     */
    private static final int REQ_CODE_CONSUME_CODE = 255; //获取支付密码结果
    /**
     * 255 - 1 = 254, used for the resend request from the verification dialog; fail() takes no
     * action for this id, so the dialog stays as it is.
     */
    private static final int REQ_CODE_SECOND_CONSUME_CODE = REQ_CODE_CONSUME_CODE - 1; //获取支付密码结果

    /**
     * Pay code of the selected channel: values above 200 go straight to the factory, while 1, 6,
     * 8, 13 and 24 are handled individually in confirmPayment.
     */
    private int mPayId;//支付方式 id
    /**
     * Read from the "key_page_type" extra with default 0; it decides which events are posted on
     * success and what the back dialog does.
     */
    protected int pageType = 0;//页面类型 0否 1超时 2取消
    TextView mToolbarTitle;
    Toolbar mToolbar;
    TextView mTvGoodsPrice;//商品总额
    TextView mTvGoodsFreight;//运费
    TextView mTvGoodsPriceOff;
    TextView mTvPayPriceOff;
    TextView mTvGoodsPriceTotal;
    Button mBtConfirm;
    ListViewUnScrollable mLvPaySelect;
    /**
     * Taken from the selected channel; confirmPayment returns early while it is empty, so nothing
     * is paid before a channel is chosen.
     */
    private String channelToken;
    /**
     * Parsed from the "jsonarg" extra; its amounts are always shown through
     * PriceUtil.formatFenTrimmed.
     */
    CommitBean mCommitBean;
    /**
     * Same list instance handed to PayChannelAdapter; its contents are replaced on each channel
     * load.
     */
    List<PayChannelColumn.PayChannelItem> mPayList;
    /**
     * Factory of the latest payment request, replaced on each attempt and cancelled and released
     * in onDestroy.
     */
    PayFactory mPayFactory;
    private String mActID;
    private OrderPayContract.Presenter mPresenter;
    private PayChannelPresenter payChannelPresenter;
    /**
     * Kept as a field so onPayResult can dismiss it once payment succeeds.
     */
    private SafeValidateUtil.VerifyDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        mToolbar = findViewById(R.id.toolbar);
        mTvGoodsPrice = findViewById(R.id.tv_goods_price);
        mTvGoodsFreight = findViewById(R.id.tv_goods_freight);
        mTvGoodsPriceOff = findViewById(R.id.tv_goods_price_off);
        mTvPayPriceOff = findViewById(R.id.tv_pay_price_off);
        mTvGoodsPriceTotal = findViewById(R.id.tv_goods_price_total);
        mBtConfirm = findViewById(R.id.bt_confirm);
        mLvPaySelect = findViewById(R.id.lv_pay_select);
        // Both presenters must exist before getMyIntent, because updateView ends by calling
        // loadChannel on payChannelPresenter.
        mPresenter = new OrderPayPresenter(this);
        mPayList = new ArrayList<>();
        payChannelPresenter = new PayChannelPresenter(this, TAG, this);
        init();
        getMyIntent();
    }

    @Override
    protected void onDestroy() {
        // Cancels any pending channel request before the views and list are dropped.
        payChannelPresenter.cancelRequest();
        mLvPaySelect = null;
        mPayList = null;
        // The factory exists only after a payment attempt has been made.
        if (mPayFactory != null) {
            mPayFactory.cancelRequest();
            mPayFactory.release();
            mPayFactory = null;
        }
        super.onDestroy();
    }

    protected void getMyIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            pageType = getIntent().getIntExtra("key_page_type", 0);
            String commitJson = intent.getStringExtra("jsonarg");
            mActID = intent.getStringExtra("keywithactid");
            // If parsing yields null, updateView does nothing: no prices are shown and no channels
            // are loaded.
            mCommitBean = GsonUtils.fromJson(commitJson, CommitBean.class);
            updateView();
        }
    }

    protected void updateView() {
        if (mCommitBean != null) {
            mTvGoodsPrice.setText(getString(R.string.unit_dollar, PriceUtil.formatFenTrimmed(mCommitBean.getGoodsPrice())));
            mTvGoodsFreight.setText(String.format("+ %s", getString(R.string.unit_dollar, PriceUtil.formatFenTrimmed(mCommitBean.getFreight()))));
            // Both discounts are combined into one line, e.g. priceoff 300 plus reductionPrice 200
            // is shown as "- " with 500 formatted; a non-positive sum shows "0".
            if (mCommitBean.getPriceoff() + mCommitBean.getReductionPrice() > 0) {
                mTvGoodsPriceOff.setText(String.format("- %s", getString(R.string.unit_dollar, PriceUtil.formatFenTrimmed(mCommitBean.getPriceoff() + mCommitBean.getReductionPrice()))));

            } else {
                mTvGoodsPriceOff.setText(String.format("- %s", getString(R.string.unit_dollar, "0")));
            }
            // The total starts as orderPrice with no channel discount; notifyPayDiscountChanged
            // recalculates it once a channel is selected.
            refreshTotalPrice(0);
            loadChannel();
        }
    }

    protected void loadChannel() {
        Map<String, Object> params = new HashMap<>();
        // Fixed values sent with every channel request, together with the order id.
        params.put("cashierChannel", "4");
        params.put("cashierType", "0");
        params.put("bizChannel", "101");
        params.put("orderId", mCommitBean.getOrderId());
        payChannelPresenter.getPayChannel(params);
    }

    /**
     * The caller guarantees mPayList is not empty; the first item is marked selected, and its
     * code, token and discount become the current choice.
     */
    private void setDefaultPaySelect() {
        PayChannelColumn.PayChannelItem payChannelItem = mPayList.get(0);
        payChannelItem.setSelected(true);
        mPayId = payChannelItem.getPayCode();
        channelToken = payChannelItem.getChannelToken();
        notifyPayDiscountChanged(payChannelItem.getDiscountAmount());
        // A new adapter is built on each load, and the click listener below captures this adapter
        // instance.
        PayChannelAdapter payChannelAdapter = new PayChannelAdapter(mContext, mPayList);
        mLvPaySelect.setAdapter(payChannelAdapter);
        mLvPaySelect.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // A tap on a disabled item is ignored and the previous selection stays.
                if (mPayList.get(position).isEnabled()) {
                    payChannelAdapter.onItemClick(position);
                    PayChannelColumn.PayChannelItem item = mPayList.get(position);
                    mPayId = item.getPayCode();
                    notifyPayDiscountChanged(item.getDiscountAmount());
                    channelToken = item.getChannelToken();
                    // Re-enabled here so that a new channel choice can be paid even if an earlier
                    // attempt left the button disabled.
                    enableButton();
                }
            }
        });
    }

    /**
     * The total is always orderPrice minus the channel discount, e.g. 10000 - 500 = 9500, then
     * formatted; it is not the sum of the lines shown above.
     */
    private void refreshTotalPrice(long balance) {
        // 刷新总价
        mTvGoodsPriceTotal.setText(getString(R.string.unit_dollar, PriceUtil.formatFenTrimmed(mCommitBean.getOrderPrice() - balance)));
    }

    /**
     * Only a positive discount is printed in its line, otherwise "0" is shown, but the total is
     * still computed from the value as passed.
     */
    private void notifyPayDiscountChanged(long balance) {
        //折扣变化
        if (balance > 0) {
            mTvPayPriceOff.setText(String.format("- %s", getString(R.string.unit_dollar, PriceUtil.formatFenTrimmed(balance))));
        } else {
            mTvPayPriceOff.setText(String.format("- %s", getString(R.string.unit_dollar, "0")));
        }
        refreshTotalPrice(balance);
    }

    private void init() {
        mToolbarTitle.setText("支付订单");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Enabled from the start; confirmPayment itself checks for a missing order id or token.
        mBtConfirm.setEnabled(true);
        mBtConfirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_confirm) {
            confirmPayment();
        }
    }

    /**
     * The button is disabled first to block repeated taps. Each early return re-enables it, while
     * a dispatched request leaves it disabled until a callback such as onPayError, fail,
     * needSigned or hasSigned re-enables it.
     */
    private void confirmPayment() {
        //订单确认
        mBtConfirm.setEnabled(false);
        mBtConfirm.setClickable(false);
        if (StringUtil.isEmpty(mCommitBean.getOrderId()) || StringUtil.isEmpty(channelToken)) {
            enableButton();
            return;
        }
        // Codes above 200 are passed to the factory unchanged, with no per-code handling.
        if (mPayId > 200) {
            mPayFactory = PayFactoryCreator.create(mContext, TAG, mPayId, this).requestPayInfo(mCommitBean.getOrderId(), channelToken);
        } else {
            switch (mPayId) {
                case 1:
                    mPayFactory = PayFactoryCreator.create(mContext, TAG, 1, this).requestPayInfo(mCommitBean.getOrderId(), channelToken);
                    break;
                case 6:
                    // Code 6 first checks that the package com.tencent.mm is installed; if not, it
                    // shows a toast and re-enables the button.
                    if (AppUtil.isPackageInstalled(this, "com.tencent.mm")) {
                        mPayFactory = PayFactoryCreator.create(mContext, TAG, 6, this).requestPayInfo(mCommitBean.getOrderId(), channelToken);
                    } else {
                        ToastUtil.showToast(mContext, R.string.not_installed_we_chat_app_tip);
                        enableButton();
                        return;
                    }
                    break;
                case 8:
                    mPayFactory = PayFactoryCreator.create(mContext, TAG, 8, this).requestPayInfo(mCommitBean.getOrderId(), channelToken);
                    break;
                case 13:
                    // Code 13 creates no factory here; it requests an SMS code, and the flow
                    // continues in hasSigned, needSigned or fail.
                    getPayVerifyCode();
                    break;
                case 24:
                    mPayFactory = PayFactoryCreator.create(mContext, TAG, 24, this).requestPayInfo(mCommitBean.getOrderId(), channelToken);
                    break;
                // Any other code of 200 or below is reported as unsupported.
                default:
                    ToastUtil.showToast(mContext, "当前支付方式暂不支持");
                    enableButton();
                    return;
            }
        }
    }

    private void getPayVerifyCode() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(mCommitBean.getOrderId()));
        params.put("channelToken", channelToken);
        // The request id lets fail() tell this request apart from the resend.
        mPresenter.getPayVerifyCode(params, REQ_CODE_CONSUME_CODE);
    }

    /**
     * Back always goes through the confirmation dialog; super is not called, so only the positive
     * button leaves the page.
     */
    @Override
    public void onBackPressed() {
        cancelPayment();
    }

    /**
     * 放弃支付提示
     */
    private void cancelPayment() {
        AlertDialogBuilder mCancelDialog = new AlertDialogBuilder(mContext);
        mCancelDialog.create();
        mCancelDialog.setTitle("提示");
        mCancelDialog.setMessage("订单还未支付,确认退出么?");
        mCancelDialog.setPositiveButton("", new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // pageType 1 posts ORDER_PAY_RESULT with code 2 and the order id, pageType 2
                // simply finishes, and any other value refreshes the order list and opens the
                // order detail before finishing.
                if (pageType == 1) {//超时统一通知首页刷新
                    EventBusUtil.postEvent(new Event(EventCode.ORDER_PAY_RESULT,
                            new CodeMessageEvent(2, mCommitBean.getOrderId())));
                    finish();
                } else if (pageType == 2) {//取消直接result
                    finish();
                } else {//跳转到订单详情
                    EventBus.getDefault().post(new OrderListRefreshEvent());
                    Intent purchaseOrderIntent = new Intent(OrderPayActivity.this, PurchaseOrderDetailActivity.class);
                    purchaseOrderIntent.putExtra("ORDER_ID", mCommitBean.getOrderId());
                    startActivity(purchaseOrderIntent);
                    finish();
                }
            }
        });
        mCancelDialog.setNegativeButton("", new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // Only reports the click to the analytics agent.
                VdsAgent.onClick(this, v);
            }
        });
        mCancelDialog.show();
    }

    @Override
    public void onPayResult(final int type, int result) {
        // 0 closes any open verification dialog before handling success, and -1 and -2 re-enable
        // the button. Other values change nothing, so the button stays disabled.
        switch (result) {
            case 0:
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                onPaySuccess();
                break;
            case -1:
            case -2:
                onPayError();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request and result codes are not checked; any returned data is read for a "pay_result"
        // string, compared ignoring case, and "cancel" is handled the same as "fail".
        if (data != null) {
            Bundle bundle = data.getExtras();
            String result = bundle.getString("pay_result");
            if (result.equalsIgnoreCase("success")) {
                onPaySuccess();

            } else if (result.equalsIgnoreCase("fail")) {
                onPayError();

            } else if (result.equalsIgnoreCase("cancel")) {
                onPayError();
            }
        }
    }

    private void onPaySuccess() {
        // Only pageType 0 posts the order-list refresh and, when mActID is non-empty, a TextEvent
        // carrying it.
        if (pageType == 0) {
            EventBus.getDefault().post(new OrderListRefreshEvent());
            if (!TextUtils.isEmpty(mActID)) {
                EventBus.getDefault().post(new TextEvent(mActID));
            }
        }
        Intent intent = new Intent(mContext, PayResultActivity.class);
        intent.putExtra("key_page_type", pageType);
        // The result page gets the same page type and activity id plus a JSON bean of order id,
        // order price and true; finishing afterwards removes this page from the back stack.
        intent.putExtra("jsonarg", GsonUtils.toJson(new PayResultActivity.PayResultBean(mCommitBean.getOrderId(),
                mCommitBean.getOrderPrice(), true)));
        intent.putExtra("keywithactid", mActID);
        startActivity(intent);
        finish();
    }

    /**
     * Only re-enables the button so that the user can retry, possibly with another channel.
     */
    private void onPayError() {
        if (mBtConfirm != null) {
            enableButton();
        }
    }

    @Override
    public String getViewTag() {
        return null;
    }

    @Override
    public void fail(int requestId) {
        // Only a failure of the first code request re-enables the button; other ids change
        // nothing.
        switch (requestId) {
            case REQ_CODE_CONSUME_CODE:
                enableButton();
                break;
        }

    }

    @Override
    public void needSigned() {
        //未签约
        enableButton();
        // Opens the signing page with the token, order id, price and activity id, and this page
        // stays open underneath it.
        Intent intent = new Intent(this, TrafficSignActivity.class);
        intent.putExtra("KEY_CHANNEL_TOKEN", channelToken);
        intent.putExtra("KEY_ORDER_ID", mCommitBean.getOrderId());
        intent.putExtra("KEY_ORDER_PRICE", mCommitBean.getOrderPrice());
        intent.putExtra("KEY_ACT_ID", mActID);
        startActivity(intent);
    }

    private void enableButton() {
        mBtConfirm.setEnabled(true);
        mBtConfirm.setClickable(true);
    }

    @Override
    public void hasSigned() {
        //已签约 需要再输入短信
        enableButton();
        //需要输入验证码
        dialog = SafeValidateUtil.createVerifyDialog(OrderPayActivity.this, "").setTitle("请输入手机验证码")
                .setTip(UiUtils.dipToPx(this, 25), "短信验证码已发送至您的手机")
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setOnResendListener(new SafeValidateUtil.OnClickListener() {
                    @Override
                    public void onClick(SafeValidateUtil.VerifyDialog v) {
                        getSecondPayVerifyCode();
                    }
                })
                .setOnConfirmListener(new SafeValidateUtil.OnClickListener() {
                    @Override
                    public void onClick(SafeValidateUtil.VerifyDialog v) {
                        mPayFactory = PayFactoryCreator.create(mContext, TAG, 13, OrderPayActivity.this)
                                .setVerifyCode(dialog.getVerifyCode()).requestPayInfo(mCommitBean.getOrderId(), channelToken);
                    }
                });
        dialog.create();
        dialog.show();
    }

    @Override
    public void getVerifyCodeSuc() {

    }

    private void getSecondPayVerifyCode() {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", String.valueOf(mCommitBean.getOrderId()));
        params.put("channelToken", channelToken);
        // Same parameters as the first request, but with the resend request id.
        mPresenter.getSecondPayVerifyCode(params, REQ_CODE_SECOND_CONSUME_CODE);
    }

    @Override
    public void getPayChannelSuccess(List<PayChannelColumn.PayChannelItem> items) {
        // The list is cleared and refilled rather than replaced, keeping the instance the adapter
        // holds. An empty result selects nothing, so channelToken keeps its earlier value.
        mPayList.clear();
        mPayList.addAll(items);
        if (!mPayList.isEmpty()) {
            setDefaultPaySelect();
        }
    }

    @Override
    public void getPayChannelFail(String message) {
        // Only shows the message; the channel list and button state are left unchanged.
        ToastUtil.showToast(this, message);
    }
}
