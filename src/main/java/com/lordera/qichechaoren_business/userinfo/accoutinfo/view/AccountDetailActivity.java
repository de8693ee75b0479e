/*
 * Shows a store account's profile screen and lets the user edit it: store name, avatar, business
 * address, hours, contact phones, payout card, business status, mailing address, staff role,
 * balances and several counts. onCreate binds the views and starts the one-off loads: balance
 * presenters, avatar, contract count, invite count and role. onStart reloads the default mailing
 * address from cached JSON. onResume refetches store details when the session has store permission
 * and refreshes that address cache when it has wholesale permission. The last store response is
 * kept in mMyAccountResponse, which feeds the click handlers, the hours dialog and its rollback,
 * and requests are tagged or held so onDestroy can cancel them.
 */
package com.lordera.qichechaoren_business.userinfo.accoutinfo.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.config.ApiUrls;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.gson.reflect.TypeToken;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.evvatro.superapi.utils.SuperUtils;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.activity.receivables.ReceivablesCardActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.EmployUserBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserIconBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.net.ICallBackV2;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.AccountResponse;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.UpdateImgUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.widget.TimePeriodDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.UpdateImgView;
import com.lordera.qichechaoren_business.userinfo.R;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.AccoutManageModelImpl;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.bean.HuabeiBalanceBean;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.IGetBalanceContract;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.contract.IGetHuabeiBalanceContract;
import com.lordera.qichechaoren_business.userinfo.address.AddressData;
import com.lordera.qichechaoren_business.userinfo.address.view.AddressDetailActivity;
import com.lordera.qichechaoren_business.userinfo.address.view.ManagerAddressActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.BusinessSettingActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.ChangePasswordActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.SetPasswordActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.StoreConnectionActivity;
import com.lordera.qichechaoren_business.userinfo.jalrorix.bean.InviteStatBean;
import com.lordera.qichechaoren_business.userinfo.jalrorix.model.IntroduceUserModel;
import com.lordera.qichechaoren_business.userinfo.jalrorix.view.IntroduceUserActivity;

import accountinfo.BalancePresenter;
import accountinfo.HuabeiBalancePresenter;

import app.model.FlagBean;
import app.network.GsonRequest;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalTime;

/**
 * Serves as the single click listener for the settings rows and as the view for both balance
 * presenters, which deliver their results through refreshBalance and refreshHuabeiBalance.
 */
public class AccountDetailActivity extends BaseActivity implements View.OnClickListener, IGetBalanceContract.IView, IGetHuabeiBalanceContract.IView {

    private TextView tv_introduce_user_num;
    private RelativeLayout rl_user_icon;
    private UpdateImgView updateImgView;

    /**
     * Client for the store-details fetch in getHttpData; onDestroy cancels it.
     */
    protected HttpRequest okRequest;

    private RelativeLayout rl_store_name;
    private TextView tv_store;
    private ImageView iv_user_icon;
    private View view_line;
    /**
     * Request code for the contact editor, whose OK result carries new mobile and tel-phone extras
     * read in onActivityResult.
     */
    private final int REQUEST_MODIFY_CONNECT = 140;
    private static final String TAG = "AccountDetailActivity";
    private TextView mTv_address;
    private RelativeLayout mRl_address;
    private TextView tv_address;//邮寄地址
    private TextView mTv_on_time;
    private RelativeLayout mRl_time;
    private RelativeLayout mRl_phone;
    private TextView mTv_phone;
    /**
     * Store mobile and landline, taken from the last store response or from the contact editor's
     * result; setPhone combines them for display.
     */
    private String mMol;
    private String mTel;
    private LinearLayout rootView;
    private RelativeLayout mRl_gather_info;
    private RelativeLayout mRl_change_pwd;
    private ImageView mIvTipNew;
    
    private RelativeLayout mRl_business_setting;
    private TextView mBusinessStatus;
    /**
     * Both set by fillData: mIsBusinessOFF is true when the current business status is 0, and
     * mIsStopBusiness copies the server's stop flag; the business settings row passes both on.
     */
    private boolean mIsBusinessOFF;
    private boolean mIsStopBusiness;

    private TimePeriodDialog mTimePeriodDialog;
    /**
     * Last successful store-details response, null until getHttpData succeeds; the address and
     * payout rows do nothing while it is null, and the hours dialog reads and updates it.
     */
    AccountResponse mMyAccountResponse;
    private AccoutManageModelImpl mAccoutManageModel;
    private RelativeLayout mRl_address_Manager;
    /**
     * Holds the contract-count request so onDestroy can cancel it.
     */
    HttpRequest request;
    /**
     * Latest full mailing-address list from the wholesale listener, handed as JSON to the address
     * manager screen.
     */
    GoodAddressInfo mAddressResponse;

