/*
 * Shows the detail screen of one member card, either in buy mode (status 1) or in watch mode
 * (status 2) for a card a customer already holds, for discount, count and stored-value cards.
 * onCreate reads the card type, status, customer id and card id from the launching Intent. It then
 * picks a presenter and a pair of list adapters for that type, builds the views, lets the
 * presenter apply its setup, wires the listeners and sends the load request. The presenter answers
 * through the contract callbacks. loadStoreData and loadDiscountData fill the texts and keep one
 * list per tab in mMapServer and mMapFitting, which the tab listeners later swap into the
 * adapters, while loadWatchTimesData and loadBuyTimesData feed the adapters directly.
 */
package com.lordera.qichechaoren_business.store.vipcard.view;

import android.graphics.Color;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordera.qichechaoren_business.librarypublic.adapter.BaseRVAdapterV2;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.listener.SimpleOnTabSelectedListener;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.FullNoSildeLinearLayoutManager;
import com.lordera.qichechaoren_business.store.R;
import com.lordera.qichechaoren_business.store.merchantcard.bean.TimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.adapter.DiscountTreeListAdapter;
import com.lordera.qichechaoren_business.store.vipcard.adapter.TimesFittingAdapter;
import com.lordera.qichechaoren_business.store.vipcard.adapter.TimesServerAdapter;
import com.lordera.qichechaoren_business.store.vipcard.bean.AppUserTimesCardDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.bean.CardDiscountDetailBean;
import com.lordera.qichechaoren_business.store.vipcard.contract.MemberCardDetailActivityV2Contract;

import app.vipcard.presenter.MemberCardDiscountPresenter;
import app.vipcard.presenter.MemberCardStorePresenter;
import app.vipcard.presenter.MemberCardTimesPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * desc   : 会员卡详情
 */
public class MemberCardDetailActivityV2 extends BaseActivity implements MemberCardDetailActivityV2Contract.View {

    /**
     * Tab titles for the service and parts tab rows. The array order must match the tab indexes
     * used as map keys in loadStoreData and loadDiscountData; for example, the second stored-value
     * service title is tab 1, which shows the list saved under "server_1".
     */
    private static final String[] mStoreServerNames = {"服务项目", "不适用服务"};
    private static final String[] mDiscountServerNames = {"服务项目", "部分可用服务", "不适用服务"};
    private static final String[] mStoreFittingNames = {"配件物料", "不适用配件"};
    private static final String[] mDiscountFittingNames = {"折扣配件物料", "部分可用配件", "不适用配件"};
    /**
     * Count cards get a single tab per row, reusing only the first title of the stored-value
     * arrays.
     */
    private static final String[] mTimesServerNames = {mStoreServerNames[0]};
    private static final String[] mTimesFittingNames = {mStoreFittingNames[0]};

    /**
     * Static, so every instance of this screen shares it. Key 1 holds the service tab titles and
     * key 2 the parts tab titles; onCreate overwrites both for the current card type before initTL
     * reads them.
     */
    private static Map<Integer, String[]> mMap = new HashMap<>();
    private FragmentManager mFm;
    private TextView mTvCardName;//卡名
    private TextView mTvNum;
    private TextView mTvUnit;//单位
    private TextView mTvPrice;//面额
    private TextView mTvStoreName;//门店
    private TextView mTvDeadLine;//有效期

    private LinearLayout mLlCardWatch;//查看部分
    private TextView mTvPlateNum;
    private LinearLayout mLlPlateNum;//车牌
    private LinearLayout mLlCardBuy;//购买部分
    private TextView mTvCreateTime;//创建时间

    private TextView mTvCardType;//卡类型
    private TextView mTvStoreType;//连锁卡
    private TextView mTvTotalCardNum;//累计售卡量
    private TextView mTvLimitNum;
    private LinearLayout mLlLimitNum;

    private LinearLayout mLlLeftTimes;
    private TextView mTvCardNo;
    private TextView mTvCardOpenTime;
    private TextView mTvServerConsultant;

