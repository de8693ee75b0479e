/*
 * Lets the user attach another customer account to a work order by entering that account's phone
 * number. onCreate reads the already-selected account, a user name, lists of server and item
 * records and a car id from the launching intent. Text changes in the phone field toggle the
 * finish button and the format error state. Pressing finish asks the presenter to look up the
 * owner by phone. On success a second presenter request fetches that owner's cards, and if any
 * exist the cards and account are posted on the default EventBus and the screen closes.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ItemROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ReceiveMoneyEvent;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoRoBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.AccountAddContract;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import workorder.presenter.AccountAddPresenter;

/**
 * Serves as the contract's View: every presenter callback below dismisses the loading dialog that
 * was shown before its request.
 */
public class AccountAddActivity extends BaseActivity implements View.OnClickListener, AccountAddContract.View {
    private Toolbar      mToolBar;
    private TextView     toolbarTitle;
    private LoadingDialog       mAnimDialog;
    private AccountAddContract.Presenter mPresenter;
    private long mCurrentUserId;
    /**
     * Name from the caller; onClick compares the typed phone against it to refuse the same account
     * twice.
     */
    private String mUserName;

    /** 已选账户布局 */
    private LinearLayout mLlCurrentAccount;
    /** 已选账户名 */
    private TextView     mTvAlreadyName;
    /** 已选账户手机号 */
    private TextView     mTvAlreadyPhone;

    private View         mView;
    /** 输入手机号 */
    private EditText     mEtPhone;
    private TextView     mTvPhoneError;
    private View         mViewError;
    private TextView     mTvLabel;
    private Button       mButtonFinish;

    /**
     * Background colors for the line under the phone field: the light one for valid input, the red
     * one for invalid input.
     */
    private static int APP_EEE = Color.parseColor("#EEEEEE");
    private static int APP_RED = Color.parseColor("#F42F34");

    /**
     * Account already chosen by the caller; it only decides whether the "current account" header
     * is shown.
     */
    private UserInfoRoBean alreadyUserInfoBean;

    /**
     * Account returned by the phone lookup, later sent in the event.
     */
    private UserInfoRoBean userInfoBean;

