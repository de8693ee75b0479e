/*
 * Deprecated screen that shows, in one layout, a customer's details, a member card with its
 * recharge history, and the customer's times cards. The customer arrives as JSON in the
 * "CARD_MEMBER_INFO" intent extra. initData hides the member card sections, then sends three
 * presenter requests: one for user info and cars, one for the VIP card with its recharges, and one
 * for times cards. Results come back through the ICardHistroyContract.IView callbacks, and each
 * callback fills its own section and makes it visible. Each card callback builds a fresh list
 * adapter, so a repeated callback replaces earlier rows instead of adding to them.
 */
package com.lordera.qichechaoren_business.store.merchantcard.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.ICardHistroyContract;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.CardHistroyTImesCardAdapter;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.CardRechargeHistroyAdapter;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardHistoryBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserVipCardRechargeBean;

import merchantcard.presenter.CardHistoryPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 顾客的会员卡充值记录和计次卡消费记录
 */
@Deprecated
public class CardHistoryActivity2 extends BaseActivity implements ICardHistroyContract.IView {

    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle;
    private Toolbar mToolbar;
    private LinearLayout ll_member_info;
    private TextView tv_chezhu_name;
    private TextView tv_chezhu_phone;
    private TextView tv_chezhu_chepai;
    private TextView tv_chezhu_email;
    private TextView tv_chezhu_address;
    private LinearLayout ll_member_card_info;
    private TextView tv_member_card_type;
    private TextView tv_member_card_name;
    private TextView tv_member_card_number;
    private TextView tv_member_card_creat_time;
    private TextView tv_member_card_counselor;
    private TextView tv_member_card_balance;
    private TextView tv_total_recharge;
    private LinearLayout ll_card_recharge_histroy;
    private ListViewUnScrollable lv_recharge_histroy;

    /**
     * Customer parsed from the intent extra; every request reads its userId, and the other lookups
     * also read ownerPhone and userVipCardId.
     */
    private AppUserInfoAndCarsBean mBean;

