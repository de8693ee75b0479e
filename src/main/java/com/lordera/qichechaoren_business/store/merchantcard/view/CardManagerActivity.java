/*
 * Lets a store operator issue a discount, regular member or times card to one car owner and take
 * payment for it, in cash or through Alipay. onCreate reads the owner JSON and the card type from
 * the intent, then asks three presenters for the owner's details, the store's card templates for
 * that type, and the employee groups. The operator picks an adviser and a template in child
 * screens, whose results land in onActivityResult. The operator also sets the pay method, which is
 * kept in payType. Confirming runs checkToPay, then moneyPay, then cardManagerPay, which builds
 * the request from the displayed price and the chosen beans. The presenter's answer comes back
 * through paySuccess or payFaild. CARD_TYPE is static, so every instance shares the last value
 * read.
 */
package com.lordera.qichechaoren_business.store.merchantcard.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.EventBusUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.ListViewUnScrollable;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.GradLayoutManagerUnScrollable;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.ICardManagerContract;
import com.lordera.qichechaoren_business.store.merchantcard.IMemberInfoContract;
import com.lordera.qichechaoren_business.store.merchantcard.ISelectCardTempContract;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.CardMoneyAdapter;
import com.lordera.qichechaoren_business.store.merchantcard.adapter.TimesCardSelecetAdapterForListView;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardPayResult;
import com.lordera.qichechaoren_business.store.merchantcard.bean.CardTypeBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.MemberMoreInfoBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardTempletsBean;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardTempletsRo;
import com.lordera.qichechaoren_business.store.merchantcard.bean.VipCardTempletsBean;
import com.lordera.qichechaoren_business.store.merchantcard.ui.TimesCardLimitCarPopupWindow;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserInfoAndCarsBean;
import com.lordera.qichechaoren_business.store.vipcard.view.OpenCardRecordActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.OrderPayBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkGroupBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.bean.WorkerBean;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.ArtificerOptionActivity;
import com.lordera.qichechaoren_business.workorder.lorbevio.view.WXOrAlipayReceiveMoneyActivity;

import merchantcard.presenter.CardManagerPresenter;
import merchantcard.presenter.MemberInfoPresenter;
import merchantcard.presenter.SelectCardTempPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 车卡管理主页面(会员卡、次卡的创建)
 */

public class CardManagerActivity extends BaseActivity implements View.OnClickListener, ICardManagerContract.IView, IMemberInfoContract.IView, ISelectCardTempContract.IView {
    /**
     * Static, so the value written by getIntentData is shared by every instance and outlives the
     * activity. The creation switch in initData, the template branches in onClick, checkToPay and
     * cardManagerPay all switch on it. A value other than 1, 2 or 3 makes each of them do nothing.
     */
    private static int CARD_TYPE = 2; //当前的卡券类型  1，折扣卡  2，普通卡  3，次卡

    // 车主信息
    private RelativeLayout mRlRootView;
    private TextView mToolbarTitle, tv_toolbar_right;
    private Toolbar mToolbar;
    private TextView tv_chezhu_name, tv_chezhu_phone, tv_chezhu_chepai, tv_card_name, tv_card_number, tv_card_creat_time, tv_card_adviser, tv_card_balance, tv_total_recharge;
    /**
     * Made visible only by showMemberCardRechargeView, and filled by updateMoreView.
     */
    private LinearLayout ll_card_more_info;//更多卡信息

    /**
     * The visibility of these rows is set by the show*View methods. Each of them first calls
     * hideAllView, so only one mode's rows are on screen at a time.
     */
    private RelativeLayout rl_member_card_create, rl_card_select_server, rl_card_select_card, rl_card_money, rl_times_card_create, rl_member_card_recharge, rl_card_ali_pay, rl_card_cash_pay,
            rl_select_adviser;
    private TextView tv_card_select_server, tv_card_select_card, tv_card_money, tv_check_all_card, tv_creat_card, tv_times_card_limit_car, tv_select_adviser;

    private LinearLayout ll_times_card_limit_car, ll_creat_card;
    //卡类型 选择
    private ListViewUnScrollable lv_times_card;

    //卡金额 选择
    private RecyclerView rv_money_list;
    /**
     * Shows cardMoneyList. The selected denomination is marked by the isSelect flag on the items
     * themselves, not by the adapter.
     */
    private CardMoneyAdapter mCardMoneyAdapter;
    private ImageView iv_ali_pay, iv_cash_pay;//支付宝logo  现金logo

    private TextView tv_card_ali_money, tv_card_cash_money;
    /**
     * Holds the last non-null bean passed to updateMoreView. It is only shown, never sent with a
     * payment.
     */
    private MemberMoreInfoBean mMemberMoreInfoBean;//会员卡详细信息

    /**
     * Stays null until getEmployeeGroupByStoreIdSuc runs. It is read through getEmployeeGroupList,
     * which puts an empty list in its place, so the adviser picker stays closed until the groups
     * arrive.
     */
    private List<WorkGroupBean> mEmployeeGroupList;//服务顾问list 存储
    /**
     * Filled from the limit-car popup's submit and emptied whenever a new times-card template is
     * chosen. cardManagerPay joins the car ids in it into employCarId.
     */
    public ArrayList<AppUserInfoAndCarsBean.CarsBean> mSelectLimitCarList = new ArrayList<AppUserInfoAndCarsBean.CarsBean>();//存储限制车辆