    /**
     * These initial empty lists are replaced in onCreate by the intent extras, which are null if
     * the caller did not supply them.
     */
    private List<ServerROBean> mServerROList = new ArrayList<>();
    private List<ItemROBean> mItemROList = new ArrayList<>();
    private long mCarId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_add);
        mAnimDialog = new LoadingDialog(this);
        mPresenter = new AccountAddPresenter(this);
        // The extra keys must match those used by the launching screen; a missing long extra
        // becomes 0.
        alreadyUserInfoBean = getIntent().getParcelableExtra("KEY_USER_INFO");
        mCurrentUserId = getIntent().getLongExtra("KEY_USER_ID", 0);
        mUserName = getIntent().getStringExtra("KEY_USER_NAME");
        mServerROList = getIntent().getParcelableArrayListExtra("key_server_list");
        mItemROList = getIntent().getParcelableArrayListExtra("key_item_list");
        mCarId = getIntent().getLongExtra("key_car_Id",0);
        // initView must run first, because initUI and initAction dereference the view fields it
        // assigns.
        initView();
        initUI();
        initAction();
    }

    private void initAction() {
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mEtPhone.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Enabling depends only on the field being non-empty, not on whether the phone
                // format is valid.
                mButtonFinish.setEnabled(!TextUtils.isEmpty(s));
                // Runs on every edit, so the error hint and line color follow the text as it is
                // typed or cleared.
                phoneStateSetting(isCorrectPhone(s));
            }
        });
        UiUtils.setViewsOnClickListener(this, mButtonFinish);
    }

    private void phoneStateSetting(boolean correctPhone) {
        if (correctPhone) {
            mTvPhoneError.setVisibility(View.GONE);
            mViewError.setBackgroundColor(APP_EEE);
        } else {
            mTvPhoneError.setVisibility(View.VISIBLE);
            mViewError.setBackgroundColor(APP_RED);
        }
    }

    private boolean isCorrectPhone(Editable s) {
        // Empty text counts as correct, so clearing the field hides the error instead of flagging
        // it.
        return TextUtils.isEmpty(s) || StringUtil.isPhoneNumber(s.toString());
    }

    private void initUI() {
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        toolbarTitle.setText(R.string.account_add);
        // The header appears only when an account with a non-empty phone was passed. Otherwise the
        // header and label keep their layout defaults.
        if (alreadyUserInfoBean != null && !TextUtils.isEmpty(alreadyUserInfoBean.getPhone())) {
            mLlCurrentAccount.setVisibility(View.VISIBLE);
            mTvAlreadyName.setText(alreadyUserInfoBean.getName());
            mTvAlreadyPhone.setText(alreadyUserInfoBean.getPhone());
            mTvLabel.setText(R.string.account_new);
        }
    }


    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mLlCurrentAccount = (LinearLayout) findViewById(R.id.ll_current_account);
        mTvAlreadyName = (TextView) findViewById(R.id.tv_already_name);
        mTvAlreadyPhone = (TextView) findViewById(R.id.tv_already_phone);
        mView = findViewById(R.id.view);
        mEtPhone = (EditText) findViewById(R.id.et_phone);
        mTvPhoneError = (TextView) findViewById(R.id.tv_phone_error);
        mViewError = findViewById(R.id.view_error);
        mTvLabel = (TextView) findViewById(R.id.tv_label);
        mButtonFinish = (Button) findViewById(R.id.button_finish);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_finish) {
            String result = mEtPhone.getText().toString();
            // TextUtils.equals is null-safe. If mUserName is null, any typed text differs and the
            // lookup proceeds.
            if(TextUtils.equals(mUserName,result)){
                ToastUtil.showToast(mContext,"该帐号已存在");
            }else {
                // The dialog stays up until a callback such as listByOwnerPhoneSuc/Fail, parseFail
                // or fail dismisses it.
                mAnimDialog.show();
                Map<String, String> params = new HashMap<>();
                params.put("username", result);
                mPresenter.listByOwnerPhone(params);
            }
        }
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    @Override
    public void listByOwnerPhoneSuc(UserInfoRoBean userInfoRoBean) {
        // The dialog is dismissed and shown again right away, so it stays visible across the
        // chained card request.
        mAnimDialog.dismiss();
        setUserInfoBean(userInfoRoBean);
        mAnimDialog.show();
        Map<String, String> params = new HashMap<>();
        // The looked-up account's id, the session store id and the car id are sent as strings,
        // because the parameter map holds only strings.
        params.put("userId", String.valueOf(userInfoRoBean.getId()));
        params.put("storeId", String.valueOf(UserSession.getStoreId()));
        params.put("carId", String.valueOf(mCarId));
        // Both lists travel as JSON text inside the flat string map.
        params.put("itemROList", GsonUtils.toJson(mItemROList));
        params.put("serverROList", GsonUtils.toJson(mServerROList));
        mPresenter.requestVIPCards(params);
    }



    @Override
    public void listByOwnerPhoneFail() {
        mAnimDialog.dismiss();
        ToastUtil.showToast(mContext, "该用户不存在");
    }

    @Override
    public void parseFail() {
        mAnimDialog.dismiss();
    }

    @Override
    public void fail(int failStatus) {
        mAnimDialog.dismiss();
    }

    @Override
    public void getCardsByWorkIdSuc(UserVipCardBean userVipCardBean) {
        mAnimDialog.dismiss();
        List<UserVipCardBean.UserTimesCardROsBean> userTimesCardROS = userVipCardBean.getUserTimesCardROs();
        List<UserVipCardBean.UserVipCardROsBean> userVipCardROS = userVipCardBean.getUserVipCardROs();
        // At least one non-empty card list is required. For example, 0 times cards and 1 VIP card
        // posts the event; two null or empty lists show a toast instead.
        if ((userTimesCardROS != null && userTimesCardROS.size() > 0) || (userVipCardROS != null && userVipCardROS.size() > 0)) {
            ReceiveMoneyEvent event = new ReceiveMoneyEvent();
            event.setUserVipCardBean(userVipCardBean);
            // getUserInfoBean returns the looked-up account, or an empty bean if none was stored.
            event.setUserInfoBean(getUserInfoBean());
            EventBus.getDefault().post(event);
            // The screen closes only after posting, so subscribers receive the cards and account
            // as it finishes.
            finish();
        } else {
            ToastUtil.showToast(mContext, "无可用卡");
        }
    }

    public void setUserInfoBean(UserInfoRoBean userInfoBean) {
        this.userInfoBean = userInfoBean;
    }

    public UserInfoRoBean getUserInfoBean() {
        // The bean is created lazily, so callers never receive null, though the result may be an
        // empty bean.
        if (userInfoBean == null) {
            userInfoBean = new UserInfoRoBean();
        }
        return userInfoBean;
    }
}
