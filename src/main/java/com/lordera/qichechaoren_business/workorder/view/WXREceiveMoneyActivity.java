/*
 * Shows a payment-receiving QR code built from the "url" intent extra and sized to the screen
 * width. A back icon leaves the screen, and the "KEY_TYPE" extra can switch the title and
 * background.
 */
package com.lordera.qichechaoren_business.workorder.view;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.QRCodeUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;

/**
 * <p/>
 * 微信的收款码
 */

public class WXREceiveMoneyActivity extends BaseActivity {

    private static final String TAG = "WXREceiveMoneyActivity";

    private IconFontTextView tv_back;
    private ImageView iv_zxing;
    private TextView tv_title;
    private LinearLayout ll_root_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wx_receive_money);
        tv_back = (IconFontTextView) findViewById(R.id.iconf_back);
        iv_zxing = (ImageView) findViewById(R.id.iv_zxing);
        tv_title = (TextView) findViewById(R.id.tv_title);
        ll_root_view = (LinearLayout) findViewById(R.id.ll_root_view);

        String url = getIntent().getStringExtra("url");

        tv_back.setText(R.string.icon_font_back_arrow);
        tv_back.setTextColor(Color.WHITE);


        // 二维码边长：屏幕宽度减去 150dp
        int width = UiUtils.getScreenWidth(this) - UiUtils.dipToPx(this, 150);

        // On a screen 1080 px wide at density 3, 150 dp is 450 px, so the code is 630 px square.
        // If creation returns null, the image view keeps whatever the layout gave it.
        Bitmap qrCode = QRCodeUtil.createQRCode(url, width, width);
        if (qrCode != null) {
            iv_zxing.setImageBitmap(qrCode);
        }
        tv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                // Reports the click to the GrowingIO agent before acting on it.
                VdsAgent.onClick(this, view);
                // Runs the inherited back behaviour, which closes this screen.
                WXREceiveMoneyActivity.super.onBackPressed();
            }
        });

        int type = getIntent().getIntExtra("KEY_TYPE", -1);
        // Only type 1 swaps in the Alipay title and background. A missing extra yields -1, and any
        // value other than 1 keeps the layout's own look.
        if (type == 1) {
            tv_title.setText(R.string.alipay_receive_money);
            ll_root_view.setBackgroundResource(R.drawable.icon_alipay_bg);
        }


    }


}
