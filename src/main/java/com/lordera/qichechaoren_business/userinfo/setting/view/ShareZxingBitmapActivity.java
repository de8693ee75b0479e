/*
 * Shows the current user's share QR code image and asks a presenter for its address only when none
 * is cached. The base activity supplies the layout through getResId and builds the presenter in
 * initPresent. initUI uses mPresent, so initPresent must have run before it. initUI sets up the
 * toolbar, then either loads the cached address or asks the presenter, whose getQrSuc callback
 * caches the address under a per-user preference key and loads the image.
 */
package com.lordera.qichechaoren_business.userinfo.setting.view;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActManagmentActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.setting.contract.IShareContract;

import accountmanage.SharePresenter;

/**
 * @Description: 跳转到分享码的Activity
 */

public class ShareZxingBitmapActivity extends BaseActManagmentActivity implements IShareContract.IView{
    private static final String TAG = "ShareZxingBitmapActivity";
    private IShareContract.IPresent mPresent;
    Toolbar mToolBar;
    TextView mToolbarTitle;
    TextView mToolbarRightTv;
    ImageView mZxingIv;

    @Override
    protected void initUI() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbarRightTv = (TextView) findViewById(R.id.toolbar_right_tv);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mZxingIv = (ImageView) findViewById(R.id.zxing_iv);
        setSupportActionBar(mToolBar);
        // Hides the action bar's own title so only the custom toolbar title text shows.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mToolbarTitle.setText(R.string.share);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View view) {
                VdsAgent.onClick(this, view);
                onBackPressed();
            }
        });
        // 二维码地址按用户缓存
        String mQrUrl = SpUtil.getString("QR_CODE_URL_KEY" + UserSession.getUserId());
        if (TextUtils.isEmpty(mQrUrl)) {
            mPresent.getQrUrl();
        }else{
            // Requests a square image whose side is the screen width minus 150dp. On a 1080px
            // screen at density 3, that is 1080 - 450 = 630px per side.
            ImageLoader.loadImageResized(mContext, mQrUrl, mZxingIv,
                    UiUtils.getScreenWidth(mContext) - UiUtils.dipToPx(mContext, 150),
                    UiUtils.getScreenWidth(mContext) - UiUtils.dipToPx(mContext, 150));
        }
    }

    @Override
    protected int getResId() {
        return R.layout.activity_share_zxing_bitmap;
    }

    @Override
    protected void initPresent() {
        mPresent = new SharePresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    @Override
    public void getQrSuc(String data) {
        SpUtil.putString("QR_CODE_URL_KEY" + UserSession.getUserId(), data);
        ImageLoader.loadImageResized(mContext, data, mZxingIv,
                UiUtils.getScreenWidth(mContext) - UiUtils.dipToPx(mContext, 150),
                UiUtils.getScreenWidth(mContext) - UiUtils.dipToPx(mContext, 150));
    }

    @Override
    public void getQrError() {

    }
}
