/*
 * Runs the checkout screen for a work order. It turns the order's services and parts from the
 * launching intent into request lists, asks the presenter for the customer's cards, coupons and a
 * payment calculation, and shows each deduction and the amount still due. Each user choice (member
 * card, coupon, deposit amount, supplement service, enterprise cooperation or offline records)
 * rebuilds a parameter map from the shared fields and sends it back to the presenter, whose
 * results come back through the View callbacks. The latest calculation is kept in mOrderPayCalBean
 * and read by the click handlers, the SMS text and the final payment payload, so those paths
 * expect a calculation to have arrived first. Events from other screens are received through
 * EventBus only while the activity is resumed.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseV2Activity;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseListResponse;
import com.lordera.qichechaoren_business.librarypublic.search.bean.BaseReceiveMoneyEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.ClickFilter;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.viewpagerindicator.TabSlidingIndicator;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.R2;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.maintenance.wigget.MinusMoneyEditBar;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.OffLinesAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.VipCardsPagerAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ItemCardsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ItemROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.MoneyTimesCardOR;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderCouponBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayCalBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayRecordROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ReceiveMoneyEvent;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.SelVipCardsBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerSupplementROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserDepositBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserInfoRoBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.VipCardDetailBillRO;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOperateBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.NewReceiveMoneyContract;
import com.lordera.qichechaoren_business.workorder.lorbevio.enums.OfflineTypeEnum;
import com.lordera.qichechaoren_business.workorder.lorbevio.fragment.ServerSupplementDialogFragment;
import com.lordera.qichechaoren_business.workorder.lorbevio.fragment.VipCardFragment;

import app.config.AppConstants;

import workorder.presenter.EnterpriseCooperationPresenter;
import workorder.presenter.NewReceiveMoneyPresenter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter field and the getLayoutId and init hooks come from BaseV2Activity; this class
 * implements the contract's View callbacks that the presenter answers through.
 */
