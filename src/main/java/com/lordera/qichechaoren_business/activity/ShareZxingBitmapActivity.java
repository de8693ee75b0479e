/*
 * Shows the user's share QR code image and caches its URL per user in shared preferences. initView
 * loads the cached URL directly, or asks the presenter to fetch it when none is stored. The
 * presenter hands the URL to showQrCode, which stores it under the same key and loads it. initView
 * uses the presenter, so initPresenter has to run before it.
 */
package com.lordera.qichechaoren_business.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;

import contract.QrCodeContract;

import presenter.QrCodePresenterImpl;

/**
 * 分享-二维码
 */

public class ShareZxingBitmapActivity extends BaseActManagmentActivity implements QrCodeContract.View {

    private static final String TAG = "ShareZxingBitmapActivity";

    @BindView(R.id.zxing_iv)
    ImageView zxingIv;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_tv)
    TextView toolbarRightTv;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    /**
     * Created in initPresenter with this activity attached as its view; initView relies on it
     * already being set.
     */
    private QrCodeContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_zxing_bitmap;
    }

    @Override
    protected void initView() {

        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbarTitle.setText(R.string.share);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }
        });

        // The key is per user, so user id 42 reads QR_CODE_URL_KEY42 and one account never shows
        // another's cached code.
        String qrCodeUrl = SpUtil.getString("QR_CODE_URL_KEY" + UserSession.getUserId());
        if (TextUtils.isEmpty(qrCodeUrl)) {
            presenter.loadQrCode();
        } else {
            // The image is square, with a side equal to the screen width minus 150dp. On a 1080px
            // screen at density 3 that is 1080 - 450 = 630px.
            ImageUtils.loadImage(context, qrCodeUrl, zxingIv, UiUtils.getScreenWidth(context) - UiUtils.dipToPx(context, 150), UiUtils.getScreenWidth(context) - UiUtils.dipToPx(context, 150));
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new QrCodePresenterImpl(context, TAG);
        presenter.attachView(this);
    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showQrCode(String qrCode) {
        // The URL is cached before loading, so later visits skip the fetch.
        SpUtil.putString("QR_CODE_URL_KEY" + UserSession.getUserId(), qrCode);
        ImageUtils.loadImage(context, qrCode, zxingIv, UiUtils.getScreenWidth(context) - UiUtils.dipToPx(context, 150), UiUtils.getScreenWidth(context) - UiUtils.dipToPx(context, 150));
    }
}