    private CardRechargeHistroyAdapter mCardRechargeHistroyAdapter;
    /**
     * Held as the contract interface, so only IPresenter methods are called on it.
     */
    private ICardHistroyContract.IPresenter mPresenter;
    private ListViewUnScrollable lv_time_card_histroy;
    private CardHistroyTImesCardAdapter mCardHistroyTImesCardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_card_history2);
        initView();
        getIntentData();
        // Views are bound and the extra parsed before initData, because initData dereferences both
        // the widgets and mBean.
        initData();
    }


    private void getIntentData() {
        String memberBeanStr = getIntent().getStringExtra("CARD_MEMBER_INFO");
        mBean = new Gson().fromJson(memberBeanStr, AppUserInfoAndCarsBean.class);
    }

    /**
     * 处理逻辑
     */
    private void initData() {

        mPresenter = new CardHistoryPresenter(this, TAG);
        mPresenter.onCreate(this);

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mToolbarTitle.setText(R.string.member_card_record);
        // The member card sections start hidden and appear only when a card callback receives a
        // non-null bean; hideAllView leaves the times-card list at whatever visibility the layout
        // gives it.
        hideAllView();
        getUserInfoAndCars();


        // Each request is sent without waiting on the previous one. The callbacks write separate
        // views, except that updateMemberCardInfo and updateVipCardInfo both fill the member card
        // section, so whichever of them runs last wins.
        getUserVIPCardDetail();

        getTimesCardDetail();
    }


    /**
     * 获取车辆信息
     */
    private void getUserInfoAndCars() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mBean.getUserId());
        // Both userId and ownerPhone are passed for the user and car lookup.
        params.put("ownerPhone", mBean.getOwnerPhone());
        mPresenter.getUserInfoAndCars(params);
    }

    /**
     * 更新车辆信息
     */
    @Override
    public void updateMemberInfo(AppUserInfoAndCarsBean appUserInfoAndCarsBean) {
        // A null bean leaves every owner field unchanged.
        if (appUserInfoAndCarsBean != null) {
            tv_chezhu_name.setText(appUserInfoAndCarsBean.getOwnerName());
            tv_chezhu_phone.setText(appUserInfoAndCarsBean.getOwnerPhone());
            StringBuilder stringBuilder = new StringBuilder();
            // A full-width semicolon is appended after each plate and the last one is removed
            // afterwards: plates "A" and "B" give "A；B；", then "A；B". With no cars the builder
            // stays empty and the plate text is not set.
            for (int i = 0; i < appUserInfoAndCarsBean.getCars().size(); i++) {
                stringBuilder.append(appUserInfoAndCarsBean.getCars().get(i).getPlateNumber() + "；");
            }
            if (stringBuilder.length() > 0) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
                tv_chezhu_chepai.setText(stringBuilder);
            }
            tv_chezhu_email.setText(appUserInfoAndCarsBean.getEmail());
            tv_chezhu_address.setText(appUserInfoAndCarsBean.getAddress());
        }
    }


    /*************************************************************************************************************************/
    /******************************************获取VIPCardDetail**************************************************************/
    private void getUserVIPCardDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mBean.getUserId());
        params.put("userVipCardId", mBean.getUserVipCardId());
        // isShowWorkRecord is sent as the text "false" because the params map holds only strings.
        params.put("isShowWorkRecord", "false");
        mPresenter.getVipCardAndRechargeListByUserId(params);
    }

    @Override
    public void updateMemberCardInfo(VipCardBean bean) {
        // The adapter is replaced and attached before the null check, so a null bean, or a bean
        // with no recharges, leaves an empty list; a non-null bean still shows the card sections
        // even when it has no recharges.
        mCardRechargeHistroyAdapter = new CardRechargeHistroyAdapter(CardHistoryActivity2.this);
        lv_recharge_histroy.setAdapter(mCardRechargeHistroyAdapter);
        if (bean != null) {
            showMemberCardView(true);
            tv_member_card_type.setText(bean.getName());
            tv_member_card_name.setText(bean.getName());
            tv_member_card_number.setText(bean.getCardNo());
            tv_member_card_creat_time.setText(bean.getStartTime());
            tv_member_card_counselor.setText(bean.getAdviserName());
            // Balance and total recharge both go through PriceUtil.formatFenCurrency for display.
            tv_member_card_balance.setText(PriceUtil.formatFenCurrency(bean.getBalance()));
            tv_total_recharge.setText(PriceUtil.formatFenCurrency(bean.getTotalBalance()));
            if (bean.getAppUserVipCardRechargeRos() != null && bean.getAppUserVipCardRechargeRos().size() > 0) {
                List<AppUserVipCardRechargeBean> rows = new ArrayList<>();
                // Each recharge entry is copied into an AppUserVipCardRechargeBean, which is the
                // row type setList takes here; only the adviser name, amount and date are carried
                // over.
                for (VipCardBean.VipCardRechargeRos ro : bean.getAppUserVipCardRechargeRos()) {
                    AppUserVipCardRechargeBean row = new AppUserVipCardRechargeBean();
                    row.setAdviserName(ro.getAdviserName());
                    row.setRechargeBalance(ro.getRechargeBalance());
                    row.setRechargeDate(ro.getRechargeDate());
                    rows.add(row);
                }
                mCardRechargeHistroyAdapter.setList(rows);
                // notifyDataSetChanged is needed because the adapter was already attached to the
                // list before its rows were set.
                mCardRechargeHistroyAdapter.notifyDataSetChanged();
            }
        }
    }


    /***********************************查询用户的计次卡************************************************************************/
    private void getTimesCardDetail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", mBean.getUserId());
        params.put("userTimesCardId", "");
        mPresenter.selectTimesCardByUserId(params);
    }

    @Override
    public void updateTimesCardInfo(List<TimesCardBean> cardBeanList) {
        // The list is shown and a new adapter built on every call, even for a null or empty list;
        // setList runs before setAdapter, so the rows are in place when the list first binds and
        // no refresh call is needed.
        showTimesCardView(true);
        mCardHistroyTImesCardAdapter = new CardHistroyTImesCardAdapter(CardHistoryActivity2.this);
        mCardHistroyTImesCardAdapter.setList(cardBeanList);
        lv_time_card_histroy.setAdapter(mCardHistroyTImesCardAdapter);
    }

    /*************************************************************************************************************************/
    /*******************************查询会员卡**********************************************************************/

    @Override
    public void updateVipCardInfo(AppUserVipCardDetailBean bean) {
        mCardRechargeHistroyAdapter = new CardRechargeHistroyAdapter(CardHistoryActivity2.this);
        lv_recharge_histroy.setAdapter(mCardRechargeHistroyAdapter);
        if (bean != null) {
            showMemberCardView(true);
            // Unlike updateMemberCardInfo, this callback uses the fixed card_vip string as the
            // type label and hands the recharge list to the adapter as received.
            tv_member_card_type.setText(getResources().getString(R.string.card_vip));
            tv_member_card_name.setText(bean.getName());
            tv_member_card_number.setText(bean.getCardNo());
            tv_member_card_creat_time.setText(bean.getStartTime());
            tv_member_card_counselor.setText(bean.getAdviserName());
            tv_member_card_balance.setText(PriceUtil.formatFenCurrency(bean.getBalance()));
            tv_total_recharge.setText(PriceUtil.formatFenCurrency(bean.getTotalBalance()));
            if (bean.getAppUserVipCardRechargeRos() != null && bean.getAppUserVipCardRechargeRos().size() > 0) {
                // The adapter was attached above with no rows, so it must be told its data
                // changed.
                mCardRechargeHistroyAdapter.setList(bean.getAppUserVipCardRechargeRos());
                mCardRechargeHistroyAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void selectAllUserCardsOnStoreSuccess(List<TimesCardBean> cardList) {

    }

    @Override
    public void selectAllUserCardsOnStoreFaild() {

    }

    /*************************************************************************************************************************/
    /*******************************查询“会员卡充值记录”和“计次卡消费信息”**********************************************************************/
    @Override
    public void selectAllUserCardbyUserIdSuccess(CardHistoryBean bean) {

    }

    @Override
    public void selectAllUserCardbyUserIdFaild() {

    }


    /**
     * Every widget is bound here before getIntentData and initData run; the times-card list has no
     * enclosing section and is toggled directly.
     */
    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        ll_member_info = (LinearLayout) findViewById(R.id.ll_member_info);
        tv_chezhu_name = (TextView) findViewById(R.id.tv_chezhu_name);
        tv_chezhu_phone = (TextView) findViewById(R.id.tv_chezhu_phone);
        tv_chezhu_chepai = (TextView) findViewById(R.id.tv_chezhu_chepai);
        tv_chezhu_email = (TextView) findViewById(R.id.tv_chezhu_email);
        tv_chezhu_address = (TextView) findViewById(R.id.tv_chezhu_address);
        ll_member_card_info = (LinearLayout) findViewById(R.id.ll_member_card_info);
        tv_member_card_type = (TextView) findViewById(R.id.tv_member_card_type);
        tv_member_card_name = (TextView) findViewById(R.id.tv_member_card_name);
        tv_member_card_number = (TextView) findViewById(R.id.tv_member_card_number);
        tv_member_card_creat_time = (TextView) findViewById(R.id.tv_member_card_creat_time);
        tv_member_card_counselor = (TextView) findViewById(R.id.tv_member_card_counselor);
        tv_member_card_balance = (TextView) findViewById(R.id.tv_member_card_balance);
        tv_total_recharge = (TextView) findViewById(R.id.tv_total_recharge);
        ll_card_recharge_histroy = (LinearLayout) findViewById(R.id.ll_card_recharge_histroy);
        lv_recharge_histroy = (ListViewUnScrollable) findViewById(R.id.lv_recharge_histroy);
        lv_time_card_histroy = (ListViewUnScrollable) findViewById(R.id.lv_time_card_histroy);
    }

    /**
     * 显示会员卡和储值卡详细信息
     */
    private void showMemberCardView(boolean isShow) {
        // Card details and recharge history always share one visibility.
        ll_member_card_info.setVisibility(isShow ? View.VISIBLE : View.GONE);
        ll_card_recharge_histroy.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示计次卡信息
     */
    private void showTimesCardView(boolean isShow) {
        // Only the list itself is toggled, with no header or container around it.
        lv_time_card_histroy.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 隐藏所有的View，在调用接口前先隐藏，等到接口数据返回显示内容
     */
    private void hideAllView() {
        // Same effect as showMemberCardView(false).
        ll_member_card_info.setVisibility(View.GONE);
        ll_card_recharge_histroy.setVisibility(View.GONE);
    }
}