    /**
     * Request code for the crop step, whose result carries the cropped bitmap in the data extra.
     */
    private static final int REQUEST_PHOTO_CLIP = 255;
    /**
     * Fixed file in external storage that is cropped when request code 1 returns OK.
     */
    private Uri mFileUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/tmp.jpg"));
    private TextView tv_cash_info;
    private TextView tv_name;
    private TextView tv_account;
    private TextView tv_position;

    private Toolbar mToolbar;
    private TextView mToolbar_title;
    private RelativeLayout mRlEltaRen;
    private TextView mTvEltaRenNum;

    private LinearLayout ll_qccr_huabei;
    private RelativeLayout rl_huabei_balance;
    private RelativeLayout rl_huabei_credit;
    private ImageView iv_qccr_hua_bei_tip_new;
    private TextView tv_balance_money;
    private TextView tv_credit_money;
    private IGetBalanceContract.IPresenter mGetBalancePresenter;
    private HuabeiBalancePresenter mGetHuabeiBalancePresenter;
    private View view_feng_ge_xian;
    private RelativeLayout mRlIntroduceUser;
    private TextView mTvIntroduceUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount_detail);
        updateImgView = new UpdateImgView(this);
        okRequest = new HttpRequest(TAG);
        mAccoutManageModel = new AccoutManageModelImpl(TAG);
        // initView has to run first, because every later step and every async callback reads or
        // writes the view fields it assigns.
        initView();
        initHuabeiData();
        initIcon();
        initEltaRenNum();
        getIntrodiceNum();
        getStation();
    }

    private void initHuabeiData() {
        // The plain balance arrives through refreshBalance and the installment balance through
        // refreshHuabeiBalance.
        mGetBalancePresenter = new BalancePresenter(this, this);
        mGetHuabeiBalancePresenter = new HuabeiBalancePresenter(this, TAG);
        mGetHuabeiBalancePresenter.onCreate(this);
        rl_huabei_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the entry as seen before any check, so the flag is set even when no screen
                // opens.
                hideQccrHuabei();
                //检测是否认证
                if (PurchaseUtil.requireAuthentication(AccountDetailActivity.this, true)) {
                    //已认证但不能充值
                    if (!TextUtils.equals("EXPERIENCE", SpUtil.getString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId")))) {
                        //判断是否是员工
                        if (SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
                            // The cooperation key is built from the user id, e.g. id 42 reads
                            // KEY_COOPERATION_TYPE42. Only a staff account whose type is not
                            // EXPERIENCE stops here; EXPERIENCE accounts and owners go on to the
                            // settle page.
                            return;
                        }
                    }
                    //检测是否员工->跳转结算中心交款页
                    jumpToSettleMoneyActivity();
                }
            }

        });
        rl_huabei_credit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转花呗分期主页
                jumpToHuabeiHomeActivity();
            }
        });
        // Both balance loads run once per creation, not on every resume.
        mGetBalancePresenter.refreshHome();
        HashMap<String, String> balanceParams = new HashMap<>();
        balanceParams.put("bizChannel", "101");
        mGetHuabeiBalancePresenter.getHuabeiBalance(balanceParams);
    }

    private void jumpToHuabeiHomeActivity() {
        hideQccrHuabei();
        startActivity(((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToHuabeiHomeActivity());
    }

    private void jumpToSettleMoneyActivity() {
        startActivity(((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToSettleMoneyActivity());
    }

    private void hideQccrHuabei() {
        // Stores the seen flag under QCCR_HUABEI_IS_READER; both installment entries set it.
        SpUtil.putBoolean("QCCR_HUABEI_IS_READER", true);
    }

    private void initAddress() {
        // Runs on every onStart, so the mailing-address label follows the latest cached list.
        new AccountDetailActivity.LoadAddressTask(this).execute();
    }

    /**
     * Reads the cached address list off the main thread and shows its default entry. It holds the
     * activity through a weak reference so a finished screen is not kept alive, and it skips the
     * update once the activity is gone.
     */
    private static class LoadAddressTask extends AsyncTask<Void, Void, GoodAddressInfo> {
        private WeakReference<AccountDetailActivity> activityRef;

        public LoadAddressTask(AccountDetailActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override protected GoodAddressInfo doInBackground(Void... voids) {
            return loadAddress();
        }

        protected GoodAddressInfo loadAddress() {
            // The cached JSON is written by mGetAllAddressListener.suc, which runs only after a
            // wholesale fetch in onResume.
            return GsonUtils.fromJson(SpUtil.getString("SP_USER_ALL_ADDR_KEY"), GoodAddressInfo.class);
        }

        @Override protected void onPostExecute(GoodAddressInfo address) {
            applyDefaultAddress(address);
        }

        protected void applyDefaultAddress(GoodAddressInfo address) {
            // A null result or null list shows nothing. Only the first entry flagged default is
            // applied, then the loop stops.
            if (address != null && address.getInfo() != null) {
                for (GoodAddressInfo.InfoEntity infoEntity : address.getInfo()) {
                    if (infoEntity.isDefault()) {
                        if (activityRef.get() != null) {
                            activityRef.get().setAddress(infoEntity);
                        }
                        break;
                    }
                }
            }
        }
    }

    private void getStation() {
        HashMap<String, String> params = new HashMap<String, String>();
        // Loads the signed-in user's name and role and fills the name, account and position
        // labels.
        new HttpRequest(TAG).request(2, ApiUrls.appTemplateByUserIdUrl, params, new JsonCallback<TwlResponse<EmployUserBean>>() {
            @Override
            public void onResponse(TwlResponse<EmployUserBean> object) throws IOException {
                TwlResponse<EmployUserBean> response = object;
                // When checkResponse returns true the callback only logs and returns, leaving all
                // three labels unchanged.
                if (ResponseUtil.checkResponse(SuperUtils.getApplication(), response)) {
                    Logger2.verboseTag(TAG, "获取岗位类型========>" + response.getInfo());
                    return;
                }
                tv_name.setText(response.getInfo().getUserName());
                tv_account.setText(UserSession.getUserName());
                // Owner accounts always show the fixed owner label, and staff accounts show the
                // role name from the server.
                if (!SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
                    tv_position.setText("店长");
                } else {
                    tv_position.setText(response.getInfo().getRoleName());
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(TAG, e.getMessage());
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        initAddress();
        initStaffNum();
    }

    @Override
    public void refreshBalance(long balanceAmount) {
        // Amounts are in fen, e.g. 12345 is passed to formatFenTrimmed. EXPERIENCE accounts always
        // see the amount, other staff accounts see the main_balance_gone text in its place, and
        // owners see the amount.
        if (TextUtils.equals("EXPERIENCE", SpUtil.getString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId")))) {
            tv_balance_money.setText(PriceUtil.formatFenTrimmed(balanceAmount));
        } else {
            if (SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
                tv_balance_money.setText(R.string.main_balance_gone);
            } else {
                tv_balance_money.setText(PriceUtil.formatFenTrimmed(balanceAmount));
            }
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void refreshHuabeiBalance(HuabeiBalanceBean huabeiBalanceBean) {
        // Available credit is total minus used, e.g. total 500000 and used 120000 show 380000 fen.
        // When the service is not open, the row and its divider are hidden and the old text is
        // left as it was.
        if (huabeiBalanceBean.isOpen()) {
            tv_credit_money.setText(PriceUtil.formatFenTrimmed(huabeiBalanceBean.getTotalAmount() - huabeiBalanceBean.getUseAmount()));
        }
        rl_huabei_credit.setVisibility(huabeiBalanceBean.isOpen() ? View.VISIBLE : View.GONE);
        view_feng_ge_xian.setVisibility(huabeiBalanceBean.isOpen() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getOverdueSettlementCycleForHBSuccess(Long payParentAccountId) {

    }

    @Override
    public void getOverdueSettlementCycleForHBFaild() {

    }

    private void setAddress(GoodAddressInfo.InfoEntity infoEntity) {
        // Address on the first line, then name and phone on the second.
        tv_address.setText(infoEntity.getAddress() + "\n" + infoEntity.getName() + " " + infoEntity.getPhone());
    }

    private void initStaffNum() {
        if (UserSession.getStoreId() == 0) {

        }
    }

    private void initIcon() {
        // Loads the cached avatar URL and falls back to the user_icon drawable if loading fails.
        Glide.with(mContext)
                .load(MemberInfoCache.getFace())
                .apply(new RequestOptions()
                        .error(com.lordera.qichechaoren_business.userinfo.R.drawable.user_icon))
                .into(iv_user_icon);
    }

    private void initEltaRenNum() {
        Map<String, String> param = new HashMap<String, String>();
        param.put("userId", String.valueOf(UserSession.getUserId()));
        request = ModelPublic.getEltaRenNum(TAG, param, new SimpleCallBack() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                // The generic BaseResponse is cast to TwlResponse<Long>. A null count leaves the
                // label unchanged; otherwise e.g. 3 shows as "3" followed by the unit_ge string.
                TwlResponse<Long> response = (TwlResponse<Long>) baseResponse;
                if (ResponseUtil.checkResponse(mContext, response)) {
                    return;
                }
                if (response.getInfo() != null) {
                    mTvEltaRenNum.setText(response.getInfo() + getString(R.string.unit_ge));
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The new-feature dot stays visible until the contract row is clicked, which sets this
        // flag.
        if (SpUtil.getBoolean("KEY_NEW_FUNCTION_E_CONTRACT_IS_READER_ACCOUNT_DETAIL", false)) {
            mIvTipNew.setVisibility(View.GONE);
        } else {
            mIvTipNew.setVisibility(View.VISIBLE);
        }
        // Refetching on each resume picks up changes made on the address, hours, contact and
        // business settings screens opened from here.
        if (UserSession.isStorePermission()) {
            getHttpData();
        }
        if (UserSession.isWholesalePermission()) {
            // Refreshes the cache that LoadAddressTask reads. The label was filled from the cache
            // read at onStart, so a change fetched here appears on the next start.
            AddressData.getAddressList(mContext, mGetAllAddressListener);
        }
    }

    @Override protected void onDestroy() {
        // Clears the region info set by saveAddressInfo, then cancels the Volley requests tagged
        // TAG and the three request holders.
        FlagStateUtils.clearCurrentInfo();
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        if (request != null) {
            request.cancleReqest();
        }
        if (okRequest != null) {
            okRequest.cancleReqest();
        }
        if (mAccoutManageModel != null) {
            mAccoutManageModel.cancelRequest();
        }
        super.onDestroy();
    }

    private void initView() {
        tv_address = (TextView) findViewById(R.id.tv_address);
        tv_cash_info = (TextView) findViewById(R.id.tv_cash_info);
        tv_introduce_user_num = (TextView) findViewById(R.id.tv_introduce_user_num);
        view_line = findViewById(R.id.view_line);
        rootView = (LinearLayout) findViewById(R.id.root_view);

        mTv_address = (TextView) findViewById(R.id.tv_myaddress);
        mTv_on_time = (TextView) findViewById(R.id.tv_mytime);
        mTv_phone = (TextView) findViewById(R.id.tv_myconnect);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_position = (TextView) findViewById(R.id.tv_position);
        tv_account = (TextView) findViewById(R.id.tv_account);
        mRlEltaRen = (RelativeLayout) findViewById(R.id.rl_electronic_contract);
        mTvEltaRenNum = (TextView) findViewById(R.id.tv_electronic_contract_num);
        mIvTipNew = (ImageView) findViewById(R.id.iv_tip_new);
        //营业地址
        mRl_address = (RelativeLayout) findViewById(R.id.rl_address);
        //营业时间
        mRl_time = (RelativeLayout) findViewById(R.id.rl_time);
        //门店联系方式
        mRl_phone = (RelativeLayout) findViewById(R.id.rl_phone);
        //收款信息
        mRl_gather_info = (RelativeLayout) findViewById(R.id.rl_gather_info);
        //修改密碼
        mRl_change_pwd = (RelativeLayout) findViewById(R.id.rl_change_pwd);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar_title = (TextView) findViewById(R.id.toolbar_title);
        //停业设置
        mRl_business_setting = (RelativeLayout) findViewById(R.id.rl_business);
        mBusinessStatus = (TextView) findViewById(R.id.tv_business_status);
        //邮寄地址设置
        mRl_address_Manager = (RelativeLayout) findViewById(R.id.rl_address_info);
        //添加修改头像
        rl_user_icon = (RelativeLayout) findViewById(R.id.rl_user_icon);
        //添加修改名称
        rl_store_name = (RelativeLayout) findViewById(R.id.rl_store_name);
        //用户小头像
        iv_user_icon = (ImageView) findViewById(R.id.iv_user_icon);
        //用户名称
        tv_store = (TextView) findViewById(R.id.tv_store);
        //介绍会员
        mTvIntroduceUser = (TextView) findViewById(R.id.tv_introduce_user);
        mRlIntroduceUser = (RelativeLayout) findViewById(R.id.rl_introduce_user);
        mToolbar_title.setText(R.string.my_info);
        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // One listener serves all of these rows; onClick dispatches on the view id.
        UiUtils.setViewsOnClickListener(this,
                mRlEltaRen,
                mRl_address,
                mRl_change_pwd,
                mRl_gather_info,
                mRl_phone,
                mRl_time,
                mRl_business_setting,
                mRl_address_Manager,
                rl_store_name,
                rl_user_icon, mRlIntroduceUser);

        // Staff accounts hide this divider.
        if (SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
            view_line.setVisibility(View.GONE);
        }

        // Shows the session's store name right away; fillData replaces it once store details
        // arrive.
        tv_store.setText(UserSession.getStoreName());

        ll_qccr_huabei = (LinearLayout) findViewById(R.id.ll_qccr_huabei);
        rl_huabei_balance = (RelativeLayout) findViewById(R.id.rl_huabei_balance);
        view_feng_ge_xian = findViewById(R.id.view_feng_ge_xian);
        rl_huabei_credit = (RelativeLayout) findViewById(R.id.rl_huabei_credit);
        iv_qccr_hua_bei_tip_new = (ImageView) findViewById(R.id.iv_qccr_hua_bei_tip_new);
        tv_balance_money = (TextView) findViewById(R.id.tv_balance_money);
        tv_credit_money = (TextView) findViewById(R.id.tv_credit_money);
    }

    /**
     * Posts the new hours and working days. On success the cached response is updated in place, so
     * a later reopen or reset of the dialog uses the new days. A rejected response or a network
     * error rolls the dialog back through resetTimePicker.
     */
    private void confirmTimeChange(final String time, final String cycledate) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("time", time);
        params.put("cycledate", cycledate);
        GsonRequest<BaseResponse> request = new GsonRequest<BaseResponse>(1, ApiUrls
                .updateOfficeTimeUrl, params, new TypeToken<BaseResponse>() {
        }.getType(), new Response.Listener<BaseResponse>() {
            @Override
            public void onResponse(BaseResponse response) {
                if (!ResponseUtil.checkResponse(mContext, response)) {
                    if (mMyAccountResponse != null && mMyAccountResponse.getInfo() != null) {
                        mMyAccountResponse.getInfo().setOfficeTime(time);

                        // The day list is replaced from the dialog's selection, not parsed back
                        // from cycledate.
                        mMyAccountResponse.getInfo().getOfficeCycleDate().clear();
                        mMyAccountResponse.getInfo().getOfficeCycleDate().addAll(mTimePeriodDialog.getSelectedDays());
                    }

                    mTv_on_time.setText(time);
                } else {
                    resetTimePicker();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                resetTimePicker();
                Logger2.warnTag(TAG, "confirmTimeChange failed:" + error);
            }
        });
        // The tag lets onDestroy cancel this request.
        request.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    private void showTimePicker() {
        // The dialog is built once and reused, and later opens only show it again. Its starting
        // range comes from the hours label at the moment it is built.
        if (mTimePeriodDialog == null) {
            final String time = mTv_on_time.getText().toString();
            if (TextUtils.isEmpty(time)) {
                mTimePeriodDialog = new TimePeriodDialog(mContext, LocalTime.now(), LocalTime.now().plusMinutes(1));
            } else {
                // Splits the label on '-', so "09:00-18:00" gives "09:00" and "18:00". limit(2)
                // keeps at most two parts, and a label without a dash falls back to the range from
                // now to one minute later.
                List<String> list = Splitter.on('-').omitEmptyStrings().trimResults().limit(2).splitToList(time);
                if (list.size() >= 2) {
                    mTimePeriodDialog = new TimePeriodDialog(mContext,
                            LocalTime.parse(list.get(0)),
                            LocalTime.parse(list.get(1)));
                } else {
                    mTimePeriodDialog = new TimePeriodDialog(mContext, LocalTime.now(), LocalTime.now().plusMinutes(1));
                }
            }
            if (mMyAccountResponse != null && mMyAccountResponse.getInfo() != null) {
                // Preselects the working days from the last store response, if one has loaded.
                mTimePeriodDialog.setSelectedDays(mMyAccountResponse.getInfo().getOfficeCycleDate());
            }
            mTimePeriodDialog.setTitle("营业时间");
            mTimePeriodDialog.setMode(1);
            mTimePeriodDialog.setNegativeButton(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resetTimePicker();
                }
            });

            mTimePeriodDialog.setPositiveButton(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty day selection shows a toast and keeps the dialog open.
                    if (mTimePeriodDialog.getSelectedDays().isEmpty()) {
                        ToastUtil.showToast(mContext, R.string.no_working_day);
                    } else {
                        // Formats both ends as HH:mm, e.g. 9:05 to 18:30 gives "09:05-18:30", the
                        // same shape showTimePicker splits. The selected days are joined with
                        // commas.
                        final String newTime = String.format("%s-%s", mTimePeriodDialog.getStartTime()
                                .toString("HH:mm"), mTimePeriodDialog.getEndTime().toString("HH:mm"));
                        final String cycledate = Joiner.on(",").join(mTimePeriodDialog.getSelectedDays());
                        confirmTimeChange(newTime, cycledate);
                        // The dialog closes as soon as the request is sent; the label changes only
                        // if the server accepts.
                        mTimePeriodDialog.dismiss();
                    }
                }
            }, false);
        }
        mTimePeriodDialog.show();
    }

    private void resetTimePicker() {
        // Restores the dialog from the cached response and does nothing when the dialog or the
        // response is missing. The time comes from getBussinessTime and is applied only if it
        // splits into two parts.
        if (mTimePeriodDialog != null && mMyAccountResponse != null && mMyAccountResponse.getInfo() != null) {
            mTimePeriodDialog.setSelectedDays(mMyAccountResponse.getInfo().getOfficeCycleDate());
            final String time = mMyAccountResponse.getInfo().getBussinessTime();
            List<String> list = Splitter.on('-').omitEmptyStrings().trimResults().limit(2).splitToList(time);
            if (list.size() >= 2) {
                mTimePeriodDialog.setStartTime(LocalTime.parse(list.get(0)));
                mTimePeriodDialog.setEndTime(LocalTime.parse(list.get(1)));
                mTimePeriodDialog.refreshPicker();
            }
        }
    }

    /**
     * When the session lacks store permission, shows the only_store_hint toast and returns false.
     */
    private boolean checkShopPermission() {
        if (!UserSession.isStorePermission()) {
            ToastUtil.showToast(mContext, getString(R.string.only_store_hint));
            return false;
        }
        return true;
    }

    /**
     * When the session lacks wholesale permission, shows the only_purchase_hint toast and returns
     * false.
     */
    private boolean checkPurPermission() {
        if (!UserSession.isWholesalePermission()) {
            ToastUtil.showToast(mContext, getString(R.string.only_purchase_hint));
            return false;
        }
        return true;
    }

    @Instrumented
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each row except avatar, contract and invite first checks a permission, and the check
        // shows its own toast when the permission is missing.
        if (id == R.id.rl_address) {
            if (checkShopPermission()) {
                Intent intent = new Intent();
                intent.setClass(mContext, AddressDetailActivity.class);
                // Opens the store-address editor only after store details have loaded; before that
                // the click does nothing.
                if (mMyAccountResponse != null && mMyAccountResponse.getInfo() != null) {
                    intent.putExtra("storeAddr", mMyAccountResponse.getInfo().getStoreAddr());
                    intent.putExtra("storeLat", mMyAccountResponse.getInfo().getStoreLat());
                    intent.putExtra("storeLng", mMyAccountResponse.getInfo().getStoreLng());
                    startActivity(intent);
                }
            }
        } else if (id == R.id.rl_time) {
            if (checkShopPermission()) {
                showTimePicker();
            }
        } else if (id == R.id.rl_phone) {
            if (checkShopPermission()) {
                Intent intent = new Intent(this, StoreConnectionActivity.class);
                intent.putExtra("mobile", mMol);
                intent.putExtra("tel-phone", mTel);
                // The editor's answer comes back in onActivityResult under REQUEST_MODIFY_CONNECT.
                startActivityForResult(intent, REQUEST_MODIFY_CONNECT);
            }
        } else if (id == R.id.rl_gather_info) {
            // Needs store permission and loaded details, since every extra comes from the cached
            // response.
            if (checkShopPermission() && mMyAccountResponse != null && mMyAccountResponse.getInfo() != null) {
                Intent intent = new Intent(this, ReceivablesCardActivity.class);
                intent.putExtra("BANK_NAME", mMyAccountResponse.getInfo().getBankName());
                intent.putExtra("BANK_NO", mMyAccountResponse.getInfo().getBankCarNum().toString());
                intent.putExtra("BANK_IMG", mMyAccountResponse.getInfo().getBankImg());
                intent.putExtra("BANK_CARD_HOLDER", mMyAccountResponse.getInfo().getCardholder());
                intent.putExtra("BANK_COULD_CHANGE", mMyAccountResponse.getInfo().isCouldUpdateBank());
                startActivity(intent);
            }
        } else if (id == R.id.rl_change_pwd) {
            if (checkShopPermission()) {
                // Users who already have a password go to change it; others go to set one.
                if (MemberInfoCache.isHasSetPwd()) {
                    Intent intent = new Intent(this, ChangePasswordActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, SetPasswordActivity.class);
                    startActivity(intent);
                }
            }
        } else if (id == R.id.rl_business) {
            if (checkShopPermission()) {
                FlagBean flagBean = new FlagBean();
                flagBean.setEnabled(mIsBusinessOFF);
                flagBean.setVisible(mIsStopBusiness);
                // Passes the current off and stop flags under request code 35; the status label is
                // refreshed by the store fetch on the next onResume.
                JumpUtil.JumpToActivityForResult(this, BusinessSettingActivity.class, 35, flagBean);
            }
        } else if (id == R.id.rl_address_info) {
            if (checkPurPermission()) {
                Intent intent = new Intent(this, ManagerAddressActivity.class);
                intent.putExtra("addaddress_address", GsonUtils.toJson(mAddressResponse));
                startActivity(intent);
            }
        } else if (id == R.id.rl_user_icon) {
            // Shows the photo picker over the root layout; its results return through
            // onActivityResult.
            updateImgView.show(rootView);
        } else if (id == R.id.rl_store_name) {
            if (checkShopPermission()) {
                Intent intent = new Intent(this, StoreNameSettingActivity.class);
                startActivity(intent);
            }
        } else if (id == R.id.rl_electronic_contract) {
            // Marks the contract feature as seen so onResume hides the new-feature dot.
            SpUtil.putBoolean("KEY_NEW_FUNCTION_E_CONTRACT_IS_READER_ACCOUNT_DETAIL", true);
            startActivity(((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToEltaRenManagerActivity());
        } else if (id == R.id.rl_introduce_user) {
            startActivity(new Intent(this, IntroduceUserActivity.class));
        }
    }

    /**
     * Receives the wholesale address list fetched in onResume, keeps it for the address manager
     * and caches it as JSON for LoadAddressTask. A failed fetch changes nothing.
     */
    private AddressData.GetAllAddressListener mGetAllAddressListener = new AddressData.GetAllAddressListener() {
        @Override
        public void suc(GoodAddressInfo address) {
            mAddressResponse = address;
            if (mContext != null) {
                SpUtil.putString("SP_USER_ALL_ADDR_KEY", GsonUtils.toJson(address));
            }
        }

        @Override
        public void failed() {
        }
    };

    /**
     * Copies store details into the labels and contact fields. Status 0 shows the plain status
     * text. Any other status adds the closed period when a start date exists, e.g. the text, a
     * newline, then start, 至, end and 歇业.
     */
    private void fillData(AccountResponse.InfoEntity info) {
        mTv_address.setText(info.getStoreAddr());
        mTv_on_time.setText(info.getBussinessTime());
        mMol = info.getStoreMobile();
        mTel = info.getStoreTel();
        final String businessStationText = info.getIsStopBusinessText();
        mIsStopBusiness = info.isStopBusiness();
        if (info.getNowBusinessStatus() == 0) {
            mIsBusinessOFF = true;
            mBusinessStatus.setText(businessStationText);
        } else {
            mIsBusinessOFF = false;
            if (TextUtils.isEmpty(info.getOutBizStartDate())) {
                mBusinessStatus.setText(businessStationText);
            } else {
                StringBuilder sb = new StringBuilder();
                mBusinessStatus.setText(sb.append(businessStationText).append("\n")
                        .append(info.getOutBizStartDate()).append("至")
                        .append(info.getOutBizEndDate()).append("歇业").toString());
            }
        }
        setPhone();
        // Also updates the session store name, which initView reads on the next creation.
        UserSession.setStoreName(info.getStoreName());
        tv_store.setText(info.getStoreName());
    }

    private void setPhone() {
        String result = "";
        // When both numbers are present and the landline is not "-", they go on two lines.
        // Otherwise the mobile alone is shown, and if that is empty too, the landline as given.
        if (!StringUtil.isEmpty(mMol) && !StringUtil.isEmpty(mTel) && !"-".equalsIgnoreCase(mTel)) {
            result = String.format("%s\n%s", mMol, mTel);
        } else if (!StringUtil.isEmpty(mMol)) {
            result = mMol;
        } else {
            result = mTel;
        }
        mTv_phone.setText(result);
    }

    private void getHttpData() {
        // Fetches store details with no parameters. A null response or a failing code check leaves
        // the screen as it was.
        okRequest.request(1, ApiUrls.getStoreByIdUrl, null, new JsonCallback<AccountResponse>() {
            @Override
            public void onResponse(AccountResponse o) throws IOException {
                AccountResponse response = o;
                if (response == null || ResponseUtil.checkResponseCode(mContext,
                        response.getCode(), response.getMsg())) {
                    return;
                }
                mMyAccountResponse = response;
                if (mMyAccountResponse.getInfo() != null) {
                    fillData(mMyAccountResponse.getInfo());
                    // Publishes the store's region for other code through FlagStateUtils.
                    saveAddressInfo(mMyAccountResponse.getInfo());
                    String bankNum = mMyAccountResponse.getInfo().getBankCarNum();
                    // Shows the bank name, then 尾号 and the last four digits, e.g. a number ending
                    // 6789 shows 尾号6789. A null number or one shorter than four digits shows only
                    // the name line.
                    tv_cash_info.setText(mMyAccountResponse.getInfo().getBankName() + "\n"
                            + (bankNum != null && bankNum.length() >= 4 ? "尾号" + bankNum.substring(bankNum.length() - 4) : ""));
                }
            }

            @Override
            public void onFailure(Exception e) {
                Logger2.errorTag(TAG, "AccountDetailActivity+getHttpData+errorinfo:" + e
                        .getMessage());
            }
        });
    }

    /**
     * Shows the total number of invited users. A null info counts as 0, e.g. "0" plus unit_ren; an
     * error leaves the label unchanged.
     */
    private void getIntrodiceNum() {
        IntroduceUserModel introduceUserModel = new IntroduceUserModel(TAG);
        introduceUserModel.getInviteTotal(UserSession.getUserId(), new ICallBackV2() {
            @Override
            public void onResponse(BaseResponse baseResponse) {
                TwlResponse<InviteStatBean> response = (TwlResponse<InviteStatBean>) baseResponse;
                if (ResponseUtil.checkResponse(mContext, response)) {
                    return;
                }
                int num = 0;
                if (response.getInfo() != null) {
                    num = response.getInfo().getAllInviteTotal();
                }
                tv_introduce_user_num.setText(num + getString(R.string.unit_ren));
            }

            @Override
            public void onErrorResponse(Exception e) {

            }
        });
    }

    private void saveAddressInfo(AccountResponse.InfoEntity info) {
        // Copies the store's province, city and area names and ids into the shared state that
        // onDestroy clears.
        FlagStateUtils.StateInfo stateInfo = new FlagStateUtils.StateInfo();
        stateInfo.provinceName = info.getStoreProvinceName();
        stateInfo.cityName = info.getStoreCityName();
        stateInfo.areaName = info.getStoreAreaName();
        stateInfo.provinceId = info.getStoreProvinceId();
        stateInfo.cityId = info.getStoreCityId();
        stateInfo.areaId = info.getStoreAreaId();
        FlagStateUtils.setCurrentInfo(stateInfo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatches on the request code: the contact editor's result, an image whose Uri is in
        // data (code 2), an image written to mFileUri (code 1), and the crop result.
        if (requestCode == REQUEST_MODIFY_CONNECT && resultCode == RESULT_OK) {
            if (data != null) {
                mMol = data.getStringExtra("mobile");
                mTel = data.getStringExtra("tel-phone");
                setPhone();
            }
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            if (data != null) {
                Uri uri = data.getData();
                // Crops the chosen image at size 200; the crop returns under REQUEST_PHOTO_CLIP.
                startActivityForResult(BitmapUtils.buildCropIntent(uri, 200), REQUEST_PHOTO_CLIP);
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // 调用裁剪接口
            startActivityForResult(BitmapUtils.buildCropIntent(mFileUri, 200), REQUEST_PHOTO_CLIP);
        } else if (resultCode == RESULT_OK && requestCode == REQUEST_PHOTO_CLIP) { // 结果返回成功
            // A missing intent ends here; otherwise the cropped bitmap is read from the data
            // extra.
            if (data == null) return;
            uploadImage((Bitmap) data.getExtras().getParcelable("data"));
        }
    }

    /**
     * Saves the bitmap through saveBitmapToDcim with 500, uploads the saved file and passes the
     * returned URL on; a null bitmap is ignored and a failed upload shows a toast.
     */
    private void uploadImage(final Bitmap bitmap) {
        if (bitmap != null) {
            //上传图片
            UpdateImgUtil.uploadImage(this, BitmapUtils.saveBitmapToDcim(bitmap, 500), new UpdateImgUtil.RequestImg() {
                @Override
                public void getImgUrl(final String face) {
                    updateUserIcon(face);
                }

                @Override
                public void fail() {
                    ToastUtil.showToast(mContext, R.string.icon_upload_error);
                }
            });
        }
    }

    /**
     * On success, caches the sent URL in MemberInfoCache, where initIcon reads it next time, and
     * loads the face URL the server returns into the avatar view.
     */
    private void updateUserIcon(final String face) {
        Map<String, String> params = new HashMap<>();
        params.put("face", face);

        GsonRequest<TwlResponse<UserIconBean>> gsonRequest = new GsonRequest<>(1,
                ApiUrls.updateUserInfoUrl, params, new TypeToken<TwlResponse<UserIconBean>>() {
        }.getType(), new Response.Listener<TwlResponse<UserIconBean>>() {
            @Override
            public void onResponse(TwlResponse<UserIconBean> response) {
                if (!ResponseUtil.checkResponse(mContext, response)) {
                    MemberInfoCache.setFace(face);
                    Glide.with(mContext).load(response.getInfo().getFace()).into(iv_user_icon);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Logger2.warnTag(TAG, "updateUserIcon failed:" + error);
            }
        });
        // The tag lets onDestroy cancel this request.
        gsonRequest.setTag(TAG);
        RequestQueueUtil.getRequestQueue().add(gsonRequest);
    }
}
