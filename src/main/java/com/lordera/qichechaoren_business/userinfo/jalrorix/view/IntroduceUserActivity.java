/*
 * Shows the user's invite counts for today, this month and in total, a QR code of the invite link,
 * and a share action. onCreate binds views, creates an InviteStatPresenter and then requests the
 * counts. The presenter answers through setData, which fills the counts, builds the share link and
 * draws the QR code. Tapping a count opens InstroduceUserManageActivity on the matching tab, and
 * share stays inert until setData has stored the data.
 */
package com.lordera.qichechaoren_business.userinfo.jalrorix.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.QRCodeUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.jalrorix.IIntroduceUserContract;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteStatBean;

import app.jalrorix.presenter.InviteStatPresenter;

/**
 * 描述：邀请用户统计与分享
 */
public class IntroduceUserActivity extends BaseActivity implements View.OnClickListener,
        IIntroduceUserContract.IView {


    /**
     * Returned by getTag and used to cancel queued requests in onDestroy.
     */
    private static final String TAG = "IntroduceUserActivity";
    private Toolbar mToolBar;
    private TextView toolbarTitle;

    private TextView mTvToday;
    private TextView mTvThisMonth;
    private TextView mTvTotal;
    private TextView mTvShare;
    private LinearLayout mLlToday;
    private LinearLayout mLlThisMonth;
    private LinearLayout mLlTotal;
    private IIntroduceUserContract.IPresenter mPresenter;
    private ImageView ivZxing;

    public IntroduceUserActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_introduce_user);
        initView();
        // Created before initData, because initData immediately calls mPresenter.getInviteStat().
        mPresenter = new InviteStatPresenter(this, this);
        initData();
    }

    private void initView() {

        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mLlToday = (LinearLayout) findViewById(R.id.ll_today);
        mTvToday = ((TextView) findViewById(R.id.tv_today));
        mLlThisMonth = ((LinearLayout) findViewById(R.id.ll_this_month));
        mTvThisMonth = ((TextView) findViewById(R.id.tv_this_month));
        mLlTotal = ((LinearLayout) findViewById(R.id.ll_total));
        mTvTotal = ((TextView) findViewById(R.id.tv_total));
        mTvShare = ((TextView) findViewById(R.id.tv_share));
        ivZxing = ((ImageView) findViewById(R.id.iv_zxing));

        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                onBackPressed();
            }

        });
        toolbarTitle.setText(R.string.my_introduce_user);
    }

    private void initData() {
        // The month, today and total rows and the share text all route to onClick below.
        UiUtils.setViewsOnClickListener(this, new View[]{mLlThisMonth, mLlToday, mLlTotal, mTvShare});
        mPresenter.getInviteStat();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        int id = v.getId();
        // A single intent is built for every click but started only by the three count rows.
        Intent intent = new Intent(this, InstroduceUserManageActivity.class);
        // Today sends 3, total sends 1 and month sends 2; the manage activity maps these to pages
        // 0, 2 and 1.
        if (id == R.id.ll_today) {
            intent.putExtra("KEY_TAB_INDEX", 3);
            startActivity(intent);
        } else if (id == R.id.ll_total) {
            intent.putExtra("KEY_TAB_INDEX", 1);
            startActivity(intent);
        } else if (id == R.id.ll_this_month) {
            intent.putExtra("KEY_TAB_INDEX", 2);
            startActivity(intent);
        } else if (id == R.id.tv_share) {
            // mData stays null until setData runs, so a tap before the counts arrive does nothing.
            if (mData != null) {
                // The store name is prefixed to both the share title and the description, and the
                // shared link is mShare as built in setData.
                UiUtils.showShareSheet(this, findViewById(R.id.root_view), UserSession.getStoreName() + mData.getShareTitle(), mShare, UserSession.getStoreName() + mData.getShareDesc());
            }

        }
    }

    @Override
    protected void onDestroy() {
        // Drops queued requests tagged with TAG so that setData is not reached after destroy.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        super.onDestroy();
    }

    @Override
    public String getTag() {
        return TAG;
    }

    /**
     * Both are set only in setData and read by the share click.
     */
    private String mShare;
    private InviteStatBean mData;

    @Override
    public void setData(InviteStatBean data) {
        mTvToday.setText(String.valueOf(data.getDayInviteTotal()));
        mTvThisMonth.setText(String.valueOf(data.getMonthInviteTotal()));
        mTvTotal.setText(String.valueOf(data.getAllInviteTotal()));
        mData = data;
        // With store id 12 and user id 34, this appends "&channelCode=12_34" to the register URL
        // returned by the server.
        mShare = data.getRegisterUrl() + "&channelCode=" + UserSession.getStoreId() + "_" + UserSession.getUserId();
        // The three size arguments, 20 dp and 145 by 145 dp, are converted to pixels for the
        // screen density before the code is drawn with the app logo.
        Bitmap grWx = QRCodeUtil.createQRCodeWithLogo(mShare, BitmapUtils.decodeRawResource(this, R.drawable.ic_logo), UiUtils.dipToPx(this, 20), UiUtils.dipToPx(this, 145), UiUtils.dipToPx(this, 145));
        ivZxing.setImageBitmap(grWx);
    }
}