    //相关Bean
    private AppUserInfoAndCarsBean mMemberInfoBean;//选择顾客Bean
    /**
     * Holds the first worker returned by the adviser picker. checkToPay refuses to pay while it is
     * null, and its id is sent as adviserId.
     */
    private WorkerBean mWorkerBean;//服务顾问bean
    /**
     * The full template list for card types 1 and 2, set by updateVipCardTempletsView. It is
     * passed as JSON to CardSelectActivity; until it arrives, a tap on the card row does nothing.
     */
    private VipCardTempletsBean mVipCardTempletsBean;//会员卡类型Bean
    /**
     * The single template chosen in CardSelectActivity for card type 1 or 2. checkToPay requires
     * it, and its id becomes cardId.
     */
    private VipCardTempletsBean.VipCardTempletsVo mVipCardTempletsVo;//会员卡类型bean里面的会员卡详细信息
    /**
     * The full times-card template list, set by updateTimesCardTempletsView and passed to
     * CardSelectActivity.
     */
    private TimesCardTempletsBean mTimesCardTempletsBean;//次卡的类型
    /**
     * The chosen times-card template. Its limitCar flag decides whether the limit-car row shows,
     * its limitNum is passed to the popup, and its id is sent as cardId.
     */
    private TimesCardTempletsRo mTimesCardTempletsRo;//次卡的类型选择后的详细信息

    /**
     * Replaced wholesale by refreshCardMoney. The click handler indexes it with the adapter
     * position, so it must stay the same list the adapter shows.
     */
    private ArrayList<VipCardTempletsBean.VipCardTempletsVo> cardMoneyList = new ArrayList<>();//卡金额类型
    private int mCardMoneyPosition;//哪个卡面额被选择

    //支付相关
    private ICardManagerContract.IPresenter mPresenter;
    private long mCardOrderId;
    /**
     * 1 means Alipay and 20 means cash, as set by selectAliPay. The value picks which price label
     * is visible, which branch moneyPay and paySuccess take, and it is also sent as the payType
     * parameter.
     */
    private int payType = 1;

    /**
     * These three keys serve both ways: they carry the template list to CardSelectActivity and
     * carry the chosen template back in the result.
     */
    public static final String VIP_CARD_TEMP_BEAN = "VIP_CARD_TEMP_BEAN";
    public static final String TIMES_CARD_TEMP_BEAN = "TIMES_CARD_TEMP_BEAN";
    public static final String DISCOUNT_CARD_TEMP_BEAN = "DISCOUNT_CARD_TEMP_BEAN";
    private SelectCardTempPresenter mSelectCardTempPresenter;//选择卡类型逻辑
    private MemberInfoPresenter mMemberInfoPresenter;//车主信息逻辑