public class NewReceiveMoneyActivity extends BaseV2Activity<NewReceiveMoneyPresenter> implements NewReceiveMoneyContract
        .View {

    /**
     * Request codes that onActivityResult uses to tell the coupon picker's result from the offline
     * payment screen's result.
     */
    public static final int REQUEST_CODE_COUPON  = 30000;
    public static final int REQUEST_CODE_OFFLINE = 30001;

    /**
     * ButterKnife fills these fields from the layout through the R2 ids, so they are null until
     * binding has run.
     */
    @BindView(R2.id.tv_shouldreceivable) TextView         tv_shouldreceivable;
    @BindView(R2.id.mmeb_pro_discount) MinusMoneyEditBar  mmeb_pro_discount;
    @BindView(R2.id.mmeb_quan) MinusMoneyEditBar          mmeb_quan;
    @BindView(R2.id.mmeb_dj_money) MinusMoneyEditBar      mmeb_dj_money;
    @BindView(R2.id.fl_vips_body) FrameLayout             fl_vips_body;
    @BindView(R2.id.rl_cards) RelativeLayout              rl_cards;
    @BindView(R2.id.rl_vip_deduction) RelativeLayout      rl_vip_deduction;
    @BindView(R2.id.rl_vip_deduction_zk) RelativeLayout   rl_vip_deduction_zk;
    @BindView(R2.id.rl_vip_deduction_zk2) RelativeLayout  rl_vip_deduction_zk2;
    @BindView(R2.id.rl_timecard_deduction) RelativeLayout rl_timecard_deduction;
    @BindView(R2.id.rl_business_deduction) RelativeLayout rl_business_deduction;
    @BindView(R2.id.rl_coupon_deduction) RelativeLayout   rl_coupon_deduction;
    @BindView(R2.id.rl_deposit_deduction) RelativeLayout  rl_deposit_deduction;
    @BindView(R2.id.rl_awardamount) RelativeLayout        rl_awardamount;
    @BindView(R2.id.tv_vip_deduction) TextView            tv_vip_deduction;
    @BindView(R2.id.tv_vip_deduction_zk) TextView         tv_vip_deduction_zk;
    @BindView(R2.id.tv_vip_deduction_zk2) TextView        tv_vip_deduction_zk2;
    @BindView(R2.id.tv_timecard_deduction) TextView       tv_timecard_deduction;
    @BindView(R2.id.tv_business_deduction) TextView       tv_business_deduction;
    @BindView(R2.id.tv_coupon_deduction) TextView         tv_coupon_deduction;
    @BindView(R2.id.tv_deposit_deduction) TextView        tv_deposit_deduction;
    @BindView(R2.id.tv_awardamount) TextView              tv_awardamount;
    @BindView(R2.id.tv_willpay) TextView                  tv_willpay;
    @BindView(R2.id.mmeb_company_server) MinusMoneyEditBar mmeb_company_server;
    @BindView(R2.id.mmeb_supplement_server) MinusMoneyEditBar mmeb_supplement_server;
    @BindView(R2.id.rv_offlines) RecyclerView             rv_offlines;
    @BindView(R2.id.tv_alipay) TextView                   tv_alipay;//在线支付
    @BindView(R2.id.iv_alipay) ImageView                  iv_alipay;


    private boolean         showCooperationName = false;

    /**
     * Rebuilt on every card response, with the owner's member cards added first and then the
     * friend's.
     */
    private List<SelVipCardsBean>    mAllVipCardsBean;

    /**
     * Member card chosen in VipCardFragment. It is reset to null whenever cards are reloaded. Its
     * id is sent with the coupon and calculation requests, and the coupon request also sends its
     * balance.
     */
    private UserVipCardBean.UserVipCardROsBean mSelVipCardBean;
    /**
     * Applied coupon, where null means no coupon. setUserCoupon overwrites it with the first
     * coupon returned each time coupons are fetched, and the coupon picker result replaces it.
     */
    private OrderCouponBean                    mSelectCoupon;

    /**
     * Services and parts sent as JSON with every request. init builds them from the intent, and
     * list events replace them wholesale.
     */
    private ArrayList<ServerROBean> serverROList = new ArrayList<>();
    private ArrayList<ItemROBean>   itemROList   = new ArrayList<>();

    /**
     * Latest payment calculation. It is null until the first setOrderPayCal, and it is read again
     * by the offline, supplement, payment and SMS paths.
     */
    private OrderPayCalBean mOrderPayCalBean;

    /**
     * Work order from the intent. Its user id, car id, owner and username fill every request and
     * the message text.
     */
    private QuickOrderBean data;
    private long           mWorkId;
    /**
     * Set only when the card response carries a non-zero deposit balance. When non-null, the
     * deposit amount is added to the coupon request and the payment payload.
     */
    private UserDepositBean mUserDepositRO;
    /**
     * Offline payment records returned by the offline screen. Each new calculation clears them
     * because the amount due may have changed.
     */
    private List<OrderPayRecordROBean> mOfflineDatas;
    private OffLinesAdapter offLinesAdapter;
    /**
     * Cleared on each calculation, then set again from the entry the server flags as selected or
     * from the supplement dialog.
     */
    private ServerSupplementROBean mSelectServerSupplementRO;// 选中的补差产品
    private boolean                toRecordList;

    /**
     * Times-card pager adapter. It is replaced only when a card response has times cards, and each
     * calculation pushes its times-card list into it.
     */
    private VipCardsPagerAdapter adapter;
    /**
     * Member card fragment for the current response. It is null when neither the owner nor the
     * friend has member cards, so setOrderPayCal checks it before use.
     */
    private VipCardFragment      vipCardFragment;

    /**
     * Second presenter for cooperation projects. It is created and started with this activity in
     * init.
     */
    private EnterpriseCooperationPresenter mEnterpriseCooperationProjectPresent;
    @BindView(R2.id.vp_cards) ViewPager vp_cards;
    @BindView(R2.id.tabs) TabSlidingIndicator tabs;


    @Override
    public int getLayoutId() {
        return R.layout.activity_new_receive_money;
    }

    @Override
    public void init(Bundle saveInstance) {
        // The presenter is created and started before the intent is read, so it exists from the
        // first request.
        mEnterpriseCooperationProjectPresent = new EnterpriseCooperationPresenter(this, TAG);
        mEnterpriseCooperationProjectPresent.onCreate(this);

        // The work id defaults to 0 when the extra is missing. It becomes the id of the payment
        // payload.
        mWorkId = getIntent().getLongExtra("KEY_WORK_ID", 0);
        toRecordList = getIntent().getBooleanExtra("KEY_TO_RECORDLIST", false);
        data = getIntent().getParcelableExtra("INTENT_WORK_ORDER_DETAIL_BEAN");
        // Each service is copied into a request bean. The store service id becomes serverId, which
        // getListByServer collects, and the order line id becomes nId.
        if (data != null) {
            for (Server serverBean : data.getOrderServerList()) {
                ServerROBean bean = new ServerROBean();
                bean.setServerName(serverBean.getServerName());
                bean.setAwardAmount(serverBean.getAwardAmount());
                bean.setWorkHourPrice(serverBean.getWorkHourPrice());
                bean.setWorkHour((long) serverBean.getWorkHour());
                bean.setServerId(serverBean.getStoreServerId());
                bean.setnId(serverBean.getId());
                serverROList.add(bean);
            }

            // Each part is copied the same way. The fitting's id is stored both as orderItemId and
            // as nId, while itemId keeps the catalogue item.
            for (Fittings fittingBean : data.getOrderItemList()) {
                ItemROBean bean = new ItemROBean();
                bean.setItemName(fittingBean.getItemName());
                bean.setOrderItemId(fittingBean.getId());
                bean.setSaleNum((long) fittingBean.getSaleNum());
                bean.setSalePrice(fittingBean.getSalePrice());
                bean.setAwardAmount(fittingBean.getAwardAmount());
                bean.setItemId(fittingBean.getItemId());
                bean.setnId(fittingBean.getId());
                itemROList.add(bean);
            }
        }
        // The presenter is handed the same list objects. The onEvent list branch calls this again
        // after replacing the lists, so the presenter sees the new ones.
        presenter.setServerItemLists(serverROList, itemROList);

        setTitle("收款");

        // The row shows the total count of lines, for example 2 services and 3 parts give "5项".
        mmeb_pro_discount.setRightCotent(serverROList.size() + itemROList.size() + "项");

        // The times-card area stays hidden until a card response with times cards arrives. The
        // online payment button stays disabled until a calculation shows an amount due.
        rl_cards.setVisibility(View.GONE);
        iv_alipay.setEnabled(false);

        // Vertical scrolling is disabled, so the RecyclerView never scrolls its own rows.
        rv_offlines.setLayoutManager(new LinearLayoutManager(context) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        offLinesAdapter = new OffLinesAdapter(context);
        rv_offlines.setAdapter(offLinesAdapter);

        // Two requests start together: the cooperation lookup for the services, and the customer's
        // cards, which then trigger the coupon request.
        getListByServer();
        requestVIPCards(null);
    }

    /**
     * One handler serves every clickable row, and the branches are chosen by view id.
     */
    @OnClick({R2.id.rl_offline_money, R2.id.mmeb_quan, R2.id.menu_right, R2.id.mmeb_pro_discount, R2.id
            .mmeb_company_server, R2.id.mmeb_supplement_server, R2.id.tv_commit})
    public void onClick(View v) {

        int viewId = v.getId();
        if (viewId == R.id.rl_offline_money) {
            // The offline screen opens only after a calculation with a non-zero amount due. With
            // nothing due, setOrderPayCal adds a zero cash row itself.
            if (mOrderPayCalBean != null && mOrderPayCalBean.getWillPay() != 0) {
                Bundle bundle = new Bundle();
                bundle.putLong("INTENT_KEY", mOrderPayCalBean.getWillPay());
                bundle.putString("key_username", data.getUsername());
                bundle.putParcelable("INTENT_WORK_ORDER_DETAIL_BEAN", data);
                // The existing offline records are passed along so the offline screen can start
                // from them. The cast holds because the field is either null or the list taken
                // from getParcelableArrayListExtra.
                bundle.putParcelableArrayList("key_orderpay_record", (ArrayList<? extends Parcelable>)
                        mOfflineDatas);
                DeviceUtil.startActivityForResultWithBundle(context, OffLineRecvieMoneyActivity.class,
                        bundle, REQUEST_CODE_OFFLINE);
            }

        } else if (viewId == R.id.mmeb_quan) {

            // The picker gets every coupon the presenter holds, plus the current coupon's
            // user-coupon id so it can be pre-selected. The choice comes back under
            // REQUEST_CODE_COUPON.
            Bundle bundle = new Bundle();
            ArrayList<Parcelable> temp = new ArrayList<>();
            List<OrderCouponBean> list = presenter.getUserCoupons();
            temp.addAll(list);
            bundle.putParcelableArrayList("INTENT_KEY", temp);
            if (mSelectCoupon != null) bundle.putLong("key_select_id", mSelectCoupon.getUserCouponId());
            DeviceUtil.startActivityForResultWithBundle(getContext(), OrderCouponActivity.class, bundle, REQUEST_CODE_COUPON);


        } else if (viewId == R.id.mmeb_pro_discount) {

            // The discount screen gets both request lists and the current calculation. It is
            // started without a request code, so no result comes back here.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("key_server_list", serverROList);
            bundle.putParcelableArrayList("key_item_list", itemROList);
            bundle.putParcelable("INTENT_KEY", mOrderPayCalBean);
            DeviceUtil.startActivityWithBundle(getContext(), ProDiscountActivity.class, bundle);

        } else if (viewId == R.id.menu_right) {

            // The account screen needs the presenter's user info and the work order's user id, car
            // id and username.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("key_server_list", serverROList);
            bundle.putParcelableArrayList("key_item_list", itemROList);
            bundle.putParcelable("KEY_USER_INFO", presenter.getUserInfo());
            bundle.putLong("KEY_USER_ID", data.getUserId());
            bundle.putInt("key_car_Id", data.getCarId());
            bundle.putString("KEY_USER_NAME", data.getUsername());
            DeviceUtil.startActivityWithBundle(context, AccountAddActivity.class, bundle);

        } else if (viewId == R.id.mmeb_company_server) {

            // The cooperation projects screen gets the services and the enterprise currently held
            // by the presenter.
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("key_server_list", serverROList);
            bundle.putParcelable("key_select_item", presenter.getEnterprise());
            DeviceUtil.startActivityWithBundle(context, EnterpriseCooperationProjectsActivity.class, bundle);

        } else if (viewId == R.id.mmeb_supplement_server) {
            // The dialog lists the supplement options from the latest calculation. This row is
            // made visible only when that list is non-empty. On dismiss, the chosen option is
            // stored and the coupon request is rerun so that the calculation includes it.
            new ServerSupplementDialogFragment()
                    .addDatas(mOrderPayCalBean.getServerSupplementROList())
                    .setListener(new ServerSupplementDialogFragment.OnDialogListener() {
                        @Override
                        public void onDismiss(ServerSupplementROBean bean) {
                            mSelectServerSupplementRO = bean;
                            requestUserCoupon(null);
                        }
                    }).show(getSupportFragmentManager());
        } else if (viewId == R.id.tv_commit) {
            // Rapid repeated taps are dropped so that a single payment is not submitted twice.
            if (ClickFilter.isRapidClick()) return;
            presenter.pay(fillReceiveMoneyData());
        }
    }


    /**
     * 发送短信联系人
     */
    private ArrayList<UserInfoRoBean> getUserInfoRoBeans() {
        // Decides who receives a message. The owner is added when a used type-1 times card or the
        // selected member card is among the owner's cards. The friend is added when it is among
        // the friend's cards. Both can be added, owner first.
        ArrayList<UserInfoRoBean> infoRoBeans = new ArrayList<>();

        boolean friendVipCard = false;
        boolean myVipCard     = false;
        if (mOrderPayCalBean.getTimesCardROList() != null && mOrderPayCalBean.getTimesCardROList().size() > 0) {//次数卡
            for (MoneyTimesCardOR cardOR : mOrderPayCalBean.getTimesCardROList()) {
                // Only type-1 entries are matched against times cards. Type 2 is the enterprise
                // cooperation entry that onEvent builds.
                if (cardOR.getCardType() == 1) {
                    if (presenter.getOtherUserVipCard() != null) {//朋友的会员卡
                        for (UserVipCardBean.UserTimesCardROsBean bean : presenter.getOtherUserVipCard()
                                .getUserTimesCardROs()) {
                            if (bean.getId() == cardOR.getCardId()) {
                                friendVipCard = true;
                                break;
                            }
                        }
                    }
                    if (presenter.getUserVipCard() != null) {
                        for (UserVipCardBean.UserTimesCardROsBean bean : presenter.getUserVipCard()
                                .getUserTimesCardROs()) {
                            if (bean.getId() == cardOR.getCardId()) {
                                myVipCard = true;
                                break;
                            }
                        }
                    }
                }
            }
        }

        // A member card counts only when one is selected, and it is matched by id against the
        // owner's and the friend's member card lists.
        if (mSelVipCardBean != null) {//会员卡支付
            if (presenter.getUserVipCard() != null) {//用户会员卡
                for (UserVipCardBean.UserVipCardROsBean bean : presenter.getUserVipCard().getUserVipCardROs()) {
                    if (mSelVipCardBean.getId() == bean.getId()) {
                        myVipCard = true;
                        break;
                    }
                }
            }

            if (presenter.getOtherUserVipCard() != null) {//朋友的会员卡
                for (UserVipCardBean.UserVipCardROsBean bean : presenter.getOtherUserVipCard().getUserVipCardROs()) {
                    if (mSelVipCardBean.getId() == bean.getId()) {
                        friendVipCard = true;
                        break;
                    }
                }
            }
        }

        if (myVipCard) {//自己的信息
            UserInfoRoBean bean = new UserInfoRoBean();
            bean.setName(data.getOwner());
            bean.setUsername(data.getUsername());
            bean.setUserId(data.getUserId());
            infoRoBeans.add(bean);
        }
        if (friendVipCard) {//朋友的信息
            // The friend entry is the presenter's user info object itself, with the message text
            // from getSMSMessage set on it.
            UserInfoRoBean bean = presenter.getUserInfo();
            bean.setMsgContent(getSMSMessage());
            infoRoBeans.add(bean);
        }

        return infoRoBeans;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The parameter data is the result intent and shadows the work order field, so the field
        // is reached as this.data below.
        super.onActivityResult(requestCode, resultCode, data);
        // 40000 is the result code the coupon picker is expected to return. A null extra becomes
        // "no coupon", which changeCoupon shows before the calculation is rerun.
        if (requestCode == REQUEST_CODE_COUPON && resultCode == 40000) {
            mSelectCoupon = data.getParcelableExtra("INTENT_KEY");
            changeCoupon();
            getOrderPayCal(null);
        } else if (requestCode == REQUEST_CODE_OFFLINE && resultCode == Activity.RESULT_OK) {
            // A missing intent leaves the current offline records as they are.
            if (data == null) return;
            mOfflineDatas = data.getParcelableArrayListExtra("INTENT_KEY");
            // The offline screen can change the username, and it is written back onto the work
            // order.
            this.data.setUsername(data.getStringExtra("KEY_USER_INFO"));
            refreshOffline();
        }
    }

    /**
     * 查询是否有合作企业
     */
    private void getListByServer() {
        // Queries enterprise cooperation for the order's services, using the first page at the
        // default page size.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", String.valueOf(UserSession.getStoreId()));
        List<Long> serverIds = new ArrayList<>();
        for (ServerROBean bean : serverROList)
            serverIds.add(bean.getServerId());
        // The service ids are sent as a JSON array, for example [12,15] for two services.
        params.put("serverIds", GsonUtils.toJson(serverIds));
        params.put("pageNo", String.valueOf(AppConstants.DEFAULT_FLAG_INT));
        params.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        presenter.getListByServer(params);
    }

    /**
     * The cooperation row is shown only when the query returned at least one result.
     */
    @Override
    public void setListByServer(BaseListResponse<Object> response) {
        if (response.getResultList().size() == 0) {
            mmeb_company_server.setVisibility(View.GONE);
        } else {
            mmeb_company_server.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The card request carries the user, store, car and both lists as JSON. cardOR is passed
     * through to the presenter unchanged.
     */
    private void requestVIPCards(final MoneyTimesCardOR cardOR) {
        Map<String, String> paramVips = new HashMap<>();
        paramVips.put("userId", data.getUserId() + "");
        paramVips.put("storeId", String.valueOf(UserSession.getStoreId()));
        paramVips.put("carId", data.getCarId() + "");
        paramVips.put("itemROList", GsonUtils.toJson
                (itemROList));
        paramVips.put("serverROList", GsonUtils.toJson(serverROList));
        presenter.requestVIPCards(paramVips, cardOR);
    }

    /**
     * Receives the owner's cards and, from the account event, possibly a friend's. It builds the
     * times-card tabs and the member card fragment, resets the member card and deposit state, and
     * finishes by requesting coupons.
     */
    @Override
    public void getCardsByWorkIdSuc(UserVipCardBean timesCard, UserVipCardBean otherCard) {
        List<ItemCardsBean> mAllCardsBean = new ArrayList<>();
        mAllVipCardsBean = new ArrayList<>();

        new SelVipCardsBean();
        // The owner's times cards form the first tab, labelled with the owner's name. A friend's
        // times cards add a second tab, labelled with the friend's name or an empty string when no
        // user info is held.
        if (timesCard.getUserTimesCardROs() != null && timesCard.getUserTimesCardROs().size() != 0) {
            ItemCardsBean dataBean1 = new ItemCardsBean(timesCard.getUserTimesCardROs(), data.getOwner());
            mAllCardsBean.add(dataBean1);
        }
        UserInfoRoBean user = presenter.getUserInfo();
        if (otherCard != null && otherCard.getUserTimesCardROs() != null && otherCard.getUserTimesCardROs().size
                () > 0) {//朋友的次数卡
            ItemCardsBean dataBean1 = new ItemCardsBean(otherCard.getUserTimesCardROs(),
                    user != null ? user.getName() : "");
            mAllCardsBean.add(dataBean1);
        }

        // A new pager adapter is set only when at least one tab exists. Otherwise the whole card
        // area is hidden and the previous adapter field is kept.
        if (mAllCardsBean.size() > 0) {
            adapter = new VipCardsPagerAdapter(getSupportFragmentManager(), mAllCardsBean);
            vp_cards.setAdapter(adapter);
            tabs.setViewPager(vp_cards);
            rl_cards.setVisibility(View.VISIBLE);
        } else {
            rl_cards.setVisibility(View.GONE);
        }

        // The owner's member cards come first, then the friend's, each group labelled with its
        // holder's name.
        if (timesCard.getUserVipCardROs() != null && timesCard.getUserVipCardROs().size() != 0) {//自己会员卡 ME
            SelVipCardsBean selVipCardsBeanM = new SelVipCardsBean(
                    data.getOwner(),
                    timesCard.getUserVipCardROs());
            mAllVipCardsBean.add(selVipCardsBeanM);
        }
        if (otherCard != null && otherCard.getUserVipCardROs() != null && otherCard.getUserVipCardROs().size() != 0) {//朋友会员卡 OTHER
            SelVipCardsBean selVipCardsBeanM = new SelVipCardsBean(user != null ? user.getName() : "", otherCard
                    .getUserVipCardROs());
            mAllVipCardsBean.add(selVipCardsBeanM);
        }
        // The selection is cleared because a new card set may no longer contain the previously
        // selected card.
        mSelVipCardBean = null;
        if ((timesCard.getUserVipCardROs() != null && timesCard.getUserVipCardROs().size() != 0) || (otherCard != null && (otherCard
                .getUserVipCardROs() != null && otherCard.getUserVipCardROs().size() != 0))) {
            fl_vips_body.setVisibility(View.VISIBLE);
            //会员卡的数量
            int vipCardCount = timesCard.getUserVipCardROs() != null ? timesCard.getUserVipCardROs().size() : 0;
            if (otherCard != null && otherCard.getUserVipCardROs() != null)
                vipCardCount += otherCard.getUserVipCardROs().size();
            if (vipCardCount > 1) {

            }

            // The fragment is built from the owner's member cards alone. An empty list is passed
            // when only the friend has member cards.
            vipCardFragment = VipCardFragment.newInstance(timesCard.getUserVipCardROs() != null
                    ? new ArrayList<UserVipCardBean.UserVipCardROsBean>(timesCard.getUserVipCardROs())
                    : new ArrayList<UserVipCardBean.UserVipCardROsBean>());
            replaceFragment(R.id.fl_vips_body, vipCardFragment);
            // Picking a card stores it and reruns the coupon request with the new card.
            vipCardFragment.setOnSelectCardListener(new VipCardFragment.OnSelectCardListener() {
                @Override
                public void onSelected(UserVipCardBean.UserVipCardROsBean selectedCard) {
                    mSelVipCardBean = selectedCard;
                    requestUserCoupon(null);
                }
            });
        } else {
            fl_vips_body.setVisibility(View.GONE);
            vipCardFragment = null;
        }
        // The deposit state and the bar's listener are cleared first. A new listener is attached
        // only when a usable balance exists.
        mUserDepositRO = null;
        mmeb_dj_money.setEditValueChangeListener(null);
        // A deposit counts only when the balance is present and non-zero. The balance is converted
        // with fenToYuan before it is shown on the bar.
        if (timesCard.getUserDepositRO() != null && timesCard.getUserDepositRO().getBalance() != null && timesCard
                .getUserDepositRO
                        ().getBalance() != 0) {//有定金
            mUserDepositRO = timesCard.getUserDepositRO();
            mmeb_dj_money.setVisibility(View.VISIBLE);
            mmeb_dj_money.setBalance(PriceUtil.fenToYuan(timesCard.getUserDepositRO().getBalance()));
            // Each edit of the deposit amount reruns the payment calculation.
            mmeb_dj_money.setEditValueChangeListener(new MinusMoneyEditBar.EditValueChangeListener() {
                @Override
                public void change(double value) {
                    getOrderPayCal(null);
                }
            });
        } else {
            mmeb_dj_money.setVisibility(View.GONE);
        }
        // Coupons are fetched again after every card refresh because the available coupons can
        // depend on the cards.
        requestUserCoupon(null);
    }

    /**
     * Builds the coupon request from the shared state. The optional cardOR, either a times-card
     * choice or an enterprise entry, is passed through to the presenter.
     */
    private void requestUserCoupon(MoneyTimesCardOR cardOR) {
        Map<String, String> paramCoupon = new HashMap<>();
        paramCoupon.put("userId", data.getUserId() + "");
        paramCoupon.put("storeId", String.valueOf(UserSession.getStoreId()));
        paramCoupon.put("carId", data.getCarId() + "");
        paramCoupon.put("itemROList", GsonUtils.toJson
                (itemROList));
        paramCoupon.put("serverROList", GsonUtils.toJson
                (serverROList));

        if (mSelVipCardBean != null) {//选中的会员卡
            paramCoupon.put("userVipCardId", mSelVipCardBean.getId() + "");
            // Both the selected card's id and its raw balance are sent.
            paramCoupon.put("userVipCardPay", mSelVipCardBean.getBalance() + "");
        }
        if (mUserDepositRO != null) {//选中的定金
            // The bar holds a yuan value, which is converted back, for example 12.5 becomes 1250.
            paramCoupon.put("userDepositPay", PriceUtil.yuanToFen(mmeb_dj_money.getCurValue()) + "");
        }

        // A supplement is sent only after a calculation exists, because the options come from that
        // calculation.
        if (mOrderPayCalBean != null && mSelectServerSupplementRO != null) {//补差
            ArrayList<ServerSupplementROBean> tempSSRO = new ArrayList<>();
            tempSSRO.add(mSelectServerSupplementRO);
            paramCoupon.put("serverSupplementROList", GsonUtils.toJson(tempSSRO));
        }

        presenter.getUserCoupon(paramCoupon, cardOR);
    }

    @Override
    public void setUserCoupon(List<OrderCouponBean> list) {
        // The first coupon returned is applied automatically and replaces any earlier pick. An
        // empty list hides the coupon row and clears the coupon.
        if (list.size() > 0) {
            mSelectCoupon = list.get(0);
            mmeb_quan.setVisibility(View.VISIBLE);
            mmeb_quan.setRightCotent(list.get(0).getName());
        } else {
            mSelectCoupon = null;
            mmeb_quan.setVisibility(View.GONE);
        }
    }

    /**
     * Only updates the row label after the picker result. The amounts change when the calculation
     * that follows arrives.
     */
    private void changeCoupon() {
        if (mSelectCoupon == null) {
            mmeb_quan.setRightCotent("不使用优惠券");
        } else {
            mmeb_quan.setRightCotent(mSelectCoupon.getName());
        }
    }

    /**
     * Unlike the coupon request, this sends the coupon id and no card balance. The deposit is sent
     * whenever the bar value is non-zero, not only when a deposit record exists.
     */
    private void getOrderPayCal(MoneyTimesCardOR cardOR) {
        Map<String, String> paramStr = new HashMap<>();
        paramStr.put("userId", data.getUserId() + "");
        paramStr.put("storeId", String.valueOf(UserSession.getStoreId()));
        paramStr.put("carId", data.getCarId() + "");
        paramStr.put("itemROList", GsonUtils.toJson
                (itemROList));
        paramStr.put("serverROList", GsonUtils.toJson
                (serverROList));
        if (mSelVipCardBean != null) paramStr.put("userVipCardId", mSelVipCardBean.getId() + "");
        if (mSelectCoupon != null) paramStr.put("userCouponId", mSelectCoupon.getUserCouponId() + "");
        if (mmeb_dj_money.getCurValue() != 0)
            paramStr.put("userDepositPay", PriceUtil.yuanToFen(mmeb_dj_money.getCurValue()) + "");
        if (mOrderPayCalBean != null && mSelectServerSupplementRO != null) {//补差
            ArrayList<ServerSupplementROBean> tempSSRO = new ArrayList<>();
            tempSSRO.add(mSelectServerSupplementRO);
            paramStr.put("serverSupplementROList", GsonUtils.toJson(tempSSRO));
        }
        presenter.loadOrderPayCal(paramStr, cardOR);

    }

    /**
     * Renders a new calculation: deduction rows, the member card fragment, supplement and
     * enterprise rows, the deposit bar, the amount due and a reset offline list. The order
     * matters: the supplement selection is cleared before showSupplementServerUI picks it again.
     */
    @Override
    public void setOrderPayCal(OrderPayCalBean orderPayCalBean) {

        mOrderPayCalBean = orderPayCalBean;

        // The times-card tabs are given the calculation's times-card list.
        if (adapter != null)
            adapter.addTimesCardROList(orderPayCalBean.getTimesCardROList());

                /*补差利项目*/
        mSelectServerSupplementRO = null;
        if (orderPayCalBean.getServerSupplementROList() == null || orderPayCalBean.getServerSupplementROList().size
                () == 0) {
            mmeb_supplement_server.setVisibility(View.GONE);
        } else {
            mmeb_supplement_server.setVisibility(View.VISIBLE);
            showSupplementServerUI(orderPayCalBean);
        }

        tv_shouldreceivable.setText("¥" + PriceUtil.formatFenTrimmed(orderPayCalBean.getShouldReceivable()));
        if (mOrderPayCalBean.getAwardAmount() != 0) {
            rl_awardamount.setVisibility(View.VISIBLE);
            tv_awardamount.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCalBean.getAwardAmount()));
        } else {
            rl_awardamount.setVisibility(View.GONE);
        }

        // All member card rows are hidden first, so only the branch below decides which of them
        // show.
        rl_vip_deduction.setVisibility(View.GONE);
        rl_vip_deduction_zk.setVisibility(View.GONE);
        rl_vip_deduction_zk2.setVisibility(View.GONE);
        // The fragment is told which card is in use and how much it deducted.
        if (vipCardFragment != null)
            vipCardFragment.setUseData(mSelVipCardBean, orderPayCalBean.getVipDeduction());
        if (orderPayCalBean.getVipCardDetailBillROList() != null && orderPayCalBean.getVipCardDetailBillROList().size
                () != 0) {
            // A card of type 2 shows a single deduction row. Any other type shows the deduction
            // plus a benefit row that sums the award of each bill line, for example 300 + 200
            // gives 500.
            if (mSelVipCardBean.getCardType() == 2) {
                rl_vip_deduction.setVisibility(View.VISIBLE);
                tv_vip_deduction.setText("¥" + PriceUtil.formatFenTrimmed(orderPayCalBean.getVipDeduction()));
            } else {
                rl_vip_deduction_zk.setVisibility(View.VISIBLE);
                rl_vip_deduction_zk2.setVisibility(View.VISIBLE);
                tv_vip_deduction_zk.setText("¥" + PriceUtil.formatFenTrimmed(orderPayCalBean.getVipDeduction()));
                //计算受益金额
                long awardAmount = 0;
                for (VipCardDetailBillRO ro : orderPayCalBean.getVipCardDetailBillROList()) {
                    awardAmount += ro.getAwardAmount();
                }
                tv_vip_deduction_zk2.setText("¥" + PriceUtil.formatFenTrimmed(awardAmount));
            }
        }

        if (mOrderPayCalBean.getTimeCardDeduction() != 0) {
            rl_timecard_deduction.setVisibility(View.VISIBLE);
            tv_timecard_deduction.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCalBean.getTimeCardDeduction()));
        } else {
            rl_timecard_deduction.setVisibility(View.GONE);
        }

        // A cooperation deduction fills the cooperation bar with the enterprise name. The service
        // ids are copied from the first type-2 times-card entry onto the enterprise. Without a
        // deduction, the enterprise is dropped and the bar is zeroed.
        if (mOrderPayCalBean.getBusinessCooperationDeduction() != 0) {//合作企业支付
            mmeb_company_server.setCurValue(PriceUtil.fenToYuan(mOrderPayCalBean.getBusinessCooperationDeduction()));
            mmeb_company_server.setRightCotent(presenter.getEnterprise().getCooperationName());
            rl_business_deduction.setVisibility(View.VISIBLE);
            tv_business_deduction.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCalBean
                    .getBusinessCooperationDeduction()));

            for (MoneyTimesCardOR cardOR : mOrderPayCalBean.getTimesCardROList()) {
                if (cardOR.getCardType() == 2) {
                    presenter.getEnterprise().setBusinessCooperationServiceIds(cardOR.getBusinessCooperationServiceIds());
                    break;
                }
            }
        } else {
            presenter.setEnterprise(null);
            rl_business_deduction.setVisibility(View.GONE);
            mmeb_company_server.setCurValue(0);
            mmeb_company_server.setRightCotent("");
        }


        if (mOrderPayCalBean.getCouponDeduction() != 0) {
            rl_coupon_deduction.setVisibility(View.VISIBLE);
            tv_coupon_deduction.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCalBean.getCouponDeduction()));
        } else {
            rl_coupon_deduction.setVisibility(View.GONE);
        }

        // The deduction row and the bar below are both driven by the server's deposit deduction,
        // so the bar shows what was actually applied.
        if (mOrderPayCalBean.getDepositDeduction() != 0) {
            rl_deposit_deduction.setVisibility(View.VISIBLE);
            tv_deposit_deduction.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCalBean.getDepositDeduction()));
        } else {
            rl_deposit_deduction.setVisibility(View.GONE);
        }
        mmeb_dj_money.setCurValue(PriceUtil.fenToYuan(orderPayCalBean.getDepositDeduction()));

        tv_willpay.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCalBean.getWillPay()));
        //在线支付
        offLinesAdapter.clear();
        mOfflineDatas = null;
        // With nothing left to pay, online payment is disabled and a single cash record of 0 is
        // added, so the payload still carries a payment record.
        if (mOrderPayCalBean.getWillPay() == 0) {
            iv_alipay.setEnabled(false);
            //是否要添加一个线下支付
            offLinesAdapter.add(new OrderPayRecordROBean(OfflineTypeEnum.cash.getState(), 0L));
        } else {
            iv_alipay.setEnabled(true);
        }
        offLinesAdapter.notifyDataSetChanged();
        tv_alipay.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCalBean.getWillPay()));
        // The deposit bar's maximum becomes the amount due after this calculation.
        mmeb_dj_money.setMaxMoney(PriceUtil.fenToYuan(mOrderPayCalBean.getWillPay()));
    }


    /**
     * 显示补差项目
     */
    private void showSupplementServerUI(OrderPayCalBean orderPayCalBean) {
        // Starts from the "please choose" state. The first entry whose selected flag is 1 becomes
        // the default choice, and its title, used card and supplement price are shown.
        mmeb_supplement_server.setTitleCotent("补差服务");
        mmeb_supplement_server.setInfo(null);
        mmeb_supplement_server.setRightCotent("请选择");
        for (ServerSupplementROBean ro : orderPayCalBean.getServerSupplementROList()) {
            if (ro.getSelected() != 1) continue;
            mSelectServerSupplementRO = ro;//需默认选中的项目
            mmeb_supplement_server.setTitleCotent(ro.getServerName());
            mmeb_supplement_server.setInfo(String.format("已抵扣 %s %s 1次", ro.getUserTimesCardName(), ro
                    .getTimesCardServerName()));
            mmeb_supplement_server.setRightCotent(String.format("需补差¥%s", PriceUtil.formatFenTrimmed(ro
                    .getSupplementPrice())));
            break;
        }
    }
    /**
     * After a successful payment the screen closes.
     */
    @Override
    public void payWorkOrderSec() {
        onCloseClick();
    }

    @Override
    public void orderPayFromAlipaySuc(OrderPayBean orderPayBean) {
        // Opens the online payment screen with the payment result JSON. The launch source and work
        // id from this activity's own intent are forwarded, with type 1, and this screen finishes
        // right away.
        Intent intent = new Intent(mContext, WXOrAlipayReceiveMoneyActivity.class);
        intent.putExtra("url", orderPayBean.getPayResultJson());
        intent.putExtra("key_receivemoney_form", getIntent().getIntExtra("key_receivemoney_form", 0));
        intent.putExtra("KEY_WORK_ID", getIntent().getLongExtra("KEY_WORK_ID", 0));
        intent.putExtra("KEY_TYPE", 1);
        startActivityForResult(intent, 250);
        finish();
    }
    /**
     * Builds the payment payload from the latest calculation and the current selections,
     * serialised by Gson into a single workOperateRO parameter.
     */
    private Map<String, String> fillReceiveMoneyData() {
        WorkOperateBean bean = new WorkOperateBean();
        bean.setId(mWorkId);
        bean.setPayType(1);
        // The member card counts as used only when the calculation deducted a positive amount from
        // it.
        bean.setUseVipCard(mOrderPayCalBean.getVipDeduction() > 0);
        List<MoneyTimesCardOR> timesCardROS = new ArrayList<>();
        if (mOrderPayCalBean.getTimesCardROList() != null)
            timesCardROS.addAll(mOrderPayCalBean.getTimesCardROList());
        // The times-card entries are copied and reversed, for example [A, B, C] is sent as [C, B,
        // A]. The calculation's own list is left untouched.
        Collections.reverse(timesCardROS);
        bean.setTimesCardROList(timesCardROS);
        bean.setOrderPayRecordROs(mOfflineDatas);
        bean.setOperator((long) UserSession.getUserId());

        if (bean.isUseVipCard()) try {
            bean.setUserVipCardId(mSelVipCardBean.getId());
            bean.getVipCardPayAmount().setCent(mOrderPayCalBean.getVipDeduction());
        } catch (Exception e) {
        }//使用会员卡支付

        // The user-coupon id is set explicitly to null when no coupon is applied.
        if (mSelectCoupon != null) {//优惠卷ID
            bean.setUserCouponId(mSelectCoupon.getUserCouponId());
        } else {
            bean.setUserCouponId(null);
        }

        // The deposit is read from the bar, which setOrderPayCal keeps equal to the applied
        // deposit deduction.
        if (mUserDepositRO != null) {//定金支付
            bean.setUserDepositPay(PriceUtil.yuanToFen(mmeb_dj_money.getCurValue()));
        }


        if (mSelectServerSupplementRO != null) {//补差
            ArrayList<ServerSupplementROBean> tempSSRO = new ArrayList<>();
            tempSSRO.add(mSelectServerSupplementRO);
            bean.setServerSupplementROList(tempSSRO);
        }


        // The online amount is what remains after the offline records. For example, 10000 due with
        // 6000 and 4000 offline leaves 0, so payType is cleared and the sale cost is 0. With 3000
        // offline instead, the online amount would be 7000.
        try {
            long offline = 0;
            if (mOfflineDatas != null) for (OrderPayRecordROBean ro : mOfflineDatas) {
                offline += ro.getTradeAmount();
            }
            long money = mOrderPayCalBean.getWillPay() - offline;
            if (money <= 0) bean.setPayType(null);
            bean.getSaleCost().setCent(money);//线上支付
        } catch (Exception e) {
        }

        // The payment is submitted with receivedPayments set to false.
        bean.setReceivedPayments(false);

        Map<String, String> param = new HashMap<>();
        param.put("workOperateRO", new Gson().toJson(bean));

        return param;
    }

    /**
     * 刷新线下列表
     */
    private void refreshOffline() {
        // Recomputes the remaining amount the same way as the payload. For example, 10000 due with
        // 2500 offline leaves 2500 on the online button, which stays enabled. At exactly 0 the
        // button is disabled.
        long offline = 0;
        if (mOfflineDatas != null) for (OrderPayRecordROBean ro : mOfflineDatas)
            offline += ro.getTradeAmount();
        long money = mOrderPayCalBean.getWillPay() - offline;//需要支付

        iv_alipay.setEnabled(money != 0);
        tv_alipay.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCalBean.getWillPay() - offline));
        offLinesAdapter.clear();
        offLinesAdapter.addList(mOfflineDatas);
        offLinesAdapter.notifyDataSetChanged();
    }

    /**
     * 有朋友的次数卡 朋友的会员卡， 发送短信
     *
     * @return 短信内容
     */
    private String getSMSMessage() {
        // Builds the message for the friend: an opening line with this customer's username and the
        // store name, one clause per friend times card used (each charged once), one clause with
        // the friend member card's deduction in yuan, and a closing request to pass on the
        // verification code.
        StringBuffer sb = new StringBuffer();
        sb.append(String.format("您的朋友%s将使用您在%s门店的", data.getUsername(), UserSession.getStoreName()));
        List<MoneyTimesCardOR> cardORList = mOrderPayCalBean
                .getTimesCardROList();
        UserVipCardBean otherCard = presenter.getOtherUserVipCard();
        if (cardORList != null && otherCard != null && otherCard.getUserTimesCardROs() != null) {
            for (MoneyTimesCardOR cardOR : cardORList) {
                // Only type-1 entries can match a times card. Enterprise entries of type 2 are
                // skipped.
                if (cardOR.getCardType() != 1) continue;
                for (UserVipCardBean.UserTimesCardROsBean vipCardROsBean : otherCard.getUserTimesCardROs()) {
                    if (cardOR.getCardId() == vipCardROsBean.getId()) {
                        sb.append(String.format("“%s计次卡”支付1次、", vipCardROsBean.getName()));
                    }
                }
            }
        }

        // The member card clause appears only when the selected card is one of the friend's.
        if (mSelVipCardBean != null && otherCard != null && otherCard.getUserVipCardROs() != null) {
            for (UserVipCardBean.UserVipCardROsBean vipRo : otherCard.getUserVipCardROs()) {
                if (vipRo.getId() == mSelVipCardBean.getId()) {
                    sb.append(String.format("“%s会员卡”支付%s元。", vipRo.getName(), PriceUtil.formatFenTrimmed
                            (mOrderPayCalBean
                                    .getVipDeduction())));
                }
            }
        }
        sb.append("请确认后将验证码发送给您的朋友，如非您的朋友操作请忽略。");
        return sb.toString();
    }

    /*******************************Eventbus********************************************************************/
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(BaseReceiveMoneyEvent event) {
        // The branches are exclusive and checked in order: friend cards, times-card choice,
        // changed lists, then account verification. Any other event subtype is handled as an
        // enterprise choice.
        if (event instanceof ReceiveMoneyEvent) {
            ReceiveMoneyEvent e = (ReceiveMoneyEvent) event;
            // Friend cards from the account screen are stored on the presenter, and the card area
            // is rebuilt with the owner's cards plus the friend's.
            if (e.getUserVipCardBean() != null) {
                presenter.setUserInfo(e.getUserInfoBean());
                presenter.setOtherUserVipCard(e.getUserVipCardBean());
                getCardsByWorkIdSuc(presenter.getUserVipCard(), e.getUserVipCardBean());
            } else if (e.getCardOR() != null) {//用户上次次数卡选择
                requestUserCoupon(e.getCardOR());
            } else if (e.getServerROList() != null || e.getItemROList() != null) {//【服务项目】 【修改】列表选择框事件
                // Each list is replaced only when the event carries an ArrayList. The presenter is
                // then given the new references and coupons are requested again.
                if (e.getServerROList() != null && e.getServerROList() instanceof ArrayList) {
                    serverROList = (ArrayList) e.getServerROList();
                }
                if (e.getItemROList() != null && e.getItemROList() instanceof ArrayList) {
                    itemROList = (ArrayList) e.getItemROList();
                }
                requestUserCoupon(null);
                presenter.setServerItemLists(serverROList, itemROList);
            } else if (e.isAccountVerifySuccessed()) {
                presenter.pay(fillReceiveMoneyData());
            }
        } else {
            // A chosen enterprise becomes a type-2 card entry carrying the cooperation id and
            // service ids, and that entry is sent with the coupon request.
            if (event.getEnterprise() != null) {
                presenter.setEnterprise(event.getEnterprise());
                MoneyTimesCardOR cardOR = new MoneyTimesCardOR();
                cardOR.setCardId(event.getEnterprise().getCooperationId());
                cardOR.setCardType(2);//企业合作
                cardOR.setBusinessCooperationServiceIds(event.getEnterprise().getBusinessCooperationServiceIds());
                requestUserCoupon(cardOR);
            }

        }
    }

    @Override
    protected void onPause() {
        // Unregistering here pairs with registering in onResume. Removing both sticky event types
        // stops an old event from being delivered again on the next register.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().removeStickyEvent(ReceiveMoneyEvent.class);
        EventBus.getDefault().removeStickyEvent(BaseReceiveMoneyEvent.class);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering is where EventBus delivers any sticky event posted while this screen was
        // paused, for example by a screen opened on top of it.
        EventBus.getDefault().register(this);
    }
}
