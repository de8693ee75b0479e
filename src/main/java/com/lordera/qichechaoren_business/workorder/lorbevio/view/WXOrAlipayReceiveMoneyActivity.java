/*
 * Shows a payment QR code built from the intent's url and polls the server every five seconds
 * until payment is confirmed, then opens a detail or card-record screen. Every poll sends the same
 * params map of work id and order number, and key_receivemoney_form picks the card or the normal
 * pay-status query. The success callbacks decide where to go next. A failed query or the one-hour
 * limit stops polling through cancelTimer, which onDestroy also calls.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.event.PlainEventS;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.QRCodeUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.timer.CountDownTimerUtils;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WXOrAlipayReceiveMoneyContract;

import workorder.presenter.WXOrAlipayReceiveMoneyPresenter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class WXOrAlipayReceiveMoneyActivity extends BaseActivity implements WXOrAlipayReceiveMoneyContract.View {
    private static final String TAG = "WXREceiveMoneyActivity";
    /**
     * Built once in onCreate and reused by every poll; id becomes "0" when KEY_WORK_ID is missing,
     * and orderNo may be null.
     */
    private Map<String, String> params;
    private WXOrAlipayReceiveMoneyContract.Presenter mPresent;
    private ImageView iv_zxing;
    private LinearLayout ll_root_view;
    private TextView tv_title;
    /**
     * Drives the polling; cancelTimer sets it to null, so later cancels do nothing.
     */
    private CountDownTimerUtils mCountDownTimerUtils;
    /**
     * TYPE_KEY and TYPE_OPEN_CARD are put on the card-record intent in getCardPayStatusSuc.
     */
    public static final String TYPE_KEY = "TYPE";
    public static final int TYPE_OPEN_CARD = 0;
    private IconFontTextView tv_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_receive_money);
        mCountDownTimerUtils = new CountDownTimerUtils();
        mPresent = new WXOrAlipayReceiveMoneyPresenter(this, TAG);
        mPresent.onCreate(this);
        params = new HashMap<>();
        params.put("id", String.valueOf(getIntent().getLongExtra("KEY_WORK_ID", 0)));
        params.put("orderNo", getIntent().getStringExtra("ORDER_NO"));
        tv_back = (IconFontTextView) findViewById(R.id.iconf_back);
        iv_zxing = (ImageView) findViewById(R.id.iv_zxing);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_root_view = (LinearLayout) findViewById(R.id.ll_root_view);
        tv_back.setText(R.string.icon_font_back_arrow);
        tv_back.setTextColor(Color.WHITE);
        // The code is square, its side the screen width minus 150 dp converted by dipToPx: a 1080
        // px screen where 150 dp is 450 px gives a 630 px square.
        Bitmap bitmap = QRCodeUtil.createQRCode(getIntent().getStringExtra("url"), UiUtils.getScreenWidth(this) - UiUtils.dipToPx((Context) this, 150), UiUtils.getScreenWidth(this) - UiUtils.dipToPx((Context) this, 150));
        // If the bitmap is null, the image view keeps its layout content.
        if (bitmap != null) {
            iv_zxing.setImageBitmap(bitmap);
        }
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WXOrAlipayReceiveMoneyActivity.super.onBackPressed();
            }
        });
        // 1 = Alipay
        if (getIntent().getIntExtra("KEY_TYPE", -1) == 1) {
            tv_title.setText(R.string.alipay_receive_money);
            ll_root_view.setBackgroundResource(R.drawable.icon_alipay_bg);
        }

        // Polling starts only after params and the views are ready.
        IntervalAskServer();
    }

    private void IntervalAskServer() {
        // 3600000 ms at a 5000 ms interval allows up to 720 polls in one hour.
        mCountDownTimerUtils.setMillisInFuture(3600000).setCountDownInterval(5000).setOnTickListener(new CountDownTimerUtils.OnTickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Form 3 polls the card pay status; any other value, including a missing extra
                // (0), polls the normal pay status.
                if (getIntent().getIntExtra("key_receivemoney_form", 0) == 3) {

                    mPresent.getCardPayStatus(params);
                    return;
                }
                mPresent.getPayStatus(params);
            }
        }).setOnFinishListener(new CountDownTimerUtils.OnFinishListener() {
            @Override
            public void onFinish() {
                // Reaching the hour limit stops polling without leaving the screen.
                cancelTimer();

            }
        }).start();
    }

    @Override
    public void getPayStatusFail() {
        // A failed query stops polling for good, while getPayStatusError leaves the timer running.
        cancelTimer();
    }


    @Override
    public void getPayStatusSuc(Boolean bean) {
        // A false result does nothing, so the next tick asks again.
        if (bean) {
            // Form 2 opens ConstructionOrderDetailActivity with the id under "orderId"; any other
            // form shows a toast and opens QuickOrderDetailActivity under KEY_WORK_ID. Both
            // branches post PlainEventS first.
            if (getIntent().getIntExtra("key_receivemoney_form", 0) == 2) {
                EventBus.getDefault().post(new PlainEventS());
                Intent intent = new Intent(mContext, ConstructionOrderDetailActivity.class);
                intent.putExtra("orderId", getIntent().getLongExtra("KEY_WORK_ID", 0));
                startActivity(intent);
                // finish leads to onDestroy, which stops the timer.
                finish();

            } else {
                ToastUtil.showToast(mContext, R.string.receive_money_success);
                EventBus.getDefault().post(new PlainEventS());
                Intent intent = new Intent(mContext, QuickOrderDetailActivity.class);
                intent.putExtra("KEY_WORK_ID", getIntent().getLongExtra("KEY_WORK_ID", 0));
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void getCardPayStatusSuc(Integer status) {
        // Only status 1 ends polling here; any other value lets the next tick ask again.
        if (status == 1) {
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToOpenCardRecordActivity();
            intent.putExtra(TYPE_KEY,TYPE_OPEN_CARD);
            startActivity(intent);
            // These two events are posted so other screens can close before this one finishes.
            EventBusUtil.postEvent(new Event(EventCode.FINISH_MEMBERINFO_ACTIVITY, ""));
            EventBusUtil.postEvent(new Event(EventCode.FINISH_CARD_MANAGER_ACTIVITY, ""));
            finish();
        }
    }

    @Override
    public void getCardPayStatusFail() {

    }

    @Override
    public void getPayStatusError() {

    }

    @Override
    protected void onDestroy() {
        cancelTimer();
        super.onDestroy();
    }

    /**
     * The null check makes repeated calls from onFinish, getPayStatusFail and onDestroy harmless.
     */
    private void cancelTimer() {
        if (mCountDownTimerUtils != null) {
            mCountDownTimerUtils.cancel();
            mCountDownTimerUtils = null;
        }
    }
}
