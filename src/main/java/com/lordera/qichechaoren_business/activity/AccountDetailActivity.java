/*
 * Shows and edits a store or purchase account's details: avatar, store name, address, business
 * hours, contact numbers, bank card, staff count and contract count. Data loads in three waves:
 * the avatar and contract count once in onCreate, the cached default address and staff count on
 * every onStart, and the account info and address list on every onResume, each according to the
 * user's role. The last successful account-info response is kept in accountResponse, which the
 * time picker, address row and bank-card row read. Changing the avatar runs as a chain of activity
 * results: a pick result, then a crop, then a base64 upload, then submitting the returned face
 * value. Every request is tagged or held so that onDestroy can cancel it.
 */
package com.lordera.qichechaoren_business.activity;

import android.app.Activity;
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

import imageloader.ImageLoader;

import com.google.common.base.Joiner;
import com.google.common.base.Splitter;
import com.google.gson.reflect.TypeToken;
import com.evvatro.superapi.http.HttpRequest;
import com.evvatro.superapi.http.JsonCallback;
import com.lordera.qccr.network.Response;
import com.lordera.qccr.network.VolleyError;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.librarypublic.InitManager;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.AccountManage.AccountManageBean;
import com.lordera.qichechaoren_business.librarypublic.bean.UserIconBean;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.response.AccountResponse;
import com.lordera.qichechaoren_business.librarypublic.response.AddressResponse;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.IconUploader;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.FlagStateUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleResponseCallback;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserInfoUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.widget.WorkTimePickerDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.PhotoPickerPopup;
import com.lordera.qichechaoren_business.route.jumpargs.BusinessSettingArgs;
import com.lordera.qichechaoren_business.userinfo.accountmanage.model.AccoutManageModelImpl;
import com.lordera.qichechaoren_business.userinfo.accountmanage.view.AccountManagActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.StoreNameSettingActivity;
import com.lordera.qichechaoren_business.userinfo.address.view.ManagerAddressActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.ChangePasswordActivity;
import com.lordera.qichechaoren_business.userinfo.setting.view.SetPasswordActivity;

import address.AddressLoader;

import api.ApiUrls;


import moduleapi.BusinessModuleApi;

import app.network.GsonRequest;

import router.ModuleRouter;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import timeutil.TimeOfDay;

/**
 * 账户详情
 */