    /**
     * These request codes route results in onActivityResult. Any other code, including the 250
     * used for the receive-money screen, falls to the default branch, which only refreshes the
     * price labels.
     */
    private static final int INTENT_SERVICE_CONSULTANT_REQUEST_CODE = 2;//服务顾问 请求码
    private static final int INTENT_SELECT_VIP_CARD_TEMP = 3; //选择会员卡
    private static final int INTENT_SELECT_TIMES_CARD_TEMP = 4; //选择次卡
    private static final int INTENT_SELECT_DISCOUNT_CARD_TEMP = 5; //选择折扣卡

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to come first because initData touches the views. getIntentData has to come
        // before initData because initData reads CARD_TYPE and dereferences mMemberInfoBean.
        setContentView(R.layout.activity_card_manager);
        initView();
        getIntentData();
        initData();
    }

    private void getIntentData() {
        String jsonData = getIntent().getStringExtra("CARD_MEMBER_INFO");
        // The extra must hold the owner JSON, because initData calls getOwnerPhone on the result
        // straight away.
        mMemberInfoBean = new Gson().fromJson(jsonData, AppUserInfoAndCarsBean.class);
        // A missing extra defaults to 2, which creates a regular member card.
        CARD_TYPE = getIntent().getIntExtra("CARD_MANAGER_TYPE", 2);
    }

    private void initData() {
        // Every presenter gets this activity as its view. Each one's results come back through the
        // matching IView callbacks below.
        mPresenter = new CardManagerPresenter(this, TAG);
        mPresenter.onCreate(this);

        mSelectCardTempPresenter = new SelectCardTempPresenter(this, TAG);
        mSelectCardTempPresenter.onCreate(this);
        mMemberInfoPresenter = new MemberInfoPresenter(this, TAG);
        mMemberInfoPresenter.onCreate(this);

        mToolbar.setNavigationIcon(R.drawable.ic_back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        tv_toolbar_right.setText(getString(R.string.member_card_record));
        tv_toolbar_right.setTextSize(16);
        tv_toolbar_right.setTextColor(ContextCompat.getColor(this, R.color.text_666666));
        // The owner JSON is built at tap time, so it reflects any replacement made by
        // loadMemberInfo.
        tv_toolbar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CardManagerActivity.this, CardHistoryActivity.class);
                intent.putExtra("CARD_MEMBER_INFO", new Gson().toJson(mMemberInfoBean));
                startActivity(intent);
            }
        });
        // The answer arrives in loadMemberInfo, which refreshes the owner header.
        getMemberInfo(mMemberInfoBean.getOwnerPhone());
        // Each deal* method shows the create layout, sets the title and requests templates. Types
        // 1 and 2 use the same presenter call and differ only in the cardType parameter, which
        // carries CARD_TYPE.
        switch (CARD_TYPE) {
            case 1:
                // 创建折扣卡
                dealDiscountCardCreate();
                break;
            case 2:
                // 创建会员卡
                dealMemCardCreate();
                break;
            case 3:
                // 创建次卡
                dealTimesCardCreate();
                break;
            default:
                break;

        }
        // Sent with an empty map. The result feeds the adviser picker through
        // getEmployeeGroupByStoreIdSuc.
        HashMap<String, String> paramMap = new HashMap<String, String>();
        mPresenter.getEmployeeGroupByStoreId(paramMap);
    }

    /**
     * 根据电话获取个人信息
     * */

    private void getMemberInfo(String ownerPhone) {
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("ownerPhone", ownerPhone);
        mMemberInfoPresenter.getUserInfoByPhoneNumber(paramMap);
    }

    /**
     * The templates come back asynchronously in updateVipCardTempletsView; the card row stays
     * inert until then.
     */
    private void dealMemCardCreate() {
        showMemberCardCreateView(true);
        mToolbarTitle.setText(R.string.member_card_create);
        tv_creat_card.setText("确认办卡");
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("storeId", String.valueOf(UserSession.getStoreId()));
        paramMap.put("cardType", String.valueOf(CARD_TYPE));
        mSelectCardTempPresenter.selectVipCardTempletsByStore(paramMap);
    }

    /**
     * Switches to the recharge layout and fires two requests. Card details return in
     * updateMoreView, and the list of active denominations, first page of up to 200, returns in
     * refreshCardMoney.
     */
    private void dealMemCardRecharge() {
        showMemberCardRechargeView(true);
        mToolbarTitle.setText(R.string.member_card_recharge);
        tv_creat_card.setText("确认充值");

        HashMap<String, String> reMap = new HashMap<String, String>();
        reMap.put("userVipCardId", mMemberInfoBean.getUserVipCardId());
        mPresenter.getUserVipCardDetailById(reMap);

        HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
        stringStringHashMap.put("storeId", String.valueOf(UserSession.getStoreId()));
        stringStringHashMap.put("status", "1");
        stringStringHashMap.put("pageSize", "200");
        stringStringHashMap.put("pageNo", "1");
        mPresenter.getCardMoney(stringStringHashMap);
    }

    //创建次卡
    private void dealTimesCardCreate() {
        showMemberCardCreateView(true);
        mToolbarTitle.setText(R.string.times_card_create);
        tv_creat_card.setText("确认办卡");

        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("storeId", String.valueOf(UserSession.getStoreId()));
        paramMap.put("cardType", String.valueOf(CARD_TYPE));
        mSelectCardTempPresenter.selectTimesCardTempletsByStore(paramMap);
    }

    private void dealDiscountCardCreate() {
        showMemberCardCreateView(true);
        mToolbarTitle.setText(R.string.discount_card_create);
        tv_creat_card.setText("确认办卡");
        HashMap<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("storeId", String.valueOf(UserSession.getStoreId()));
        paramMap.put("cardType", String.valueOf(CARD_TYPE));
        mSelectCardTempPresenter.selectVipCardTempletsByStore(paramMap);
    }

    @Override
    public void updateMoreView(MemberMoreInfoBean data) {
        if (data != null) {
            mMemberMoreInfoBean = data;
            System.out.print("mMemberMoreInfoBean = " + mMemberMoreInfoBean);
            tv_card_name.setText(mMemberMoreInfoBean.getName());
            tv_card_number.setText(mMemberMoreInfoBean.getCardNo());
            tv_card_creat_time.setText(mMemberMoreInfoBean.getStartTime());
            tv_card_adviser.setText(mMemberMoreInfoBean.getAdviserName());
            tv_card_balance.setText(PriceUtil.formatFenCurrency(mMemberMoreInfoBean.getBalance()));
            tv_total_recharge.setText(PriceUtil.formatFenCurrency(mMemberMoreInfoBean.getTotalBalance()));
        }
    }

    /**
     * Every clickable row is wired to this activity's onClick. The denomination grid uses three
     * columns and has scrolling turned off.
     */
    private void initView() {
        mRlRootView = (RelativeLayout) findViewById(R.id.rl_root_view);
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        tv_toolbar_right = (TextView) findViewById(R.id.tv_toolbar_right);
        tv_toolbar_right.setVisibility(View.VISIBLE);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        tv_chezhu_name = (TextView) findViewById(R.id.tv_chezhu_name);
        tv_chezhu_phone = (TextView) findViewById(R.id.tv_chezhu_phone);
        tv_chezhu_chepai = (TextView) findViewById(R.id.tv_chezhu_chepai);


        ll_card_more_info = (LinearLayout) findViewById(R.id.ll_card_more_info);

        tv_card_name = (TextView) findViewById(R.id.tv_card_name);
        tv_card_number = (TextView) findViewById(R.id.tv_card_number);
        tv_card_creat_time = (TextView) findViewById(R.id.tv_card_creat_time);
        tv_card_adviser = (TextView) findViewById(R.id.tv_card_adviser);
        tv_card_balance = (TextView) findViewById(R.id.tv_card_balance);
        tv_total_recharge = (TextView) findViewById(R.id.tv_total_recharge);


        rl_member_card_create = (RelativeLayout) findViewById(R.id.rl_member_card_create);
        rl_card_select_server = (RelativeLayout) findViewById(R.id.rl_card_select_server);
        rl_card_select_card = (RelativeLayout) findViewById(R.id.rl_card_select_card);
        rl_card_money = (RelativeLayout) findViewById(R.id.rl_card_money);
        tv_card_select_server = (TextView) findViewById(R.id.tv_card_select_server);
        tv_card_select_card = (TextView) findViewById(R.id.tv_card_select_card);
        tv_card_money = (TextView) findViewById(R.id.tv_card_money);

        rl_times_card_create = (RelativeLayout) findViewById(R.id.rl_times_card_create);
        tv_check_all_card = (TextView) findViewById(R.id.tv_check_all_card);
        tv_creat_card = (TextView) findViewById(R.id.tv_creat_card);

        lv_times_card = (ListViewUnScrollable) findViewById(R.id.lv_times_card);

        ll_times_card_limit_car = (LinearLayout) findViewById(R.id.ll_times_card_limit_car);
        tv_times_card_limit_car = (TextView) findViewById(R.id.tv_times_card_limit_car);

        rl_member_card_recharge = (RelativeLayout) findViewById(R.id.rl_member_card_recharge);
        rl_select_adviser = (RelativeLayout) findViewById(R.id.rl_select_adviser);
        rv_money_list = (RecyclerView) findViewById(R.id.rv_money_list);

        rl_card_ali_pay = (RelativeLayout) findViewById(R.id.rl_card_ali_pay);
        rl_card_cash_pay = (RelativeLayout) findViewById(R.id.rl_card_cash_pay);
        ll_creat_card = (LinearLayout) findViewById(R.id.ll_creat_card);

        iv_ali_pay = (ImageView) findViewById(R.id.iv_ali_pay);
        iv_cash_pay = (ImageView) findViewById(R.id.iv_cash_pay);

        tv_card_ali_money = (TextView) findViewById(R.id.tv_card_ali_money);
        tv_select_adviser = (TextView) findViewById(R.id.tv_select_adviser);
        tv_card_cash_money = (TextView) findViewById(R.id.tv_card_cash_money);

        rl_card_select_server.setOnClickListener(this);
        rl_select_adviser.setOnClickListener(this);
        rl_card_select_card.setOnClickListener(this);
        rl_card_ali_pay.setOnClickListener(this);
        rl_card_cash_pay.setOnClickListener(this);
        ll_creat_card.setOnClickListener(this);
        tv_check_all_card.setOnClickListener(this);
        ll_times_card_limit_car.setOnClickListener(this);

        mCardMoneyAdapter = new CardMoneyAdapter(this);
        GradLayoutManagerUnScrollable gridLayoutManager = new GradLayoutManagerUnScrollable(this, 3);
        rv_money_list.setLayoutManager(gridLayoutManager);
        rv_money_list.setAdapter(mCardMoneyAdapter);

        mCardMoneyAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, Object data) {
                // The adapter hands back the clicked position as data, so the cast needs an
                // Integer.
                onMoneySelected(view, (int) data);

            }

            // Keeps a single selection. Tapping the item that is already selected changes nothing.
            // Otherwise every flag is cleared, the tapped one is set, and its sale price in fen is
            // written into both price labels. cardManagerPay later reads the Alipay label as the
            // amount to charge.
            public void onMoneySelected(View view, Integer position) {
                mCardMoneyPosition = position;
                if (!cardMoneyList.get(position).isSelect()) {
                    for (VipCardTempletsBean.VipCardTempletsVo vipCardTempletsVo :
                            cardMoneyList) {
                        vipCardTempletsVo.setSelect(false);
                    }
                    cardMoneyList.get(position).setSelect(true);
                    mCardMoneyAdapter.notifyDataSetChanged();
                    tv_card_ali_money.setText(PriceUtil.formatFen(cardMoneyList.get(position).getSalePrice()));
                    tv_card_cash_money.setText(PriceUtil.formatFen(cardMoneyList.get(position).getSalePrice()));
                    // Only the label matching the current pay method is left visible.
                    reFreshMoneyTextView(payType);
                }

            }
        });

    }

    @Override
    public void refreshCardMoney(VipCardTempletsBean data) {
        // Replaces the list reference, so any flags set on the previous items are gone with them.
        cardMoneyList = data.getResultList();
        mCardMoneyAdapter.setList(cardMoneyList);
    }

    private void dealServiceConsultant() {
        // Does nothing while the group list is empty, which is the case before the fetch succeeds
        // or after it fails.
        if (getEmployeeGroupList().size() != 0) {
            selectServiceConsultant();
        }
    }

    private void selectServiceConsultant() {
        Intent intent = new Intent(this, ArtificerOptionActivity.class);
        intent.putExtra("INTENT_IS_SINGLE_CHOICE", true);
        // The cast needs the stored list to be an ArrayList. The lazy default in
        // getEmployeeGroupList is one.
        intent.putParcelableArrayListExtra("INTENT_SERVICE_TYPE_DATA", (ArrayList<? extends Parcelable>) getEmployeeGroupList());
        startActivityForResult(intent, INTENT_SERVICE_CONSULTANT_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case INTENT_SERVICE_CONSULTANT_REQUEST_CODE:
                if (resultCode == RESULT_OK && data != null) {
                    ArrayList<WorkerBean> workerList = data.getParcelableArrayListExtra("INTENT_SERVICE_TYPE_RESULT_KEY");
                    // A null list clears both adviser labels but leaves mWorkerBean as it was.
                    if (workerList == null) {
                        tv_card_select_server.setText("");
                        tv_select_adviser.setText("");
                        return;
                    }
                    // Only the first worker is used, since the picker was opened in single-choice
                    // mode. A list that comes back empty would fail on get(0).
                    mWorkerBean = workerList.get(0);
                    tv_card_select_server.setText(workerList.get(0).getName());
                    tv_card_select_server.setTag(workerList.get(0));

                    tv_select_adviser.setText(workerList.get(0).getName());
                    tv_select_adviser.setTag(workerList.get(0));
                }
                break;
            case INTENT_SELECT_VIP_CARD_TEMP:
                if (resultCode == RESULT_OK && data != null) {
                    String vipCardBean = data.getStringExtra(VIP_CARD_TEMP_BEAN);

                    // The discount branch below writes into this same field with the same bean
                    // type. That is why checkToPay and cardManagerPay treat types 1 and 2 the
                    // same.
                    mVipCardTempletsVo = new Gson().fromJson(vipCardBean, VipCardTempletsBean.VipCardTempletsVo.class);
                    tv_card_select_card.setText(mVipCardTempletsVo.getName());
                    tv_card_money.setText(PriceUtil.formatFen(mVipCardTempletsVo.getSalePrice()));
                    tv_card_ali_money.setText(PriceUtil.formatFen(mVipCardTempletsVo.getSalePrice()));
                    tv_card_cash_money.setText(PriceUtil.formatFen(mVipCardTempletsVo.getSalePrice()));
                }
                break;
            case INTENT_SELECT_DISCOUNT_CARD_TEMP:
                if (resultCode == RESULT_OK && data != null) {
                    String vipCardBean = data.getStringExtra(DISCOUNT_CARD_TEMP_BEAN);

                    mVipCardTempletsVo = new Gson().fromJson(vipCardBean, VipCardTempletsBean.VipCardTempletsVo.class);
                    tv_card_select_card.setText(mVipCardTempletsVo.getName());
                    tv_card_money.setText(PriceUtil.formatFen(mVipCardTempletsVo.getSalePrice()));
                    tv_card_ali_money.setText(PriceUtil.formatFen(mVipCardTempletsVo.getSalePrice()));
                    tv_card_cash_money.setText(PriceUtil.formatFen(mVipCardTempletsVo.getSalePrice()));
                }
                break;
            case INTENT_SELECT_TIMES_CARD_TEMP:
                if (resultCode == RESULT_OK && data != null) {
                    String cardBean = data.getStringExtra(TIMES_CARD_TEMP_BEAN);
                    mTimesCardTempletsRo = new Gson().fromJson(cardBean, TimesCardTempletsRo.class);

                    tv_card_select_card.setText(mTimesCardTempletsRo.getName());
                    tv_card_money.setText(PriceUtil.formatFen(mTimesCardTempletsRo.getSalePrice()));
                    tv_card_ali_money.setText(PriceUtil.formatFen(mTimesCardTempletsRo.getSalePrice()));
                    tv_card_cash_money.setText(PriceUtil.formatFen(mTimesCardTempletsRo.getSalePrice()));

                    // The chosen template is wrapped in a one-item list for display. Tapping it
                    // opens the detail screen for that template's id.
                    final ArrayList<TimesCardTempletsRo> list = new ArrayList<>();
                    list.add(mTimesCardTempletsRo);
                    TimesCardSelecetAdapterForListView timesCardSelecetAdapterForListView = new TimesCardSelecetAdapterForListView(CardManagerActivity.this, list);
                    lv_times_card.setAdapter(timesCardSelecetAdapterForListView);
                    lv_times_card.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                            Intent intent = new Intent(mContext, CardDetailActivity.class);
                            intent.putExtra("CARD_TYPE", "CARD_TYPE_JI_CI");
                            intent.putExtra("CARD_ID", String.valueOf(list.get(position).getId()));
                            mContext.startActivity(intent);
                        }
                    });
                    // Any earlier car limit belonged to the previous template, so both the list
                    // and its label are reset before the limit row is shown or hidden again.
                    mSelectLimitCarList.clear();
                    tv_times_card_limit_car.setText("");
                    showTimesCardCreateView(true);
                    showTimeCardLimitCarView();
                }
                break;

            default:
                break;
        }
        reFreshMoneyTextView(payType);
    }

    /**
     * Never returns null; the first call with no data installs an empty list.
     */
    public List<WorkGroupBean> getEmployeeGroupList() {
        if (null == mEmployeeGroupList) {
            mEmployeeGroupList = new ArrayList<>();
        }
        return mEmployeeGroupList;
    }

    public void setEmployeeGroupList(List<WorkGroupBean> employeeGroupList) {
        mEmployeeGroupList = employeeGroupList;
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both adviser rows open the same picker and fill the same two labels.
        if (id == R.id.rl_card_select_server) {
            // 选择服务顾问
            dealServiceConsultant();
        } else if (id == R.id.rl_select_adviser) {
            dealServiceConsultant();
        } else if (id == R.id.rl_card_select_card) {
            // At most one of these three checks can match, since CARD_TYPE holds a single value.
            // If the templates for that type have not loaded yet, the tap is ignored.
            if (CARD_TYPE == 2 && mVipCardTempletsBean != null) {
                Intent intent = new Intent(CardManagerActivity.this, CardSelectActivity.class);
                intent.putExtra(VIP_CARD_TEMP_BEAN, new Gson().toJson(mVipCardTempletsBean));
                intent.putExtra("CARD_MANAGER_TYPE", CARD_TYPE);
                startActivityForResult(intent, INTENT_SELECT_VIP_CARD_TEMP);
            }
            if (CARD_TYPE == 1 && mVipCardTempletsBean != null) {
                Intent intent = new Intent(CardManagerActivity.this, CardSelectActivity.class);
                intent.putExtra(DISCOUNT_CARD_TEMP_BEAN, new Gson().toJson(mVipCardTempletsBean));
                intent.putExtra("CARD_MANAGER_TYPE", CARD_TYPE);
                startActivityForResult(intent, INTENT_SELECT_DISCOUNT_CARD_TEMP);
            }
            if (CARD_TYPE == 3 && mTimesCardTempletsBean != null) {
                Intent intent = new Intent(CardManagerActivity.this, CardSelectActivity.class);
                intent.putExtra(TIMES_CARD_TEMP_BEAN, new Gson().toJson(mTimesCardTempletsBean));
                intent.putExtra("CARD_MANAGER_TYPE", CARD_TYPE);
                startActivityForResult(intent, INTENT_SELECT_TIMES_CARD_TEMP);
            }
        } else if (id == R.id.tv_check_all_card) {
            // Opens the times-card selector whatever CARD_TYPE is, and without the
            // CARD_MANAGER_TYPE extra. The result still goes through the times-card branch.
            if (mTimesCardTempletsBean != null) {
                Intent intent = new Intent(CardManagerActivity.this, CardSelectActivity.class);
                intent.putExtra(TIMES_CARD_TEMP_BEAN, new Gson().toJson(mTimesCardTempletsBean));
                startActivityForResult(intent, INTENT_SELECT_TIMES_CARD_TEMP);
            }
        } else if (id == R.id.rl_card_ali_pay) {
            // 选择支付宝支付方式
            selectAliPay(true);
        } else if (id == R.id.rl_card_cash_pay) {
            selectAliPay(false);
        } else if (id == R.id.ll_times_card_limit_car) {
            showPopupwindows();
        } else if (id == R.id.ll_creat_card) {
            checkToPay();
        }
    }

    /**
     * Checks run in a fixed order: template first, then adviser, then the car limit for type 3.
     * The first one that is missing shows a toast and stops. For example, with limitCar 1 and no
     * popup submit, the limit label is empty, so the toast appears and no payment starts.
     */
    private void checkToPay() {
        switch (CARD_TYPE) {
            case 1:
            case 2:
                if (mVipCardTempletsVo == null) {
                    ToastUtil.showToast(mContext, "您还没有选择卡券类型");
                    return;
                }
                if (mWorkerBean == null) {
                    ToastUtil.showToast(mContext, "您还没有选择服务顾问");
                    return;
                }
                moneyPay();
                break;
            case 3:
                // 次卡
                if (mTimesCardTempletsRo == null) {
                    ToastUtil.showToast(mContext, "您还没有选择卡券类型");
                    return;
                }
                if (mWorkerBean == null) {
                    ToastUtil.showToast(mContext, "您还没有选择服务顾问");
                    return;
                }
                if (ll_times_card_limit_car.getVisibility() == View.VISIBLE) {
                    if (StringUtil.isNullOrBlank(tv_times_card_limit_car.getText().toString().trim())) {
                        ToastUtil.showToast(mContext, "您还没有选择限制车辆");
                        return;
                    }
                }
                moneyPay();
                break;

        }
    }

    /**
     * 发起办卡支付
     * */
    private void cardManagerPay() {
        HashMap<String, String> paramMap = new HashMap<String, String>();
        // The amount always comes from the Alipay label, even for cash. Every path that sets
        // prices writes the same value into both labels. Any currency sign is removed before
        // conversion, so a label of "¥100.00" becomes "100.00" before formatStringYuan.
        String s = tv_card_ali_money.getText().toString().trim();
        if (s.contains("¥")){
            s = s.replace("¥", "").trim();
        }
        paramMap.put("realAmount", PriceUtil.formatStringYuan(s));

        paramMap.put("useChannel", "4");
        paramMap.put("recordId", "");//订单ID
        paramMap.put("payType", String.valueOf(payType));
        paramMap.put("remarks", "");
        paramMap.put("platformUserId", "");//平台用户id
        paramMap.put("adviserId", String.valueOf(mWorkerBean.getId()));//服务顾问
        paramMap.put("userId", mMemberInfoBean.getUserId());//用户id
        paramMap.put("storeId", String.valueOf(UserSession.getStoreId()));//门店
        paramMap.put("operator", String.valueOf(UserSession.getUserId()));//操作员
        // tradeType is 3 for every type. The cardType sent is 1 for both discount and regular
        // cards, and 2 for times cards.
        switch (CARD_TYPE) {
            case 1:
            case 2:
                paramMap.put("cardId", String.valueOf(mVipCardTempletsVo.getId()));//卡ID
                paramMap.put("tradeType", String.valueOf(3));//交易类型
                paramMap.put("cardType", String.valueOf(1));//卡类型 1会员卡 2次卡
                break;
            case 3:
                paramMap.put("cardId", String.valueOf(mTimesCardTempletsRo.getId()));//卡ID
                paramMap.put("tradeType", String.valueOf(3));//交易类型
                paramMap.put("cardType", String.valueOf(2));//卡类型 1会员卡 2次卡
                // The limit fields are sent only when the row is visible and a plate label is set.
                // For example, car ids 11 and 12 join to "11,12", with the trailing comma removed.
                if (ll_times_card_limit_car.getVisibility() == View.VISIBLE) {
                    if (!StringUtil.isNullOrBlank(tv_times_card_limit_car.getText().toString().trim())) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < mSelectLimitCarList.size(); i++) {
                            sb.append(mSelectLimitCarList.get(i).getCarId() + ",");
                        }
                        if (sb.length() > 0) {
                            sb.deleteCharAt(sb.length() - 1);
                        }
                        paramMap.put("employCarId", sb.toString().trim());//限制车辆ID
                        paramMap.put("employCarNumber", tv_times_card_limit_car.getText().toString().trim());//限制车辆车牌
                    }
                }
                break;
            default:
                break;
        }
        mPresenter.payCardV2(paramMap);

    }

    /**
     * true gives payType 1 and false gives 20. The checked icon moves to the matching row, and the
     * matching price label is shown.
     */
    private void selectAliPay(boolean isAliPay) {
        payType = isAliPay ? 1 : 20;
        iv_ali_pay.setImageDrawable(isAliPay ? ContextCompat.getDrawable(this, R.drawable.ic_checked_blue) : ContextCompat.getDrawable(this, R.drawable.ic_empty_blue));
        iv_cash_pay.setImageDrawable(isAliPay ? ContextCompat.getDrawable(this, R.drawable.ic_empty_blue) : ContextCompat.getDrawable(this, R.drawable.ic_checked_blue));
        reFreshMoneyTextView(payType);
    }

    /**
     * Only 1 counts as Alipay; any other value shows the cash label.
     */
    private void reFreshMoneyTextView(int payType) {
        if (payType == 1) {
            tv_card_ali_money.setVisibility(View.VISIBLE);
            tv_card_cash_money.setVisibility(View.GONE);
        } else {
            tv_card_ali_money.setVisibility(View.GONE);
            tv_card_cash_money.setVisibility(View.VISIBLE);
        }
    }

    /**
     * With isShow false, all three show methods leave everything hidden, because hideAllView has
     * already run.
     */
    private void showMemberCardCreateView(boolean isShow) {
        hideAllView();
        rl_member_card_create.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rl_card_select_server.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rl_card_select_card.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showTimesCardCreateView(boolean isShow) {
        hideAllView();
        rl_member_card_create.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rl_card_select_server.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rl_times_card_create.setVisibility(isShow ? View.VISIBLE : View.GONE);
        lv_times_card.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showMemberCardRechargeView(boolean isShow) {
        hideAllView();
        ll_card_more_info.setVisibility(isShow ? View.VISIBLE : View.GONE);
        rl_member_card_recharge.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    private void showTimeCardLimitCarView() {
        // Needs mTimesCardTempletsRo to be set. The only caller runs right after the times-card
        // template is assigned.
        ll_times_card_limit_car.setVisibility(mTimesCardTempletsRo.getLimitCar() == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * 展示选择限制车辆
     * */
    private void showPopupwindows() {
        // Does nothing until a times-card template is chosen. The popup offers the owner's cars,
        // capped by the template's limitNum.
        if (mTimesCardTempletsRo != null){
            TimesCardLimitCarPopupWindow limitCarPopupWindow = new TimesCardLimitCarPopupWindow(mContext, mMemberInfoBean.getCars(), mTimesCardTempletsRo.getLimitNum());
            limitCarPopupWindow.showAtBottom(mContext.getWindow().getDecorView().getRootView());
            limitCarPopupWindow.setOnSubmitClickListener(new TimesCardLimitCarPopupWindow.OnSubmitClickListener() {
                @Override
                public void onSubmit(ArrayList<AppUserInfoAndCarsBean.CarsBean> list) {
                    if (mSelectLimitCarList == null){
                        mSelectLimitCarList = new ArrayList<AppUserInfoAndCarsBean.CarsBean>();
                    }else{
                        mSelectLimitCarList.clear();
                        mSelectLimitCarList.addAll(list);
                    }
                    StringBuilder sb = new StringBuilder();
                    for (int i = 0; i < mSelectLimitCarList.size(); i++) {
                        sb.append(mSelectLimitCarList.get(i).getPlateNumber() + ",");
                    }
                    if (sb.length()>0){
                        sb.deleteCharAt(sb.length()-1);
                    }
                    tv_times_card_limit_car.setText(sb);
                }
            });
        }

    }

    /**
     * Also hides both price labels. They stay hidden until reFreshMoneyTextView runs, for example
     * after a picker result or a tap on a pay method.
     */
    private void hideAllView() {
        ll_card_more_info.setVisibility(View.GONE);
        rl_member_card_create.setVisibility(View.GONE);
        rl_card_select_server.setVisibility(View.GONE);
        rl_times_card_create.setVisibility(View.GONE);
        rl_card_select_card.setVisibility(View.GONE);
        rl_card_money.setVisibility(View.GONE);
        rl_member_card_recharge.setVisibility(View.GONE);
        tv_card_ali_money.setVisibility(View.GONE);
        tv_card_cash_money.setVisibility(View.GONE);
    }

    @Override
    public void getEmployeeGroupByStoreIdFail() {
        // All three employee-group callbacks close the loading dialog. Only the success callback
        // stores the list.
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void getEmployeeGroupByStoreIdSuc(List<WorkGroupBean> list) {
        LoadingDialogUtils.dismissLoading();
        setEmployeeGroupList(list);
    }

    @Override
    public void getEmployeeGroupByStoreIdError() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void updateVipCardTempletsView(VipCardTempletsBean data) {
        // Nothing is shown here; the stored list is only used when the card row is tapped.
        mVipCardTempletsBean = data;
    }

    @Override
    public void updateVipCardTempletsViewFaild() {

    }

    @Override
    public void updateTimesCardTempletsView(TimesCardTempletsBean data) {
        mTimesCardTempletsBean = data;
    }

    @Override
    public void updateTimesCardTempletsViewFaild() {

    }

    /**
     * Alipay pays at once. Cash first asks the operator to confirm, in a dialog showing the cash
     * label's amount, that the money was collected offline. Any other payType does nothing. The
     * loading dialog opened here is closed in paySuccess or payFaild.
     */
    private void moneyPay() {
        switch (payType) {
            case 1:
                LoadingDialogUtils.showLoading(CardManagerActivity.this);
                cardManagerPay();
                break;
            case 20:
                // 现金支付  补充弹框提醒操作人
                UiUtils.showDialDialog(mContext, "提示", "确认线下已经完成收款【" + tv_card_cash_money.getText() + "】元了吗？", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LoadingDialogUtils.showLoading(CardManagerActivity.this);
                        cardManagerPay();
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    public void paySuccess(CardPayResult data) {
        // For Alipay, the card order is followed by a PRECREATE pay request for the same order
        // number and platform user; its result comes back in orderPayFromAlipaySuc. For cash, the
        // purchase is already complete, so the record list opens, the member-info screen is told
        // to close through the event bus, and this screen finishes.
        switch (payType) {
            case 1:
                LoadingDialogUtils.dismissLoading();
                HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
                stringStringHashMap.put("orderNo", data.getOrderNo());
                stringStringHashMap.put("type", String.valueOf(payType));
                stringStringHashMap.put("channel", "PRECREATE");
                stringStringHashMap.put("userId", String.valueOf(data.getPlatformUserId()));
                mPresenter.orderPayFromAliPay(stringStringHashMap);
                break;

            case 20:
                LoadingDialogUtils.dismissLoading();
                Intent intent = new Intent(CardManagerActivity.this, OpenCardRecordActivity.class);
                intent.putExtra("TYPE", 0);
                startActivity(intent);
                EventBusUtil.postEvent(new Event(EventCode.FINISH_MEMBERINFO_ACTIVITY, ""));

                finish();
                break;

            default:
                break;
        }


    }

    @Override
    public void payFaild(TwlResponse data) {
        // The loading dialog is closed before the toast, and the same message is shown whether or
        // not a response body exists.
        LoadingDialogUtils.dismissLoading();
        if (data == null) {
            ToastUtil.showToast(mContext, "支付失败");
        } else {
            ToastUtil.showToast(mContext, "支付失败");
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registering for the bus lets another screen close this one by posting
        // FINISH_CARD_MANAGER_ACTIVITY, which receiveEvent handles below.
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.FINISH_CARD_MANAGER_ACTIVITY};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        if (event.getEventCode() == EventCode.FINISH_CARD_MANAGER_ACTIVITY) {
            finish();
        }
    }

    @Override
    public void orderPayFromAlipaySuc(OrderPayBean data) {
        // Hands the pay result JSON to the receive-money screen under the "url" key, along with
        // the order number. KEY_WORK_ID is forwarded from this screen's intent and defaults to 0.
        // The request code 250 has no branch in onActivityResult.
        LoadingDialogUtils.dismissLoading();
        Intent orderPayIntent = new Intent(mContext, WXOrAlipayReceiveMoneyActivity.class);
        orderPayIntent.putExtra("url", data.getPayResultJson());
        orderPayIntent.putExtra("key_receivemoney_form", 3);
        orderPayIntent.putExtra("KEY_WORK_ID", getIntent().getLongExtra("KEY_WORK_ID", 0));
        orderPayIntent.putExtra("ORDER_NO", data.getOrderNo());
        orderPayIntent.putExtra("KEY_TYPE", 1);
        startActivityForResult(orderPayIntent, 250);
    }

    @Override
    public void orderPayFromAlcipayFail() {

    }

    @Override
    public void loadMemberInfo(AppUserInfoAndCarsBean data, boolean hasMore) {
        // Replaces the bean passed in the intent entirely. Plates are comma-joined, and with no
        // cars the plate label is left untouched. A failed lookup (null) keeps the intent's bean.
        if (data == null) {
            return;
        }
        // From here on, the userId sent on payment, the cars offered in the limit popup and the
        // JSON passed to the history screen all come from this server bean.
        mMemberInfoBean = data;
        tv_chezhu_name.setText(data.getOwnerName());
        tv_chezhu_phone.setText(data.getOwnerPhone());

        StringBuilder sb = new StringBuilder();
        // getCars must return a non-null list, because it is iterated directly.
        for (int i = 0; i < data.getCars().size(); i++) {
            sb.append(data.getCars().get(i).getPlateNumber() + ",");
        }
        if (sb.length()>0){
            sb.deleteCharAt(sb.length()-1);
            tv_chezhu_chepai.setText(sb.toString().trim());
        }
    }

    @Override
    public void jumpToNext(int type) {

    }

    @Override
    public void onWorkTypeSelect(CardTypeBean cardTypeBean) {

    }
}
