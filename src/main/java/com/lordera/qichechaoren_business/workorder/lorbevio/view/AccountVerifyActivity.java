/*
 * Shows one or two accounts passed in through the intent and lets each be verified, either by
 * scanning a code in a capture screen or by an SMS code. For SMS, a tap sends a request through
 * the presenter. A successful send triggers a check request, and the check result updates the
 * status label of every account that has sent a code. Each account has its own seconds counter. A
 * main-thread handler ticks that counter once a second to drive the resend label, and the
 * handler's pending ticks are dropped in onDestroy.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.activity.VerificationCaptureActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoRoBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.IAccountVerifyContract;

import java.util.ArrayList;
import java.util.HashMap;

import workorder.presenter.AccountVerifyPresenter;

public class AccountVerifyActivity extends BaseActivity implements View.OnClickListener, IAccountVerifyContract.IView {

    /**
     * 开单人信息点击拿来操作第一个扫描控件
     */
    public static final int REQUEST_ACCOUNT_VERIFY_1 = 100;

    /**
     * 开单人信息点击拿来操作第二个扫描控件
     */
    public static final int REQUEST_ACCOUNT_VERIFY_2 = 200;
    /**
     * Intent extra key for a parcelable ArrayList of UserInfoRoBean. Entry 0 fills the first card,
     * entry 1 (if present) the second, and any later entries are ignored.
     */
    public static final String ACCOUNT_LIST = "ACCOUNT_LIST";
    /**
     * Seconds between SMS sends. A counter at or below zero counts as idle, and the watcher
     * re-enables the send button only then.
     */
    private static final int COUNT_DOWN = 60;
    private TextView mToolbarTitle;
    private IconFontTextView mTvToolbarRight;
    private Toolbar mToolbar;
    private LinearLayout ll_account_1;
    private LinearLayout ll_account_2;
    private TextView tv_account_name1;
    private TextView tv_account_phone1;
    private TextView tv_verify_status1;
    private RelativeLayout rl_scan_verify1;
    private RelativeLayout rl_msg_verify1;
    private TextView tv_msg_verify1;
    private EditText et_verity_code1;
    private TextView tv_account_name2;
    private TextView tv_account_phone2;
    private TextView tv_verify_status2;
    private RelativeLayout rl_scan_verify2;
    private RelativeLayout rl_msg_verify2;
    private TextView tv_msg_verify2;
    private EditText et_verity_code2;
    private TextView tv_commit;
    private UserInfoRoBean mUserInfoRoBean1;
    /**
     * Set to true when that card sends an SMS code and never reset here, so every later check
     * result is also shown on that card.
     */
    private boolean isAccountVerify_1 = false;
    private boolean isAccountVerify_2 = false;

    private IAccountVerifyContract.IPresent mPresenter;
    private ArrayList<UserInfoRoBean> mAccountList;
    private int showAccountCount;
    /**
     * Seconds left before the matching send button can be used again. Set to COUNT_DOWN on send,
     * then lowered by one per tick until the tick that sees zero, which leaves it at -1.
     */
    private int mTime1 = 0;
    private int mTime2 = 0;
    /**
     * Created on the UI thread, so posted countdown runnables run there and may update views
     * directly.
     */
    private final android.os.Handler mHandler = new android.os.Handler();

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_verify);
        initView();
        // Order matters: initView fills the view fields that initUI and initData then use.
        initUI();
        initData();
    }

    private void initData() {
        // The presenter exists before the account list is read, so it is ready before any tap can
        // send a code.
        mPresenter = new AccountVerifyPresenter(this, TAG);
        mPresenter.onCreate(this);
        mAccountList = getIntent().getParcelableArrayListExtra(ACCOUNT_LIST);
        // With no list, mAccountList stays null and both cards keep their layout defaults; vcode1
        // checks for this null.
        if (mAccountList == null) {
            ToastUtil.showToast(mContext, "用户信息不匹配");
        } else {
            // An empty list would throw IndexOutOfBoundsException here, since only null is
            // guarded.
            mUserInfoRoBean1 = mAccountList.get(0);
            tv_account_name1.setText(mUserInfoRoBean1.getName());
            tv_account_phone1.setText(mUserInfoRoBean1.getUsername());
            // A size of 1 hides the second card, so its SMS button (and vcode2's use of index 1)
            // is only reachable with at least two entries.
            if (mAccountList.size() <= 1) {
                ll_account_1.setVisibility(View.VISIBLE);
                ll_account_2.setVisibility(View.GONE);
            } else {
                ll_account_1.setVisibility(View.VISIBLE);
                ll_account_2.setVisibility(View.VISIBLE);
                tv_account_name2.setText(mAccountList.get(1).getName());
                tv_account_phone2.setText(mAccountList.get(1).getUsername());
            }
        }
    }

    private void initUI() {
        mToolbarTitle.setText(R.string.account_verify);
        mToolbar.setBackgroundColor(Color.WHITE);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        // The toolbar arrow goes through onBackPressed, so it acts the same as the system back
        // key.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mTvToolbarRight = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_commit = (TextView) findViewById(R.id.tv_commit);
        ll_account_1 = (LinearLayout) findViewById(R.id.ll_account_1);
        tv_account_name1 = (TextView) findViewById(R.id.tv_account_name1);
        tv_account_phone1 = (TextView) findViewById(R.id.tv_account_phone1);
        tv_verify_status1 = (TextView) findViewById(R.id.tv_verify_status1);
        rl_scan_verify1 = (RelativeLayout) findViewById(R.id.rl_scan_verify1);
        rl_msg_verify1 = (RelativeLayout) findViewById(R.id.rl_msg_verify1);
        tv_msg_verify1 = (TextView) findViewById(R.id.tv_msg_verify1);
        et_verity_code1 = (EditText) findViewById(R.id.et_verity_code1);
        ll_account_2 = (LinearLayout) findViewById(R.id.ll_account_2);
        tv_account_name2 = (TextView) findViewById(R.id.tv_account_name2);
        tv_account_phone2 = (TextView) findViewById(R.id.tv_account_phone2);
        tv_verify_status2 = (TextView) findViewById(R.id.tv_verify_status2);
        rl_scan_verify2 = (RelativeLayout) findViewById(R.id.rl_scan_verify2);
        rl_msg_verify2 = (RelativeLayout) findViewById(R.id.rl_msg_verify2);
        tv_msg_verify2 = (TextView) findViewById(R.id.tv_msg_verify2);
        et_verity_code2 = (EditText) findViewById(R.id.et_verity_code2);

        // All tap areas share this activity's onClick, which dispatches on the view id.
        rl_scan_verify1.setOnClickListener(this);
        rl_scan_verify1.setOnClickListener(this);
        rl_msg_verify1.setOnClickListener(this);
        rl_scan_verify2.setOnClickListener(this);
        rl_msg_verify2.setOnClickListener(this);
        // One watcher serves both fields, so typing in either field re-checks both send buttons.
        et_verity_code1.addTextChangedListener(mWatcher);
        et_verity_code2.addTextChangedListener(mWatcher);
    }

    /**
     * The empty-field check runs before the idle checks, so with an idle counter (<= 0) button 1
     * ends up clickable and blue even when field 1 is empty. During a countdown, both buttons stay
     * as vcode1 and vcode2 left them.
     */
    private TextWatcher mWatcher = new SimpleTextWatcher() {
        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (TextUtils.isEmpty(et_verity_code1.getText().toString().trim())) {
                rl_msg_verify1.setClickable(false);
            }
            if (mTime1 <= 0) {
                rl_msg_verify1.setClickable(true);
                tv_msg_verify1.setTextColor(getResources().getColor(R.color.app_blue_3675D9));
            }

            if (mTime2 <= 0) {
                rl_msg_verify2.setClickable(true);
                tv_msg_verify2.setTextColor(getResources().getColor(R.color.app_blue_3675D9));
            }
        }
    };

    @Override public void onClick(View v) {
        int viewId = v.getId();
        // Each scan uses its own request code, so onActivityResult can tell which card the scan
        // belongs to.
        if (viewId == R.id.rl_scan_verify1) {
            startActivityForResult(new Intent(mContext, VerificationCaptureActivity.class), REQUEST_ACCOUNT_VERIFY_1);
        } else if (viewId == R.id.rl_msg_verify1) {
            vcode1();
        } else if (viewId == R.id.rl_scan_verify2) {
            startActivityForResult(new Intent(mContext, VerificationCaptureActivity.class), REQUEST_ACCOUNT_VERIFY_2);
        } else if (viewId == R.id.rl_msg_verify2) {
            vcode2();
        }
    }

    /**
     * Sends a code for account entry 1, disables button 2 and starts its 60-second countdown.
     */
    private void vcode2() {//发送验证码
        sendMsgCodeToVerify(mAccountList.get(1).getMsgContent(), UserSession.getUserId(), mAccountList.get(1).getUserId());
        // Marks card 2 so that verifyMsgCodeSuccess shows the next check result on it.
        isAccountVerify_2 = true;
        rl_msg_verify2.setClickable(false);
        tv_msg_verify2.setTextColor(getResources().getColor(R.color.app_999));
        mTime2 = COUNT_DOWN;
        //倒计时
        changeVcode2();
    }

    private void vcode1() {//发送验证码
        if (mAccountList == null) {
            ToastUtil.showToast(mContext, "用户信息不匹配");
            return;
        }
        // Sends a code for account entry 0; the steps mirror vcode2 but use the first card's views
        // and counter.
        sendMsgCodeToVerify(mAccountList.get(0).getMsgContent(), UserSession.getUserId(), mAccountList.get(0).getUserId());
        isAccountVerify_1 = true;
        rl_msg_verify1.setClickable(false);
        tv_msg_verify1.setTextColor(getResources().getColor(R.color.app_999));
        mTime1 = COUNT_DOWN;
        //倒计时
        changeVcode1();
    }

    /**
     * Each run reposts itself while mTime2 > 0. Starting from 60, the label shows 60 after one
     * second, then 59, and so on down to 1. The 61st tick sees 0, turns the button clickable and
     * blue again, and sets the counter to -1 without reposting.
     */
    private void changeVcode2() {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                if (mTime2 <= 0) {
                    rl_msg_verify2.setClickable(true);
                    tv_msg_verify2.setTextColor(getResources().getColor(R.color.app_blue_3675D9));
                    tv_msg_verify2.setText("短信验证");
                } else {
                    tv_msg_verify2.setText(String.valueOf(mTime2) + "秒后重新发送");
                    changeVcode2();//自己调用自己。
                }
                mTime2--;
            }
        }, 1000);//1s 后自己调用
    }

    private void changeVcode1() {
        mHandler.postDelayed(new Runnable() {
            public void run() {
                if (mTime1 <= 0) {
                    rl_msg_verify1.setClickable(true);
                    tv_msg_verify1.setTextColor(getResources().getColor(R.color.app_blue_3675D9));
                    tv_msg_verify1.setText("短信验证");
                } else {
                    tv_msg_verify1.setText(String.valueOf(mTime1) + "秒后重新发送");
                    changeVcode1();//自己调用自己。
                }
                mTime1--;
            }
        }, 1000);//1s 后自己调用
    }

    /**
     * Builds the send request as string values: receiver is the signed-in user's id from
     * UserSession, and sender is the account entry's user id.
     */
    private void sendMsgCodeToVerify(String content, int receiver, long sender){
        HashMap<String, String> msgParams = new HashMap<String, String>();
        msgParams.put("msgBizType", "0");
        msgParams.put("msgType", "");
        msgParams.put("receiver", String.valueOf(receiver));
        msgParams.put("sender", String.valueOf(sender));
        msgParams.put("content", content);
        mPresenter.sendMsgCode(msgParams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A scan counts only with non-null data, a non-null "resultString" extra, and resultCode
        // 1000, which is not Activity.RESULT_OK.
        boolean isSuccess = data != null && data.getStringExtra("resultString") != null && resultCode == 1000;

        if (isSuccess) {
            String result = data.getStringExtra("resultString");
            //扫描返回的结果
            switch (requestCode) {
                case REQUEST_ACCOUNT_VERIFY_1:
                    // Only strings that start with "store_member|" go on to toVerify; "-1" and
                    // anything else show the prompt toast. This branch also toasts the raw result,
                    // while the branch for card 2 does not.
                    if (!result.equals("-1") && result.startsWith("store_member|")) {
                        ToastUtil.showToast(mContext, result);
                        toVerify(result);
                    } else {
                        ToastUtil.showToast(mContext, "请扫描小程序会员码");
                    }
                    break;
                case REQUEST_ACCOUNT_VERIFY_2:
                    if (!result.equals("-1") && result.startsWith("store_member|")) {
                        toVerify(result);
                    } else {
                        ToastUtil.showToast(mContext, "请扫描小程序会员码");
                    }
                    break;
            }
        }
    }

    private void toVerify(String result) {
    }

    /**
     * The check result is applied to whichever cards have sent a code.
     */
    @Override public void checkMsgCodeSuccess(Boolean data) {
        verifyMsgCodeSuccess(data);
    }

    @Override public void checkMsgCodeFaild() {

    }

    @Override protected void onDestroy() {
        // Drops pending countdown ticks so they do not touch views after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Only a true send result starts the check request; false leaves all status labels as they
     * were.
     */
    @Override public void sendMsgCodeSuccess(Boolean data) {
        if (data) {
            checkMsgCodeToVerify();
        }
    }

    /**
     * Every check request carries these same fixed values, whichever card triggered it.
     */
    private void checkMsgCodeToVerify() {
        HashMap<String, String> params = new HashMap<>();
        params.put("checkMsgCodeRO", "");
        params.put("msgBizType", "0");
        params.put("orderId", "");
        mPresenter.checkMsgCode(params);
    }

    @Override public void sendMsgCodeFaild() {

    }

    /**
     * Applies one result to both cards. A flagged card shows green text on true and the error text
     * on false, and an unflagged card hides its label.
     */
    private void verifyMsgCodeSuccess(Boolean data) {
        if (isAccountVerify_1) {//展示成功
            tv_verify_status1.setVisibility(View.VISIBLE);
            if (data) {
                tv_verify_status1.setText("验证成功");
                tv_verify_status1.setTextColor(getResources().getColor(R.color.app_20c90a));
            } else {
                tv_verify_status1.setText("验证码错误");
                tv_verify_status1.setTextColor(getResources().getColor(R.color.bt_unchecked));
            }
        } else {
            tv_verify_status1.setVisibility(View.GONE);
        }
        if (isAccountVerify_2) {
            tv_verify_status2.setVisibility(View.VISIBLE);
            if (data) {
                tv_verify_status2.setText("验证成功");
                tv_verify_status2.setTextColor(getResources().getColor(R.color.app_20c90a));
            } else {
                tv_verify_status2.setText("验证码错误");
                tv_verify_status2.setTextColor(getResources().getColor(R.color.bt_unchecked));
            }
        } else {
            tv_verify_status2.setVisibility(View.GONE);
        }

    }
}