    private TabLayout mTl;
    private ViewPager mVp;

    private TabLayout mTlServer;
    private RecyclerView mRvServer;
    private BaseRVAdapterV2 mServerListAdapter;
    /**
     * Lists per service tab, keyed "server_" plus the tab index. The map is empty until
     * loadStoreData or loadDiscountData runs, so a lookup before then yields null.
     */
    private Map<String, List> mMapServer = new HashMap<>();


    private TabLayout mTlFitting;
    private RecyclerView mRvFitting;
    private BaseRVAdapterV2 mFittingListAdapter;
    /**
     * Same scheme for the parts tabs, keyed "fitting_" plus the tab index.
     */
    private Map<String, List> mMapFitting = new HashMap<>();

    private View mViewBg;
    private LinearLayout mLlTag;
    private Toolbar mToolBar;
    private ConstraintLayout mClCard;
    private LinearLayout mLlServer;
    private LinearLayout mLlFitting;

    private TextView mTvLeftLabel;
    private TextView mTvTimesLabel;
    private LinearLayout mLlSalePrice;
    private TextView mTvDiscountSalePrice;
    private TextView mTvStoreSalePrice;//售价
    private TextView mToolbarTitle;

    /**
     * 1 selects the buy layout and 2 the watch layout; any other value shows neither section. Read
     * once in onCreate, defaulting to 2.
     */
    private int mDetailStatus;
    /**
     * 1 is a discount card and 3 a count card; any other value, including the default 2, is
     * handled as a stored-value card.
     */
    private int mCardType;
    private String mCardId;
    private String mCUserId;

