/*
 * Runs the checkout screen for a work order. It turns the order passed in the intent into server
 * and item request lists, then asks the presenter for the customer's stored-value and count cards,
 * then for usable coupons, then for a payment calculation, and redraws the price breakdown from
 * each OrderPayCalBean that comes back. Card taps, coupon picks and edits to the card-pay amount
 * each restart part of that chain, and mOrderPayCal holds the most recent result. The confirm
 * button sends a Gson-serialized WorkOperateBean through the presenter for the selected payment
 * method, and success callbacks move on to a QR screen or an order detail screen. For an order in
 * status 3, no card request is made at start and the breakdown is built from the order's own
 * stored amounts.
 */
package com.lordera.qichechaoren_business.workorder.lorbevio.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ui.filter.NumberRangeFilter;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.event.ClosePageEvent;
import com.lordera.qichechaoren_business.librarypublic.event.OrderPaySuccessEvent;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SoftInputUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.workorder.R;
import com.lordera.qichechaoren_business.workorder.compositive_order.view.CompositiveOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Fittings;
import com.lordera.qichechaoren_business.workorder.construction_order.bean.Server;
import com.lordera.qichechaoren_business.workorder.construction_order.view.ConstructionOrderDetailActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.adapter.MembershipCardListAdapter;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.CalcAmountRespBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ItemROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderCouponBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayCalBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.PayMethodBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.QuickOrderBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.ServerROBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.UserVipCardBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOperateBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkOrderPayResultBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.contract.WorkOrderReceiveMoneyContract;
import com.lordera.qichechaoren_business.workorder.view.OnAccountInfoActivity;