public class AccountDetailActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Shared by both HttpRequest instances, the log lines and the tag of every queued GsonRequest,
     * so onDestroy can cancel all of them at once with cancelAll(LOG_TAG).
     */
    private static final String LOG_TAG = "AccountDetailActivity";

    private RelativeLayout addressLayout, timeLayout, contactLayout, cardLayout, pwdLayout, businessLayout,
        addressInfoLayout, userIconLayout, storeNameLayout, accountManageLayout,eltaRenLayout;
    private ImageView userIconView,newTipImage;
    private TextView addressView, cashInfoView, storeNameView, accountManageNumView, businessStatusView,eltaRenNumView;

    private LinearLayout rootView;

    private View divider;

    /**
     * A fixed file URI, computed once when the instance is built, that onActivityResult passes to
     * the crop intent when request code 1 returns RESULT_OK.
     */
    private Uri photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory().toString()+"/tmp.jpg"));


    /**
     * A popup shown over rootView when the avatar row is tapped.
     */
    private PhotoPickerPopup iconPicker;

    /**
     * Created lazily on the first tap of the time row and then reused, so the days and times
     * chosen in it persist between openings until refreshWorkTimePicker resets them.
     */
    private WorkTimePickerDialog workTimePicker;
    /**
     * Set in bindAccountInfo to true only when getNowBusinessStatus() is 0. It is passed with
     * stopBusiness into BusinessSettingArgs when the business row is tapped.
     */
    private boolean businessOff;
    private boolean stopBusiness;

    /**
     * Request code for StoreConnectionActivity. onActivityResult reads "mobile" and "tel-phone"
     * back only for this code with RESULT_OK and non-null data.
     */
    private final int REQUEST_STORE_CONTACT = 140;

    /**
     * Filled from the account info or from the contact screen's result, then formatted by
     * refreshContactText.
     */
    private String storeMobile;
    private String storeTel;

    /**
     * Request code for the crop intent. Its result carries the cropped Bitmap under "data" in the
     * extras, which is uploaded as the new avatar.
     */
    private static final int REQUEST_CROP = 255;

    /**
     * The latest address list from AddressLoader, serialized into the extra sent to
     * ManagerAddressActivity. It stays null until addressCallback succeeds.
     */
    private AddressResponse addressResponse;

    private TextView myAddressView,myTimeView,myConnectView, toolbarTitle;
    private Toolbar toolbar;
    /**
     * Assigned only by handleAccountResponse, and only after the response passes the error check.
     * The time picker, address row and bank-card row all check this field and its info for null
     * before reading it.
     */
    AccountResponse accountResponse;
    /**
     * Kept so onDestroy can cancel the contract-count request if it is still pending.
     */
    HttpRequest contractRequest;
    protected HttpRequest accountRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myaccount_detail);
        iconPicker = new PhotoPickerPopup(this);
        accountRequest = new HttpRequest(LOG_TAG);
        initViews();
        loadUserIcon();
        loadContractNum();
    }

    /**
     * Reads the cached address JSON on a background thread through LoadAddressTask. The task
     * reports back only if the activity is still alive.
     */
    private void loadAddress() {
        new LoadAddressTask(this).execute();
    }

    @Override
    protected void onStart() {
        super.onStart();
        loadAddress();
        loadAccountManage();
    }

    private void showAddress(final AddressResponse.InfoEntity infoEntity) {
        // Puts the address on the first line and the name, a space and the phone on the second.
        addressView.setText(infoEntity.getAddress()+"\n"+infoEntity.getName()+" "+infoEntity.getPhone());
    }

    /**
     * Runs only when the user role is non-zero and asks for userType "2". Error responses are
     * ignored, so the staff count keeps its previous text.
     */
    private void loadAccountManage(){
        if(UserInfoUtil.getUserRole() != 0){
            Map<String, String> args = new HashMap<String, String>();
            args.put("userType", "2");
            new AccoutManageModelImpl(LOG_TAG).loadAccountData(args, new SimpleResponseCallback() {
                @Override
                public void onResponse(BaseResponse response) {
                    showStaffCount((TwlResponse<List<AccountManageBean>>)response);
                }

                @Override
                public void onErrorResponse(VolleyError error) {

                }

                void showStaffCount(final TwlResponse<List<AccountManageBean>> response){
                    if(!ResponseUtil.hasError(mContext, response)){
                        // The placeholder is filled with the list size. For example, three
                        // returned accounts format the staff_num_placeholder string with 3.
                        accountManageNumView.setText(String.format(getString(R.string.staff_num_placeholder), response.getInfo().size()));
                    }
                }
            });
        }
    }

    private void loadUserIcon() {
        // Shows the user_icon drawable until the cached face URL finishes loading into the avatar
        // view.
        ImageLoader.with(mContext).load(MemberInfoCache.getFace())
                .placeholder(R.drawable.user_icon).into(userIconView);
    }

    /**
     * Queries the contract count for the current userId. The returned handle is stored so the
     * request can be cancelled in onDestroy.
     */
    private void loadContractNum(){
        Map<String,String> args = new HashMap<>();
        args.put("userId", String.valueOf(UserInfoUtil.getUserId()));
        contractRequest = ModelPublic.getEltaRenNum(LOG_TAG, args, new SimpleResponseCallback(){
            @Override
            public void onResponse(BaseResponse response) {
                showContractNum((TwlResponse<Long>)response);
            }

            void showContractNum(TwlResponse<Long> response){
                if(!ResponseUtil.hasError(mContext,response)){
                    // A null count leaves the view unchanged. Otherwise the count is followed by
                    // the unit string, so 5 shows "5" plus unit_ge.
                    if(response.getInfo() != null){
                        eltaRenNumView.setText(response.getInfo()+
                                getString(R.string.unit_ge));
                    }
                }
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        if(SpUtil.getBoolean("KEY_NEW_FUNCTION_E_CONTRACT_IS_READER_ACCOUNT_DETAIL", false)){
            newTipImage.setVisibility(View.GONE);
        }else{
            newTipImage.setVisibility(View.VISIBLE);
        }
        if(UserInfoUtil.isStoreUser()){
            loadAccountData();
        }
        if(UserInfoUtil.isPurchaseUser()){
            AddressLoader.loadAddresses(mContext, addressCallback);
        }
    }

    @Override
    protected void onDestroy() {
        FlagStateUtils.clearCurrentInfo();
        RequestQueueUtil.getRequestQueue().cancelAll(LOG_TAG);
        if(contractRequest != null){
            contractRequest.cancleReqest();
        }
        if(accountRequest != null){
            accountRequest.cancleReqest();
        }
        super.onDestroy();
    }

    /**
     * Binds every view and makes the toolbar's back icon finish the activity. Every row clicks
     * through to this activity's onClick.
     */
    private void initViews() {
        addressView = (TextView) findViewById(R.id.tv_address);
        cashInfoView = (TextView) findViewById(R.id.tv_cash_info);
        divider= findViewById(R.id.view_line);
        rootView = (LinearLayout) findViewById(R.id.root_view);
        myAddressView=(TextView) findViewById(R.id.tv_myaddress);
        myTimeView=(TextView) findViewById(R.id.tv_mytime);
        myConnectView=(TextView) findViewById(R.id.tv_myconnect);
        eltaRenLayout = (RelativeLayout) findViewById(R.id.rl_electronic_contract);
        eltaRenNumView = (TextView) findViewById(R.id.tv_electronic_contract_num);
        newTipImage = (ImageView) findViewById(R.id.iv_tip_new);
        addressLayout = (RelativeLayout) findViewById(R.id.rl_address);
        timeLayout = (RelativeLayout) findViewById(R.id.rl_time);
        contactLayout = (RelativeLayout) findViewById(R.id.rl_phone);
        cardLayout = (RelativeLayout) findViewById(R.id.rl_gather_info);
        pwdLayout = (RelativeLayout) findViewById(R.id.rl_change_pwd);

        toolbar = ((Toolbar) findViewById(R.id.toolbar));
        toolbarTitle = ((TextView) findViewById(R.id.toolbar_title));

        businessLayout = (RelativeLayout) findViewById(R.id.rl_business);
        businessStatusView = (TextView)findViewById(R.id.tv_business_status);

        addressInfoLayout = (RelativeLayout) findViewById(R.id.rl_address_info);
        userIconLayout = (RelativeLayout) findViewById(R.id.rl_user_icon);
        storeNameLayout = (RelativeLayout) findViewById(R.id.rl_store_name);
        userIconView = (ImageView) findViewById(R.id.iv_user_icon);
        accountManageLayout = (RelativeLayout) findViewById(R.id.rl_account_manage);
        storeNameView = (TextView)findViewById(R.id.tv_store);
        accountManageNumView = (TextView)findViewById(R.id.tv_account_manage_num);

        toolbarTitle.setText(R.string.my_info);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        eltaRenLayout.setOnClickListener(this);
        addressLayout.setOnClickListener(this);
        pwdLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        contactLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        businessLayout.setOnClickListener(this);
        addressInfoLayout.setOnClickListener(this);
        storeNameLayout.setOnClickListener(this);
        userIconLayout.setOnClickListener(this);
        accountManageLayout.setOnClickListener(this);

        // Staff accounts never see the account-management row or its divider.
        if (SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
            accountManageLayout.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        // Shows the stored store name until bindAccountInfo replaces it with fresh data and saves
        // it again.
        storeNameView.setText(UserInfoUtil.getStoreName());
    }

    /**
     * Sends "time" and "cycledate" with method code 1. On an error response or a network failure,
     * the picker is restored from the last account data.
     */
    private void submitBusinessTime(final String timeRange, String cycleDate) {
        Map<String, String> params = new HashMap<>();

        params.put("time", timeRange);
        params.put("cycledate", cycleDate);
        GsonRequest<BaseResponse> request = new GsonRequest<BaseResponse>(1, ApiUrls.UPDATE_BUSINESS_TIME,
            params, new TypeToken<BaseResponse>() {}.getType(), new Response.Listener<BaseResponse>() {
                @Override public void onResponse(BaseResponse response) {
                    handleTimeResult(response);
                }

                // ResponseUtil.hasError is given the context as well as the response, and a true
                // result restores the picker instead of saving anything.
                void handleTimeResult(BaseResponse response) {
                    if (ResponseUtil.hasError(mContext, response)) {
                        refreshWorkTimePicker();
                    } else {
                        // Updates the cached account info so that later picker resets start from
                        // the saved values. The day list is cleared before addAll so that days are
                        // not duplicated. workTimePicker is non-null here, because this request is
                        // only sent from the picker's confirm button.
                        if (accountResponse != null && accountResponse.getInfo() != null) {
                            accountResponse.getInfo().setOfficeTime(timeRange);
                            accountResponse.getInfo().getOfficeCycleDate().clear();
                            accountResponse.getInfo().getOfficeCycleDate().addAll(workTimePicker.getWorkDays());
                        }
                        myTimeView.setText(timeRange);
                    }
                }
            }, new Response.ErrorListener() {
            @Override public void onErrorResponse(VolleyError error) {
                refreshWorkTimePicker();
                LogUtils.error(LOG_TAG, "confirmTimeChange failed:" + error);
            }
        });
        request.setTag(LOG_TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * The first opening seeds the picker from the displayed text. For example, "09:00 - 18:00"
     * splits on '-' and trims to "09:00" and "18:00". Empty text, or text that does not give two
     * parts, falls back to the current time through one hour later.
     */
    private void showWorkTimePicker() {
        if (workTimePicker == null) {
            String timeText = myTimeView.getText().toString();
            if (TextUtils.isEmpty(timeText)) {
                workTimePicker = new WorkTimePickerDialog(mContext, TimeOfDay.now(), TimeOfDay.now().plusHours(1));
            } else {
                // limit(2) stops after the first dash, so "09:00-18:00-x" yields "09:00" and
                // "18:00-x".
                List<String> timeList = Splitter.on('-').omitEmptyStrings().trimResults().limit(2).splitToList(timeText);
                if (timeList.size() >= 2) {
                    workTimePicker = new WorkTimePickerDialog(mContext, TimeOfDay.parse(timeList.get(0)), TimeOfDay.parse(timeList.get(1)));
                } else {
                    workTimePicker = new WorkTimePickerDialog(mContext, TimeOfDay.now(), TimeOfDay.now().plusHours(1));
                }
            }
            // Preselects the saved working days when account data is already loaded.
            if (accountResponse !=null && accountResponse.getInfo() != null) {
                workTimePicker.setWorkDays(accountResponse.getInfo().getOfficeCycleDate());
            }
            workTimePicker.setTitle("营业时间");
            workTimePicker.setMode(1);
            // Cancelling restores the picker from the last account data, so abandoned edits are
            // not shown the next time it opens.
            workTimePicker.setNegativeButton(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshWorkTimePicker();
                }
            });
            // An empty day selection is rejected with a toast and the picker stays open.
            workTimePicker.setPositiveButton(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (workTimePicker.getWorkDays().isEmpty()) {
                        ToastUtil.show(mContext, R.string.no_working_day);
                    } else {
                        // Formats both ends as HH:mm, so 9:05 to 18:30 gives "09:05-18:30". The
                        // days are joined with commas, so days a, b and c give "a,b,c".
                        String timeRange = String.format("%s-%s", workTimePicker.getStartTime().format("HH:mm"),
                            workTimePicker.getEndTime().format("HH:mm"));
                        String cycleDate = Joiner.on(",").join(workTimePicker.getWorkDays());

                        submitBusinessTime(timeRange, cycleDate);

                        // The dialog closes right after the request is queued, without waiting for
                        // the server. A failure later resets it through refreshWorkTimePicker.
                        workTimePicker.dismiss();
                    }
                }
            }, false);
        }
        workTimePicker.show();
    }

    /**
     * Does nothing until the picker exists and account info has loaded. The working days are
     * always reapplied, but the start and end times and the refresh happen only when the stored
     * business time splits into two parts.
     */
    private void refreshWorkTimePicker() {
        if (workTimePicker != null && accountResponse != null && accountResponse.getInfo() != null) {
            workTimePicker.setWorkDays(accountResponse.getInfo().getOfficeCycleDate());
            String timeText = accountResponse.getInfo().getBussinessTime();
            List<String> timeList = Splitter.on('-').omitEmptyStrings().trimResults().limit(2).splitToList(timeText);
            if (timeList.size() >= 2) {
                workTimePicker.setStartTime(TimeOfDay.parse(timeList.get(0)));
                workTimePicker.setEndTime(TimeOfDay.parse(timeList.get(1)));
                workTimePicker.refresh();
            }
        }
    }

    /**
     * Returns true for store users. Otherwise it shows only_store_hint and returns false, which
     * makes the calling row do nothing.
     */
    private boolean checkStoreAuthority(){
        if(UserInfoUtil.isStoreUser()){
            return true;
        }else{
            ToastUtil.show(mContext, getString(R.string.only_store_hint));
            return false;
        }
    }

    /**
     * Returns true for purchase users. Otherwise it shows only_purchase_hint and returns false.
     */
    private boolean checkPurchaseAuthority(){
        if(UserInfoUtil.isPurchaseUser()){
            return true;
        }else{
            ToastUtil.show(mContext, getString(R.string.only_purchase_hint));
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_electronic_contract:
                // Storing true here hides the new-feature tip on the next onResume.
                SpUtil.putBoolean("KEY_NEW_FUNCTION_E_CONTRACT_IS_READER_ACCOUNT_DETAIL", true);
                // The intent for the contract screen comes from the module that ModuleRouter
                // returns, cast to BusinessModuleApi.
                startActivity(((BusinessModuleApi) ModuleRouter.getModule()).getEltaRenIntent());
                break;
            case R.id.rl_user_icon:
                iconPicker.show(rootView);
                break;
            case R.id.rl_store_name:
                if (checkStoreAuthority()) {
                    startActivity(new Intent(this, StoreNameSettingActivity.class));
                }
                break;
            case R.id.rl_account_manage:
                if(checkStoreAuthority()){
                    // For staff accounts the row hides itself instead of opening account
                    // management.
                    if(SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)){
                        accountManageLayout.setVisibility(View.GONE);
                    }else{
                        Intent intent = new Intent(this, AccountManagActivity.class);
                        intent.putExtra("INTENT_KEY", 1);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_time:
                if (checkStoreAuthority()) {
                    showWorkTimePicker();
                }
                break;
            case R.id.rl_business:
                if(checkStoreAuthority()){
                    BusinessSettingArgs args = new BusinessSettingArgs();
                    args.setBusinessOFF(businessOff);
                    args.setStopBusiness(stopBusiness);
                    // Passes the current business flags to the settings screen with request code
                    // 35.
                    JumpUtil.JumpToActivityForResult(this, BusinessSettingActivity.class, 35, args);

                }
                break;
            case R.id.rl_address:
                if (checkStoreAuthority()){
                    Intent intent = new Intent();
                    intent.setClass(mContext, AddressDetailActivity.class);
                    // The address screen opens only after account info has loaded. Until then the
                    // tap does nothing.
                    if (accountResponse != null && accountResponse.getInfo() != null) {
                        intent.putExtra("storeAddr", accountResponse.getInfo().getStoreAddr());
                        intent.putExtra("storeLat", accountResponse.getInfo().getStoreLat());
                        intent.putExtra("storeLng", accountResponse.getInfo().getStoreLng());
                        startActivity(intent);
                    }
                }
                break;
            case R.id.rl_phone:
                if (checkStoreAuthority()){
                    Intent intent = new Intent(this, StoreConnectionActivity.class);
                    intent.putExtra("mobile", storeMobile);
                    intent.putExtra("tel-phone", storeTel);
                    // Started for a result so the edited numbers come back through
                    // REQUEST_STORE_CONTACT.
                    startActivityForResult(intent, REQUEST_STORE_CONTACT);
                }
                break;
            case R.id.rl_address_info:
                if (checkPurchaseAuthority()){
                    Intent intent = new Intent(this, ManagerAddressActivity.class);
                    intent.putExtra("addaddress_address", GsonUtils.toJson(addressResponse));
                    startActivity(intent);
                }
                break;
            case R.id.rl_gather_info:
                // Needs the store role and loaded account info. The card details, including
                // whether the card may be changed, are passed as extras.
                if(checkStoreAuthority() && accountResponse != null && accountResponse.getInfo() != null){
                    Intent intent = new Intent(this, ReceivablesCardActivity.class);
                    intent.putExtra("BANK_NAME", accountResponse.getInfo().getBankName());
                    intent.putExtra("BANK_NO", accountResponse.getInfo().getBankCarNum());
                    intent.putExtra("BANK_IMG", accountResponse.getInfo().getBankImg());
                    intent.putExtra("BANK_CARD_HOLDER", accountResponse.getInfo().getCardholder());
                    intent.putExtra("BANK_COULD_CHANGE", accountResponse.getInfo().isCouldUpdateBank());
                    startActivity(intent);
                }
                break;
            case R.id.rl_change_pwd:
                if(checkStoreAuthority()){
                    // The cached flag decides between changing an existing password and setting a
                    // first one.
                    if(MemberInfoCache.isHasSetPwd()){
                        startActivity(new Intent(this, ChangePasswordActivity.class));
                    }else{
                        startActivity(new Intent(this, SetPasswordActivity.class));
                    }
                }
                break;

            default:
                break;
        }
    }

    /**
     * Copies the account info into the views and the contact fields. A status of 0 sets
     * businessOff and shows only the status text. Any other status shows the text, plus a second
     * line of start date, 至, end date and 歇业 when an out-of-business start date is present.
     */
    private void bindAccountInfo(AccountResponse.InfoEntity infoEntity) {
        myAddressView.setText(infoEntity.getStoreAddr());
        myTimeView.setText(infoEntity.getBussinessTime());
        storeMobile = infoEntity.getStoreMobile();
        storeTel = infoEntity.getStoreTel();
        String statusStr = infoEntity.getIsStopBusinessText();
        stopBusiness = infoEntity.isStopBusiness();
        if(infoEntity.getNowBusinessStatus() == 0 ){
            businessOff = true;
            businessStatusView.setText(statusStr);
        }else{
            businessOff = false;
            if(TextUtils.isEmpty(infoEntity.getOutBizStartDate())){
                businessStatusView.setText(statusStr);
            }else{
                businessStatusView.setText(statusStr+"\n"+infoEntity.getOutBizStartDate()+"至"+infoEntity.getOutBizEndDate()+"歇业");
            }   
        }

        // Must come after storeMobile and storeTel are assigned above, because it formats those
        // fields.
        refreshContactText();
        // Saving the name lets initViews show it on the next creation before any request returns.
        UserInfoUtil.saveStoreName(infoEntity.getStoreName());
        storeNameView.setText(infoEntity.getStoreName());
    }

    /**
     * Shows both numbers on two lines only when both are non-empty and the phone is not "-".
     * Otherwise it shows the mobile alone, or failing that the phone as it is. For example, mobile
     * "138" with phone "-" shows just "138".
     */
    private void refreshContactText() {
        String contactText;
        if (!StringUtil.isEmpty(storeMobile) && !StringUtil.isEmpty(storeTel) && !"-".equalsIgnoreCase(storeTel)) {
            contactText = String.format("%s\n%s", storeMobile, storeTel);
        } else if (!StringUtil.isEmpty(storeMobile)) {
            contactText = storeMobile;
        } else {
            contactText = storeTel;
        }

        myConnectView.setText(contactText);
    }

    /**
     * Sends the account-info request with method code 1 and no parameters. A failure is only
     * logged, so the views keep whatever they showed before.
     */
    private void loadAccountData(){
        accountRequest.request(1, ApiUrls.ACCOUNT_INFO, null, new JsonCallback<AccountResponse>() {

            @Override
            public void onResponse(AccountResponse result) throws IOException {
                handleAccountResponse((AccountResponse)result);
            }

            @Override
            public void onFailure(Exception exception) {
                LogUtils.warn(LOG_TAG, LOG_TAG + "+getHttpData+errorinfo:" + exception.getMessage());
            }

            // A null response or an error response returns early and leaves the previous
            // accountResponse and views in place.
            void handleAccountResponse(final AccountResponse response) throws IOException{
                if (response == null) {
                    return;
                }
                if (ResponseUtil.hasError(mContext, response.getCode(), response.getMsg())) {
                    return;
                }
                accountResponse = response;
                if (accountResponse.getInfo() != null) {
                    bindAccountInfo(accountResponse.getInfo());
                    cacheAreaInfo(accountResponse.getInfo());
                    // The card line is the bank name, a newline, then 尾号 with the last four
                    // characters. For example, a 16-digit number ending in 1234 gives 尾号1234,
                    // while a null number or one shorter than four characters leaves the second
                    // line empty.
                    String bankNo = accountResponse.getInfo().getBankCarNum();
                    int last4Len = 4;
                    cashInfoView.setText(
                        new StringBuilder().append(accountResponse.getInfo().getBankName()).append("\n")
                            .append(bankNo != null && bankNo.length() >= last4Len ? "尾号" + bankNo.substring(
                                bankNo.length() - last4Len) : "").toString());
                }
            }
        });
    }

    /**
     * Publishes the store's province, city and area names and ids as shared state in
     * FlagStateUtils. onDestroy clears it.
     */
    private void cacheAreaInfo(AccountResponse.InfoEntity infoEntity) {
        FlagStateUtils.StateInfo areaInfo = new FlagStateUtils.StateInfo();
        areaInfo.provinceName = infoEntity.getStoreProvinceName();
        areaInfo.cityName = infoEntity.getStoreCityName();
        areaInfo.areaName = infoEntity.getStoreAreaName();
        areaInfo.provinceId = infoEntity.getStoreProvinceId();
        areaInfo.cityId = infoEntity.getStoreCityId();
        areaInfo.areaId = infoEntity.getStoreAreaId();
        FlagStateUtils.setCurrentInfo(areaInfo);
    }

    /**
     * The contact result is checked first. Request code 2 crops the URI carried in data, and
     * request code 1 crops the fixed photoUri without needing data. Both start the crop with size
     * argument 200 and REQUEST_CROP. The crop result then hands the returned Bitmap to uploadIcon.
     */
    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 换绑后刷新门店信息中绑定的手机号
        if (requestCode == REQUEST_STORE_CONTACT && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                storeMobile = data.getStringExtra("mobile");
                storeTel = data.getStringExtra("tel-phone");
                refreshContactText();
            }
        }else if (resultCode == Activity.RESULT_OK && requestCode == 2) {
            if (data != null) {
            startActivityForResult(ImageUtil.getCropIntent(data.getData(), 200), REQUEST_CROP);
            }
        }else if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            startActivityForResult(ImageUtil.getCropIntent(photoUri, 200), REQUEST_CROP);
        }else if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CROP) {
            if (data != null) {
                // Reads the cropped image from the "data" extra as a Bitmap.
                Bitmap userIcon = (Bitmap) data.getExtras().getParcelable("data");
                uploadIcon(userIcon);
            }
        }
    }

    /**
     * A null bitmap stops the chain. Otherwise the image is compressed to base64 with argument 500
     * and uploaded, and the string returned on success is submitted as the new face. A failed
     * upload shows icon_upload_error.
     */
    private void uploadIcon(final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        String basePic = ImageUtil.compressToBase64(bitmap, 500);
        IconUploader.upload(this, basePic, new IconUploader.UploadCallback() {

            @Override public void onSuccess(final String head) {
                submitUserIcon(head);
            }

            @Override public void onFailure() {
                ToastUtil.show(mContext, R.string.icon_upload_error);
            }
        });
    }

    /**
     * Sends the face value with method code 1. On success, the submitted value is cached in
     * MemberInfoCache and the image is loaded from the face in the response. A network error is
     * only logged.
     */
    private void submitUserIcon(final String face) {
        Map<String, String> params = new HashMap<>();
        params.put("face", face);
        GsonRequest<TwlResponse<UserIconBean>> request = new GsonRequest<>(1, ApiUrls.UPDATE_USER_ICON, params,
            new TypeToken<TwlResponse<UserIconBean>>() {}.getType(), new Response.Listener<TwlResponse<UserIconBean>>() {
            @Override
            public void onResponse(TwlResponse<UserIconBean> response) {
                handleIconResult(response);
            }

            void handleIconResult(final TwlResponse<UserIconBean> response) {
                if (!ResponseUtil.hasError(mContext, response)) {
                    MemberInfoCache.setFace(face);
                    ImageLoader.with(mContext).load(response.getInfo().getFace()).into(userIconView);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                LogUtils.error(LOG_TAG, "updateUserIcon failed:" + error);
            }
        });
        request.setTag(LOG_TAG);
        RequestQueueUtil.getRequestQueue().add(request);
    }

    /**
     * Static, and it holds the activity only through a WeakReference, so a pending task does not
     * keep a destroyed activity alive.
     */
    private static class LoadAddressTask extends AsyncTask<Void, Void, AddressResponse> {

        private WeakReference<AccountDetailActivity> activityRef;

        public LoadAddressTask(AccountDetailActivity accountDetailActivity) {
            activityRef = new WeakReference<>(accountDetailActivity);
        }

        @Override
        protected AddressResponse doInBackground(Void... params) {
            return loadAddressFromCache(params);
        }

        @Override
        protected void onPostExecute(AddressResponse addressResponse) {
            showDefaultAddress(addressResponse);
        }

        /**
         * Reads the JSON that addressCallback stored under SP_USER_ALL_ADDR_KEY, with an empty
         * string as the default when nothing is stored, and parses it into an AddressResponse.
         */
        protected AddressResponse loadAddressFromCache(Void... params) {
            return (AddressResponse) GsonUtils.fromJson(SharedPrefsUtil.getString(InitManager.getApplication(),
                "SP_USER_ALL_ADDR_KEY", ""), AddressResponse.class);
        }

        /**
         * Shows only the first entry marked as default. Nothing is shown when there is no list, no
         * default entry, or the activity has already been collected.
         */
        protected void showDefaultAddress(AddressResponse addressResponse) {
            if (addressResponse != null && addressResponse.getInfo() != null) {
                for (AddressResponse.InfoEntity infoEntity : addressResponse.getInfo()) {
                    if (infoEntity.isDefault()) {
                        if (activityRef.get() != null) {
                            activityRef.get().showAddress(infoEntity);
                        }
                        break;
                    }
                }
            }
        }

    }

    /**
     * Keeps the loaded list for the address-list row and persists it as JSON under the same key
     * LoadAddressTask reads, so the default address appears on a later onStart. Failures are
     * ignored.
     */
    private AddressLoader.AddressCallback addressCallback = new AddressLoader.AddressCallback(){

        @Override
        public void onSuccess(AddressResponse addressResponse) {
            AccountDetailActivity.this.addressResponse = addressResponse;
            if(mContext != null){
                SharedPrefsUtil.putString(mContext,
                    "SP_USER_ALL_ADDR_KEY",
                    GsonUtils.toJson(addressResponse));
            }
        }

        @Override
        public void onFailure() {
        }

    };
}
