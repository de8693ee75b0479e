/*
 * Shows whether a payment succeeded and routes the user onward. onCreate binds the views, then
 * getMyIntent reads the page type, the act id and a JSON-encoded PayResultBean, and init sets the
 * title, status and listeners. On success, init also requests FukbagDialog data for the order. A
 * positive pageType selects a second flow that finishes or posts an event instead of opening the
 * purchase-order screens. onDestroy cancels queued requests tagged with TAG.
 */
package com.lordera.qichechaoren_business.order.order_sure.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.CheckFukbagBean;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.event.CodeMessageEvent;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.FukbagDialog;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderActivity;
import com.lordera.qichechaoren_business.order.purchase_order.view.PurchaseOrderDetailActivity;

/**
 * 支付结果
 */
public class PayResultActivity extends BaseActivity implements View.OnClickListener {
    TextView mToolbarTitle;
    Toolbar mToolbar;
    TextView mTvStatus;
    TextView mTvOrderDetail;
    TextView mTvBackToShop;
    ImageView mIvStatus;
    /**
     * Used with cancelAll in onDestroy; the same literal is also passed to
     * FukbagDialog.requestFukbag.
     */
    private static final String TAG = "PayResultActivity";
    /**
     * Stays false when the bean is absent or not parsed, so the failure title, status and icon are
     * shown.
     */
    private boolean mIsSuc = false;
    Button mBtContinueRegister;
    PayResultBean mPayResultBean;
    private String mActID;
    /**
     * Read from key_page_type with a default of 0; any value above 0 switches the back, shop and
     * detail actions to the second flow.
     */
    private int pageType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(View.inflate(this, R.layout.activity_pay_result, null));
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mTvStatus = (TextView) findViewById(R.id.tv_status);
        mTvOrderDetail = (TextView) findViewById(R.id.tv_order_detail);
        mTvBackToShop = (TextView) findViewById(R.id.tv_back_to_shop);
        mIvStatus = (ImageView) findViewById(R.id.iv_status);
        mBtContinueRegister = (Button) findViewById(R.id.bt_continue_register);
        getMyIntent();
        init();
    }

    private void getMyIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            pageType = getIntent().getIntExtra("key_page_type", 0);
            String jsonarg = intent.getStringExtra("jsonarg");
            mActID = intent.getStringExtra("keywithactid");
            mPayResultBean = GsonUtils.fromJson(jsonarg, PayResultBean.class);
            // The bean is null-checked because jsonarg may be missing from the intent.
            if (mPayResultBean != null) {
                mIsSuc = mPayResultBean.isSuccess();
            }
        }
    }

    private void init() {
        // Failure overrides the status text and icon; success keeps the layout's own status text
        // and icon.
        if (mIsSuc) {
            mToolbarTitle.setText("支付成功");
        } else {
            mToolbarTitle.setText("支付失败");
            mTvStatus.setText("支付失败");
            mIvStatus.setImageResource(R.drawable.ic_close);
        }
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                // The toolbar back finishes and, without an act id, also opens the purchase order
                // list. Unlike onBackPressed, it ignores pageType.
                if (TextUtils.isEmpty(mActID)) {
                    Intent intent = new Intent(PayResultActivity.this, PurchaseOrderActivity.class);
                    startActivity(intent);
                }
            }
        });
        mTvBackToShop.setOnClickListener(this);
        mTvOrderDetail.setOnClickListener(this);
        // The continue button appears only when an act id was passed in.
        if (TextUtils.isEmpty(mActID)) {
            mBtContinueRegister.setVisibility(View.GONE);
        } else {
            mBtContinueRegister.setVisibility(View.VISIBLE);
            //继续报名
            mBtContinueRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToActTakeInActivity();
                    // The act id is forwarded to the activity-join screen returned by the route
                    // service.
                    intent.putExtra("keywithactid", mActID);
                    startActivity(intent);
                }
            });
        }
        // Reading mPayResultBean here is fine because mIsSuc can only be true once the bean was
        // parsed.
        if (mIsSuc) {
            FukbagDialog.requestFukbag("PayResultActivity", mPayResultBean.getOrderId(), new ICallBack() {
                @Override
                public void onResponse(BaseResponse response) {
                    handleResponse((TwlResponse<CheckFukbagBean>) response);
                }

                @Override
                public void onErrorResponse(VolleyError error) {
                }

                public void handleResponse(TwlResponse<CheckFukbagBean> response) {
                    // Handling stops when ResponseUtil.checkResponseWithType returns true for the
                    // response.
                    if (ResponseUtil.checkResponseWithType(mContext, response, 0)) {
                        return;
                    }
                    CheckFukbagBean data = response.getInfo();
                    // A non-zero money value shows the dialog bound to the data; zero shows the
                    // data's text as a toast instead.
                    if (data.getMoney() != 0) {
                        FukbagDialog dialog = new FukbagDialog(PayResultActivity.this);
                        dialog.bind(data);
                        dialog.show();
                    } else {
                        ToastUtil.showToast(PayResultActivity.this, data.getText());
                    }
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        // In the second flow back only finishes; otherwise it opens the purchase order list before
        // the default back handling.
        if (pageType > 0) {
            finish();
        } else {
            startActivity(new Intent(this, PurchaseOrderActivity.class));
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_back_to_shop) {
            IOpenApiRouteList routeService = (IOpenApiRouteList) RouteServiceProvider.getRouteService();
            Intent intent;
            // The shop button goes to the new purchase manager in the second flow and to home
            // otherwise; both routes finish this screen.
            if (pageType > 0) {
                intent = routeService.jumpToNewPurchaseManagerActivity();
            } else {
                intent = routeService.jumpToHomeActivity();
            }
            startActivity(intent);
            finish();
        } else if (id == R.id.tv_order_detail) {
            // No bean means there is no order id, so the tap is ignored.
            if (mPayResultBean == null) {
                return;
            }
            if (pageType > 0) {
                // In the second flow the order id is handed back through an ORDER_PAY_RESULT event
                // instead of opening the detail screen.
                EventBusUtil.postEvent(new Event(EventCode.ORDER_PAY_RESULT, new CodeMessageEvent(2, mPayResultBean.getOrderId())));
                finish();
            } else {
                Intent intent = new Intent(mContext, PurchaseOrderDetailActivity.class);
                intent.putExtra("ORDER_ID", mPayResultBean.getOrderId());
                startActivity(intent);
                finish();
            }
        }
    }

    /**
     * Carried between screens as JSON under "jsonarg", built by the sign screen and parsed with
     * GsonUtils here; only orderId and success drive this screen.
     */
    public static class PayResultBean {
        String orderId;
        double price;
        boolean success;

        public PayResultBean(String orderId, double price, boolean isSuc) {
            this.orderId = orderId;
            this.price = price;
            this.success = isSuc;
        }

        public String getOrderId() {
            return orderId;
        }

        public double getPrice() {
            return price;
        }

        public boolean isSuccess() {
            return success;
        }
    }
}
