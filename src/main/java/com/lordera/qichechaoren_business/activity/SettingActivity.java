/*
 * Settings screen with rows that open account, password, notification, about, feedback and other
 * pages, plus an app-market rating link and a logout button. initView looks up the views by id and
 * routes every row and the logout button to this activity's onClick, which tells them apart by
 * view id. Each onStart re-fetches member info to refresh the cached password flag and the
 * password row label. Each onResume re-reads whether notifications are enabled. onDestroy cancels
 * pending requests under the same tag the fetch uses.
 */
package com.lordera.qichechaoren_business.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lordera.qccr.network.VolleyError;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.MemberInfo;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBack;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.NotificationsUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.AppUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.store.invoice.view.NewValueAddInvoiceActivity;
import com.lordera.qichechaoren_business.store.invoice.view.ValueAddInvoiceStatusActivity;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.AccoutManageModelImpl;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;
import com.lordera.qichechaoren_business.userinfo.message.view.activity.MessageSettingActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.AboutUsActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.ChangePasswordActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.FeedBackActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.SetPasswordActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.ShareZxingBitmapActivity;

/**
 * 类名：设置页
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "SettingActivity";
    private Button bt_quit;
    TextView mToolbar_title;
    Toolbar mToolbar;
    LinearLayout ll_about_us;
    LinearLayout ll_self_info;
    LinearLayout ll_feed_back;
    LinearLayout ll_evaluate_us;
    LinearLayout ll_customer_server;
    LinearLayout ll_change_account_pasw;
    private Unbinder mUnbinder;
    private LinearLayout ll_message_notify;
    private TextView tv_message_status;
    private TextView tv_password_change;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_view);
        // mUnbinder keeps the ButterKnife binding so onDestroy can release it; the views below are
        // still looked up by findViewById.
        mUnbinder = ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        bt_quit = (Button) findViewById(R.id.bt_quit);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar_title = (TextView) findViewById(R.id.toolbar_title);
        ll_about_us = (LinearLayout) findViewById(R.id.ll_about_us);
        ll_self_info = (LinearLayout) findViewById(R.id.ll_self_info);
        ll_feed_back = (LinearLayout) findViewById(R.id.ll_feed_back);
        ll_evaluate_us = (LinearLayout) findViewById(R.id.ll_evaluate_us);
        ll_customer_server = (LinearLayout) findViewById(R.id.ll_customer_server);
        ll_change_account_pasw = (LinearLayout) findViewById(R.id.ll_change_account_pasw);
        ll_message_notify = (LinearLayout) findViewById(R.id.ll_message_notify);
        tv_message_status = (TextView) findViewById(R.id.tv_message_status);
        tv_password_change = (TextView) findViewById(R.id.tv_password_change);
        // This activity is the one listener for all eight views passed here.
        UiUtils.setOnClickListener(this, new View[]{ll_about_us, ll_self_info, ll_feed_back, ll_evaluate_us, ll_customer_server,
                ll_change_account_pasw, bt_quit,ll_message_notify});
        mToolbar_title.setText(R.string.user_set);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        // The back arrow only finishes this activity, returning to whichever screen opened it.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Notification status is read on every resume, so coming back from the message settings
        // screen refreshes it.
        if(NotificationsUtils.areNotificationsEnabled(this)){
            tv_message_status.setText(R.string.message_opened);
        }else {
            tv_message_status.setText(R.string.message_closed);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Refreshing in onStart rather than onCreate means coming back from the set-password or
        // change-password screen reloads whether a password now exists.
        refreshMemberInfo();
    }

    private void refreshMemberInfo() {
        // The model is given this class's simple name, the same string onDestroy passes to
        // cancelAll.
        new AccoutManageModelImpl(SettingActivity.class.getSimpleName()).getAccoutInfo(new ICallBack<TwlResponse<MemberInfo>>() {
            @Override
            public void onResponse(TwlResponse<MemberInfo> response) {
                // The cache, the online and cooperation-type values and the label are updated only
                // when checkResponse returns false; otherwise nothing here changes.
                if (!ResponseUtil.checkResponse(SettingActivity.this, response)) {
                    MemberInfoCache.updateFromResponse(response);
                    UserSession.setIsOnline2(response.getInfo().getIsOnline());
                    UserSession.setCooperationType(response.getInfo().getCooperationType());
                    // The label is chosen from the cache just updated above, so it matches the
                    // flag onClick reads for the password row.
                    if(MemberInfoCache.isHasSetPwd()) {
                        tv_password_change.setText(R.string.go_change);
                    }else {
                        tv_password_change.setText(R.string.not_set);
                    }
                }
            }
            // A failed request leaves the cache and the password label as they were.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_self_info:
                UiUtils.openActivity(this, AccountDetailActivity.class);
                break;
            case R.id.ll_change_account_pasw:
                // Reads the cached flag, which may be stale until this screen's refresh returns; a
                // user with a password goes to ChangePasswordActivity, one without to
                // SetPasswordActivity.
                if (MemberInfoCache.isHasSetPwd()) {
                    UiUtils.openActivity(this, ChangePasswordActivity.class);
                } else {
                    UiUtils.openActivity(this, SetPasswordActivity.class);
                }
                break;
            case R.id.ll_message_notify:
                UiUtils.openActivity(this, MessageSettingActivity.class);
                break;
            case R.id.ll_about_us:
                UiUtils.openActivity(this, AboutUsActivity.class);
                break;
            case R.id.ll_feed_back:
                UiUtils.openActivity(this, FeedBackActivity.class);
                break;
            case R.id.ll_customer_server:
                UiUtils.openActivity(this, ShareZxingBitmapActivity.class);
                break;
            case R.id.ll_evaluate_us:
                pingjiaOnMarket();
                break;
            case R.id.bt_quit:
                // Logout is handed to AppUtil's dialog; this screen does not finish itself here.
                AppUtil.showLogoutDialog(SettingActivity.this);
                break;
            default:
                break;
        }
    }

    private void jumpToValueAdd(int readID) {
        SpUtil.putInt("KEY_INVOCE_OR_RECEIPT", 162);
        switch (readID) {
            case -1:
                startActivity(new Intent(this, NewValueAddInvoiceActivity.class));
                break;
            default:
                startActivity(new Intent(this, ValueAddInvoiceStatusActivity.class));
                break;
        }
    }

    /**
     * 去评价
     */
    private void pingjiaOnMarket() {
        Uri uri = null;
        try {
            // The market URI names this app's own package, so whichever installed store handles
            // that scheme opens this app's listing.
            uri = Uri.parse("market://details?id="
                    + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            // FLAG_ACTIVITY_NEW_TASK starts the store in its own task rather than on top of this
            // activity's task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.showToast(this, "您还没有安装应用市场");
        }

    }


    @Override
    protected void onDestroy() {
        // Unbinding and cancelling happen before super.onDestroy(), so requests tagged for this
        // screen are dropped as it closes.
        mUnbinder.unbind();
        RequestQueueUtil.getRequestQueue().cancelAll(SettingActivity.class.getSimpleName());
        super.onDestroy();
    }
}
