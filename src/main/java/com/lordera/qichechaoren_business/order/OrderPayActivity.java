/*
 * Runs the order payment screen: it reads the order from the "jsonarg" extra, shows its price
 * breakdown, offers Alipay or WeChat Pay and starts the payment. showPrices fills commitBean,
 * which startPay and onPayResult later read for the order id and price. payType picks the channel.
 * onCreate must set the layout and bind the views before the init methods touch them. onPayResult
 * either opens PayResultActivity on success or re-enables the confirm button so the user can
 * retry.
 */
package com.lordera.qichechaoren_business.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.goods.mvp.model.event.GoodsRefreshEvent;
import com.lordera.qichechaoren_business.librarypay.pay.PayHandler;
import com.lordera.qichechaoren_business.librarypay.pay.PayManager;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.PaySelectBean;
import com.lordera.qichechaoren_business.librarypublic.utils.AppInfoUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.AlertDialogBuilder;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.order.adapter.PaySelectAdapter;
import com.lordera.qichechaoren_business.order.order_sure.bean.CommitBean;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class OrderPayActivity extends BaseActivity2 implements View.OnClickListener,
        PayHandler.PayListener {
    @Bind(R.id.toolbar_title)
    TextView mToolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_goods_price)
    TextView mTvGoodsPrice;
    @Bind(R.id.tv_goods_freight)
    TextView mTvGoodsFreight;
    @Bind(R.id.tv_goods_price_off)
    TextView mTvGoodsPriceOff;
    @Bind(R.id.tv_goods_price_total)
    TextView mTvGoodsPriceTotal;
    @Bind(R.id.bt_confirm)
    Button mBtConfirm;
    @Bind(R.id.lv_pay_select)
    ListViewUnScrollable mLvPaySelect;

    /**
     * Handle of the payment in progress; startPay sets it and onDestroy releases it.
     */
    PayHandler payHandler;
    CommitBean commitBean;
    List<PaySelectBean> paySelects;
    /**
     * Selected channel: 1 for Alipay and 2 for WeChat Pay, matching the list entry ids and the
     * cases in startPay.
     */
    int payType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_pay);
        ButterKnife.bind(this);
        initToolbar();
        showPrices();
        initPaySelect();
    }

    private void showPrices() {
        Intent intent = getIntent();
        // Nothing is shown unless there is an intent and its extra parses into a bean.
        if (intent != null) {
            commitBean = GsonUtils.fromJson(intent.getStringExtra("jsonarg"), CommitBean.class);
            if (commitBean != null) {
                mTvGoodsPrice.setText(getString(R.string.unit_dollar, PriceUtil.formatFen(commitBean
                        .getGoodsPrice())));
                mTvGoodsFreight.setText("+ " + getString(R.string.unit_dollar, PriceUtil.formatFen
                        (commitBean.getFreight())));
                // The discount line sums priceoff and reductionPrice. With 500 and 300 it shows "-
                // " and the formatted 800. A sum of zero or less shows a zero amount.
                if (commitBean.getPriceoff() + commitBean.getReductionPrice() > 0) {
                    mTvGoodsPriceOff.setText("- " + getString(R.string.unit_dollar,
                            PriceUtil.formatFen(commitBean.getPriceoff() + commitBean.getReductionPrice())));
                } else {
                    mTvGoodsPriceOff.setText("- " + getString(R.string.unit_dollar, 0));
                }
                // The total comes straight from getOrderPrice and is not recomputed from the lines
                // above.
                mTvGoodsPriceTotal.setText(getString(R.string.unit_dollar, PriceUtil.formatFen
                        (commitBean.getOrderPrice())));
            }
        }
    }

    private void initPaySelect() {
        paySelects = new ArrayList<>();
        PaySelectBean paySelectBean = new PaySelectBean();
        paySelectBean.setIsSelected(true);
        paySelectBean.setName("支付宝");
        paySelectBean.setTip("推荐已安装支付宝客户端的用户使用");
        paySelectBean.setPicId(R.drawable.ic_alipay);
        paySelectBean.setId(1);
        paySelects.add(paySelectBean);

        PaySelectBean wxSelectBean = new PaySelectBean();
        wxSelectBean.setIsSelected(false);
        wxSelectBean.setName("微信支付");
        wxSelectBean.setTip("推荐已安装微信客户端的用户使用");
        wxSelectBean.setPicId(R.drawable.ic_wechat);
        wxSelectBean.setId(2);
        paySelects.add(wxSelectBean);

		// The bank card option is built but not added to the list
		PaySelectBean bankSelectBean = new PaySelectBean();
		bankSelectBean.setIsSelected(false);
		bankSelectBean.setName("银行卡支付");
		bankSelectBean.setTip("支持储蓄卡信用卡,无需开通网银");
		bankSelectBean.setPicId(R.drawable.ic_bank_card);
		bankSelectBean.setId(3);

        // Starts at 1 to agree with Alipay being the entry marked selected in paySelects.
        payType = 1;
        PaySelectAdapter adapter = new PaySelectAdapter(mContext, paySelects);
        mLvPaySelect.setAdapter(adapter);
        mLvPaySelect.setOnItemClickListener(new PaySelectItemClickListener(this,adapter));
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        // Cancels queued requests tagged "SelectPayActivity", the same tag that startPay gives to
        // PayManager.create.
        RequestQueueUtil.getRequestQueue().cancelAll("SelectPayActivity");
        mLvPaySelect = null;
        if (paySelects != null) {
            paySelects = null;
        }
        if (payHandler != null) {
            payHandler.release();
            payHandler = null;
        }
        super.onDestroy();
    }

    private void initToolbar() {
        mToolbarTitle.setText("支付订单");
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new NavigationBackListener(this));
        mBtConfirm.setEnabled(true);
        mBtConfirm.setOnClickListener(this);
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before the switch handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.bt_confirm:
                startPay();
                break;
        }
    }

    private void startPay() {
        // Disabling the button first stops a second tap from starting another payment for the same
        // order. It is turned back on only when WeChat is missing or when onPayResult reports -1
        // or -2.
        mBtConfirm.setEnabled(false);
        mBtConfirm.setClickable(false);
        if (!StringUtils.isEmpty(commitBean.getOrderId())) {
            // The channel code passed to PayManager is 1 for Alipay but 6 for WeChat Pay, so it
            // does not always equal payType.
            switch (payType) {
                case 1:
                    // Alipay
                    payHandler = PayManager.create(mContext, "SelectPayActivity", 1,
                            this).pay(commitBean.getOrderId());
                    break;
                case 2:
                    // WeChat Pay, only when the WeChat app is installed
                    boolean isWeChatInstalled = AppInfoUtils.isAppInstalled(this, "com.tencent.mm");
                    // Without the com.tencent.mm package, a toast explains why and the button is
                    // re-enabled for another try.
                    if (isWeChatInstalled) {
                        payHandler = PayManager.create(mContext, "SelectPayActivity",
                                6, this).pay(commitBean.getOrderId());
                    } else {
                        ToastUtil.showToast(mContext, R.string.not_installed_we_chat_app_tip);
                        mBtConfirm.setEnabled(true);
                        mBtConfirm.setClickable(true);
                    }
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back never leaves directly; the user must confirm in a dialog whose buttons go to
        // ExitPositiveListener and ExitNegativeListener.
        showExitDialog();
    }

    private void showExitDialog() {
        AlertDialogBuilder builder = new AlertDialogBuilder(mContext);
        builder.builder();
        builder.setTitle("提示");
        builder.setMessage("订单还未支付,确认退出么?");
        builder.setPositiveButton("", new ExitPositiveListener(this));
        builder.setNegativeButton("", new ExitNegativeListener(this));
        builder.show();
    }

    @Override
    public void onPayResult(int payType, int resultCode) {
        switch (resultCode) {
            case 0:
                // Payment succeeded
                EventBus.getDefault().post(new GoodsRefreshEvent());
                Intent intent = new Intent(mContext, PayResultActivity.class);
                // The result screen gets the order id, the order price and a success flag of true,
                // as JSON under the same "jsonarg" key this activity reads.
                intent.putExtra("jsonarg", GsonUtils.toJson(new PayResultActivity.PayResultData
                        (commitBean.getOrderId(), commitBean.getOrderPrice(), true)));
                startActivity(intent);
                // finish removes the pay screen, so pressing back on the result screen does not
                // return here.
                finish();
                break;
            case -1:
            case -2:
                // The null check covers a callback that arrives after onDestroy, when unbind has
                // already cleared the button field.
                if (mBtConfirm != null) {
                    mBtConfirm.setEnabled(true);
                    mBtConfirm.setClickable(true);
                }
                break;
        }
    }

}
