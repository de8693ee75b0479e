/*
 * Shows the return address for an after-sale order and lets the user submit the shipment's
 * logistics details for it. On create, the route args give the after-sale id, the contact field is
 * prefilled from the session, and the address is fetched and filled in. A chosen logistics company
 * arrives as a StringPair event, posted by SelectLogisticsCompanyActivity, and is kept in two
 * fields until submit. Submitting checks contact, company and tracking number, posts them, and on
 * success broadcasts a PurchaseRefundOrderHolder and closes; onDestroy cancels both request paths
 * by the shared TAG.
 */
package com.lordera.qichechaoren_business.order.purchase_order.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.ApiUrls;

import app.network.GsonRequest;

import app.order.holder.PurchaseRefundOrderHolder;

import app.order.holder.StringPair;

import com.google.common.base.Strings;
import com.google.gson.reflect.TypeToken;
import com.evvatro.routelibrary.Router;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.base.UrlRoute;
import com.lordera.qichechaoren_business.librarypublic.bean.ReturnGoodsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.order.PurchaseRefundOrderBean;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.purchase_order.args.ReturnGoodsArgs;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 退货地址
 */
public class ReturnGoodsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Serves as the log tag and as the tag on both the HttpRequest and the queued submit request,
     * so onDestroy can cancel them by it.
     */
    private static final String TAG = "ReturnGoodsActivity";

    Toolbar toolbar;
    TextView toolbarTitle;
    TextView tvHint;
    TextView tvAddress;
    TextView tvName;
    TextView tvPhone;
    TextView tvLogistics;
    LinearLayout lvLogistics;
    EditText etLogisticsNum;
    EditText etInstructions;
    LinearLayout llHint;
    TextView tvPost;
    EditText etContact;
    ErrorLayout elReturn;

    private HttpRequest httpRequest;
    /**
     * Set from the route args; stays 0 when no args were passed, and is sent as afterSaleId on
     * both the address load and the submit.
     */
    private long mAfterSaleId;
    /**
     * Written only by onEventMainThread; checkInput refuses to submit while it is blank, and it is
     * sent as logisticsCode.
     */
    private String mLogisticsCompanyId;
    private String mLogisticsCompanyName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods);

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvHint = (TextView) findViewById(R.id.tv_hint);
        tvAddress = (TextView) findViewById(R.id.tv_address);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvLogistics = (TextView) findViewById(R.id.tv_logistics);
        lvLogistics = (LinearLayout) findViewById(R.id.lv_logistics);
        etLogisticsNum = (EditText) findViewById(R.id.et_logistics_num);
        etInstructions = (EditText) findViewById(R.id.et_instructions);
        llHint = (LinearLayout) findViewById(R.id.ll_hint);
        tvPost = (TextView) findViewById(R.id.tv_post);
        etContact = (EditText) findViewById(R.id.et_contact);
        elReturn = (ErrorLayout) findViewById(R.id.el_return);

        // Registration comes after the views and args are set up, so a StringPair event is only
        // handled once the views it writes to exist; onDestroy must unregister it.
        initData();
        EventBus.getDefault().register(this);
    }

    private void initData() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(R.string.title_return_goods);

        lvLogistics.setOnClickListener(this);
        tvPost.setOnClickListener(this);

        httpRequest = new HttpRequest(TAG);

        // Args are whatever the router stored for this class; when null, neither the contact
        // prefill nor the address request happens.
        ReturnGoodsArgs args = (ReturnGoodsArgs) Router.getRouteData(ReturnGoodsActivity.class);
        if (args != null) {
            args.getOrderNo();
            mAfterSaleId = args.getAfterSaleId();
            etContact.setText(Strings.nullToEmpty(UserSession.getContactPhone()));
            httpGetReturnGoodsInfo(String.valueOf(mAfterSaleId));
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the queued submit request so its listener is not delivered once the activity is
        // gone.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        EventBus.getDefault().unregister(this);
        httpRequest.cancleReqest();
        super.onDestroy();
    }

    /**
     * MAIN delivery lets the handler set TextView text directly, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StringPair event) {
        if (!StringUtil.isNullOrBlank(event.getSecond())) {
            tvLogistics.setText(event.getSecond());
            mLogisticsCompanyName = event.getSecond();
        }
        // The id is replaced on every event, but the name and label only when the name is
        // non-blank, so a blank-name event keeps the old label with a new id.
        mLogisticsCompanyId = event.getFirst();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.lv_logistics) {
            Router.route(new UrlRoute(this, SelectLogisticsCompanyActivity.class, null));
        } else if (id == R.id.tv_post && checkInput(true)) {
            httpReturnGoodsPost(mAfterSaleId, mLogisticsCompanyId, mLogisticsCompanyName, etLogisticsNum.getText().toString().trim(),
                    etContact.getText().toString().trim(), etInstructions.getText().toString());
        }
    }

    /**
     * Checks contact, then company id, then tracking number, and only the first missing one sets
     * the message: a blank contact with no company picked toasts the contact hint alone. Returns
     * true when all three are present; with isShowToast false it validates without any toast.
     */
    private boolean checkInput(boolean isShowToast) {
        String error = null;
        if (StringUtil.isNullOrBlank(etContact.getText().toString().trim())) {
            error = getString(R.string.order_return_goods_hint_contact_information);
        } else if (StringUtil.isNullOrBlank(mLogisticsCompanyId)) {
            error = getString(R.string.order_return_goods_hint_logistics);
        } else if (StringUtil.isNullOrBlank(etLogisticsNum.getText().toString().trim())) {
            error = getString(R.string.order_return_goods_hint_logistics_num);
        }

        boolean invalid = !TextUtils.isEmpty(error);
        if (invalid && isShowToast) {
            ToastUtil.showToast(this, error);
        }
        return !invalid;
    }

    private void fillData(ReturnGoodsBean bean) {
        tvAddress.setText(bean.getAddress());
        tvName.setText(bean.getLinkMan());
        tvPhone.setText(bean.getLinkPhone());
        // A blank remark hides the whole hint row instead of showing empty text.
        if (StringUtil.isNullOrBlank(bean.getRemark())) {
            llHint.setVisibility(View.GONE);
        } else {
            llHint.setVisibility(View.VISIBLE);
            tvHint.setText(bean.getRemark());
        }
    }

    /**
     * 退货地址信息
     */
    private void httpGetReturnGoodsInfo(String afterSaleId) {
        // State 3 is set before the request goes out; both the success and the failure callback
        // set state 1 afterwards.
        elReturn.setErrorType(3);
        Map<String, String> params = new HashMap<String, String>();
        params.put("afterSaleId", afterSaleId);
        httpRequest.request(2, ApiUrls.returnAddressUrl, params, new JsonCallback<TwlResponse<ReturnGoodsBean>>() {
            @Override
            public void onResponse(TwlResponse<ReturnGoodsBean> response) throws IOException {
                handleReturnGoodsInfo(response);
            }

            @Override
            public void onFailure(Exception e) {
                elReturn.setErrorType(1);
                Logger2.warnTag(TAG, "httpGetLogisticsCompanyName failed:" + e);
            }
        });
    }

    private void handleReturnGoodsInfo(TwlResponse<ReturnGoodsBean> response) throws IOException {
        elReturn.setErrorType(1);
        // Views are filled only when checkResponse returns false for a non-null response; state 1
        // is set first either way.
        if (response != null && !ResponseUtil.checkResponse(ReturnGoodsActivity.this.mContext, response)) {
            fillData(response.getInfo());
        }
    }

    /**
     * 退货单提交物流信息
     */
    private void httpReturnGoodsPost(long afterSaleId, String logisticsCode, String logisticsCompanyName, String logisticsNo,
                                     String senderPhone, String remark) {
        // Disabled to stop repeat submits while the request is in flight; the error listener and
        // any non-null response enable it again.
        tvPost.setEnabled(false);
        Map<String, String> params = new HashMap<String, String>();
        params.put("afterSaleId", String.valueOf(afterSaleId));
        // The company id from the picker event is sent under logisticsCode, and its name under
        // logisticsCompany.
        params.put("logisticsCode", logisticsCode);
        params.put("logisticsCompany", logisticsCompanyName);
        params.put("logisticsNo", logisticsNo);
        params.put("senderPhone", senderPhone);
        // The remark is the instructions text untrimmed, unlike the other fields, with null turned
        // into an empty string.
        params.put("remark", Strings.nullToEmpty(remark));

        GsonRequest request = new GsonRequest<>(1, ApiUrls.insertLogisticsInfoUrl, params,
                new TypeToken<TwlResponse<PurchaseRefundOrderBean>>() {
                }.getType(), new Response.Listener<TwlResponse<PurchaseRefundOrderBean>>() {
            @Override
            public void onResponse(TwlResponse<PurchaseRefundOrderBean> response) {
                handlePostResponse(response);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                tvPost.setEnabled(true);
                Logger2.warnTag(TAG, "httpReturnGoodsPost failed:" + error);
            }
        });
        // Tagging lets onDestroy's cancelAll(TAG) remove this request.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    private void handlePostResponse(TwlResponse<PurchaseRefundOrderBean> response) {
        if (response != null) {
            tvPost.setEnabled(true);
            if (!ResponseUtil.checkResponse(ReturnGoodsActivity.this.mContext, response)) {
                ToastUtil.showToast(ReturnGoodsActivity.this, R.string.order_return_submit_success);
                // The refund order from the response is posted to subscribers before this screen
                // finishes.
                EventBus.getDefault().post(new PurchaseRefundOrderHolder(response.getInfo()));
                finish();
            }
        }
    }


}
