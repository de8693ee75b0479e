/*
 * Runs a barcode scanning screen for verifying a store order on top of BaseCaptureActivity: init
 * reads the order number and an info-completion flag from the launching Intent and registers on
 * the event bus. Scan results arrive through onScanResult. A successful barcode read opens the
 * code-confirmation screen, and the input button opens a manual entry screen. Both screens receive
 * the order number, the flag and the user id taken from the same Intent. The page closes on a
 * CLOSE_VCODE_VIEW event, and onDestroy unregisters from the bus so the register made in init is
 * always paired.
 */
package com.lordera.qichechaoren_business.order.store_order.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import camera.CameraManager2;

import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.base.BaseCaptureActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.order.R;
import com.lordera.qichechaoren_business.order.R2;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 再扫码页面
 */
public class VerifiyScanCodeActivity extends BaseCaptureActivity {
    /**
     * Both bindings are resolved by the generated binder under R.id.iv_arrow and R.id.iv_light.
     */
    @BindView(R2.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R2.id.iv_light)
    ImageView iv_light;

    /**
     * Tracks the torch state locally; it starts false, so the first tap on iv_light asks for the
     * torch to be switched on. It is flipped before setTorch runs, so it still changes when
     * setTorch throws.
     */
    private boolean isLight;//是否打开了闪光灯
    /**
     * Read from the "key_order_no" extra in init and forwarded to the manual-entry screen; null if
     * the launcher did not supply it.
     */
    private String mOrderNo;
    /**
     * Defaults to false when the launcher omits "KEY_IS_NEED_INFOCOMP". It is passed unchanged to
     * both follow-up screens.
     */
    private boolean mIsNeedInfocomp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verifiy_scancode;
    }

    @Override
    public void init(Bundle bundle) {
        // Registration must happen here because the CLOSE_VCODE_VIEW subscription below only
        // receives events while registered. It is undone in onDestroy.
        EventBusUtil.register(this);
        mOrderNo = getIntent().getStringExtra("key_order_no");
        mIsNeedInfocomp = getIntent().getBooleanExtra("KEY_IS_NEED_INFOCOMP", false);
    }

    @OnClick({R2.id.iv_arrow, R2.id.iv_light, R2.id.tv_input_code})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_arrow) {
            // 关闭页面
            onCloseClick();

        } else if (id == R.id.iv_light) {
            // Each tap toggles the torch: true leads to setTorch(false), false leads to
            // setTorch(true). Any exception from the camera is reported as a missing flash or a
            // blocked camera permission.
            if (isLight) {// 打开了-关闭闪光灯
                isLight = false;
                try {
                    CameraManager2.getInstance().setTorch(false);
                } catch (Exception e) {
                    ToastUtil.showToastShort(this, "没有闪光灯或拍照机权被拦截，请在权限管理软件中设置允许" + getResources().getString(R.string.app_name) + "的拍照机权");
                }

            } else {// 关闭了-打开闪光灯
                isLight = true;
                try {
                    CameraManager2.getInstance().setTorch(true);
                } catch (Exception e) {
                    ToastUtil.showToastShort(this, "没有闪光灯或拍照机权被拦截，请在权限管理软件中设置允许" + getResources().getString(R.string.app_name) + "的拍照机权");
                }

            }
        } else if (id == R.id.tv_input_code) {
            // The route service is cast to IOpenApiRouteList to get the manual-entry Intent. The
            // extras below tag the origin as "From-VerifiyScanCode" and copy the order and user
            // data, so the next screen gets the same context as a scan would give.
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCancelAfterVerificationActivity();
            intent.putExtra("INTENT_KEY", "From-VerifiyScanCode");
            intent.putExtra("KEY_IS_NEED_INFOCOMP", mIsNeedInfocomp);
            intent.putExtra("key_order_no", mOrderNo);
            intent.putExtra("key_c_user_id", getIntent().getStringExtra("key_c_user_id"));
            context.startActivity(intent);
        }
    }

    /**
     * POSTING delivers the event on whichever thread posted it. Only CLOSE_VCODE_VIEW is acted on,
     * and every other event code falls through the switch and is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(Event event) {
        switch (event.getEventCode()) {
            case CLOSE_VCODE_VIEW:
                finish();
                break;
        }
    }

    @Override
    protected void onScanResult(int orderType, String mResult) {
        // Only orderType 0 (failure toast), 2 (permission toast) and 3 (barcode success) are
        // handled. Any other value returns without feedback.
        switch (orderType) {
            case 0://扫码失败
                Toast.makeText(this, "扫描失败!", Toast.LENGTH_SHORT).show();
                break;
            case 2://拍照机权被拦截
                ToastUtil.showToastShort(this, "拍照机权被拦截，请在权限管理软件中设置允许" + getResources().getString(R.string.app_name) + "的拍照机权");
                break;
            case 3://条形码扫码成功
                LogUtils.debugTag(TAG, "条形码扫码成功：" + mResult);

                // The scanned text goes to the confirm screen as "KEY_V_CODE". The order number is
                // read again from the launching Intent, which holds the same value as mOrderNo.
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVcodeConfirmActivity();
                intent.putExtra("key_order_no", getIntent().getStringExtra("key_order_no"));
                intent.putExtra("KEY_IS_NEED_INFOCOMP", mIsNeedInfocomp);
                intent.putExtra("key_c_user_id", getIntent().getStringExtra("key_c_user_id"));
                intent.putExtra("KEY_V_CODE", mResult);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        EventBusUtil.unregister(this);
        super.onDestroy();
    }
}
