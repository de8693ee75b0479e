/*
 * Shows the outcome of a face-to-face collection from an AuthUrlBean passed as the intent extra
 * "KEY_TYPE_AUTH_URL_BEAN". initUI reads the bean's status and fills the success view for status 1
 * or 5 and the failure view for status 2. Any other status leaves the layout as it is. Both action
 * buttons simply close the screen, and no presenter is used.
 */
package com.lordera.qichechaoren_business.store.lorrorio.view;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.lorrorio.bean.AuthUrlBean;

public class ReceiveMoneyResultActivity extends BaseActManagmentActivity {
    TextView toolbarTitle;
    TextView toolbarRightTv;
    Toolbar mToolBar;
    TextView tvStatus;
    LinearLayout activityReceiveMoneyResult;
    TextView tvSuc;
    ImageView ivStatus;
    TextView tvAction;

    @Override
    protected void initUI() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        activityReceiveMoneyResult = (LinearLayout) findViewById(R.id.activity_receive_money_result);
        tvSuc = (TextView) findViewById(R.id.tv_suc);
        ivStatus = (ImageView) findViewById(R.id.iv_status);
        tvAction = (TextView) findViewById(R.id.tv_action);

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.face_to_face_payment);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The switch below dereferences the bean, so the extra must be present;
        // ScanPaymentActivity puts it under this key before starting this screen.
        AuthUrlBean bean = getIntent().getParcelableExtra("KEY_TYPE_AUTH_URL_BEAN");
        // Status 1 and status 5 share the success view; any value other than 1, 2 or 5 matches no
        // case and changes nothing.
        switch (bean.getStatus()) {
            case 1:
            case 5://交易成功
                initSucView(bean);
                break;
            case 2:
                initFailView(bean);
                break;
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_receive_money_result;
    }

    /**
     * Left empty because this screen only displays data it was given and sends no requests.
     */
    @Override
    protected void initPresent() {

    }

    /**
     * Red status text and a retry label, but the button only finishes this activity.
     */
    private void initFailView(AuthUrlBean bean) {
        tvStatus.setText(R.string.face_pay_fail);
        tvStatus.setTextColor(ContextCompat.getColor(mContext, R.color.face_pay_red));
        tvSuc.setText(R.string.face_pay_fail_reason);
        ivStatus.setImageResource(R.mipmap.face_pay_fail);
        tvAction.setText(R.string.re_face_pay);
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initSucView(AuthUrlBean bean) {
        // The bean's amount is passed through PriceUtil.yuanToFen and the result is inserted into
        // the face_pay_suc format string.
        tvStatus.setText(String.format(getString(R.string.face_pay_suc), PriceUtil.yuanToFen(bean.getAmount())));
        // Pay time goes through the order_time_and_no format, then a newline and a literal label
        // with the order number are appended.
        tvSuc.setText(String.format(getString(R.string.order_time_and_no), bean.getPayTime())
                + "\n" + "订单号：" + bean.getNo());
        ivStatus.setImageResource(R.mipmap.face_pay_success);
        tvAction.setText(R.string.confirm2);
        tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
