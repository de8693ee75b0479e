/*
 * Shows the detail of a customer's membership card, either the VIP card (card type 1) or a times
 * card, as chosen by the KEY_CARD_TYPE intent extra. onCreate binds the views, then sets up the
 * toolbar and three lists, then creates the presenter and requests the card detail. Each
 * card-detail success fills the card fields and lists, then asks the presenter for the owner's
 * info and cars. That success fills the owner fields and stores the bean the charge button needs.
 * A loading dialog covers the requests and is closed by each failure callback, by the owner-info
 * success and in onDestroy.
 */
package com.lordera.qichechaoren_business.store.vipcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.view.CardManagerActivity;
import com.lordera.qichechaoren_business.store.vipcard.adapter.ChargeRecordRVAdapter;
import com.lordera.qichechaoren_business.store.vipcard.adapter.ServerProRVAdapter;
import com.lordera.qichechaoren_business.store.vipcard.adapter.UseAdapter;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.contract.MemberCardDetailContract;

import app.vipcard.presenter.MemberCardDetailPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 会员卡详情
 */

public class MemberCardDetailActivity extends BaseActivity implements View.OnClickListener, MemberCardDetailContract.View {
    private Toolbar mToolBar;
    private TextView mToolbarTitle;
    private TextView mTvCarPlateNum;
    private View mViewBrandName;
    private TextView mTvCardType;
    private TextView mTvCardName;
    private TextView mTvCardNo;
    private TextView mTvCardOpenTime;
    private TextView mTvLabelServerConsultant;
    private TextView mTvServerConsultantTimes;
    private TextView mTvLabelLeftTime;
    private TextView mTvLeftTime;
    private LinearLayout mLlServerPro;
    private TextView mTvServerPro;
    private RecyclerView mRvServerProList;
    private TextView mTvMemberInfo;
    private TextView mTvCarOwnerPhone;
    private TextView mTvEmail;
    private TextView mTvUserRecord;
    private RecyclerView mRvUserRecord;
    private LinearLayout mLlTimes;
    private LinearLayout mLlVip;
    private TextView mTvConsultantNameVip;
    private TextView mTvVipLeftMoney;
    private TextView mTvTotalCharge;
    private LinearLayout mLlRechargeRecord;
    private TextView mTvCarOwnerName;
    private TextView mTvAddress;
    private RecyclerView mRvRechargeRecord;
    private LinearLayout mLlUseRecord;
    private Button mBtCharge;
    private TextView mTvValidTime;
    /**
     * Localized card-type label picked in initData and written into the card-type field by
     * whichever card-detail callback succeeds.
     */
    private String mCardType;
    /**
     * Created in initData with this activity attached as its view; onDestroy calls cancelRequest
     * on it.
     */
    private MemberCardDetailContract.Presenter mPresent;
    private ServerProRVAdapter mServerProRVAdapter;
    private ChargeRecordRVAdapter mChargeRecordRVAdapter;
    private UseAdapter mUseAdapter;
    /**
     * Stays null until getUserInfoAndCarsSuc runs, so the charge button does nothing until the
     * owner info has loaded; onClick reads the user and VIP card ids from it.
     */
    private AppUserInfoAndCarsBean mAppUserInfoAndCarsBean;
    /**
     * Shown in initData before the first request and dismissed by the callbacks and in onDestroy.
     */
    private LoadingDialog mAnimDialog;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_card_detail);
        // initView must run first because initUI and initData write to the bound views, and
        // initData needs the adapters from initUI before any callback fills them.
        initView();
        initUI();
        initData();
    }

    private void initData() {
        mAnimDialog = new LoadingDialog(this);
        mPresent = new MemberCardDetailPresenter(mContext, TAG);
        mPresent.onCreate(this);
        // The dialog is dismissed in the getUserInfoAndCars callbacks, which are requested after a
        // card detail succeeds, so it stays up across both requests; a card detail failure also
        // dismisses it.
        mAnimDialog.show();
        // Only the value 1 selects the VIP card; any other value, including the -1 default when
        // the extra is absent, takes the times-card branch.
        if (getIntent().getIntExtra("KEY_CARD_TYPE", -1) == 1) {
            mCardType = getResources().getString(R.string.card_vip);
            mLlVip.setVisibility(View.VISIBLE);
            Map<String, String> map = new HashMap<>();
            map.put("storeId", String.valueOf(UserSession.getStoreId()));
            map.put("userId", getIntent().getStringExtra("KEY_C_USER_ID"));
            map.put("isShowWorkRecord", String.valueOf(false));

            mPresent.getVipCardAndRechargeListByUserId(map);
            // The charge button is hidden only for the VIP card; the times branch leaves it as the
            // layout sets it.
            mBtCharge.setVisibility(View.GONE);
        } else {
            mCardType = getResources().getString(R.string.card_times);
            mLlTimes.setVisibility(View.VISIBLE);
            Map<String, String> map = new HashMap<>();
            map.put("storeId", String.valueOf(UserSession.getStoreId()));
            map.put("userId", getIntent().getStringExtra("KEY_C_USER_ID"));
            // Unlike the VIP request, this one also names the specific card through
            // KEY_USER_TIMES_CARD_ID, besides the store and user.
            map.put("userTimesCardId", getIntent().getStringExtra("KEY_USER_TIMES_CARD_ID"));

            mPresent.selectTimesCardByUserId(map);
        }
    }

    private void initUI() {
        mToolbarTitle.setText(R.string.card_detail);
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                onBackPressed();
            }
        });

        mServerProRVAdapter = new ServerProRVAdapter();
        mChargeRecordRVAdapter = new ChargeRecordRVAdapter();
        mUseAdapter = new UseAdapter();
        // Receives the same raw card-type int that initData branches on, so a missing extra passes
        // -1.
        mUseAdapter.setCardType(getIntent().getIntExtra("KEY_CARD_TYPE", -1));
        mRvServerProList.setAdapter(mServerProRVAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Auto-measure lets the list size itself from its rows; the other two lists below are set
        // up the same way with their own layout managers.
        linearLayoutManager.setAutoMeasureEnabled(true);
        mRvServerProList.setLayoutManager(linearLayoutManager);

        mRvRechargeRecord.setAdapter(mChargeRecordRVAdapter);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setAutoMeasureEnabled(true);
        mRvRechargeRecord.setLayoutManager(linearLayoutManager1);

        mRvUserRecord.setAdapter(mUseAdapter);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setAutoMeasureEnabled(true);
        mRvUserRecord.setLayoutManager(linearLayoutManager2);

        // Only the charge button is routed to onClick.
        UiUtils.setViewsOnClickListener(this, new View[]{mBtCharge});
    }

    private void initView() {
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mTvCarPlateNum = (TextView) findViewById(R.id.tv_car_plate_num);
        mViewBrandName = findViewById(R.id.view_brand_name);
        mTvCardType = (TextView) findViewById(R.id.tv_card_type);
        mTvCardName = (TextView) findViewById(R.id.tv_card_name);
        mTvCardNo = (TextView) findViewById(R.id.tv_card_no);
        mTvCardOpenTime = (TextView) findViewById(R.id.tv_card_open_time);
        mTvLabelServerConsultant = (TextView) findViewById(R.id.tv_label_server_consultant);
        mTvServerConsultantTimes = (TextView) findViewById(R.id.tv_server_consultant_times);
        mTvLabelLeftTime = (TextView) findViewById(R.id.tv_label_left_time);
        mTvLeftTime = (TextView) findViewById(R.id.tv_left_time);
        mLlServerPro = (LinearLayout) findViewById(R.id.ll_server_pro);
        mTvServerPro = (TextView) findViewById(R.id.tv_server_pro);
        mRvServerProList = (RecyclerView) findViewById(R.id.rv_server_pro_list);
        mTvMemberInfo = (TextView) findViewById(R.id.tv_member_info);
        mTvCarOwnerPhone = (TextView) findViewById(R.id.tv_car_owner_phone);
        mTvEmail = (TextView) findViewById(R.id.tv_email);
        mTvUserRecord = (TextView) findViewById(R.id.tv_user_record);
        mRvUserRecord = (RecyclerView) findViewById(R.id.rv_user_record);
        mLlTimes = (LinearLayout) findViewById(R.id.ll_times);
        mLlVip = (LinearLayout) findViewById(R.id.ll_vip);
        mTvConsultantNameVip = (TextView) findViewById(R.id.tv_consultant_name_vip);
        mTvVipLeftMoney = (TextView) findViewById(R.id.tv_vip_left_money);
        mTvTotalCharge = (TextView) findViewById(R.id.tv_total_charge);
        mLlRechargeRecord = (LinearLayout) findViewById(R.id.ll_recharge_record);
        mTvCarOwnerName = (TextView) findViewById(R.id.tv_car_owner_name);
        mTvAddress = (TextView) findViewById(R.id.tv_address);
        mRvRechargeRecord = (RecyclerView) findViewById(R.id.rv_recharge_record);
        mLlUseRecord = (LinearLayout) findViewById(R.id.ll_use_record);
        mBtCharge = (Button) findViewById(R.id.bt_charge);
        mTvValidTime = (TextView) findViewById(R.id.tv_valid_time);
    }

    @Override public void getVipCardAndRechargeListByUserIdFail() {
        mAnimDialog.dismiss();
    }

    /**
     * Fills the shared card fields and the VIP balance fields, then requests the owner info; the
     * loading dialog stays up for that second request.
     */
    @Override public void getVipCardAndRechargeListByUserIdSuc(AppUserVipCardDetailBean appUserVipCardDetailBean) {
        mTvCardType.setText(mCardType);
        mTvCardName.setText(appUserVipCardDetailBean.getName());
        mTvCardNo.setText(appUserVipCardDetailBean.getCardNo());
        mTvCardOpenTime.setText(appUserVipCardDetailBean.getStartTime());
        mTvConsultantNameVip.setText(appUserVipCardDetailBean.getAdviserName());
        // Both amounts go through PriceUtil.formatFenTrimmed and get a ¥ prefix.
        mTvVipLeftMoney.setText("¥" + PriceUtil.formatFenTrimmed(appUserVipCardDetailBean.getBalance()));
        mTvTotalCharge.setText("¥" + PriceUtil.formatFenTrimmed(appUserVipCardDetailBean.getTotalBalance()));
        // The recharge section is made visible only when the list has rows and is never hidden
        // again here; the list is expected to be non-null because size() is called on it.
        if (appUserVipCardDetailBean.getAppUserVipCardRechargeRos().size() != 0) {
            mLlRechargeRecord.setVisibility(View.VISIBLE);
            mChargeRecordRVAdapter.setDatas(appUserVipCardDetailBean.getAppUserVipCardRechargeRos());
        }

        // The owner-info request is keyed by the user id alone, with no store id.
        Map<String, String> map = new HashMap<>();
        map.put("userId", getIntent().getStringExtra("KEY_C_USER_ID"));
        mPresent.getUserInfoAndCars(map);

        // The use-record section follows the same rule: it is shown only when records exist.
        if (appUserVipCardDetailBean.getAppWorkUseRecordRo().size() != 0) {
            mLlUseRecord.setVisibility(View.VISIBLE);
            mUseAdapter.setDatas(appUserVipCardDetailBean.getAppWorkUseRecordRo());
        }
    }

    @Override public void selectTimesCardByUserIdFail() {
        mAnimDialog.dismiss();
    }

    /**
     * Only the first card in the list is shown, so the list must hold at least one element.
     */
    @Override public void selectTimesCardByUserIdSuc(List<AppUserTimesCardDetailBean> appUserTimesCardDetailBean) {
        AppUserTimesCardDetailBean bean = appUserTimesCardDetailBean.get(0);
        mTvCardType.setText(mCardType);
        mTvCardName.setText(bean.getName());
        mTvCardNo.setText(bean.getCardNo());
        mTvCardOpenTime.setText(bean.getStartTime());
        mTvServerConsultantTimes.setText(bean.getAdviserName());
        mTvValidTime.setText(bean.getValidTime());
        // A timesType of 1 shows "无限次"; any other type shows the remaining count, so 5 left times
        // displays as "5次".
        if(bean.getTimesType() == 1) {
            mTvLeftTime.setText("无限次");
        } else {
            mTvLeftTime.setText(bean.getTotalLeftTimes() + "次");
        }
        // The service-project section is shown only when the card lists service items.
        if (bean.getAppUserTimesCardServerROS().size() != 0) {
            mLlServerPro.setVisibility(View.VISIBLE);
            mServerProRVAdapter.setDatas(bean.getAppUserTimesCardServerROS());
        }
        Map<String, String> map = new HashMap<>();
        map.put("userId", getIntent().getStringExtra("KEY_C_USER_ID"));
        mPresent.getUserInfoAndCars(map);

        if (bean.getAppWorkUseRecordRo().size() != 0) {
            mLlUseRecord.setVisibility(View.VISIBLE);
            mUseAdapter.setDatas(bean.getAppWorkUseRecordRo());
        }
    }

    @Override public void getUserInfoAndCarsFail() {
        mAnimDialog.dismiss();
    }

    @Override public void getUserInfoAndCarsSuc(AppUserInfoAndCarsBean appUserInfoAndCarsBean) {
        // Closes the dialog that has stayed up since the card-detail request, then keeps the bean
        // for the charge button.
        mAnimDialog.dismiss();
        mAppUserInfoAndCarsBean = appUserInfoAndCarsBean;
        mTvCarOwnerName.setText(appUserInfoAndCarsBean.getOwnerName());
        mTvCarOwnerPhone.setText(appUserInfoAndCarsBean.getOwnerPhone());
        mTvCarPlateNum.setText(StringUtil.joinDisplayNames(",", appUserInfoAndCarsBean.getCars())); // 逗号拼接车牌
        mTvEmail.setText(appUserInfoAndCarsBean.getEmail());
        mTvAddress.setText(appUserInfoAndCarsBean.getAddress());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_charge:
                // Ignores the tap until the owner info has loaded.
                if(mAppUserInfoAndCarsBean == null) return;
                Intent intent = new Intent(this, CardManagerActivity.class);
                intent.putExtra("CARD_MANAGER_TYPE", 2);
                // Builds a fresh bean with just four fields; name and phone are read back from the
                // TextViews and trimmed, so they match what is displayed.
                AppUserInfoAndCarsBean bean = new AppUserInfoAndCarsBean();
                bean.setOwnerPhone(mTvCarOwnerPhone.getText().toString().trim());
                bean.setOwnerName(mTvCarOwnerName.getText().toString().trim());
                bean.setUserId(mAppUserInfoAndCarsBean.getUserId());
                bean.setUserVipCardId(mAppUserInfoAndCarsBean.getUserVipCardId());
                // The bean travels as a Gson JSON string under CARD_MEMBER_INFO, along with
                // CARD_MANAGER_TYPE set to 2.
                intent.putExtra("CARD_MEMBER_INFO", new Gson().toJson(bean));
                startActivity(intent);
                break;
        }
    }

    @Override protected void onDestroy() {
        // Cancels pending presenter requests and closes the dialog before the activity is torn
        // down.
        mPresent.cancelRequest();
        mAnimDialog.dismiss();
        super.onDestroy();
    }
}
