/*
 * Drives the merchant home screen: it binds the views, forwards user actions to target screens,
 * and fills the header, balance, banner, notice marquee and entrance grid when the presenter calls
 * back through the IHomeView methods. The presenter created in onCreate does the loading;
 * pull-to-refresh and every onResume ask it for a full refresh, and it answers through callbacks
 * such as refreshBanner, refreshBalance and refreshComplete. A contract check runs as a loop
 * between presenter callbacks and onActivityResult, ending in a handler message that may open
 * store management. A one-shot location fix, a first-use guide, an advertisement dialog, a
 * double-back exit and event-bus messages are handled alongside.
 */
package com.lordera.qichechaoren_business.home.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import store.area.AreaStoreUtil;
import home.HomePresenter;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.superapi.utils.SuperUtils;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.activity.SettingActivity;
import com.lordera.qichechaoren_business.activity.WebActivity;
import com.lordera.qichechaoren_business.gudiepage.view.GudieDialogFragment;
import com.lordera.qichechaoren_business.home.IHomeContract;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.activity.VerificationCaptureActivity;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.BaseJumpBean;
import com.lordera.qichechaoren_business.librarypublic.bean.Event;
import com.lordera.qichechaoren_business.librarypublic.bean.EventCode;
import com.lordera.qichechaoren_business.librarypublic.bean.HomeAdvertisementBean;
import com.lordera.qichechaoren_business.librarypublic.bean.HomeNewsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.PushMsgBean;
import com.lordera.qichechaoren_business.librarypublic.bean.purchase.PurchaseHomeElementVO;
import com.lordera.qichechaoren_business.librarypublic.event.OffsetEvent;
import com.lordera.qichechaoren_business.librarypublic.model.ModelPublic;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.BaseResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.LocationClientUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.MemberInfoCache;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ImageLoader;
import com.lordera.qichechaoren_business.librarypublic.utils.PushUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SpUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StoreInfoUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.TopActivityUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.UriUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.DeviceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ResponseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleCallBack;
import com.lordera.qichechaoren_business.librarypublic.utils.BitmapUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LoadingDialogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.Logger2;
import com.lordera.qichechaoren_business.librarypublic.utils.UserSession;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptRecyclerView;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.OnInterceptListener;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.ConvenientBanner;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.holder.CBViewHolderCreator;
import com.lordera.qichechaoren_business.librarypublic.widget.convenientbanner.listener.OnItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.widget.ServiceAlertDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.marqueeview.MarqueeView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.purchase.util.Links;
import com.lordera.qichechaoren_business.purchase.util.PurchaseJumpHelper;
import com.lordera.qichechaoren_business.service.view.activity.ServiceQueListActivity;
import com.lordera.qichechaoren_business.store.drawings.activity.SettleMoneyActivity;
import com.lordera.qichechaoren_business.store.home.view.activity.StoreManageActivity;
import com.lordera.qichechaoren_business.userinfo.accoutinfo.view.AccountDetailActivity;
import com.lordera.qichechaoren_business.userinfo.address.AddressData;
import com.lordera.qichechaoren_business.userinfo.coupon.view.CouponActivity;
import com.lordera.qichechaoren_business.userinfo.message.view.activity.MessageManageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class HomeActivity extends BaseActivity implements View.OnClickListener, BDLocationListener, IHomeContract.IHomeView {

    /**
     * Returned by getTag(), so it is the tag for requests sent from this screen, and onPause
     * cancels everything carrying it.
     */
    private final String TAG = "HomeActivity";

    /**
     * Request codes for startActivityForResult, matched in onActivityResult; the scan request uses
     * the literal 100 instead.
     */
    private final int CODE_AGREEMENT_CHANGE = 20001;
    private final int INTENT_CONTRACT_REQUEST_CODE = 20002;
    private final int INTENT_CONTRACT_AGREEMENT_REQUEST_CODE = 20003;
    @BindView(R.id.iv_user_logo)
    ImageView ivUserLogo;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;

    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.rl_user_head)
    RelativeLayout rlUserHead;

    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_coupons)
    TextView tvCoupons;
    @BindView(R.id.tv_balance_title)
    TextView tvBalanceTitle;
    @BindView(R.id.tv_coupons_title)
    TextView tvCouponsTitle;

    @BindView(R.id.rl_balance)
    RelativeLayout rlBalance;
    @BindView(R.id.rl_coupons)
    RelativeLayout rlCoupons;
    @BindView(R.id.rl_certification)
    RelativeLayout rlCertification;

    @BindView(R.id.banner_view)
    ConvenientBanner bannerView;

    @BindView(R.id.entrance_view)
    InterceptRecyclerView entranceView;

    @BindView(R.id.tv_cash_deposit)
    TextView tvCashDeposit;

    @BindView(R.id.bottom_view)
    LinearLayout bottomView;
    @BindView(R.id.ll_help)
    LinearLayout llHelp;
    @BindView(R.id.ll_kefu)
    LinearLayout llKefu;
    @BindView(R.id.iv_has_new_coupons)
    ImageView ivHasNewCoupon;

    @BindView(R.id.ic_sao_ma)
    IconFontTextView icSaoMa;

    @BindView(R.id.ic_set)
    ImageView icSet;

    @BindView(R.id.ic_message)
    ImageView icMessage;
    @BindView(R.id.iv_cash_deposit_tip)
    TextView ivCashDepositTip;

    @BindView(R.id.rl_notice_wrap)
    RelativeLayout mNoticeWrap;
    @BindView(R.id.tv_notice_more)
    TextView mTvNoticeMore;
    @BindView(R.id.tv_notice_content)
    MarqueeView mMarqueeView;

    @BindView(R.id.ptr_home)
    PtrAnimationFrameLayout ptrHome;
    private IHomeContract.IHomePresenter mPresenter;


    /**
     * Stays true until the first advertisement dialog is built, so refreshBanner offers the popup
     * at most once per activity instance.
     */
    private boolean isFirst = true;
    private Dialog advDialog;

    /**
     * Static, so the double-back window is shared by every instance and outlives a single
     * activity.
     */
    private static boolean isExit = false;

    private GudieDialogFragment mGudieDialogFragment;
    //判断合同是否需要强制签约
    private boolean contractIsNeed = false;
    /**
     * Passed unchanged to every isNeedForceSign call; nothing in this class puts entries into it.
     */
    private Map<String, String> param = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // 清除数据
        AddressData.areaList = null;
        // Views have to be bound before initView and the presenter exist before it, because
        // initView attaches listeners and its refresh handler calls mPresenter.
        ButterKnife.bind(this);
        mPresenter = new HomePresenter(mContext, this);
        initView();
        // Starts the location client once; onReceiveLocation stops it after the first fix.
        getLocationLatLng();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached area list is cleared on every return to this screen as well as in onCreate.
        AddressData.areaList = null;
        mMarqueeView.startFlipping();
        // The flag is keyed per user id and defaults to true, and it is written false before the
        // guide opens, so each user sees the guide once. guideIsShowing holds back the
        // advertisement dialog until CLOSE_GUIDE arrives.
        if (SpUtil.getBoolean(UserSession.getUserId() + "SAVE_KEY_FIRST_USE", true)) {
            guideIsShowing = true;
            SpUtil.putBoolean(UserSession.getUserId() + "SAVE_KEY_FIRST_USE", false);
            showGuideDialog();
        }
        mPresenter.refreshHome();
        //显示消息状态
        ModelPublic.hasNewMessage(getTag(), new SimpleCallBack<TwlResponse<Boolean>>() {
            @Override
            public void onResponse(TwlResponse<Boolean> response) {
                // The icon changes only when checkResponse returns false; otherwise the icon keeps
                // its previous drawable.
                if (!ResponseUtil.checkResponse(mContext, response)) {
                    if (response.getInfo()) {
                        icMessage.setImageDrawable(BitmapUtils.loadDrawableResource(mContext, R.mipmap.message_gray_has_new));
                    } else {
                        icMessage.setImageDrawable(BitmapUtils.loadDrawableResource(mContext, R.mipmap.message_gray_no_new));
                    }
                }
            }
        });
    }


    @Override
    public void onPause() {
        // Drops pending requests tagged with getTag(), including the new-message check started in
        // onResume.
        RequestQueueUtil.getRequestQueue().cancelAll(getTag());
        AddressData.cancelRequests();
        mMarqueeView.stopFlipping();
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        LoadingDialogUtils.dismissLoading();
        // The listener is only removed when the client is still running; after a fix
        // onReceiveLocation has already stopped it and unregistered.
        if (LocationClientUtil.getLocationClient(mContext).isStarted()) {
            LocationClientUtil.getLocationClient(mContext).stop();
            LocationClientUtil.getLocationClient(mContext).unRegisterLocationListener(this);
        }
        if (advDialog != null && advDialog.isShowing()) {
            advDialog.dismiss();
        }
        AreaStoreUtil.getInstance().cancelRequests();
        super.onDestroy();
    }

    @Deprecated
    private void checkCooperationType() {
        String cooperationType = SpUtil.getString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId"));
        if (!TextUtils.isEmpty(cooperationType)) {
            switch (cooperationType) {
                case "EXPERIENCE":  // 体验版
                case "LEAGUE": //开店半盟
                case "TRUSTSHIP": //托管合作
                    startActivity(new Intent(HomeActivity.this, StoreManageActivity.class));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * SAAS 用户跳转到店铺服务
     */
    private void jump2StoreManageActivity() {
        if (UserSession.isHasSaas()) {
            startActivity(new Intent(HomeActivity.this, StoreManageActivity.class));
        }
    }


    /**
     * Message 0 is the only one handled; checkContractIsShowed sends it once no forced contract
     * signing is needed.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                jump2StoreManageActivity();

            }
        }
    };

    /**
     * Entry of the contract flow: if the agreement change has not been seen it opens
     * AgreementChangeActivity, whose result is ignored in onActivityResult; otherwise it asks the
     * presenter whether a contract must be signed. isShowed must not be null, as it is unboxed.
     */
    @Override
    public void viewAgreementChangesResult(Boolean isShowed) {
        Logger2.error("isShowed = " + isShowed);
        if (!isShowed) {
            DeviceUtil.startActivityForResult(this, AgreementChangeActivity.class, CODE_AGREEMENT_CHANGE);
        } else {
            mPresenter.isNeedForceSign(param);
        }
    }

    /**
     * Failed isNeedForceSign attempts in a row; reset on success.
     */
    int count = 0;

    /**
     * Stores the answer and branches through checkContractIsShowed; the Boolean is unboxed, so it
     * must be non-null.
     */
    @Override
    public void isNeedForceSignSuc(Boolean isNeed) {
        count = 0;
        LoadingDialogUtils.dismissLoading();
        contractIsNeed = isNeed;
        checkContractIsShowed();

    }

    /**
     * Retries while count is below 2: with failures on every attempt, count goes 0 to 1 to 2, so
     * the request runs three times in total before goLogin.
     */
    @Override
    public void isNeedForceSignFail() {
        LoadingDialogUtils.dismissLoading();
        if (count < 2) {
            mPresenter.isNeedForceSign(param);
            count++;
        } else {
            goLogin();
        }
    }

    /**
     * Builds a response with code -200 and hands it to ResponseUtil.checkResponse, so whatever
     * that check does for this code is applied here.
     */
    private void goLogin() {
        BaseResponse response = new BaseResponse();
        response.setCode(-200);
        ResponseUtil.checkResponse(mContext, response);
    }

    /**
     * Opened for a result so that returning from the contract list re-runs the force-sign check in
     * onActivityResult.
     */
    public void goToContractList() {
        startActivityForResult(((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToEltaRenManagerActivity(), INTENT_CONTRACT_REQUEST_CODE);
    }

    /**
     * Registers before starting so the first fix reaches onReceiveLocation.
     */
    private void getLocationLatLng() {
        LocationClientUtil.getLocationClient(mContext).registerLocationListener(this);
        LocationClientUtil.getLocationClient(mContext).start();
    }


    /**
     * A new intent on this running activity gets the same push handling as onCreate and triggers a
     * fresh location fix.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        notificationJump(intent);
        getLocationLatLng();
    }

    /**
     * Sets click handling for the header, cards and toolbar icons, processes any push extra from
     * the launching intent, and sets up pull-down refresh.
     */
    private void initView() {
        rlUserHead.setOnClickListener(this);
        rlBalance.setOnClickListener(this);
        rlCoupons.setOnClickListener(this);
        llHelp.setOnClickListener(this);
        llKefu.setOnClickListener(this);
        icSaoMa.setOnClickListener(this);
        icSet.setOnClickListener(this);
        icMessage.setOnClickListener(this);
        ivCashDepositTip.setOnClickListener(this);
        notificationJump(getIntent());
        // Horizontal moves do not start a pull, so sideways swipes, such as on the banner, are not
        // taken as refresh gestures.
        ptrHome.disableWhenHorizontalMove(true);
        ptrHome.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.checkCanDoRefresh(frame, content, header);
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {

            }

            // Returning false turns off pull-up loading; only pull-down refresh is used, and its
            // animation ends when the presenter calls refreshComplete.
            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                return false;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPresenter.refreshHome();
            }
        });
    }

    /**
     * Called by the presenter once the entrance data is ready; the presenter supplies both the
     * column count and the adapter.
     */
    @Override
    public void createEntranceView() {
        entranceView.setHasFixedSize(true);
        // Returns the same value for every touch event, whatever the event holds.
        entranceView.setInterceptListener(new OnInterceptListener() {
            @Override
            public int OnInterceptTouch(MotionEvent e) {
                return 2;
            }
        });
        entranceView.setLayoutManager(new GridLayoutManager(mContext, mPresenter.calculateGridSpanCount()));
        entranceView.setAdapter(mPresenter.getEntranceIconAdapter());
    }


    /**
     * 更新消息通知的内容
     *
     * @param newsList
     */
    @Override
    public void refreshNotices(final List<HomeNewsBean> newsList) {
        // A null or empty list hides the notice strip and leaves the previous listeners in place.
        if (newsList == null || newsList.size() == 0) {
            mNoticeWrap.setVisibility(View.GONE);
            return;
        }
        mNoticeWrap.setVisibility(View.VISIBLE);

        // Both lists are filled in the order of newsList, so a marquee position also indexes
        // newsList in the item click handler.
        List<String> allTitles = new ArrayList<>();
        List<String> allCatNames = new ArrayList<>();
        for (HomeNewsBean homeNewsBean : newsList) {
            allTitles.add(homeNewsBean.getTitle());
            allCatNames.add(homeNewsBean.getCatName());
        }

        // Stopping before startWithList restarts the marquee on the new entries.
        mMarqueeView.stopFlipping();
        mMarqueeView.startWithList(allCatNames, allTitles);

        // 给通知 更多 按钮绑定跳转事件
        mTvNoticeMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToWebActivity();
                intent.putExtra("url",
                        "https://sale.example/bduanappstatic/kaola/headlineNews/list.shtml");
                mContext.startActivity(intent);
            }
        });

        // 给通知列表项 绑定点击事件
        mMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {

            @Override
            public void onItemClick(int position, View textView) {
                // Each news item's id and category id are added to the detail page URL as the iid
                // and catId parameters; this local map hides the param field.
                HomeNewsBean newsBean = newsList.get(position);
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToWebActivity();
                Map<String, String> param = new HashMap<>();
                param.put("iid", String.valueOf(newsBean.getId()));
                param.put("catId", String.valueOf(newsBean.getCatid()));
                intent.putExtra("url", UriUtil.appendParams("https://sale.example/bduanappstatic/kaola/headlineNews/detail.shtml", param));
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public void hideNotices() {
        mNoticeWrap.setVisibility(View.GONE);
    }

    /**
     * Called after the presenter loads ads; an empty banner list hides the banner, otherwise the
     * image URLs are bound and the first entry of the popup list may be shown once.
     */
    @Override
    public void refreshBanner() {
        if (mPresenter.getBannerList().size() <= 0) {
            bannerView.setVisibility(View.GONE);
        } else {
            bannerView.setVisibility(View.VISIBLE);
            List<String> urls = new ArrayList<>();
            List<String> strings = new ArrayList<>();
            for (HomeAdvertisementBean bean : mPresenter.getBannerList()) {
                // strings holds a labelled copy of each image URL, in the same order as urls.
                strings.add("imageUrlPath = " + bean.getSourceImageUrl());
                urls.add(bean.getSourceImageUrl());
            }
            bannerView.setPagesBindDataCollection(new CBViewHolderCreator() {
                @Override
                public Object createHolder() {
                    return new BannerImageHolder();
                }
            }, urls, strings).setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    // The click reads the presenter's current list, so the position is looked up
                    // in the list as it is at click time.
                    if (mPresenter == null || mPresenter.getBannerList() == null
                            || mPresenter.getBannerList().size() <= 0) {
                        return;
                    }
                    HomeAdvertisementBean bean = mPresenter.getBannerList().get(position);
                    if (bean != null) {
                        jumpByAdvBean(bean);
                    }
                }
            });
            bannerView.setPageIndicator(new int[]{R.drawable.img_point_nomal, R.drawable.img_point_focused});
        }
        // Only the first popup entry is used, and isFirst blocks it on later refreshes.
        if (mPresenter.getAdvList().size() > 0 && isFirst) {
            HomeAdvertisementBean bean = mPresenter.getAdvList().get(0);
            if (bean != null)
                showAdvertisementDialog(bean);
        }
    }

    private void jumpByAdvBean(HomeAdvertisementBean bean) {

        // The URL type string is parsed with Integer.MIN_VALUE as the fallback, and Links.match
        // picks the jump target from that type.
        PurchaseHomeElementVO home=new PurchaseHomeElementVO(bean.getSourceImageUrl(), StringUtil.parseInt(bean.getUrlType(), Integer.MIN_VALUE), bean.getUrlTypeId(), bean.getUrlLink(), bean.getUrlTypeName());
        PurchaseJumpHelper.jump(mContext, Links.match(home.getType()), PurchaseJumpHelper.createJumpArgs(BaseJumpBean.getBaseJumpBeanForPurchaseHomeElementVO(home,1)));
    }


    /**
     * Shared click handler for the views registered in initView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ic_sao_ma://扫码
                // Scan opens only if the authentication check passes; its result returns under
                // request code 100.
                if (PurchaseUtil.requireAuthentication(this, true)) {
                    startActivityForResult(new Intent(mContext, VerificationCaptureActivity.class), 100);
                }
                break;
            case R.id.ic_set://设置
                startActivity(new Intent(mContext, SettingActivity.class));
                break;
            case R.id.ic_message://消息
                startActivity(new Intent(mContext, MessageManageActivity.class));
                break;
            case R.id.ll_help:
                startActivity(new Intent(mContext, ServiceQueListActivity.class));
                break;
            case R.id.ll_kefu:
                new ServiceAlertDialog(this).show();
                break;

            case R.id.rl_user_head:
                startActivity(new Intent(mContext, AccountDetailActivity.class));
                break;
            case R.id.rl_coupons:
                // Coupons open for EXPERIENCE stores or for non-staff accounts, so only staff
                // accounts of other cooperation types are blocked; refreshCoupons uses the same
                // test to hide the count.
                if (TextUtils.equals("EXPERIENCE", SpUtil.getString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId")))
                        || !SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
                    startActivity(new Intent(mContext, CouponActivity.class));
                }
                break;
            case R.id.rl_balance:
                // Balance needs both the authentication check and the same staff and
                // cooperation-type rule as coupons.
                if (PurchaseUtil.requireAuthentication(this, true)) {
                    if (TextUtils.equals("EXPERIENCE", SpUtil.getString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId")))
                            || !SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
                        startActivity(new Intent(mContext, SettleMoneyActivity.class));
                    }
                }
                break;
            case R.id.iv_cash_deposit_tip://保证金
                Intent intent = new Intent(this, WebActivity.class);
                // The page gets the current cooperation type as its type query parameter.
                String urlStr = "https://sale.example/bduanappstatic/kaola/account/info.shtml?type=" + MemberInfoCache.getCooperationType();
                Logger2.warnTag("urlStr", "保证金urlStr = " + urlStr);
                intent.putExtra("url", urlStr);
                startActivity(intent);
                break;
        }
    }

    @Override
    public String getTag() {
        return TAG;
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingCancelable(mContext, false);
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    /**
     * Loads the avatar with the user icon as placeholder and error image; an empty store name
     * shows fixed fallback text, and an empty user name shows only the title.
     */
    @Override
    public void refreshUserInfo() {
        ImageLoader.loadImage(mContext, MemberInfoCache.getFace(), ivUserLogo, false, R.drawable.user_icon, R.drawable.user_icon);
        tvStoreName.setText(TextUtils.isEmpty(UserSession.getStoreName()) ? "求门店名" : UserSession.getStoreName());
        if (!TextUtils.isEmpty(UserSession.getUserName())) {
            tvUserName.setText(getResources().getString(R.string.title_my_account) + UserSession.getUserName());
        } else {
            tvUserName.setText(getResources().getString(R.string.title_my_account));
        }
    }

    /**
     * Does nothing when the cooperation type is null. Otherwise the certification row shows only
     * for the four listed types with an amount above zero, and the deposit text is refreshed with
     * the amount formatted by PriceUtil.formatFenTrimmed.
     */
    @Override
    public void refreshStoreInfo() {
        if (MemberInfoCache.getCooperationType() != null) {
            boolean showCertificate = ((MemberInfoCache.getCooperationType().equals("AUTHENTICATION") || MemberInfoCache.getCooperationType().equals("LEAGUE")
                    || MemberInfoCache.getCooperationType().equals("EXPERIENCE")
                    || MemberInfoCache.getCooperationType().equals("TRUSTSHIP"))
                    && StoreInfoUtil.getAmount() > 0);
            rlCertification.setVisibility(showCertificate ? View.VISIBLE : View.GONE);
            tvCashDeposit.setText(getString(R.string.main_cash_deposit_title, String.valueOf(PriceUtil.formatFenTrimmed(StoreInfoUtil.getAmount()))));
        }
    }

    /**
     * Staff accounts whose cooperation type is not EXPERIENCE see a placeholder string instead of
     * the amount, matching the rule that blocks the balance click.
     */
    @Override
    public void refreshBalance(long banlance) {
        if (!TextUtils.equals("EXPERIENCE", SpUtil.getString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId")))
                && SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
            tvBalance.setText(R.string.main_balance_gone);
        } else {
            tvBalance.setText(PriceUtil.formatFenTrimmed(banlance));
        }
    }

    @Override
    public void refreshCoupons(long couponNum) {
        if (!TextUtils.equals("EXPERIENCE", SpUtil.getString("KEY_COOPERATION_TYPE" + SpUtil.getInt("userId")))
                && SpUtil.getBoolean("STAFF_ACCOUNT_KEY", false)) {
            tvCoupons.setText(R.string.main_balance_gone);
        } else {
            tvCoupons.setText(couponNum + "");
        }
    }

    /**
     * hasNewCoupon is unboxed, so a null argument is not accepted.
     */
    @Override
    public void refreshHasNewCoupons(Boolean hasNewCoupon) {
        Logger2.verboseTag(TAG, "hasNewCoupon===>" + hasNewCoupon);
        if (hasNewCoupon) {
            ivHasNewCoupon.setVisibility(View.VISIBLE);
        } else {
            ivHasNewCoupon.setVisibility(View.GONE);
        }
    }


    @Override
    public void refreshComplete() {
        ptrHome.refreshComplete();
    }

    /**
     * Handles the scan result and the two contract request codes; CODE_AGREEMENT_CHANGE has an
     * empty branch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {// 扫码验证
            // A scan counts only with data present, resultCode 1000 and a resultString other than
            // "-1".
            if (data != null && data.getStringExtra("resultString") != null) {
                if (resultCode == 1000 && !data.getStringExtra("resultString").equals("-1")) {
                    String vCode = data.getStringExtra("resultString");
                    toVerify(vCode);
                }
            }
        } else if (requestCode == CODE_AGREEMENT_CHANGE) {

        } else if (requestCode == INTENT_CONTRACT_REQUEST_CODE) {
            // Back from the contract list: the force-sign check runs again, so the contract
            // screens repeat until isNeedForceSignSuc reports false.
            Logger2.error("合同返回");
            LoadingDialogUtils.showLoading(mContext);
            mPresenter.isNeedForceSign(param);


        } else if (requestCode == INTENT_CONTRACT_AGREEMENT_REQUEST_CODE) {
            Logger2.error("关闭合同弹框");
            goToContractList();
        }

    }

    /**
     * When signing is needed it opens the contract agreement screen, whose result leads to the
     * contract list; otherwise it sends message 0 to mHandler.
     */
    private void checkContractIsShowed() {
        if (contractIsNeed) {
            DeviceUtil.startActivityForResult(this, ContractAgreementActivity.class, INTENT_CONTRACT_AGREEMENT_REQUEST_CODE);
        } else {
            mHandler.sendEmptyMessage(0);
        }
    }


    /**
     * Removes every space before checking, so "1234 5678" becomes "12345678"; a code that is blank
     * after stripping gets a prompt dialog instead of the confirm screen.
     */
    private void toVerify(String vCode) {
        vCode = vCode.replace(" ", "");
        if (!StringUtil.isNotBlank(vCode)) {
            UiUtils.showDialog(mContext, "确定", "温馨提示", "请输入有效的验证码");
        } else {
            Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToVcodeConfirmActivity();
            intent.putExtra("KEY_V_CODE", vCode);
            intent.putExtra("KEY_FROM", "KEY_FROM_HOME");
            mContext.startActivity(intent);
        }
    }


    /**
     * 显示广告
     *
     * @param bean
     */
    public void showAdvertisementDialog(final HomeAdvertisementBean bean) {
        // Cleared before the dialog is built, so later banner refreshes do not build another one
        // even if this dialog is held back.
        isFirst = false;
        advDialog = new Dialog(mContext);
        advDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // No title and a transparent window background let the ad image's own layout show without
        // the default dialog frame.
        advDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        View mAdView = LayoutInflater.from(mContext).inflate(
                R.layout.ad_dialog_fragment, null);
        mAdView.setBackgroundColor(Color.TRANSPARENT);

        ImageView mIvAd = (ImageView) mAdView.findViewById(R.id.iv_ad);
        ImageView mIvDel = (ImageView) mAdView.findViewById(R.id.iv_del);

        mIvAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                jumpByAdvBean(bean);
            }
        });
        mIvDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nulling the field after dismiss keeps CLOSE_GUIDE and onKeyDown from using this
                // dialog again.
                if (advDialog != null) {
                    advDialog.dismiss();
                    advDialog = null;
                }
            }
        });
        ImageLoader.loadImageSimple(mContext, bean.getSourceImageUrl(), mIvAd);

        advDialog.setContentView(mAdView);

        // While the guide is open the dialog is only kept in advDialog; the CLOSE_GUIDE event
        // shows it later.
        if (advDialog != null && !this.isFinishing() && !guideIsShowing)
            advDialog.show();
    }

    /**
     * Set in onResume when the guide opens and cleared on CLOSE_GUIDE; showAdvertisementDialog
     * reads it.
     */
    boolean guideIsShowing = false;


    /**
     * While the ad dialog is visible any key dismisses it and is consumed; otherwise Back goes to
     * the double-press exit and returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (advDialog != null && advDialog.isShowing()) {
            advDialog.dismiss();
            return true;
        } else {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                exit();
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The first Back sets the static flag, shows a toast and schedules a reset after 1500 ms; a
     * second Back inside that window exits the app.
     */
    private void exit() {
        if (!isExit) {
            isExit = true;
            ToastUtil.showToast(getApplicationContext(), getResources().getString(R.string.exit_press_again)
                    + getResources().getString(R.string.app_name));
            // The reset is posted on a view, so it runs on the main thread.
            entranceView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    changExitStatic();
                }
            }, 1500);
        } else {
            exitApp();
        }
    }

    void changExitStatic() {
        isExit = false;
    }

    /**
     * Finishes this activity, then ends the process through System.exit and killProcess.
     */
    private void exitApp() {
        finish();
        System.exit(0);
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    private void notificationJump(Intent intent) {
        /*是否通知栏跳转*/
        PushMsgBean pushMsgBean = intent.getParcelableExtra("appmsg");
        // getParcelableExtra returns null when the intent has no "appmsg" extra, and that value is
        // passed on to PushUtil as well.
        PushUtil.handlePushClick(HomeActivity.this, pushMsgBean);
    }

    /**
     * 展示引导界面
     */
    public void showGuideDialog() {
        // Removes any existing fragment tagged "dialog" in the same transaction before showing, so
        // two guides never stack; show() commits the transaction.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        Fragment prev = fragmentManager.findFragmentByTag("dialog");
        if (prev != null) {
            fragmentTransaction.remove(prev);
        }
        // Putting the transaction on the back stack lets Back pop the guide.
        fragmentTransaction.addToBackStack(null);
        // Create and show the dialog.
        mGudieDialogFragment = new GudieDialogFragment();
        // The reference is kept so that the CLOSE_GUIDE event can dismiss this fragment.
        mGudieDialogFragment.show(fragmentTransaction, "dialog");
    }

    /**
     * Stores the fix as "latitude,longitude"; Locale.US keeps the dot separator, so 31.2304 and
     * 121.4737 become "31.230400,121.473700".
     */
    @Override
    public void onReceiveLocation(BDLocation bdLocation) {

        double latitude = bdLocation.getLatitude();
        double longitude = bdLocation.getLongitude();

        SuperUtils.setPosition(String.format(Locale.US, "%f,%f", latitude, longitude));

        //加载默认地址
        try {
            // The default address loader takes longitude first; any exception is printed and
            // swallowed so the client is still stopped below.
            AreaStoreUtil.getInstance().loadDefaultAddress(longitude, latitude);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stopping and unregistering makes each getLocationLatLng call a single fix.
        LocationClientUtil.getLocationClient(mContext).stop();
        LocationClientUtil.getLocationClient(mContext).unRegisterLocationListener(this);
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Lists the five event codes this screen subscribes to; receiveEvent has a case for each.
     */
    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.LOGIN_IN_SUCESS, EventCode.LOGIN_OUT_SUCESS, EventCode.GET_CART_NUM,
                EventCode.CLOSE_GUIDE, EventCode.GETUI_HT};
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case LOGIN_IN_SUCESS:
                // The payload is cast to OffsetEvent, and only offset 1 reloads the user's
                // addresses.
                OffsetEvent offsetEventLogin = (OffsetEvent) event.getData();
                if (offsetEventLogin.offset == 1) {
                    if (mPresenter != null)
                        mPresenter.getUserAllAddress();
                }
                break;
            case LOGIN_OUT_SUCESS:
                finish();
                break;

            case GET_CART_NUM:
                //更新购物车
                if (PurchaseUtil.requirePurchase(this, false)) {
                    if (mPresenter != null)
                        mPresenter.getSuperscript();
                }
                break;
            case CLOSE_GUIDE:
                // Dismisses the guide, then shows an advertisement dialog held back while the
                // guide was open.
                if (mGudieDialogFragment != null) {
                    mGudieDialogFragment.dismiss();
                    guideIsShowing = false;
                    //显示完引导页才展示广告
                    if (advDialog != null && !this.isFinishing())
                        advDialog.show();
                }
                break;
            case GETUI_HT:
                // The contract popup appears only while this activity is on top and the stored
                // need-read flag is still set.
                if (TopActivityUtil.isTopActivity(this, getPackageName(), this.getClass().getSimpleName())) {
                    if (SpUtil.getBoolean("KEY_E_CONTRACT_PUSH_NEED_READ", false)) {
                        String pushMsg = SpUtil.getString("KEY_E_CONTRACT_PUSH_MSG");
                        showContractDialog(pushMsg);
                    }
                }
                break;
            default:
                break;
        }

    }

    private void showContractDialog(String pushMsg) {
        // An empty message returns early, leaving the stored need-read flag set.
        if (TextUtils.isEmpty(pushMsg)) return;
        UiUtils.buildDialog(HomeActivity.this, getString(R.string.electronic_contract_dialog_check), getString(R.string.cancel), getString(R.string.warning), 0, pushMsg, 0, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both buttons clear the flag and message so the popup is not raised again; the
                // confirm button also opens the contract manager, not for a result.
                SpUtil.putBoolean("KEY_E_CONTRACT_PUSH_NEED_READ", false);
                SpUtil.putString("KEY_E_CONTRACT_PUSH_MSG", "");
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToEltaRenManagerActivity();
                startActivity(intent);


            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SpUtil.putBoolean("KEY_E_CONTRACT_PUSH_NEED_READ", false);
                SpUtil.putString("KEY_E_CONTRACT_PUSH_MSG", "");
            }
        }, false);

    }

}
