/*
 * Collects the logistics details for returning the goods of an after-sale order and submits them.
 * On creation it reads the order number and after-sale id from router arguments, prefills the
 * contact field with the session phone, and requests the return address, contact and remark for
 * that order. The company is chosen on a separate screen, and the choice comes back as a bus event
 * that sets logisticsCode and logisticsCompany. The post button validates contact, company and
 * tracking number before sending them with the remark. Both requests carry the same tag, so
 * onDestroy cancels any that are still pending.
 */
package com.lordera.qichechaoren_business.order.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.routelibrary.Router;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ApiUrls;
import com.lordera.qichechaoren_business.librarypublic.bean.ReturnGoodsBean;
import app.network.GsonRequest;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.order.model.event.LogisticsCompanySelectedEvent;
import com.lordera.qichechaoren_business.route.ActivityRouteRequest;
import com.lordera.qichechaoren_business.order.purchase_order.args.ReturnGoodsArgs;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 退货物流填写
 *
 */
public class ReturnGoodsActivity extends BaseActivity2 implements View.OnClickListener {

    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.tv_hint)
    TextView tvHint;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_logistics)
    TextView tvLogistics;
    @Bind(R.id.lv_logistics)
    LinearLayout lvLogistics;
    @Bind(R.id.et_logistics_num)
    EditText etLogisticsNum;
    @Bind(R.id.et_instructions)
    EditText etInstructions;
    @Bind(R.id.ll_hint)
    LinearLayout llHint;
    @Bind(R.id.tv_post)
    TextView tvPost;
    @Bind(R.id.et_contact)
    EditText etContact;
    @Bind(R.id.el_return)
    ErrorLayout elReturn;

    /**
     * Set only by the company-selected event; checkInput requires it before a submit.
     */
    private String logisticsCode;
    /**
     * Display name of the chosen company. It is kept apart from the code because a selection with
     * an empty name leaves it unchanged.
     */
    private String logisticsCompany;
    /**
     * After-sale id from the router arguments. It stays 0 when no arguments were passed and is
     * sent unchanged by submitReturn.
     */
    private long afterSaleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_goods);
        ButterKnife.bind(this);
        initView();
        EventBus.getDefault().register(this);
    }

    private void initView() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new BackListener(this));
        toolbarTitle.setText(R.string.title_return_goods);

        lvLogistics.setOnClickListener(this);
        tvPost.setOnClickListener(this);

        // When there are no arguments, nothing is prefilled or requested, so the address, name and
        // phone fields stay blank.
        ReturnGoodsArgs args = (ReturnGoodsArgs) Router.getArgs(ReturnGoodsActivity.class);
        if (args != null) {
            String orderNo = args.getOrderNo();
            afterSaleId = args.getAfterSaleId();
            etContact.setText(Strings.nullToEmpty(UserSession.getPhone()));
            requestReturnInfo(orderNo);
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels both the info and submit requests through their shared tag, so their results are
        // not delivered to a destroyed screen.
        RequestQueueUtil.getRequestQueue().cancelAll("ReturnGoodsActivity");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The label and stored name change only for a non-empty name, but the code is always
     * overwritten, even with null or empty. In that case checkInput blocks submission until
     * another company is picked.
     */
    public void onEventMainThread(LogisticsCompanySelectedEvent e) {
        if (!StringUtils.isEmpty(e.getCompanyName())) {
            tvLogistics.setText(e.getCompanyName());
            logisticsCompany = e.getCompanyName();
        }
        logisticsCode = e.getCompanyCode();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Opens the company picker with no arguments; its choice returns through
            // onEventMainThread, not through an activity result.
            case R.id.lv_logistics:
                Router.navigate(new ActivityRouteRequest(ReturnGoodsActivity.this, SelectLogisticsCompanyActivity.class, null));
                break;
            case R.id.tv_post:
                // A failed check shows a toast and sends nothing. On success the contact and
                // tracking number are sent trimmed, while the remark is sent as typed.
                if (checkInput(true)) {
                    submitReturn(afterSaleId, logisticsCode, logisticsCompany, etLogisticsNum.getText().toString().trim(), etContact.getText().toString().trim(), etInstructions.getText().toString());
                }
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and keeps only the first problem. For example, with the
     * contact filled, no company code and an empty tracking number, the message is the logistics
     * hint, not the number hint. Returns true only when no message was set.
     */
    private boolean checkInput(boolean showToast) {
        String msg = null;
        if (StringUtils.isEmpty(etContact.getText().toString().trim())) {
            msg = getString(R.string.order_return_goods_hint_contact_information);
        } else if (StringUtils.isEmpty(logisticsCode)) {
            msg = getString(R.string.order_return_goods_hint_logistics);
        } else if (StringUtils.isEmpty(etLogisticsNum.getText().toString().trim())) {
            msg = getString(R.string.order_return_goods_hint_logistics_num);
        }
        boolean hasError = !TextUtils.isEmpty(msg);
        if (hasError && showToast) {
            ToastUtil.showToast(this, msg);
        }

        return !hasError;
    }

    /**
     * Fills the address, contact name and phone from the server bean. The remark row is hidden
     * when the remark is empty and shown with its text otherwise.
     */
    private void showReturnInfo(ReturnGoodsBean bean) {
        tvAddress.setText(bean.getAddress());
        tvName.setText(bean.getLinkMan());
        tvPhone.setText(bean.getLinkPhone());

        if (StringUtils.isEmpty(bean.getRemark())) {
            llHint.setVisibility(View.GONE);
        } else {
            llHint.setVisibility(View.VISIBLE);
            tvHint.setText(bean.getRemark());
        }
    }

    /**
     * 获取退货邮寄信息
     */
    private void requestReturnInfo(String orderNo) {
        // Sets the error layout to type 3 before the request is queued.
        elReturn.setErrorType(3);
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", orderNo);
        GsonRequest request = new GsonRequest(1, ApiUrls.RETURN_GOODS_INFO, params,
                new ReturnInfoTypeToken(this).getType(), new ReturnInfoSuccessListener(this),
                new ReturnInfoErrorListener(this));
        request.setTag("ReturnGoodsActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * 提交退货邮寄信息
     */
    private void submitReturn(long afterSaleId, String logisticsCode, String logisticsCompany, String logisticsNo, String senderPhone, String remark) {
        // Disables the post button at once, so another tap cannot queue a duplicate submit while
        // this one is pending.
        tvPost.setEnabled(false);
        Map<String, String> params = new HashMap<>();
        params.put("afterSaleId", String.valueOf(afterSaleId));
        params.put("logisticsCode", logisticsCode);
        params.put("logisticsCompany", logisticsCompany);
        params.put("logisticsNo", logisticsNo);
        params.put("senderPhone", senderPhone);
        // The remark is the only parameter turned from null into an empty string; the others go in
        // as given.
        params.put("remark", Strings.nullToEmpty(remark));
        GsonRequest request = new GsonRequest(1, ApiUrls.RETURN_GOODS_SUBMIT, params,
                new SubmitReturnTypeToken(this).getType(), new SubmitSuccessListener(this),
                new SubmitErrorListener(this));
        request.setTag("ReturnGoodsActivity");
        RequestQueueUtil.getRequestQueue().add(request);
    }
}