    private MemberCardDetailActivityV2Contract.Presenter mPresenter;
    /**
     * Last bean handed to loadStoreData or loadDiscountData; null until then, which
     * getCardDiscountDetailBean covers.
     */
    private CardDiscountDetailBean mCardDiscountDetailBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.member_card_detail_activity_v2);
        // Missing extras fall back to 2, so an Intent without them opens a stored-value card in
        // watch mode.
        mCardType = getIntent().getIntExtra("KEY_CARD_TYPE", 2);
        mDetailStatus = getIntent().getIntExtra("KEY_CARD_DETAIL_STATUS", 2);
        mCUserId = getIntent().getStringExtra("KEY_C_USER_ID");
        mCardId = getIntent().getStringExtra("KEY_USER_TIMES_CARD_ID");
        mFm = getSupportFragmentManager();
        // Picks the presenter, both adapters and the tab titles together, so the branches must
        // stay in step: initAction casts the adapters to DiscountTreeListAdapter for types 1 and
        // 2, and loadBuyTimesData casts the presenter to MemberCardTimesPresenter.
        switch (mCardType) {
            default:
                //储值卡
                mPresenter = new MemberCardStorePresenter(this);
                mServerListAdapter = new DiscountTreeListAdapter("项项目");
                mFittingListAdapter = new DiscountTreeListAdapter("类配件");
                mMap.put(1, mStoreServerNames);
                mMap.put(2, mStoreFittingNames);
                break;
            case 3:
                //计次卡
                mPresenter = new MemberCardTimesPresenter(this);
                mServerListAdapter = new TimesServerAdapter();
                mFittingListAdapter = new TimesFittingAdapter();
                mMap.put(1, mTimesServerNames);
                mMap.put(2, mTimesFittingNames);
                break;
            case 1:
                //折扣卡
                mPresenter = new MemberCardDiscountPresenter(this);
                mServerListAdapter = new DiscountTreeListAdapter("项折扣项目");
                mFittingListAdapter = new DiscountTreeListAdapter("类折扣配件");
                mMap.put(1, mDiscountServerNames);
                mMap.put(2, mDiscountFittingNames);
                break;
        }
        // Order matters. Views must be found before initUI touches them. initUI builds the tabs
        // before initAction adds the tab listeners, so selecting the first tab during setup does
        // not trigger them. The request goes out only after the adapters and listeners are in
        // place.
        initView();
        initUI();
        initAction();
        loadData();
    }

    private void initAction() {
        // Only discount and stored-value cards swap lists on tab change. Count cards and other
        // types get no tab listener, so only the load callbacks set their lists.
        switch (mCardType) {
            case 1:
            case 2:
                mTlServer.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        // The tab index becomes the map key; for example, tab 2 of a discount card
                        // reads "server_2", the unusable-service list saved by loadDiscountData.
                        String key = "server_" + position;
                        mServerListAdapter.setDatas(mMapServer.get(key));
                        //记录当前tab位置
                        ((DiscountTreeListAdapter) mServerListAdapter).setTABIndex(position);
                    }
                });
                mTlFitting.addOnTabSelectedListener(new SimpleOnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        int position = tab.getPosition();
                        String key = "fitting_" + position;
                        mFittingListAdapter.setDatas(mMapFitting.get(key));
                        //记录当前tab位置
                        ((DiscountTreeListAdapter) mFittingListAdapter).setTABIndex(position);
                    }
                });
                break;
            default:
                break;
        }
        // Hides the whole service block whenever its adapter reports no rows, whichever tab or
        // callback supplied the data.
        mServerListAdapter.setOnRVDataChangeListener(new BaseRVAdapterV2.OnRVDataChangeListener() {
            @Override
            public void isEmpty(boolean isEmpty) {
                mLlServer.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }
        });
        mFittingListAdapter.setOnRVDataChangeListener(new BaseRVAdapterV2.OnRVDataChangeListener() {
            @Override
            public void isEmpty(boolean isEmpty) {
                mLlFitting.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            }
        });
    }

    private void loadData() {
        // storeId comes from the session. The same card id is sent under all three card-id keys,
        // and the detail status goes to the presenter with them.
        Map<String, String> params = new HashMap<>();
        params.put("storeId", String.valueOf(UserSession.getStoreId()));
        params.put("userId", mCUserId);
        params.put("userTimesCardId", mCardId);
        params.put("userCardId", mCardId);
        params.put("cardId", mCardId);
        mPresenter.loadData(params, mDetailStatus);
    }

    private void initUI() {
        // Default title. setUpViewByCardType replaces it when initStoretUI or initTimesUI runs;
        // initDiscountUI does not call it, so this title stays for discount styling.
        mToolbarTitle.setText("折扣卡详情");
        mToolBar.setNavigationIcon(R.drawable.ic_back);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //补充默认数据、隐藏UI
        mPresenter.initUI();
        //隐藏视图、显示视图 公共部分
        switch (mDetailStatus) {
            // Status 1 shows the buy section and the sale price line; status 2 shows the held-card
            // section and hides that line.
            case 1:
                mLlCardBuy.setVisibility(View.VISIBLE);
                mTvDiscountSalePrice.setVisibility(View.VISIBLE);
                break;
            case 2:
                mLlCardWatch.setVisibility(View.VISIBLE);
                mTvDiscountSalePrice.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Tabs are added before the adapters are attached to the lists.
        initTL();
        mRvServer.setLayoutManager(new FullNoSildeLinearLayoutManager(this));
        mRvServer.setAdapter(mServerListAdapter);

        mRvFitting.setLayoutManager(new FullNoSildeLinearLayoutManager(this));
        mRvFitting.setAdapter(mFittingListAdapter);
    }

    /**
     * @desc 通过数据驱动TL
     */
    private void initTL() {

        String[] tlStringsServer = mMap.get(1);
        int sSize = tlStringsServer.length;
        for (int i = 0; i < sSize; i++) {
            String name = tlStringsServer[i];
            // Passing i == 0 selects only the first tab. No listener exists yet, so this selection
            // loads nothing, and the first lists come from the load callbacks instead.
            mTlServer.addTab(mTlServer.newTab().setText(name), i == 0);
        }

        String[] tlStringsFitting = mMap.get(2);
        int fSize = tlStringsFitting.length;
        for (int i = 0; i < fSize; i++) {
            String name = tlStringsFitting[i];
            mTlFitting.addTab(mTlFitting.newTab().setText(name), i == 0);
        }
    }

    private void initView() {

        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolBar = (Toolbar) findViewById(R.id.toolbar);
        mTvCardNo = (TextView) findViewById(R.id.tv_card_no);
        mTvCardOpenTime = (TextView) findViewById(R.id.tv_card_open_time);
        mTvServerConsultant = (TextView) findViewById(R.id.tv_server_consultant);
        mTl = (TabLayout) findViewById(R.id.tl);
        mVp = (ViewPager) findViewById(R.id.vp);
        mTlServer = (TabLayout) findViewById(R.id.tl_server);
        mRvServer = (RecyclerView) findViewById(R.id.rv_server);
        mRvFitting = (RecyclerView) findViewById(R.id.rv_fitting);
        mTlFitting = (TabLayout) findViewById(R.id.tl_fitting);
        mTvCardName = (TextView) findViewById(R.id.tv_card_name);

        mLlLeftTimes = (LinearLayout) findViewById(R.id.ll_left_times);
        mTvNum = (TextView) findViewById(R.id.tv_num);
        mTvUnit = (TextView) findViewById(R.id.tv_unit);
        mTvPrice = (TextView) findViewById(R.id.tv_price);
        mTvStoreName = (TextView) findViewById(R.id.tv_store_name);
        mTvDeadLine = (TextView) findViewById(R.id.tv_dead_line);

        mLlCardWatch = (LinearLayout) findViewById(R.id.ll_card_watch);
        mLlPlateNum = (LinearLayout) findViewById(R.id.ll_plate_num);
        mTvPlateNum = (TextView) findViewById(R.id.tv_plate_num);
        mLlCardBuy = (LinearLayout) findViewById(R.id.ll_card_buy);
        mTvCreateTime = (TextView) findViewById(R.id.tv_create_time);
        mViewBg = findViewById(R.id.view_bg);

        mLlTag = (LinearLayout) findViewById(R.id.ll_tag);
        mTvCardType = (TextView) findViewById(R.id.tv_card_type);
        mTvStoreType = (TextView) findViewById(R.id.tv_store_type);
        mTvTotalCardNum = (TextView) findViewById(R.id.tv_total_card_num);
        mLlLimitNum = (LinearLayout) findViewById(R.id.ll_limit_num);
        mTvLimitNum = (TextView) findViewById(R.id.tv_limit_num);
        mClCard = (ConstraintLayout) findViewById(R.id.cl_card);
        mLlServer = (LinearLayout) findViewById(R.id.ll_server);
        mLlFitting = (LinearLayout) findViewById(R.id.ll_fitting);

        mTvLeftLabel = (TextView) findViewById(R.id.tv_left_label);
        mTvTimesLabel = (TextView) findViewById(R.id.tv_times_label);
        mTvDiscountSalePrice = (TextView) findViewById(R.id.tv_discount_sale_price);
        mTvStoreSalePrice = (TextView) findViewById(R.id.tv_store_sale_price);
        mLlSalePrice = (LinearLayout) findViewById(R.id.ll_sale_price);
    }

    @Override
    public String getViewTag() {
        return TAG;
    }

    /**
     * Puts the tab 0 content into both rows, matching the tab selected in initTL; the same lists
     * are also stored under "server_0" and "fitting_0".
     */
    private void fillRVDatas(CardDiscountDetailBean cardDiscountDetailBean) {
        mServerListAdapter.setDatas(cardDiscountDetailBean.getCardDetail().getServerCategoryList());
        mFittingListAdapter.setDatas(cardDiscountDetailBean.getCardDetail().getItemCategoryList());
    }

    /**
     * Discount styling hides the vehicle limit, plate and stored-value sale price rows and colours
     * the validity text. It does not call setUpViewByCardType, so no themed backgrounds or title
     * are applied.
     */
    @Override
    public void initDiscountUI() {
        mLlLimitNum.setVisibility(View.GONE);
        mLlPlateNum.setVisibility(View.GONE);
        mTvStoreSalePrice.setVisibility(View.GONE);
        mTvDeadLine.setTextColor(Color.parseColor("#E48285"));
    }

    /**
     * Stored-value styling: the colours and drawables below are applied at the end through
     * setUpViewByCardType, after the mode-specific rows are shown or hidden.
     */
    @Override
    public void initStoretUI() {
        int nameColor = ContextCompat.getColor(mContext, R.color.text_905500);
        int textColor = ContextCompat.getColor(mContext, R.color.text_90905500);
        int bgId = R.drawable.bg_gradient_e8d4a9_c09f6a_shape;
        int tagBgId = R.drawable.icon_vip_card;
        int cardBgId = R.drawable.bg_gradient_fff0da_fffbf3_fff0da_shape;
        mLlLimitNum.setVisibility(View.GONE);
        mLlPlateNum.setVisibility(View.GONE);
        //隐藏视图、显示视图
        switch (mDetailStatus) {
            // Watch mode hides the sale price and the left-side label; buy mode shows the sale
            // price that loadStoreData fills.
            case 2:
                mTvStoreSalePrice.setVisibility(View.GONE);
                mTvLeftLabel.setVisibility(View.GONE);
                mTvStoreSalePrice.setVisibility(View.GONE);
                break;
            case 1:
                mTvStoreSalePrice.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
        // For stored-value cards the discount sale price view is reused to carry the balance
        // label.
        mTvDiscountSalePrice.setText("余额:");
        mTvDiscountSalePrice.setTextColor(Color.parseColor("#C69A59"));
        mTvDeadLine.setTextColor(Color.parseColor("#C69A59"));
        setUpViewByCardType(nameColor, textColor, bgId, tagBgId, cardBgId, "储值卡详情");
    }

    /**
     * Count card styling shows the times row and hides the chain tag. The load callbacks make that
     * tag visible again when creator is 2.
     */
    @Override
    public void initTimesUI() {
        int nameColor = ContextCompat.getColor(mContext, R.color.app_blue);
        int textColor = ContextCompat.getColor(mContext, R.color.text_903f78db);
        int bgId = R.drawable.bg_gradient_47a4f5_3f78db_shape;
        int tagBgId = R.drawable.icon_counting_card;
        int cardBgId = R.drawable.bg_gradient_e2edff_f2f9ff_e4eeff_shape;

        mLlLeftTimes.setVisibility(View.VISIBLE);
        mTvStoreType.setVisibility(View.GONE);
        //隐藏视图、显示视图
        switch (mDetailStatus) {
            // Buy mode labels the count as a total and shows the sale price row. Watch mode labels
            // it as remaining, hides the sale price row and enlarges the count to 26sp.
            case 1:
                mTvStoreSalePrice.setVisibility(View.GONE);
                mLlSalePrice.setVisibility(View.VISIBLE);
                mTvLeftLabel.setText("共");
                break;
            case 2:
                mTvStoreSalePrice.setVisibility(View.INVISIBLE);
                mLlSalePrice.setVisibility(View.GONE);

                mTvLeftLabel.setText("剩余");
                mTvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
                break;
            default:
                break;
        }
        mTvDiscountSalePrice.setTextColor(textColor);
        setUpViewByCardType(nameColor, textColor, bgId, tagBgId, cardBgId, "计次卡详情");
    }

    /**
     * Applies one colour theme to the card header: the background drawable, the text colours, the
     * same tag drawable for the type and chain tags, the toolbar title and the card panel
     * background.
     */
    private void setUpViewByCardType(int nameColor, int textColor, int bgId, int tagBgId, int cardBgId, String title) {
        mViewBg.setBackgroundResource(bgId);
        mTvCardName.setTextColor(nameColor);//卡名
        mTvStoreName.setTextColor(textColor);//门店
        mTvUnit.setTextColor(nameColor);//单位
        mTvPrice.setTextColor(nameColor);//面额

        mTvCardType.setTextColor(textColor);
        mTvStoreType.setTextColor(textColor);
        mTvCardType.setBackgroundResource(tagBgId);
        mTvStoreType.setBackgroundResource(tagBgId);
        mToolbarTitle.setText(title);
        mClCard.setBackgroundResource(cardBgId);
    }

    @Override
    protected void onDestroy() {
        // Asks the presenter to cancel its request before the activity is torn down.
        if (mPresenter != null) {
            mPresenter.cancelRequest();
        }
        super.onDestroy();
    }

    /**
     * Fills a stored-value card, caching the bean first so getCardDiscountDetailBean returns it.
     */
    @Override
    public void loadStoreData(CardDiscountDetailBean cardDiscountDetailBean) {
        setCardDiscountDetailBean(cardDiscountDetailBean);

        //设置公共文本数据
        mTvCardName.setText(mDetailStatus == 2 ? cardDiscountDetailBean.getUserCardName() : cardDiscountDetailBean.getCardName());
        // Watch mode shows the customer's current balance and buy mode the card's initial balance,
        // both formatted by PriceUtil.formatFenTrimmed.
        mTvPrice.setText(PriceUtil.formatFenTrimmed(mDetailStatus == 2 ? cardDiscountDetailBean.getBalance() : cardDiscountDetailBean.getInitialBalance()));
        mTvCardType.setText("储值卡");
        // Creator 2 shows the chain tag; for any other creator the tag keeps the visibility the
        // layout gave it.
        if (cardDiscountDetailBean.getCreator() == 2) {
            mTvStoreType.setVisibility(View.VISIBLE);
            mTvStoreType.setText("连锁卡");
            mTvStoreType.setBackgroundResource(R.drawable.icon_vip_card);
        }

        mTvStoreName.setText(cardDiscountDetailBean.getIssuerName());
        mTvCardNo.setText(cardDiscountDetailBean.getUserCardNo());
        mTvCardOpenTime.setText(cardDiscountDetailBean.getCreateTime());
        mTvServerConsultant.setText(cardDiscountDetailBean.getAdviserName());
        mTvCreateTime.setText(cardDiscountDetailBean.getCreateTime());
        mTvTotalCardNum.setText(cardDiscountDetailBean.getSoldCount() + "套");
        // Filled in both modes, but visible only where initStoretUI showed it.
        mTvStoreSalePrice.setText("售价:¥" + PriceUtil.formatFenTrimmed(cardDiscountDetailBean.getSalePrice()));
        // Buy mode states validity as a day count from purchase and watch mode as an end date;
        // other statuses leave the text unset.
        switch (mDetailStatus) {
            case 1:
                mTvDeadLine.setText("有效期自购买日起" +
                        cardDiscountDetailBean.getValidDays() + "天内");
                break;
            case 2:
                mTvDeadLine.setText("有效期至" + cardDiscountDetailBean.getValidTime());
                break;
            default:
                break;
        }
        // The tab 0 lists are shown first, and then each tab's list is saved for the tab listener.
        // Stored-value cards have two tabs per row, so only indexes 0 and 1 are filled.
        fillRVDatas(cardDiscountDetailBean);
        mMapServer.put("server_0", cardDiscountDetailBean.getCardDetail().getServerCategoryList());
        mMapServer.put("server_1", cardDiscountDetailBean.getCardDetail().getUnAvailableServerList());
        mMapFitting.put("fitting_0", cardDiscountDetailBean.getCardDetail().getItemCategoryList());
        mMapFitting.put("fitting_1", cardDiscountDetailBean.getCardDetail().getUnAvailableItemList());
    }

    /**
     * Fills a discount card the same way as loadStoreData, with a third tab per row.
     */
    @Override
    public void loadDiscountData(CardDiscountDetailBean cardDiscountDetailBean) {
        setCardDiscountDetailBean(cardDiscountDetailBean);

        //设置公共文本数据
        mTvCardName.setText(mDetailStatus == 2 ? cardDiscountDetailBean.getUserCardName() : cardDiscountDetailBean.getCardName());
        // Unlike stored-value cards, buy mode shows the sale price here rather than an initial
        // balance.
        mTvPrice.setText(PriceUtil.formatFenTrimmed(mDetailStatus == 2 ? cardDiscountDetailBean.getBalance() : cardDiscountDetailBean.getSalePrice()));
        mTvCardType.setText("折扣卡");
        // The chain tag uses the discount card drawable, and initDiscountUI never restyles it.
        if (cardDiscountDetailBean.getCreator() == 2) {
            mTvStoreType.setVisibility(View.VISIBLE);
            mTvStoreType.setText("连锁卡");
            mTvStoreType.setBackgroundResource(R.drawable.icon_sale_card);
        }

        mTvStoreName.setText(cardDiscountDetailBean.getIssuerName());
        mTvCardNo.setText(cardDiscountDetailBean.getUserCardNo());
        mTvCardOpenTime.setText(cardDiscountDetailBean.getCreateTime());
        mTvServerConsultant.setText(cardDiscountDetailBean.getAdviserName());
        mTvCreateTime.setText(cardDiscountDetailBean.getCreateTime());
        mTvTotalCardNum.setText(cardDiscountDetailBean.getSoldCount() + "套");

        //不同UI区别处理
        switch (mDetailStatus) {
            case 1:
                mTvDeadLine.setText("有效期自购买日起" +
                        cardDiscountDetailBean.getValidDays() + "天内");
                break;
            case 2:
                mTvDeadLine.setText("有效期至" + cardDiscountDetailBean.getValidTime());
                break;
            default:
                break;
        }
        fillRVDatas(cardDiscountDetailBean);
        // The three entries per row match the three discount tab titles. Index 0 holds all
        // categories, 1 the partly usable entries and 2 the unusable ones.
        mMapServer.put("server_0", cardDiscountDetailBean.getCardDetail().getServerCategoryList());
        mMapServer.put("server_1", cardDiscountDetailBean.getCardDetail().getAvailableServerList());
        mMapServer.put("server_2", cardDiscountDetailBean.getCardDetail().getUnAvailableServerList());
        mMapFitting.put("fitting_0", cardDiscountDetailBean.getCardDetail().getItemCategoryList());
        mMapFitting.put("fitting_1", cardDiscountDetailBean.getCardDetail().getAvailableItemList());
        mMapFitting.put("fitting_2", cardDiscountDetailBean.getCardDetail().getUnAvailableItemList());
    }

    /**
     * Fills the watch view of a held count card and writes straight into the adapters; the per-tab
     * maps stay empty.
     */
    @Override
    public void loadWatchTimesData(List<AppUserTimesCardDetailBean> appUserTimesCardDetailBeans) {
        // Only the first element is used, so the list must not be empty, since get(0) on an empty
        // list throws.
        AppUserTimesCardDetailBean appUserTimesCardDetailBean = appUserTimesCardDetailBeans.get(0);
        //适用服务、配件
        mServerListAdapter.setDatas(appUserTimesCardDetailBean.getAppUserTimesCardServerROS());
        mFittingListAdapter.setDatas(appUserTimesCardDetailBean.getAppUserTimesCardItemROS());
        mTvCardName.setText(appUserTimesCardDetailBean.getName());
        // timesType 1 shows the unlimited text and hides both labels around the count; otherwise
        // the remaining count is shown as a plain number.
        if (appUserTimesCardDetailBean.getTimesType() == 1) {
            mTvNum.setText("无限次");
            mTvLeftLabel.setVisibility(View.GONE);
            mTvTimesLabel.setVisibility(View.GONE);
        } else {
            mTvNum.setText(String.valueOf(appUserTimesCardDetailBean.getTotalLeftTimes()));
        }

        mTvCardType.setText("计次卡");
        if (appUserTimesCardDetailBean.getCreator() == 2) {
            mTvStoreType.setVisibility(View.VISIBLE);
            mTvStoreType.setText("连锁卡");
            mTvStoreType.setBackgroundResource(R.drawable.icon_counting_card);
        }
        mTvStoreName.setText(appUserTimesCardDetailBean.getDeptName());
        mTvPrice.setText(PriceUtil.formatFenTrimmed(appUserTimesCardDetailBean.getOrigPrice()));
        mTvDeadLine.setText("有效期至" + appUserTimesCardDetailBean.getValidTime());
        mTvCardNo.setText(appUserTimesCardDetailBean.getCardNo());
        mTvCardOpenTime.setText(appUserTimesCardDetailBean.getStartTime());
        mTvServerConsultant.setText(appUserTimesCardDetailBean.getAdviserName());
        mTvPlateNum.setText(appUserTimesCardDetailBean.getEmployCarNumber());
    }

    /**
     * Fills the buy view of a count card. Both casts below hold only for card type 3, the only
     * branch that creates a MemberCardTimesPresenter, which converts the raw lists before they
     * reach the adapters.
     */
    @Override
    public void loadBuyTimesData(TimesCardDetailBean timesCardDetailBean) {
        //适用服务、配件
        mServerListAdapter.setDatas(((MemberCardTimesPresenter) mPresenter).convertServiceList(timesCardDetailBean.getServiceList()));
        mFittingListAdapter.setDatas(((MemberCardTimesPresenter) mPresenter).convertItemRoList(timesCardDetailBean.getTimesCardItemROs()));

        mTvCardName.setText(timesCardDetailBean.getName());
        // Starts with the total count, and the loop then overrides it if any service has timesType
        // 1. For example, services with types 2 and 1 end with the unlimited text and hidden
        // labels.
        mTvNum.setText(String.valueOf(timesCardDetailBean.getTotalTimes()));
        for (TimesCardDetailBean.TimesCardDetailServiceBean response : timesCardDetailBean.getServiceList()) {
            if (response.getTimesType() == 1L) {
                mTvNum.setText("无限次");
                mTvLeftLabel.setVisibility(View.GONE);
                mTvTimesLabel.setVisibility(View.GONE);
            }
        }
        if (timesCardDetailBean.getCreator() == 2) {
            mTvStoreType.setVisibility(View.VISIBLE);
            mTvStoreType.setText("连锁卡");
            mTvStoreType.setBackgroundResource(R.drawable.icon_counting_card);
        }
        mTvCardType.setText("计次卡");
        //计次卡有门店名称
        mTvStoreName.setText(timesCardDetailBean.getStoreName());
        mTvPrice.setText(PriceUtil.formatFenTrimmed(timesCardDetailBean.getSalePriceLong()));
        mTvDeadLine.setText("有效期自购买日起" +
                timesCardDetailBean.getValidDay() + "天内");
        mTvCreateTime.setText(timesCardDetailBean.getCreateTime());
        mTvTotalCardNum.setText(timesCardDetailBean.getSoldCount() + "套");
        // Shows the vehicle limit row, which initStoretUI and initDiscountUI hide but initTimesUI
        // leaves as laid out.
        mTvLimitNum.setText(timesCardDetailBean.getLimitNum() + "辆");
    }

    public CardDiscountDetailBean getCardDiscountDetailBean() {
        // Lazily creates an empty bean so callers never receive null, even before any data has
        // loaded. For count cards it stays that empty bean, since their callbacks never set it.
        if (mCardDiscountDetailBean == null) {
            mCardDiscountDetailBean = new CardDiscountDetailBean();
        }
        return mCardDiscountDetailBean;
    }

    public void setCardDiscountDetailBean(CardDiscountDetailBean cardDiscountDetailBean) {
        // Replaces the cached bean with whatever the load callback passed, including null.
        this.mCardDiscountDetailBean = cardDiscountDetailBean;
    }
}
