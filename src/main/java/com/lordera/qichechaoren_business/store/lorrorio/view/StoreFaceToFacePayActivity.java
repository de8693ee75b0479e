/*
 * Collects a payment amount and asks the presenter whether the store is authorised for Alipay
 * face-to-face payment, then routes on the reply. Status 1 opens ScanPaymentActivity with the
 * amount and the returned bean. Any other status opens AlipayCallBackActivity with the auth URL,
 * but only when some installed app handles the alipays scheme. The params map is built once in
 * initUI and reused for every click. The amount field and scan button stay locked while a request
 * is in flight, and every presenter callback unlocks them.
 */
package com.lordera.qichechaoren_business.store.lorrorio.view;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.lorrorio.bean.AuthUrlBean;
import com.lordera.qichechaoren_business.store.lorrorio.contract.FaceToFacePaymentContract;
import lorrorio.FaceToFacePaymentPresenter;
import ui.filter.DecimalPlacesFilter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店扫一扫支付
 */
public class StoreFaceToFacePayActivity extends BaseActManagmentActivity implements View.OnClickListener, FaceToFacePaymentContract.View {
    private static final String AUTH_PREFIX = "alipays://platformapi/startapp?appId=YOUR_APP_ID&url=%s";
    /**
     * Tag handed to the presenter and used in onDestroy to cancel queued requests carrying it.
     */
    private static final String TAG = "StoreFaceToFacePayActivity";

    EditText etMoney;

    Button buttonScan;
    Toolbar mToolBar;
    TextView toolbarTitle;
    TextView toolbarRightTv;

    /**
     * Created in initPresent; onClick and onDestroy both go through it.
     */
    private FaceToFacePaymentContract.Presenter mPresent;

    /**
     * Fixed request parameters for the auth-status call, filled in initUI and sent unchanged on
     * each click.
     */
    private Map<String, String> params;

    @Override
    protected int getResId() {
        return R.layout.activity_store_face_to_face_pay;
    }


    @Override
    protected void initUI() {
        params = new HashMap<>();
        params.put("channelToken", "ALIPAY_02_B2C_ALF1401_THIRD");
        params.put("type", "2");
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        etMoney = (EditText) findViewById(R.id.et_money);
        buttonScan = (Button) findViewById(R.id.button_scan);
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        buttonScan.setOnClickListener(this);
        toolbarTitle.setText(R.string.face_to_face_payment);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarRightTv.setVisibility(View.VISIBLE);
        toolbarRightTv.setText(R.string.payment_records);
        toolbarRightTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PaymentListAcitvity.class);
                startActivity(intent);
            }
        });
        etMoney.setFilters(new InputFilter[]{new DecimalPlacesFilter(2)});
        // Gates the scan button on the text. Empty, "0" and "." disable it; anything else, such as
        // "12.5", enables it. Only a non-empty, non-trivial amount can therefore reach
        // getAuthStatusSuc and Double.parseDouble.
        etMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s) || TextUtils.equals("0", s) || TextUtils.equals(".", s)) {
                    buttonScan.setEnabled(false);
                } else {
                    if (!buttonScan.isEnabled()) {
                        buttonScan.setEnabled(true);
                    }
                }
            }
        });
    }

    @Override
    protected void initPresent() {
        mPresent = new FaceToFacePaymentPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void onClick(View v) {
        // This check runs before the id check, so an empty amount shows the money error whatever
        // view was clicked. Only the scan button registers this listener.
        if (TextUtils.isEmpty(etMoney.getText().toString())) {
            ToastUtil.showToast(mContext, R.string.money_error);
            return;
        }
        if (v.getId() == R.id.button_scan) {
            // Locking the input and button until a callback arrives stops a second request and
            // keeps the amount fixed while the status is fetched.
            buttonScan.setEnabled(false);
            etMoney.setEnabled(false);
            mPresent.getAuthStatus(params);
        }
    }

    @Override
    public void modifyPasswordFail() {

    }

    @Override
    public void modifyPasswordSuc() {

    }

    @Override
    public void modifyPasswordError() {

    }

    @Override
    public void getAuthStatusFail() {
        etMoney.setEnabled(true);
        buttonScan.setEnabled(true);
    }

    @Override
    public void getAuthStatusSuc(AuthUrlBean bean) {
        etMoney.setEnabled(true);
        buttonScan.setEnabled(true);
        switch (bean.getStatus()) {
            case 1:
                //用户已经授权
                Intent intent = new Intent(mContext, ScanPaymentActivity.class);
                // Example: the text "12.5" is sent as the double 12.5. The text watcher has
                // already ruled out empty, "0" and ".".
                intent.putExtra("KEY_TYPE_MONEY", Double.parseDouble(etMoney.getText().toString()));
                //将从授权接口那获取得到的参数传递过去
                intent.putExtra("KEY_TYPE_AUTH_URL_BEAN", bean);
                startActivity(intent);
                break;
            // Any status other than 1 counts as not yet authorised and goes through the Alipay
            // authorisation path.
            default:
                //是否安装支付宝
                if (hasAlipayInstalled()) {
                    //没有授权
                    Intent alipayCallBackIntent = new Intent(mContext, AlipayCallBackActivity.class);
                    alipayCallBackIntent.putExtra("KEY_TYPE_AUTH_URL", bean.getAuthUrl());
                    startActivity(alipayCallBackIntent);

                } else {
                    ToastUtil.showToast(mContext, R.string.alipay_client_not_install);

                }
                break;
        }
    }

    @Override
    public void getAuthStatusError() {
        etMoney.setEnabled(true);
        buttonScan.setEnabled(true);
    }

    @Override
    protected void onDestroy() {
        // The presenter is created in initPresent; the null check covers destruction before that
        // has run.
        if (mPresent != null) {
            mPresent.cancelRequest();
        }
        // Also clears anything still pending in the shared queue under this screen's tag.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    private boolean hasAlipayInstalled() {
        final PackageManager manager = getPackageManager();
        Intent action = new Intent(Intent.ACTION_VIEW);
        action.setData(Uri.parse("alipays://"));
        List<ResolveInfo> list = manager.queryIntentActivities(action, PackageManager.GET_RESOLVED_FILTER);
        if (list != null && list.size() > 0) {
            return true;
        } else {
            return false;
        }
    }
}