import workorder.presenter.WorkOrderReceiveMoneyPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkOrderReceiveMoneyActivity extends BaseActivity implements View.OnClickListener,  MembershipCardListAdapter.OnCardClickListener, WorkOrderReceiveMoneyContract.View {
    private TextView toolbarTitle;
    private Toolbar mToolBar;
    private TextView mTvCardNum;
    private RecyclerView mRvMembershipCard;
    private TextView mTvMoney;
    private LinearLayout mLlSelectMemberinfo;
    private LinearLayout mLlAlipayReceiceMoney;
    private ImageView mCbAlipayReceiceMoney;
    private ImageView mIvAlipayReceiceMoney;
    private TextView mTvAlipayReceiceMoney;
    private LinearLayout mLlWxReceiceMoney;
    private ImageView mCbWxReceiceMoney;
    private ImageView mIvWxReceiceMoney;
    private TextView mTvWxReceiceMoney;
    private LinearLayout mLlQccrReceiceMoney;
    private ImageView mCbQccrReceiceMoney;
    private ImageView mIvQccrReceiceMoney;
    private TextView mTvQccrReceiceMoney;
    private LinearLayout mLlCashReceiceMoney;
    private ImageView mCbCashReceiceMoney;
    private ImageView mIvCashReceiceMoney;
    private TextView mTvCashReceiceMoney;
    private LinearLayout ll_on_account;
    private Button mButtonConfirm;
    private TextView mTvOrigSaleCost;
    private TextView mTvVipCardDiscount;
    private TextView mTvDeductTotal;
    private TextView mTvChangeVipMoney;
    private EditText mEtVipMoney;
    private TextView mTvCashMoney;
    private TextView mTvOnAccountMoney;
    private TextView mTvAvailableMoney;
    private RelativeLayout mRlVipDiscount;
    private RelativeLayout mRlTimesDiscount;
    private LinearLayout mLlVipCards;
    private LinearLayout mLlCashAccountInfo;
    private LinearLayout mLlAlipayMoney;
    private TextView mTvAlipayMoney;
    private LinearLayout mLlWxMoney;
    private TextView mTvWxMoney;
    private LinearLayout mLlAppMoney;
    private TextView mTvAppMoney;
    private LinearLayout mLlCashMoney;
    private TextView mTvCashUnit;
    private RelativeLayout rl_coupon;
    private TextView tv_coupon;
    private ImageView iv_is_use_quan;

    /**
     * Pay methods in the fixed order built by initList: Alipay, WeChat, cash, qccr, on-account.
     * grayPayMethod relies on index 4 being the on-account entry. Each entry maps the view ids of
     * its row, check mark, icon, label and amount row.
     */
    private List<PayMethodBean> list = new ArrayList<>();
    private long vipBalance = 0;            //服务卡总金额
    private long vipUseBalance = 0;         //服务卡抵扣总部份
    /**
     * Created on first use by getWorkOperateBean and then reused, so fields set by an earlier
     * fillReceiveMoneyData call stay unless they are overwritten.
     */
    private WorkOperateBean mWorkOperateBean;
    private long saleCost;      //用于储存需要收款的总金额
    private long mWorkId;
    private boolean isSelectVipPay;         //是否勾选服务卡
    private boolean toRecordList;
    private long needPayMoney = 0;           //需要支付的金额

    /**
     * Service card balance from the last card response, stored by getCardsByWorkIdSuc.
     */
    private long vipLeftMoney;
    private boolean isFirst = true;
    /**
     * Coupon sent with each calculation. setUserCoupon sets it to the first offered coupon, or the
     * picker sets it to its result; it is null when no coupon applies.
     */
    private OrderCouponBean mSelectCoupon;
    private TextView tv_coupon_total;
    private RelativeLayout rl_award;
    private TextView tv_award;
    private RelativeLayout rl_coupon_discount;
    /**
     * Request rows derived once from the order in onCreate and sent unchanged with every card,
     * coupon and calculation request.
     */
    private List<ServerROBean> serverROList = new ArrayList<>();
    private List<ItemROBean> itemROList = new ArrayList<>();
    private LinearLayout ll_has_vip_card;
    private WorkOrderReceiveMoneyContract.Presenter mPresent;
    private Activity mContext;
    private QuickOrderBean data;
    /**
     * Most recent payment calculation. It is null until the first result arrives or the status-3
     * path builds it, and the confirm button and the amount watcher do nothing while it is null.
     */
    private OrderPayCalBean mOrderPayCal;
    private CalcAmountRespBean calcAmountRespBean;

    /**
     * Holds the card selection state that every request and the breakdown row visibility query.
     */
    private MembershipCardListAdapter mMembershipCardListAdapter;
    /**
     * Request code for the coupon picker; onActivityResult accepts its result only when the result
     * code is 40000.
     */
    public static final int REQUEST_CODE_COUPON = 30000;

    /**
     * Reads the work id, the return-to-list flag and the order bean from the intent, then copies
     * each order server and fitting into a request bean, casting hours and quantities to long. The
     * init calls run in this order because initWidget and initList use views bound by initView,
     * and the presenter must exist before the first request. Registering with EventBus here pairs
     * with the unregister in onDestroy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_order_receive_money);
        mContext = this;
        mWorkId = getIntent().getLongExtra("KEY_WORK_ID", 0);
        toRecordList = getIntent().getBooleanExtra("KEY_TO_RECORDLIST", false);
        data = getIntent().getParcelableExtra("INTENT_WORK_ORDER_DETAIL_BEAN");
        if (data != null) {
            for (Server server : data.getOrderServerList()) {
                ServerROBean bean = new ServerROBean();
                bean.setAwardAmount(server.getAwardAmount());
                bean.setWorkHourPrice(server.getWorkHourPrice());
                bean.setWorkHour((long) server.getWorkHour());
                bean.setServerId(server.getStoreServerId());
                serverROList.add(bean);
            }

            for (Fittings fittings : data.getOrderItemList()) {
                ItemROBean bean = new ItemROBean();
                bean.setOrderItemId(fittings.getId());
                bean.setSaleNum((long) fittings.getSaleNum());
                bean.setSalePrice(fittings.getSalePrice());
                bean.setAwardAmount(fittings.getAwardAmount());
                bean.setItemId(fittings.getItemId());
                itemROList.add(bean);
            }
        }
        EventBus.getDefault().register(this);
        initView();
        initWidget();
        initList();
        initPresent();
        // For status 3, the amounts come from the order itself rather than from a server
        // calculation, card selection is hidden, and no card request is made.
        if (data != null && data.getStatus() == 3) {
            mOrderPayCal = new OrderPayCalBean();
            mOrderPayCal.setAwardAmount(data.getAwardAmount());
            mOrderPayCal.setWillPay(data.getChargeAmount());
            mOrderPayCal.setVipDeduction(data.getVipCardDeductAmount());
            mOrderPayCal.setTimeCardDeduction(data.getTimesCardDeductAmount());
            mOrderPayCal.setShouldReceivable(data.getSaleCost());
            mOrderPayCal.setCouponDeduction(data.getCouponCost());
            mLlVipCards.setVisibility(View.GONE);
            ll_has_vip_card.setVisibility(View.GONE);
            showMoneyList();
        } else {
            requestVIPCards();
        }
    }

    /**
     * Fills the breakdown for the status-3 path. A discount row is made visible only when its
     * amount is above zero, so zero amounts keep the layout's default visibility. The payable
     * total and all five per-method amount labels are written regardless of their values.
     */
    private void showMoneyList() {
        if (mOrderPayCal.getAwardAmount() > 0) {
            rl_award.setVisibility(View.VISIBLE);
            tv_award.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCal.getAwardAmount()));
        }

        if (mOrderPayCal.getShouldReceivable() > 0) {
            mTvOrigSaleCost.setText("¥" + PriceUtil.formatFenTrimmed(mOrderPayCal.getShouldReceivable()));
        }

        if (mOrderPayCal.getVipDeduction() > 0) {
            mRlVipDiscount.setVisibility(View.VISIBLE);
            mTvVipCardDiscount.setText("- ¥" + PriceUtil.formatFenTrimmed(mOrderPayCal.getVipDeduction()));
        }

        if (mOrderPayCal.getTimeCardDeduction() > 0) {
            mRlTimesDiscount.setVisibility(View.VISIBLE);
            mTvDeductTotal.setText("- ¥" + PriceUtil.formatFenTrimmed(mOrderPayCal.getTimeCardDeduction()));
        }

        if (mOrderPayCal.getCouponDeduction() > 0) {
            rl_coupon_discount.setVisibility(View.VISIBLE);
            tv_coupon_total.setText("- ¥" + PriceUtil.formatFenTrimmed(mOrderPayCal.getCouponDeduction()));
        }

        mTvMoney.setText(PriceUtil.formatFenTrimmed(mOrderPayCal.getWillPay()));
        showNeedPayMoney(PriceUtil.formatFenTrimmed(mOrderPayCal.getWillPay()));
    }

    /**
     * Starts the request chain; the presenter's answer arrives in getCardsByWorkIdSuc. It
     * dereferences data, so it relies on the order bean being present.
     */
    private void requestVIPCards() {
        Map params = new HashMap<>();
        params.put("userId", "" + data.getUserId());
        params.put("storeId", String.valueOf(UserSession.getStoreId()));
        params.put("carId", "" + data.getCarId());
        params.put("itemROList", GsonUtils.toJson(itemROList));
        params.put("serverROList", GsonUtils.toJson(serverROList));
        mPresent.requestVIPCards(params);
    }

    /**
     * Asks for coupons usable with the current card choice. The selected service card id and the
     * count card ids are added only when the adapter reports them selected. The list arrives in
     * setUserCoupon, which then recalculates.
     */
    private void requestUserCoupon() {
        Map params = new HashMap<>();
        params.put("userId", "" + data.getUserId());
        params.put("storeId", String.valueOf(UserSession.getStoreId()));
        params.put("carId", "" + data.getCarId());
        params.put("itemROList", GsonUtils.toJson(itemROList));
        params.put("serverROList", GsonUtils.toJson(serverROList));
        if (mMembershipCardListAdapter.hasSelectVip()) {
            params.put("userVipCardId", "" + mMembershipCardListAdapter.getSelectVipCardId());
        }
        if (mMembershipCardListAdapter.hasSelectTimesCard()) {
            params.put("userTimesCardIds", GsonUtils.toJson(mMembershipCardListAdapter.getSelectTimesCardIds()));
        }
        mPresent.getUserCoupon(params);
    }

    /**
     * The presenter is given this activity as its view and calls back the contract methods
     * implemented below.
     */
    private void initPresent() {
        mPresent = new WorkOrderReceiveMoneyPresenter(mContext, TAG);
        mPresent.onCreate(this);
    }

    /**
     * Builds the five pay methods with Alipay preselected and draws that selection. Each row then
     * gets a click handler that selects that row and clears every other, so after a click exactly
     * one entry is selected.
     */
    private void initList() {
        list.add(new PayMethodBean(R.id.ll_alipay_receice_money, R.id.cb_alipay_receice_money, R.id.iv_alipay_receice_money,
                R.id.tv_alipay_receice_money, R.drawable.ic_alipay_normal, R.color.text_333333,
                R.drawable.ic_alipay_gray, R.color.text_999999, R.id.ll_alipay_money, true));

        list.add(new PayMethodBean(R.id.ll_wx_receice_money, R.id.cb_wx_receice_money, R.id.iv_wx_receice_money,
                R.id.tv_wx_receice_money, R.drawable.ic_wechat_norma, R.color.text_333333,
                R.drawable.ic_wechat_gray, R.color.text_999999, R.id.ll_wx_money, false));

        list.add(new PayMethodBean(R.id.ll_cash_receice_money, R.id.cb_cash_receice_money, R.id.iv_cash_receice_money,
                R.id.tv_cash_receice_money, R.drawable.ic_money_normal, R.color.text_333333,
                R.drawable.ic_money_normal, R.color.text_999999, R.id.ll_cash_money, false));

        list.add(new PayMethodBean(R.id.ll_qccr_receice_money, R.id.cb_qccr_receice_money, R.id.iv_qccr_receice_money,
                R.id.tv_qccr_receice_money, R.drawable.ic_qccr_normal, R.color.text_333333,
                R.drawable.ic_qccr_gray, R.color.text_999999, R.id.ll_app_money, false));

        list.add(new PayMethodBean(R.id.ll_on_account, R.id.cb_on_account, R.id.iv_on_account,
                R.id.tv_on_account, R.drawable.ic_bill, R.color.text_333333,
                R.drawable.ic_bill_gray, R.color.text_999999, R.id.ll_on_account_money, false));
        refreshPayMethodLl();
        for (final PayMethodBean payMethod : list) {
            findViewById(payMethod.getLlId()).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (PayMethodBean _payMethod : list) {
                        _payMethod.setSelect(payMethod.getLlId() == _payMethod.getLlId() ? true : false);
                    }
                    refreshPayMethodLl();
                }
            });

        }
    }

    /**
     * Shows the check mark and amount row of the selected method and hides those of the others.
     * INVISIBLE rather than GONE keeps their space in the layout, so rows do not shift.
     */
    private void refreshPayMethodLl() {
        for (PayMethodBean payMethod : list) {
            if (payMethod.isSelect()) {
                findViewById(payMethod.getCbId()).setVisibility(View.VISIBLE);
                findViewById(payMethod.getLlMoneyId()).setVisibility(View.VISIBLE);
            } else {
                findViewById(payMethod.getCbId()).setVisibility(View.INVISIBLE);
                findViewById(payMethod.getLlMoneyId()).setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Sets up the toolbar, the horizontal card list whose taps arrive in onCardClick, the shared
     * click listener for the confirm button, the amount row, the change-amount label and the
     * coupon row, and the card-pay amount field.
     */
    private void initWidget() {
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbarTitle.setText(R.string.receive_money);
        mMembershipCardListAdapter = new MembershipCardListAdapter();
        mMembershipCardListAdapter.setOnCardClickListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvMembershipCard.setLayoutManager(linearLayoutManager);
        mRvMembershipCard.setAdapter(mMembershipCardListAdapter);
        UiUtils.setViewsOnClickListener(this, mButtonConfirm, mLlSelectMemberinfo, mTvChangeVipMoney, rl_coupon);
        // The cap here is Integer.MAX_VALUE. setOrderPayCal replaces this filter with one capped
        // by the card balance once a calculation exists.
        mEtVipMoney.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2, 2147483647)});     // 防止输入数字过大
        // Recalculates only when the entered amount, converted by yuanToFen, differs from the
        // deduction in the latest result. setOrderPayCal writes that deduction back into the
        // field, so its echo matches and starts no further request. Text that Double.valueOf
        // cannot parse, such as a lone '.', throws and is swallowed by the catch, which leaves the
        // last result on screen.
        mEtVipMoney.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                try {
                    if (!StringUtil.isNullOrBlank(mEtVipMoney.getText().toString()) && mOrderPayCal != null) {
                        LogUtil.debugTag(TAG, "----------------------计算金额", new Object[0]);
                        long temp = PriceUtil.yuanToFen(Double.valueOf(mEtVipMoney.getText().toString()));
                        if (mOrderPayCal.getVipDeduction() != temp) {
                            getOrderPayCal();
                        }
                    }

                } catch (Exception e) {
                }
            }
        });
        // On-account payment is not offered for a status-3 order.
        if (data != null && data.getStatus() == 3) {
            ll_on_account.setVisibility(View.GONE);
        } else {
            ll_on_account.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Lazily creates the shared request bean, so fillReceiveMoneyData and receiveMoneyOnAccount
     * work on the same instance.
     */
    public WorkOperateBean getWorkOperateBean() {
        if (mWorkOperateBean == null) {
            mWorkOperateBean = new WorkOperateBean();
        }
        return mWorkOperateBean;
    }

    public void setWorkOperateBean(WorkOperateBean workOperateBean) {
        this.mWorkOperateBean = workOperateBean;
    }

    /**
     * Binds every view the screen uses. It must run before initWidget and initList, which
     * dereference these fields.
     */
    private void initView() {
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);

        mTvCardNum = (TextView) findViewById(R.id.tv_card_num);
        mRvMembershipCard = (RecyclerView) findViewById(R.id.rv_membership_card);
        mTvMoney = (TextView) findViewById(R.id.tv_money);
        mLlSelectMemberinfo = (LinearLayout) findViewById(R.id.ll_select_memberinfo);
        mLlAlipayReceiceMoney = (LinearLayout) findViewById(R.id.ll_alipay_receice_money);
        mCbAlipayReceiceMoney = (ImageView) findViewById(R.id.cb_alipay_receice_money);
        mIvAlipayReceiceMoney = (ImageView) findViewById(R.id.iv_alipay_receice_money);
        mTvAlipayReceiceMoney = (TextView) findViewById(R.id.tv_alipay_receice_money);
        mLlWxReceiceMoney = (LinearLayout) findViewById(R.id.ll_wx_receice_money);
        mCbWxReceiceMoney = (ImageView) findViewById(R.id.cb_wx_receice_money);
        mIvWxReceiceMoney = (ImageView) findViewById(R.id.iv_wx_receice_money);
        mTvWxReceiceMoney = (TextView) findViewById(R.id.tv_wx_receice_money);
        mLlQccrReceiceMoney = (LinearLayout) findViewById(R.id.ll_qccr_receice_money);
        mCbQccrReceiceMoney = (ImageView) findViewById(R.id.cb_qccr_receice_money);
        mIvQccrReceiceMoney = (ImageView) findViewById(R.id.iv_qccr_receice_money);
        mTvQccrReceiceMoney = (TextView) findViewById(R.id.tv_qccr_receice_money);
        mLlCashReceiceMoney = (LinearLayout) findViewById(R.id.ll_cash_receice_money);
        mCbCashReceiceMoney = (ImageView) findViewById(R.id.cb_cash_receice_money);
        mIvCashReceiceMoney = (ImageView) findViewById(R.id.iv_cash_receice_money);
        mTvCashReceiceMoney = (TextView) findViewById(R.id.tv_cash_receice_money);

        ll_on_account = (LinearLayout) findViewById(R.id.ll_on_account);

        mButtonConfirm = (Button) findViewById(R.id.button_confirm);
        mTvOrigSaleCost = (TextView) findViewById(R.id.tv_orig_sale_cost);
        mTvVipCardDiscount = (TextView) findViewById(R.id.tv_vip_card_discount);
        mTvDeductTotal = (TextView) findViewById(R.id.tv_deduct_total);
        mTvChangeVipMoney = (TextView) findViewById(R.id.tv_change_vip_money);
        mEtVipMoney = (EditText) findViewById(R.id.et_vip_money);
        mTvCashMoney = (TextView) findViewById(R.id.tv_cash_money);
        mTvOnAccountMoney = (TextView) findViewById(R.id.tv_on_account_money);
        mTvAvailableMoney = (TextView) findViewById(R.id.tv_available_money);
        mRlVipDiscount = (RelativeLayout) findViewById(R.id.rl_vip_discount);
        mRlTimesDiscount = (RelativeLayout) findViewById(R.id.rl_times_discount);
        mLlVipCards = (LinearLayout) findViewById(R.id.ll_vip_cards);
        mLlCashAccountInfo = (LinearLayout) findViewById(R.id.ll_cash_account_info);
        mLlAlipayMoney = (LinearLayout) findViewById(R.id.ll_alipay_money);
        mTvAlipayMoney = (TextView) findViewById(R.id.tv_alipay_money);
        mLlWxMoney = (LinearLayout) findViewById(R.id.ll_wx_money);
        mTvWxMoney = (TextView) findViewById(R.id.tv_wx_money);
        mLlAppMoney = (LinearLayout) findViewById(R.id.ll_app_money);
        mTvAppMoney = (TextView) findViewById(R.id.tv_app_money);
        mLlCashMoney = (LinearLayout) findViewById(R.id.ll_cash_money);
        mTvCashUnit = (TextView) findViewById(R.id.tv_cash_unit);
        rl_coupon = (RelativeLayout) findViewById(R.id.rl_coupon);
        iv_is_use_quan = (ImageView) findViewById(R.id.iv_is_use_quan);
        tv_coupon = (TextView) findViewById(R.id.tv_coupon);

        rl_coupon_discount = (RelativeLayout) findViewById(R.id.rl_coupon_discount);
        tv_coupon_total = (TextView) findViewById(R.id.tv_coupon_total);

        rl_award = (RelativeLayout) findViewById(R.id.rl_award);
        tv_award = (TextView) findViewById(R.id.tv_award);

        ll_has_vip_card = (LinearLayout) findViewById(R.id.ll_has_vip_card);

    }

    /**
     * Receives the coupons the presenter found and selects the first one automatically. The
     * selected state of iv_is_use_quan then decides whether tapping the coupon row opens the
     * picker. With an empty list, no coupon is sent. In both cases a calculation follows, which is
     * how a card change reaches setOrderPayCal.
     */
    @Override
    public void setUserCoupon(List<OrderCouponBean> data) {
        if (data.size() > 0) {
            mSelectCoupon = data.get(0);
            iv_is_use_quan.setSelected(true);
            tv_coupon.setText(data.get(0).getName());
        } else {
            mSelectCoupon = null;
            iv_is_use_quan.setSelected(false);
            tv_coupon.setText("没有可用的优惠券");
        }
        getOrderPayCal();
    }

    /**
     * Called after the picker returns. Clearing the amount field first makes the next
     * getOrderPayCal send the full card balance instead of a stale amount. The clear starts no
     * request of its own, because the watcher skips blank text.
     */
    private void changeCoupon() {
        mEtVipMoney.setText("");
        if (mSelectCoupon == null) {
            tv_coupon.setText("不使用优惠券");
        } else {
            tv_coupon.setText(mSelectCoupon.getName());
        }
    }

    /**
     * Builds the calculation request; the result arrives in setOrderPayCal. When a service card is
     * selected and the amount field is blank, the card's whole balance is sent as userVipCardPay.
     * Otherwise the typed yuan amount is sent, converted by PriceUtil.yuanToFen. Count cards and
     * the coupon are added only when they are chosen.
     */
    private void getOrderPayCal() {
        Map params = new HashMap<>();
        params.put("userId", "" + data.getUserId());
        params.put("storeId", String.valueOf(UserSession.getStoreId()));
        params.put("carId", "" + data.getCarId());
        params.put("itemROList", GsonUtils.toJson(itemROList));
        params.put("serverROList", GsonUtils.toJson(serverROList));
        if (mMembershipCardListAdapter.hasSelectVip()) {
            params.put("userVipCardId", "" + mMembershipCardListAdapter.getSelectVipCardId());
            if (StringUtil.isNullOrBlank(mEtVipMoney.getText().toString())) {
                params.put("userVipCardPay", "" + mMembershipCardListAdapter.getUserVipCardROsBean().getBalance());
            } else {
                params.put("userVipCardPay", "" + PriceUtil.yuanToFen(Double.valueOf(mEtVipMoney.getText().toString())));
            }
        }
        if (mMembershipCardListAdapter.hasSelectTimesCard()) {
            params.put("userTimesCardIds", GsonUtils.toJson(mMembershipCardListAdapter.getSelectTimesCardIds()));
        }
        if (mSelectCoupon != null) {
            params.put("userCouponId", "" +mSelectCoupon.getUserCouponId());
        }
        mPresent.getOrderPayCal(params);
    }

    @Override
    public void getCardsByWorkIdFail() {
    }

    /**
     * Hands only the first service card in the response to the adapter, along with all count
     * cards. With no service card, the balance shown and stored is 0. The card section is shown
     * only when the adapter has cards, and the member info row only when it has a service card.
     * The method ends by requesting coupons, which continues to the calculation.
     */
    @Override
    public void getCardsByWorkIdSuc(UserVipCardBean data) {
        boolean hasVipCard = data.getUserVipCardROs() != null && !data.getUserVipCardROs().isEmpty();
        long balance = hasVipCard ? data.getUserVipCardROs().get(0).getBalance() : 0;
        mMembershipCardListAdapter.setDatas(hasVipCard ? data.getUserVipCardROs().get(0) : null,data.getUserTimesCardROs(),0);
        //设置优惠卡信息
        mTvCardNum.setText("优惠信息（本次可用 " + mMembershipCardListAdapter.getItemCount() + " 张卡）");
        //设置可用余额
        mTvAvailableMoney.setText("可用余额" + PriceUtil.formatFenTrimmed(balance) + "元");

        setVipLeftMoney(balance);
        if (mMembershipCardListAdapter.hasCards()) {
            mLlVipCards.setVisibility(View.VISIBLE);
        }
        setVipBalance(balance);
        if (mMembershipCardListAdapter.hasVipCards()) {
            mLlSelectMemberinfo.setVisibility(View.VISIBLE);
        } else
            mLlSelectMemberinfo.setVisibility(View.GONE);
        requestUserCoupon();
    }

    @Override
    public void getCardsByWorkIdError() {
    }

    /**
     * 卡打点
     *
     * @param cardId  卡的ID
     * @param cardkey 当前点击的是   1:服务卡  0：次数卡
     */
    @Override
    public void onCardClick(String cardId, boolean cardkey) {
        // A tap on a service card clears the amount field, so the recalculation charges the full
        // balance again; count card taps keep the typed amount. Both go through getCalMoneyInfo,
        // which refreshes coupons before recalculating, because the usable coupons depend on the
        // chosen cards.
        if (cardkey) {
            mEtVipMoney.setText("");
        }
        getCalMoneyInfo(cardId, cardkey);
    }

    /**
     * Enables or greys out the card-pay amount controls depending on whether a service card is
     * selected. When none is, the field is reset to the formatted zero, and the watcher compares
     * that zero with the latest deduction.
     */
    private void selectVip(boolean cardkey) {
        if (cardkey) {
            mTvCashUnit.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
            mEtVipMoney.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
            mTvChangeVipMoney.setTextColor(ContextCompat.getColor(this, R.color.app_blue));
            mLlSelectMemberinfo.setVisibility(View.VISIBLE);
        } else {
            mTvCashUnit.setTextColor(ContextCompat.getColor(this, R.color.text_999999));
            mEtVipMoney.setTextColor(ContextCompat.getColor(this, R.color.text_999999));
            mTvChangeVipMoney.setTextColor(ContextCompat.getColor(this, R.color.text_999999));
            mEtVipMoney.setText(PriceUtil.formatFenTrimmed(0));
            mLlSelectMemberinfo.setVisibility(View.GONE);
        }
        mEtVipMoney.setEnabled(cardkey);
        mEtVipMoney.setClickable(cardkey);
        mTvCashMoney.setEnabled(cardkey);
    }

    //付款方式置灰
    private void grayPayMethod(boolean grayType) {
        // When grayType is set or any card is selected, the selection collapses to one method:
        // on-account stays selected if it was and something is still owed, otherwise cash is
        // chosen. Only cash, on-account and Alipay stay enabled, and only cash when nothing is
        // owed; disabled rows get their grey icon and label color. Example: with 5000 owed and
        // on-account selected, on-account stays selected and WeChat and qccr are greyed. Without
        // any card, every row is re-enabled and the selection is left as it is.
        for (PayMethodBean payMethod : list) {
            if (grayType || mMembershipCardListAdapter.hasSelectTimesCard() || mMembershipCardListAdapter.hasSelectVip()) {
                if (list.get(4).isSelect()) {
                    if (0 != getNeedPayMoney()) {
                        payMethod.setSelect(payMethod.getLlId() == R.id.ll_on_account ? true : false);
                    } else {
                        payMethod.setSelect(payMethod.getLlId() == R.id.ll_cash_receice_money ? true : false);
                    }
                } else {
                    payMethod.setSelect(payMethod.getLlId() == R.id.ll_cash_receice_money ? true : false);

                }
                boolean isEnable = (payMethod.getLlId() == R.id.ll_cash_receice_money || payMethod.getLlId() == R.id.ll_on_account || payMethod.getLlId() == R.id.ll_alipay_receice_money) ? true : false;
                if (0 == getNeedPayMoney()) {
                    isEnable = payMethod.getLlId() == R.id.ll_cash_receice_money;
                }
                findViewById(payMethod.getLlId()).setEnabled(isEnable);
                ((ImageView) findViewById(payMethod.getIvId())).setImageResource(isEnable ? payMethod.getIvEnableRrawableResId() : payMethod.getIvDisenableRrawableResId());
                ((TextView) findViewById(payMethod.getTvId())).setTextColor(isEnable ? ContextCompat.getColor(mContext, payMethod.getTvEnableColorId()) :
                        ContextCompat.getColor(mContext, payMethod.getTvDisenableColorId()));
            } else {
                findViewById(payMethod.getLlId()).setEnabled(true);
                ((ImageView) findViewById(payMethod.getIvId())).setImageResource(payMethod.getIvEnableRrawableResId());
                ((TextView) findViewById(payMethod.getTvId())).setTextColor(ContextCompat.getColor(mContext, payMethod.getTvEnableColorId()));
            }
        }
    }

    /**
     * Refreshes coupons for the new card choice; setUserCoupon then recalculates.
     */
    private void getCalMoneyInfo(String cardId, boolean cardkey) {
        requestUserCoupon();
    }

    /**
     * Stores the result first, so the amount watcher fired by the setText calls below compares
     * against this calculation. The method writes every breakdown label, then sets the amount
     * field and its filter for a selected service card, records the payable amount, and chooses
     * which payment methods are offered.
     */
    @Override
    public void setOrderPayCal(OrderPayCalBean data) {
        mOrderPayCal = data;
        if (data.getAwardAmount() != 0) {
            rl_award.setVisibility(View.VISIBLE);
            tv_award.setText("¥" + PriceUtil.formatFenTrimmed(data.getAwardAmount()));
        }
        mTvOrigSaleCost.setText("¥" + PriceUtil.formatFenTrimmed(data.getShouldReceivable()));    // 原始销售费用
        mTvVipCardDiscount.setText("- ¥" + PriceUtil.formatFenTrimmed(data.getVipDeduction())); // 服务卡抵扣
        mTvDeductTotal.setText("- ¥" + PriceUtil.formatFenTrimmed(data.getTimeCardDeduction())); //次数卡抵
        tv_coupon_total.setText("- ¥" + PriceUtil.formatFenTrimmed(data.getCouponDeduction())); //优惠券抵扣

        mTvMoney.setText(PriceUtil.formatFenTrimmed(data.getWillPay()));
        selectVip(mMembershipCardListAdapter.hasSelectVip());
        if (mMembershipCardListAdapter.hasSelectVip()) {
            //服务卡余额 - 服务卡抵扣
            long vipLeftMoney = mMembershipCardListAdapter.getUserVipCardROsBean().getBalance();
            long vipDeduction = data.getVipDeduction();
            long willPay = data.getWillPay();
            // The cap is the amount the card can cover. If balance minus deduction minus payable
            // is not negative, the cap is payable plus deduction; otherwise it is the balance.
            // Example: balance 10000, deduction 3000 and payable 5000 leave 2000, so the cap is
            // 8000. With balance 6000 the difference is -2000, so the cap is 6000. The cap is
            // converted with PriceUtil.fenToYuan for the filter.
            if (vipLeftMoney - vipDeduction - willPay >= 0) {
                vipLeftMoney = data.getWillPay() + data.getVipDeduction();
                mEtVipMoney.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2, PriceUtil.fenToYuan(vipLeftMoney))});
            } else {
                vipLeftMoney = mMembershipCardListAdapter.getUserVipCardROsBean().getBalance();
                mEtVipMoney.setFilters(new InputFilter[]{new NumberRangeFilter(9, 2, PriceUtil.fenToYuan(vipLeftMoney))});
            }
            // A blank field, as after a card tap or a coupon change, is filled with the cap. If
            // the cap differs from the deduction, the watcher sends it as a further calculation.
            // Otherwise the field shows the server's deduction, which matches, so the chain stops
            // there.
            if (StringUtil.isNullOrBlank(mEtVipMoney.getText().toString())) {
                mEtVipMoney.setText(PriceUtil.formatFenTrimmed(vipLeftMoney));
            } else {
                mEtVipMoney.setText(PriceUtil.formatFenTrimmed(data.getVipDeduction()));
            }
            // Keeps the cursor at the end after the text is replaced.
            mEtVipMoney.setSelection(mEtVipMoney.length());
        }
        setSaleCost(data.getWillPay());
        // On-account and Alipay are offered only when something is owed on an order that is not in
        // status 3. Otherwise both are hidden and cash becomes the only selection; for example, a
        // willPay of 0 leaves only cash selected. A missing order bean also takes the hiding
        // branch.
        if (data.getWillPay() > 0 && this.data != null && this.data.getStatus() != 3) {
            ll_on_account.setVisibility(View.VISIBLE);
            mLlAlipayReceiceMoney.setVisibility(View.VISIBLE);
        } else {
            ll_on_account.setVisibility(View.GONE);
            mLlAlipayReceiceMoney.setVisibility(View.GONE);
            for (PayMethodBean _payMethod : list) {
                 _payMethod.setSelect(R.id.ll_cash_receice_money == _payMethod.getLlId() ? true : false);
            }
        }

        refreshReceiveMoneyUI();
        refreshPayMethodLl();
    }

    @Override
    public void calcPayAmountFail() {
    }

    @Override
    public void calcPayAmountSuc(CalcAmountRespBean data) {
    }

    private void setVipDiKouMoney() {
    }

    @Override
    public void calcPayAmountError() {
    }

    public boolean isSelectVipPay() {
        return isSelectVipPay;
    }

    public void setSelectVipPay(boolean selectVipPay) {
        isSelectVipPay = selectVipPay;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Nothing is paid until a calculation exists. Every method marked as selected is
        // dispatched to moneyPay.
        if (id == R.id.button_confirm) {
            if (mOrderPayCal == null) {
                return;
            }
            for (PayMethodBean payMethod : list) {
                if (payMethod.isSelect()) {
                    moneyPay(payMethod.getLlId());
                }
            }
        } else if (id == R.id.tv_change_vip_money) {
            // Opens the keyboard on the amount field with the cursor at the end.
            SoftInputUtils.showSoftInput(mEtVipMoney);
            mEtVipMoney.setSelection(mEtVipMoney.getEditableText().length());
        } else if (id == R.id.rl_coupon) {
            // The picker opens only when setUserCoupon found coupons. It gets a copy of the
            // presenter's coupon list and the current coupon id so it can mark that coupon, and it
            // answers in onActivityResult.
            if (iv_is_use_quan.isSelected()){
                Bundle bundle = new Bundle();
                List<OrderCouponBean> list = new ArrayList<>();
                list.addAll(mPresent.getMyCoupons());
                bundle.putParcelableArrayList("INTENT_KEY", (ArrayList<? extends Parcelable>) list);
                if (mSelectCoupon != null) {
                    bundle.putLong("key_select_id",mSelectCoupon.getUserCouponId());
                }
                DeviceUtil.startActivityForResultWithBundle(getContext(), OrderCouponActivity.class, bundle, REQUEST_CODE_COUPON);
            }
        }
    }

    /**
     * 金额支付
     */
    private void moneyPay(int lLId) {
        // Maps the selected row id to its payment routine; any other id does nothing.
        if (lLId == R.id.ll_wx_receice_money) {
            receiveMoneyByWX();
        } else if (lLId == R.id.ll_alipay_receice_money) {
            receiveMoneyByAlipay();
        } else if (lLId == R.id.ll_cash_receice_money) {
            receiveMoneyByCash();
        } else if (lLId == R.id.ll_qccr_receice_money) {
            receiveMoneyByQccr();
        } else if (lLId == R.id.ll_on_account) {
            receiveMoneyOnAccount();
        }
    }

    /**
     * 获取支付参数
     */
    private Map<String, String> fillReceiveMoneyData(int payType) {
        // Fills the shared WorkOperateBean with the work id, the payType code passed by the
        // caller, the card and coupon choices, and the amounts, then returns the bean as JSON
        // under workOperateRO. The card is marked as used only when the latest deduction is above
        // zero.
        getWorkOperateBean().setId(mWorkId);
        getWorkOperateBean().setPayType(payType);
        getWorkOperateBean().setUseVipCard(mOrderPayCal.getVipDeduction() > 0);
        // Count card ids use the adapter's string form, unlike the JSON list sent in the
        // calculation requests.
        getWorkOperateBean().setTimesCardIds(mMembershipCardListAdapter.getSelectTimesCardIdsStringFormat());//次数卡ids
        if (getWorkOperateBean().isUseVipCard()) {
            try {
                // The card amount is read from the field text through PriceUtil.formatStringYuan
                // and Long.parseLong. If parsing throws, the catch leaves the bean's previous card
                // amount in place.
                getWorkOperateBean().getVipCardPayAmount().setCent(Long.parseLong(PriceUtil.formatStringYuan(mEtVipMoney.getText().toString())));
            } catch (Exception e) {

            }
        }
        if (mSelectCoupon != null) {
            getWorkOperateBean().setUserCouponId(mSelectCoupon.getUserCouponId());
        } else {
            // The coupon id is set to null explicitly because the bean is reused; otherwise an
            // earlier coupon would be sent again.
            getWorkOperateBean().setUserCouponId(null);

        }

        try {
            // The sale cost is taken from the displayed payable text, not from mOrderPayCal, so it
            // is whatever setOrderPayCal or showMoneyList last printed.
            getWorkOperateBean().getSaleCost().setCent(Long.parseLong(PriceUtil.formatStringYuan(mTvMoney.getText().toString())));
        } catch (Exception e) {

        }
        if (data != null && data.getStatus() == 3) {
            getWorkOperateBean().setReceivedPayments(true);
        } else {
            getWorkOperateBean().setReceivedPayments(false);
        }
        Map<String, String> params = new HashMap<>();
        // The whole bean is serialized, so every field set on it, including fields set by earlier
        // calls, is sent.
        String workOperateRO = new Gson().toJson(getWorkOperateBean());
        params.put("workOperateRO", workOperateRO);
        return params;
    }

    /**
     * 微信付款
     */
    private void receiveMoneyByWX() {
        // WeChat payment takes two steps: payType 6 is sent here, then payWorkOrderFromWXSuc
        // either finishes or requests a payment code.
        mPresent.payWorkOrderFromWX(fillReceiveMoneyData(6));
    }

    /**
     * 支付宝付款
     */
    private void receiveMoneyByAlipay() {
        mPresent.payWorkOrderFromAlipay(fillReceiveMoneyData(1));
    }

    /**
     * 现金付款
     */
    private void receiveMoneyByCash() {
        // Cash payment shows a confirmation dialog with the amount from mTvCashMoney. Only its
        // confirm button sends payType 20; cancel has no listener, so it does nothing.
        UiUtils.showCancelConfirmDialog(mContext, "提示", "确认线下已经完成收款【" + mTvCashMoney.getText() + "】元了吗？", (View.OnClickListener) null, new View
                .OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresent.payWorkOrder(fillReceiveMoneyData(20));
            }
        });
    }

    /**
     * 车主APP付款
     */
    private void receiveMoneyByQccr() {
        // Confirming the dialog pushes the order with payType 71, and success lands in
        // payWorkOrderFromQccrSuc.
        UiUtils.showCancelConfirmDialog(mContext, "提示", "请提示车主去【快修宝APP-未付款订单】完成支付", (View.OnClickListener) null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresent.payWorkOrderFromQccr(fillReceiveMoneyData(71));
            }
        });
    }

    /**
     * 挂账
     */
    private void receiveMoneyOnAccount() {
        // The map returned by fillReceiveMoneyData is not sent here. Instead, the bean filled with
        // payType 75 is passed to OnAccountInfoActivity, with a coupon id of 0 in place of null,
        // together with the original order extra, the latest calculation and the source form
        // value. This activity stays open.
        fillReceiveMoneyData(75);
        if (getWorkOperateBean().getUserCouponId() == null) {
            getWorkOperateBean().setUserCouponId(0L);
        }
        Intent intent = new Intent(mContext, OnAccountInfoActivity.class);
        intent.putExtra("INTENT_WORK_ORDER_DETAIL_BEAN", (Parcelable) getIntent().getParcelableExtra("INTENT_WORK_ORDER_DETAIL_BEAN"));
        intent.putExtra("INTENT_WORK_ORDER_CALC_AMOUNT_RESP_BEAN", mOrderPayCal);
        intent.putExtra("INTENT_WORK_ORDER_RECEIVE_MONEY_PARAM", getWorkOperateBean());
        intent.putExtra("key_receivemoney_form", getIntent().getIntExtra("key_receivemoney_form", 0));
        startActivity(intent);
    }

    @Override
    public void payWorkOrderFail() {
    }

    @Override
    public void payWorkOrderSuc(WorkOrderPayResultBean data) {
        // Success toast, then the detail screen via jumpToDetail.
        ToastUtil.showToast(mContext, "收款完成");
        jumpToDetail(data);
    }

    @Override
    public void payWorkOrderError() {
    }

    @Override
    public void payWorkOrderFromQccrSuc(WorkOrderPayResultBean data) {
        ToastUtil.showToast(mContext, "工单推送成功");
        jumpToDetail(data);
    }

    @Override
    public void payWorkOrderFromWXSuc(WorkOrderPayResultBean data) {
        // With status 9 in the result, a toast is shown and the detail screen opens. Any other
        // status requests a NATIVE channel payment of type 6 for the returned order number.
        if (data.getStatus() == 9) {
            ToastUtil.showToast(mContext, "已结算");
            jumpToDetail(data);
        } else {
            mPresent.orderPayFromWX(getMoneyParams(data, 6, "NATIVE"));
        }
    }

    /**
     * Posts OrderPaySuccessEvent, then opens the detail screen that matches key_receivemoney_form
     * from the launching intent. A value of 2 or 4 opens the construction or compositive detail
     * with orderId; any other value opens the quick order detail with KEY_WORK_ID. Every branch
     * passes KEY_TO_RECORDLIST and finishes this activity.
     */
    private void jumpToDetail(WorkOrderPayResultBean data) {
        EventBus.getDefault().post(new OrderPaySuccessEvent());
        if (getIntent().getIntExtra("key_receivemoney_form", 0) == 2) {
            Intent intent;
            intent = new Intent(mContext, ConstructionOrderDetailActivity.class);
            intent.putExtra("KEY_TO_RECORDLIST", true);
            intent.putExtra("orderId", data.getId());
            startActivity(intent);
            finish();
        } else if (getIntent().getIntExtra("key_receivemoney_form", 0) == 4) {
            Intent intent;
            intent = new Intent(mContext, CompositiveOrderDetailActivity.class);
            intent.putExtra("KEY_TO_RECORDLIST", true);
            intent.putExtra("orderId", data.getId());
            startActivity(intent);
            finish();
        } else {
            Intent intent;
            intent = new Intent(mContext, QuickOrderDetailActivity.class);
            intent.putExtra("KEY_WORK_ID", data.getId());
            intent.putExtra("KEY_TO_RECORDLIST", true);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void payWorkOrderFromAlipaySuc(WorkOrderPayResultBean data) {
        // Works like the WeChat path, but with type 1 and the PRECREATE channel.
        if (data.getStatus() == 9) {
            ToastUtil.showToast(mContext, "已结算");
            jumpToDetail(data);
        } else {
            mPresent.orderPayFromAlipay(getMoneyParams(data, 1, "PRECREATE"));
        }
    }

    /**
     * Builds the second-step payment request from the first step's result. The third parameter
     * becomes the channel, NATIVE or PRECREATE.
     */
    private Map<String, String> getMoneyParams(WorkOrderPayResultBean data, int i, String NATIVE) {
        Map<String, String> params = new HashMap<>();
        params.put("orderNo", String.valueOf(data.getOrderNo()));
        params.put("type", String.valueOf(i));
        params.put("channel", NATIVE);
        params.put("userId", String.valueOf(data.getPlatformUserId()));
        return params;
    }

    @Override
    public void orderPaySuc(OrderPayBean data) {
    }

    @Override
    public void orderPayError(Exception e) {
    }

    @Override
    public void orderPayFromWXFail() {
    }

    @Override
    public void orderPayFromWXSuc(OrderPayBean data) {
        // Hands the WeChat code URL, the work id and the source form to the QR screen, then closes
        // this one.
        Intent intent = new Intent(mContext, WXOrAlipayReceiveMoneyActivity.class);
        intent.putExtra("KEY_WORK_ID", getIntent().getLongExtra("KEY_WORK_ID", 0));
        intent.putExtra("key_receivemoney_form", getIntent().getIntExtra("key_receivemoney_form", 0));
        intent.putExtra("url", data.getWeChatPayResult().getCodeUrl());
        startActivityForResult(intent, 250);
        finish();
    }

    @Override
    public void orderPayFromWXError(Exception e) {
    }

    @Override
    public void orderPayFromAlipaySuc(OrderPayBean data) {
        // For Alipay, the whole payResultJson is passed as url, and KEY_TYPE 1 is added, which the
        // WeChat path does not set.
        Intent intent = new Intent(mContext, WXOrAlipayReceiveMoneyActivity.class);
        intent.putExtra("url", data.getPayResultJson());
        intent.putExtra("key_receivemoney_form", getIntent().getIntExtra("key_receivemoney_form", 0));
        intent.putExtra("KEY_WORK_ID", getIntent().getLongExtra("KEY_WORK_ID", 0));
        intent.putExtra("KEY_TYPE", 1);
        startActivityForResult(intent, 250);
        finish();
    }

    @Override
    public void orderPayFromAlipayError(Exception e) {
    }

    @Override
    public void orderPayFromAlcipayFail() {
    }

    /**
     * Any ClosePageEvent closes this screen; it is delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ClosePageEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus and cancels the presenter's pending requests before the
        // activity is destroyed.
        EventBus.getDefault().unregister(this);
        mPresent.cancelRequest();
        super.onDestroy();
    }

    public void setVipLeftMoney(long vipLeftMoney) {
        this.vipLeftMoney = vipLeftMoney;
    }

    public long getVipLeftMoney() {
        return vipLeftMoney;
    }

    public long getSaleCost() {
        return saleCost;
    }

    public void setSaleCost(long saleCost) {
        this.saleCost = saleCost;
    }

    public long getVipBalance() {
        return vipBalance;
    }

    public void setVipBalance(long vipBalance) {
        this.vipBalance = vipBalance;
    }

    /**
     * Payable amount of the latest calculation, or 0 before one exists. grayPayMethod and
     * refreshReceiveMoneyUI read it.
     */
    public long getNeedPayMoney() {
        return mOrderPayCal == null ? 0 : mOrderPayCal.getWillPay();
    }

    public long getVipUseBalance() {
        // Parses the field only when isSelectVipPay is set. A blank field makes Double.parseDouble
        // throw.
        return isSelectVipPay ? PriceUtil.yuanToFen(Double.parseDouble(mEtVipMoney.getText().toString())) : 0;
    }

    /**
     * Shows each deduction row only while its card type or a coupon is selected, then writes the
     * payable amount to every method's amount label.
     */
    public void refreshReceiveMoneyUI() {
        if (mMembershipCardListAdapter.hasSelectTimesCard()) {
            mRlTimesDiscount.setVisibility(View.VISIBLE);
        } else {
            mRlTimesDiscount.setVisibility(View.GONE);
        }
        if (mMembershipCardListAdapter.hasSelectVip()) {
            mRlVipDiscount.setVisibility(View.VISIBLE);
        } else {
            mRlVipDiscount.setVisibility(View.GONE);
        }
        if (mSelectCoupon != null) {
            rl_coupon_discount.setVisibility(View.VISIBLE);
        } else {
            rl_coupon_discount.setVisibility(View.GONE);
        }
        showNeedPayMoney(PriceUtil.formatFenTrimmed(getNeedPayMoney()));
    }

    /**
     * All five method rows show the same total.
     */
    private void showNeedPayMoney(String text) {
        mTvCashMoney.setText(text);
        mTvAppMoney.setText(text);
        mTvAlipayMoney.setText(text);
        mTvWxMoney.setText(text);
        mTvOnAccountMoney.setText(text);
    }

    /**
     * 订单支付
     */

    @Override
    public void porderPayFail() {
    }

    @Override
    public void onBackPressed() {
        // super finishes the screen first. When the screen was opened with KEY_TO_RECORDLIST, the
        // record list is then brought forward with CLEAR_TOP and SINGLE_TOP, which reuse an
        // existing instance and clear the activities above it.
        super.onBackPressed();
        if (toRecordList) {
            Intent intent = new Intent(this, OpenWorkOrderRecordListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with code 40000 is used. The returned coupon, or null, replaces the
        // selection, and a new calculation follows.
        if (requestCode == REQUEST_CODE_COUPON) {
            if (resultCode == 40000) {
                mSelectCoupon = data.getParcelableExtra("INTENT_KEY");
                changeCoupon();
                getOrderPayCal();
            }
        }
    }
}
