/*
 * Runs a goods detail screen: a two-page pager (goods and more details) whose swiping is limited
 * by touch rules, a bottom bar of cart, buy, presale, stock-registration and permission buttons, a
 * slide-up quantity window, several bottom popups behind one shared dim overlay, and a
 * province/city/district picker. GoodsDetailPresenter loads data and updates the screen through
 * the IGoodsDetailView callbacks implemented here, and user actions go back to the presenter. The
 * field tempAction records which button opened the quantity window, and the show and hide paths
 * switch the bottom bar layouts through setBuyBtnsType. EventBus events on the main thread update
 * the cart badge, reload the goods or mark the presale as ended, but only for the goods id this
 * screen shows. A picked area or address is written to AreaStoreUtil, and a picked area also
 * starts a stock lookup for that area.
 */
package com.lordera.qichechaoren_business.goods.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import store.area.AreaStoreUtil;
import com.google.common.collect.Lists;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.evvatro.widget.swipelayoutlib.SwipeLayout;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.bean.GoodsAreaBean;
import com.lordera.qichechaoren_business.goods.common.event.GoodsDataRefreshEvent;
import com.lordera.qichechaoren_business.goods.common.event.GoodsMessageEvent;
import com.lordera.qichechaoren_business.goods.presenter.GoodsDetailPresenter;
import com.lordera.qichechaoren_business.goods.view.adapter.GoodsDetailTabAdapter;
import com.lordera.qichechaoren_business.goods.view.fragment.GoodsFragment;
import com.lordera.qichechaoren_business.goods.view.fragment.GoodsMoreDetailFragment;
import com.lordera.qichechaoren_business.goods.view.widget.GoodsNumView;
import com.lordera.qichechaoren_business.goods.view.widget.LackStockRegisterPopupWindow;
import com.lordera.qichechaoren_business.goods.view.widget.PromotionsPopupWindow;
import com.lordera.qichechaoren_business.goods.view.widget.SendAddressPopupWindow;
import com.lordera.qichechaoren_business.goods.view.widget.TicketPopupWindow;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.GoodAddressInfo;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.PreSaleBean;
import com.lordera.qichechaoren_business.bean.AreaModelBean;
import com.lordera.qichechaoren_business.librarypublic.event.IndexEvent;
import com.lordera.qichechaoren_business.librarypublic.onlineservice.ImManager;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.KeyboardUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PriceUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ViewUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleSwipeListener;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaStoreBean;
import com.lordera.qichechaoren_business.librarypublic.utils.store.bean.AreaTypeEnum;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.view.AreaPicker;
import com.lordera.qichechaoren_business.librarypublic.view.model.AddressData;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptTabLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptViewPage;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.OnInterceptListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import goods.pricing.GoodsPriceHelper;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends BaseActivity implements View.OnClickListener, GoodsDetailPresenter.IGoodsDetailView {
    private static final String TAG = "GoodsDetailActivity";


    private List<AreaModelBean> mAreaList;
    AreaPicker mAreaPicker;//省市区
    GoodsDetailPresenter mPresenter;
    /**
     * Set to true only by setErrorState(1000); once true, the swipe listener no longer changes the
     * toolbar title or tab alpha, so the deleted-goods title stays in place.
     */
    private boolean isGoodsDetail = false; //是否为商品详情页  不是则默认为详情页
    /**
     * True while the goods page's swipe layout is closed; the pager and tab intercept listeners
     * read it to decide whether touches may switch pages, and the swipe listener keeps it current.
     */
    private boolean isGoodsPageClose = true; //滑动页面是否是商品图片页面

    IconFontTextView ivAddCart;
    Toolbar toolbar;
    TextView tvGoodsTitle;
    InterceptTabLayout tlDetailType;
    InterceptViewPage vpGoodsDetail;
    Button btCart;
    Button btPay;
    LinearLayout llBuyBt;
    Button btCheckIn;
    RelativeLayout llPay;
    LinearLayout rlContainer;
    LinearLayout llCheckIn;
    Button btConfirm;
    Button btPresale;
    Button btApplyPermission;
    TextView tvStockNote;
    View viewDim;
    ErrorLayout elGoods;
    GoodsNumView gnvBuyWindow;
    LinearLayout mLlCollect;
    LinearLayout mLlService;
    TextView mTvCollect;
    ImageView mIvCollect;


    public GoodsFragment mGoodsFragment;
    private BadgeView cartNum;//数量角标
    /**
     * The three action codes below, plus -1 for "none", are the only values tempAction takes in
     * this class.
     */
    private static final int ACTION_CART = 0;
    private static final int ACTION_PAY = 1;
    private static final int ACTION_NUM = 2;
    /**
     * Lifecycle: a fragment buy-button click sets ACTION_NUM; a cart, pay or presale click with no
     * pending action sets ACTION_CART or ACTION_PAY and opens the quantity window; every
     * hideBuyWindow resets it to -1.
     */
    private int tempAction = -1;//操作缓存，记录操作加入购物车or立即购买并未弹出选择数量界面
    Animation animDimHide;//背景渐变隐藏
    Animation animDimShow;//背景渐变显示
    Animation animBuyWindowShow;
    Animation animBuyWindowHide;
    /**
     * Lets showDim restart the fade-in while the 200 ms fade-out is still running, because the dim
     * view stays VISIBLE until that fade-out ends.
     */
    private boolean isDimHideAniming = false; //背景是否还在变透明
    String mGoodsId;
    /**
     * Set by the presenter through setDirectBtnsType; when true, setBuyBtnsType shows the single
     * presale button where the cart/pay pair or the confirm button would otherwise appear.
     */
    private boolean directBtnsType; //是否为直接预售下单
    /**
     * Current delivery area, replaced by setSendAddress; showAreaPicker reads its ids to preselect
     * rows in the picker, and its default instance is used until the presenter supplies one.
     */
    private GoodsAreaBean mAreaBean = new GoodsAreaBean();
    private boolean isPresaleFinish = false; //预售是否已经结束

    public TicketPopupWindow getTicketPopupWindow() {
        return mTicketPopupWindow;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        tvGoodsTitle = (TextView) findViewById(R.id.tv_goods_title);
        tlDetailType = (InterceptTabLayout) findViewById(com.lordera.qichechaoren_business.goods.R.id.tl_detail_type);
        ivAddCart = (IconFontTextView) findViewById(com.lordera.qichechaoren_business.goods.R.id.iv_add_cart);
        toolbar = (Toolbar) findViewById(com.lordera.qichechaoren_business.goods.R.id.toolbar);
        vpGoodsDetail = (InterceptViewPage) findViewById(com.lordera.qichechaoren_business.goods.R.id.vp_goods_detail);
        btCart = (Button) findViewById(com.lordera.qichechaoren_business.goods.R.id.bt_cart);
        btPay = (Button) findViewById(com.lordera.qichechaoren_business.goods.R.id.bt_pay);
        llBuyBt = (LinearLayout) findViewById(R.id.ll_buy_bt);
        btCheckIn = (Button) findViewById(R.id.bt_check_in);
        llPay = (RelativeLayout) findViewById(R.id.ll_pay);
        rlContainer = (LinearLayout) findViewById(R.id.rl_container);
        llCheckIn = (LinearLayout) findViewById(R.id.ll_check_in);
        btConfirm = (Button) findViewById(R.id.bt_confirm);
        btPresale = (Button) findViewById(R.id.bt_presale);
        btApplyPermission = (Button) findViewById(R.id.bt_apply_permission);
        tvStockNote = (TextView) findViewById(R.id.tv_stock_note);
        viewDim = findViewById(R.id.view_dim);
        elGoods = (ErrorLayout) findViewById(R.id.el_goods);
        gnvBuyWindow = (GoodsNumView) findViewById(R.id.gnv_buy_window);
        mLlCollect = (LinearLayout) findViewById(R.id.ll_collect);
        mLlService = (LinearLayout) findViewById(R.id.ll_service);
        mTvCollect = (TextView) findViewById(R.id.tv_collect);
        mIvCollect = (ImageView) findViewById(R.id.iv_collect);
        mLlCollect.setOnClickListener(this);
        mLlService.setOnClickListener(this);
        // Registered before the presenter exists; each subscriber calls mPresenter.getGoodsId(),
        // so an event delivered before the presenter is set would fail.
        EventBus.getDefault().register(this);

        // Must run before initData, because the BadgeView is attached to ivAddCart here and
        // setCartGoodsNum writes into it later.
        initView();
        GoodsDetailArgs goodsDetailArgs = getIntent().getParcelableExtra("INTENT_KEY");
        if (goodsDetailArgs != null) {
            // If the intent carries no GoodsDetailArgs, mGoodsId stays null and is passed to the
            // presenter as is.
            mGoodsId = goodsDetailArgs.getGoodsId();
        }
        mPresenter = new GoodsDetailPresenter(this, this, mGoodsId);
        // Runs after the presenter is built, because initData reads mPresenter.getGoodsId() for
        // the fragment arguments.
        initData(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        // The presenter is released first, then EventBus delivery stops, so no event handler runs
        // after destroy.
        mPresenter.destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(IndexEvent indexEvent) {
        // The index carried by the event is used directly as the cart count, which sets the badge
        // text and, through CartNumWatcher, its visibility.
        setCartGoodsNum(indexEvent.index);
    }

    //商品数据从缓存到服务端更新更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsDataRefreshEvent goodsDataRefreshEvent) {
        // Only events whose message equals this screen's goods id and whose code is 0 are handled;
        // a success reloads the detail, any other event type shows error state 2, which offers a
        // retry tap.
        if (mPresenter.getGoodsId().equals(goodsDataRefreshEvent.getMessage())) {
            if (goodsDataRefreshEvent.getCode() == 0) {
                if (goodsDataRefreshEvent.getEventType() == GoodsDataRefreshEvent.EventType.refresh_success) {
                    mPresenter.loadGoodsDetail();
                } else {
                    setErrorState(2);
                }
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(GoodsMessageEvent goodsMessageEvent) {
        if (mPresenter.getGoodsId().equals(goodsMessageEvent.getMessage())) {
            if (goodsMessageEvent.getCode() == 0) {
                // Lets the presenter react to the end of the presale for this goods; it may report
                // back through setPreSaleFinish.
                mPresenter.onPreSaleFinish();
            }

        }
    }

    private void initView() {
        //开启窗口硬件加速
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The badge is drawn over the cart icon, so its text and visibility follow
        // setCartGoodsNum.
        cartNum = new BadgeView(this, ivAddCart);
        initBadgeView(cartNum);
    }

    private void initData(Bundle savedInstanceState) {
        toolbar.setNavigationIcon(com.lordera.qichechaoren_business.goods.R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLlCollect.getTag() == null) {
                    setResult(RESULT_OK);
                }
                finish();
            }
        });
        // The bottom pay bar stays hidden until the presenter calls showBuyBtns(true).
        llPay.setVisibility(View.GONE);
        Fragment goodsMoreDetailFragment = null;
        // After recreation the fragment manager has already restored both pages; reusing them
        // avoids adding a second copy of each page to the pager.
        if (savedInstanceState != null) {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment instanceof GoodsFragment) {
                    mGoodsFragment = (GoodsFragment) fragment;
                } else if (fragment instanceof GoodsMoreDetailFragment) {
                    goodsMoreDetailFragment = fragment;
                }
            }
        }

        Bundle bundle = new Bundle();
        // Both pages get the same bundle, so they read the same GOODS_ID value.
        bundle.putString("GOODS_ID", String.valueOf(mPresenter.getGoodsId()));
        if (mGoodsFragment == null) {
            mGoodsFragment = new GoodsFragment();
            mGoodsFragment.setArguments(bundle);
        }
        if (goodsMoreDetailFragment == null) {
            goodsMoreDetailFragment = new GoodsMoreDetailFragment();
            goodsMoreDetailFragment.setArguments(bundle);
        }

        // Tab titles and fragments are paired by position: goods page first, more-detail page
        // second.
        GoodsDetailTabAdapter pagerAdapter = new GoodsDetailTabAdapter(getSupportFragmentManager(), Lists.newArrayList(getString(R.string.goods_title_goods), getString(R.string.goods_title_detail)),
                Lists.newArrayList(new Fragment[]{mGoodsFragment, goodsMoreDetailFragment}));
        vpGoodsDetail.setAdapter(pagerAdapter);
        vpGoodsDetail.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlDetailType));
        tlDetailType.setupWithViewPager(vpGoodsDetail);
        tlDetailType.setTabsFromPagerAdapter(pagerAdapter);

        //省市区数据
        mAreaList = AddressData.mAreaModulList;
        // The shared area list is fetched asynchronously when empty; until suc() fires,
        // mAreaPicker stays null and showAreaPicker returns without doing anything.
        if (mAreaList == null || mAreaList.size() == 0) {
            AddressData.GetAreaList(this, new AddressData.GetAllAreaListListener() {
                @Override
                public void suc() {
                    mAreaList = AddressData.mAreaModulList;
                    initArea();
                }
            });
        } else {
            initArea();
        }

        sendAddressPopupWindow = new SendAddressPopupWindow(this);
        sendAddressPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideDim();
            }
        });
        sendAddressPopupWindow.setSendAddressListener(new SendAddressPopupWindow.SendAddressListener() {
            @Override
            public void onAddressYClick(PopupWindow popupWindow, GoodAddressInfo.InfoEntity infoEntity) {
                int[] areasId = new int[3];
                areasId[0] = (int) infoEntity.getProvinceId();
                areasId[1] = (int) infoEntity.getCityId();
                areasId[2] = (int) infoEntity.getAreaId();
                AreaStoreUtil.getInstance().postAddressStore(areasId, null, infoEntity.getAddress(), infoEntity.getAddressId());
            }

            @Override
            public void onAddressNClick(PopupWindow popupWindow, GoodAddressInfo.InfoEntity infoEntity) {
                int[] areasId = new int[3];
                areasId[0] = (int) infoEntity.getProvinceId();
                areasId[1] = (int) infoEntity.getCityId();
                areasId[2] = (int) infoEntity.getAreaId();
                AreaStoreUtil.getInstance().postAddressStore(areasId, null, infoEntity.getAddress(), infoEntity.getAddressId());
            }

            @Override
            public void onSelectAddress(PopupWindow popupWindow) {
                sendAddressPopupWindow.dismiss();
                // The address popup is closed before the picker opens, so only one bottom popup is
                // on screen at a time.
                showAreaPicker();
            }
        });
        mLackStockWindow = new LackStockRegisterPopupWindow(this);
        mLackStockWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideDim();
            }
        });
        mLackStockWindow.setCheckDataHandler(new LackStockRegisterPopupWindow.CheckDataHandler() {
            @Override
            public boolean checkData(PopupWindow window, String name, String phone, int buyNum) {
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.showToast(GoodsDetailActivity.this, R.string.goods_detail_lack_stock_no_name);
                } else if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showToast(GoodsDetailActivity.this, R.string.goods_detail_lack_stock_no_phone);
                } else if (!StringUtil.isPhoneNumber(phone)) {
                    ToastUtil.showToast(GoodsDetailActivity.this, R.string.goods_detail_lack_stock_unvalid_phone);
                } else {
                    //检查数量
                    String limitLabel = mPresenter.getPriceLabel(buyNum);
                    if (!TextUtils.isEmpty(limitLabel)) {
                        ToastUtil.showToast(GoodsDetailActivity.this, limitLabel);
                    } else {
                        //若数据都填写完成，校验通过
                        return true;
                    }
                }
                return false;
            }
        });
        mLackStockWindow.setOnCommitListener(new LackStockRegisterPopupWindow.OnCommitListener() {
            @Override
            public void onClick(PopupWindow pw) {
                // Values are read from the popup at commit time, after checkData has accepted
                // them.
                mPresenter.registerStockOutNotify(
                        mLackStockWindow.getName(), mLackStockWindow.getPhone(), mLackStockWindow.getBuyNum());
                mLackStockWindow.dismiss();
            }
        });
        mPromotionsWindow = new PromotionsPopupWindow(this);
        mPromotionsWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideDim();
            }
        });
        mTicketPopupWindow = new TicketPopupWindow(this);
        mTicketPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                hideDim();
            }
        });
        gnvBuyWindow.setOnCloseClickListener(new GoodsNumView.OnCloseClickListener() {
            @Override
            public void onCloseClick(View v) {
                hideBuyWindow();
            }
        });
        ivAddCart.setOnClickListener(this);
        btCart.setOnClickListener(this);
        btPay.setOnClickListener(this);
        btCheckIn.setOnClickListener(this);
        viewDim.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        btPresale.setOnClickListener(this);
        btApplyPermission.setOnClickListener(this);
        elGoods.setonErrorClickListener(new ErrorLayout.OnErrorClickListener() {
            @Override
            public void onClick(View view, int errorType) {
                if (errorType == 2) {
                    setErrorState(1);
                    // After a retry tap the loading state is shown and the goods fragment reloads;
                    // the data-refresh event then either reloads the detail or sets the error
                    // state again.
                    mGoodsFragment.refreshGoodsDetail();
                }
            }
        });
        vpGoodsDetail.setInterceptListener(new OnInterceptListener() {
            @Override
            public int OnInterceptTouch(MotionEvent ev) {
                //除非点击的是图片区域 否则不能滑动
                if (isGoodsPageClose && !ViewUtil.isPointInView(mGoodsFragment.getGoodsImageView(), (int) ev.getX(), (int) ev.getY())) {
                    return 0;
                }
                return 2;
            }
        });

        tlDetailType.setInterceptListener(new OnInterceptListener() {
            @Override
            public int OnInterceptTouch(MotionEvent ev) {
                //在第二页禁止点击切换
                return isGoodsPageClose ? 0 : 1;
            }
        });

        mGoodsFragment.setOnPopBtnClickListen(new GoodsFragment.onPopBtnClickListen() {
            @Override
            public void onBuyBtnClick() {
                // The quantity window is opened in ACTION_NUM mode, so it shows the normal
                // cart/pay buttons and a click on either acts at once in onClick.
                tempAction = ACTION_NUM; //设置了更新的动作
                showBuyWindow(tempAction);
            }

            @Override
            public void onPromotionsBtnClick() {
                // Each popup opener first closes the quantity window so its bottom controls do not
                // stay under the popup; the popup's dismiss listener later removes the dim.
                hideBuyWindow();
                mPromotionsWindow.showAtLocation(rlContainer, Gravity.BOTTOM, 0, 0);
                showDim();
            }

            @Override
            public void onSendAddressBtnClick() {
                // With no saved addresses the popup has nothing to show, so the user goes straight
                // to the area picker.
                if (sendAddressPopupWindow != null && sendAddressPopupWindow.hasAddress()) {
                    hideBuyWindow();
                    sendAddressPopupWindow.showAtLocation(rlContainer, Gravity.BOTTOM, 0, 0);
                    showDim();
                } else {
                    showAreaPicker();
                }
            }


            @Override
            public void onTicketClick() {
                hideBuyWindow();
                mTicketPopupWindow.showAtLocation(rlContainer, Gravity.BOTTOM, 0, 0);
                showDim();
            }
        });
        //延迟200ms后为商品页添加滑动监听
        Handler mHandler = new Handler();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The listener is attached 200 ms after initData, and only if mGoodsFragment is
                // still set at that time.
                if (mGoodsFragment != null) {
                    mGoodsFragment.addSwipeListener(new SimpleSwipeListener() {
                        @Override
                        public void onStartOpen(SwipeLayout layout, SwipeLayout.DragEdge edge) {
                            super.onStartOpen(layout, edge);
                            isGoodsPageClose = false;
                            if (!isGoodsDetail) {
                                tvGoodsTitle.setText(com.lordera.qichechaoren_business.goods.R.string.goods_title_detail);
                            }

                        }

                        @Override
                        public void onClose(SwipeLayout layout, SwipeLayout.DragEdge edge) {
                            isGoodsPageClose = true;
                            if (!isGoodsDetail) {
                                tvGoodsTitle.setText("");
                            }
                        }

                        @Override
                        public void onUpdate(SwipeLayout layout, SwipeLayout.DragEdge edge, int leftOffset, int topOffset, boolean fromUser) {
                            //当处于下拉操作时 可以改变标题和tab图标的变化
                            if (!isGoodsDetail && edge == SwipeLayout.DragEdge.Bottom) {
                                // Maps drag progress to alpha; for example topOffset -150 with a
                                // drag distance of 300 gives shift 0.5, so the tabs and the title
                                // are both half-transparent, and a full drag gives shift 1, which
                                // hides the tabs and shows the title fully.
                                float shift = Math.abs(topOffset) * 1.0f / layout.getDragDistance();
                                tlDetailType.setAlpha(1 - shift);
                                tvGoodsTitle.setAlpha(shift);
                            }

                        }
                    });
                }

            }
        }, 200);
    }

    protected void initBadgeView(BadgeView cartNum) {
        cartNum.setBadgeMargin(UiUtils.dipToPx((Context) this, 3), UiUtils.dipToPx((Context) this, 10));
        cartNum.setBackgroundResource(R.drawable.shape_order_red);
        cartNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        cartNum.setTextColor(getResources().getColor(R.color.app_white));
        cartNum.setHeight(UiUtils.dipToPx((Context) this, 15));
        cartNum.setMinWidth(UiUtils.dipToPx((Context) this, 15));
        cartNum.setPadding(0, 0, 0, 0);
        cartNum.setGravity(Gravity.CENTER);
        // Attaching the watcher here makes every setText on the badge also decide whether it is
        // shown.
        cartNum.addTextChangedListener(new CartNumWatcher());
    }

    private class CartNumWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String num = s.toString();
            // An empty text or "0" hides the badge; any other text, including "99+", shows it.
            if (TextUtils.isEmpty(num) || num.trim().equals("0")) {
                cartNum.hide();
            } else {
                cartNum.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == com.lordera.qichechaoren_business.goods.R.id.iv_add_cart) {
            // The cart screen opens only when handlePurchaseStatus returns true for the current
            // purchase status.
            if (PurchaseUtil.handlePurchaseStatus(mContext)) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService())
                        .jumpToCartActivity();

                startActivity(intent);
            }


        } else if (id == com.lordera.qichechaoren_business.goods.R.id.bt_cart) {
            // With the quantity window already open in ACTION_NUM mode, the click acts at once;
            // otherwise it only opens the window and remembers the action for bt_confirm.
            if (tempAction == ACTION_NUM) {
                mPresenter.addToCart();
                refreshBuyNumUI(getBuyNum());
            } else {
                tempAction = ACTION_CART;
                showBuyWindow(tempAction);
            }

        } else if (id == com.lordera.qichechaoren_business.goods.R.id.bt_pay) {
            if (tempAction == ACTION_NUM) {
                mPresenter.buyNow();
                refreshBuyNumUI(getBuyNum());
            } else {
                tempAction = ACTION_PAY;
                showBuyWindow(tempAction);
            }
        } else if (id == R.id.bt_confirm) {
            // Confirm runs the action remembered when the window was opened, then closes the
            // window, which also resets tempAction to -1.
            if (tempAction == ACTION_CART) {
                mPresenter.addToCart();
                refreshBuyNumUI(getBuyNum());
            } else if (tempAction == ACTION_PAY) {
                mPresenter.buyNow();
                refreshBuyNumUI(getBuyNum());
            }
            hideBuyWindow();
        } else if (id == R.id.bt_check_in) {
            hideBuyWindow();
            mLackStockWindow.showAtLocation(rlContainer, Gravity.BOTTOM, 0, 0);
            showDim();
        } else if (id == R.id.view_dim) {
            hideBuyWindow();
        } else if (id == R.id.bt_presale) {
            // A pending ACTION_NUM or ACTION_PAY means the quantity window is open, so the click
            // buys at once; with no pending action an ended presale shows a toast and reloads
            // instead of opening the window.
            if (tempAction == ACTION_NUM || tempAction == ACTION_PAY) {
                mPresenter.buyNow();
                refreshBuyNumUI(getBuyNum());
            } else {
                if (isPresaleFinish) {
                    ToastUtil.showToast(this, R.string.goods_presale_finish); //预售结束提示
                    mGoodsFragment.refreshGoodsDetail();
                } else {
                    tempAction = ACTION_PAY;
                    showBuyWindow(tempAction);
                }
            }


        } else if (id == R.id.ll_collect) {
            // The tag on the collect view holds the collect state: null means not collected, so a
            // tap collects; any tag means collected, so a tap uncollects.
            if (((LinearLayout) v).getTag() == null) {
                mPresenter.collectGoods();
            } else {
                mPresenter.uncollectGoods();
            }
        } else if (id == R.id.ll_service) {
            // The chat manager gets this goods id before the chat request so the request is linked
            // to this item.
            ImManager.getInstance().setItemId(mGoodsId);
            ImManager.getInstance().requestChatInfo(GoodsDetailActivity.this, mPresenter.getCommodityItem());
        } else if (id == R.id.bt_apply_permission) {
            // Unlike the cart icon, the return value is ignored here; only the call's own handling
            // of the purchase status takes place.
            PurchaseUtil.handlePurchaseStatus(mContext);
        }
    }

    private void refreshBuyNumUI(int buyNum) {
        // Shows the chosen quantity on the goods page in the red highlight color.
        mGoodsFragment.setBuyNum(buyNum);
        mGoodsFragment.setBuyNumColor(getResources().getColor(R.color.app_red));
    }

    private void refreshPreSalePayText(int num, boolean buyNum) {
        // Does nothing unless goods are loaded and the presale is active; with buyNum false the
        // label has no amount, with true it includes the unit price times num, e.g. a unit value
        // of 1500 and num 2 passes 3000 to formatFenTrimmed.
        if (mPresenter.getGoods() != null && GoodsPriceHelper.isPresaleActive(mPresenter.getGoods())) {
            PreSaleBean presale = mPresenter.getGoods().getPresale();
            if (!buyNum) {
                // Pattern 0 selects the whole-price label and price; any other pattern selects the
                // deposit label and deposit price.
                if (presale.getIpsPattern() == 0) {
                    btPresale.setText(getString(R.string.goods_detail_pay_whole));
                } else {
                    btPresale.setText(getString(R.string.goods_detail_pay_deposit));
                }
            } else {
                if (presale.getIpsPattern() == 0) {
                    btPresale.setText(getString(R.string.goods_detail_pay_whole_with_data,
                            PriceUtil.formatFenTrimmed(presale.getIpsPrice() * num)));
                } else {
                    btPresale.setText(getString(R.string.goods_detail_pay_deposit_with_data,
                            PriceUtil.formatFenTrimmed(presale.getIpsDepositPrice() * num)));
                }
            }
        }
    }

    SendAddressPopupWindow sendAddressPopupWindow;
    LackStockRegisterPopupWindow mLackStockWindow;
    PromotionsPopupWindow mPromotionsWindow;
    TicketPopupWindow mTicketPopupWindow;

    private String userAddress;

    private void refreshSendAddress(String address) {
        // Keeps the displayed text and also shows it on the goods page.
        userAddress = address;
        mGoodsFragment.setSendAddress(address);
    }

    private void showBuyWindow(int action) {
        // Does nothing if the window is already visible, so a repeated click neither restarts the
        // animation nor changes the button layout.
        if (gnvBuyWindow.getVisibility() != View.VISIBLE) {
            gnvBuyWindow.setVisibility(View.VISIBLE);
            if (animBuyWindowShow == null) {
                // The slide-in animation is built once and reused; it starts one
                // goods_buynum_height below the final position and moves up over 300 ms.
                animBuyWindowShow = new TranslateAnimation(0, 0, getResources().getDimension(R.dimen.goods_buynum_height), 0);
                animBuyWindowShow.setDuration(300);
            }
            gnvBuyWindow.clearAnimation();
            gnvBuyWindow.startAnimation(animBuyWindowShow);
            showDim();
            int type = 0;
            // ACTION_CART and ACTION_PAY give type 0, which leads to layout 2 (confirm or presale
            // button); ACTION_NUM gives type 1, which leads to layout 0 (normal buy buttons); any
            // other value keeps type 0.
            switch (action) {
                case ACTION_CART:
                case ACTION_PAY:
                    type = 0;
                    break;
                case ACTION_NUM:
                    type = 1;
                    break;
            }
            setBuyBtnsType(type == 0 ? 2 : 0);
            //设置预售可支付金额
            refreshPreSalePayText(getBuyNum(), true);
        }
    }

    private void hideBuyWindow() {
        // Does nothing when the window is already hidden, so back, dim taps and popup openers can
        // call it freely.
        if (gnvBuyWindow.getVisibility() == View.VISIBLE) {
            if (animBuyWindowHide == null) {
                // The slide-out distance is taken from the window height at the first hide and
                // reused for later hides.
                animBuyWindowHide = new TranslateAnimation(0, 0, 0, gnvBuyWindow.getHeight());
                animBuyWindowHide.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The view becomes GONE only after the slide-out ends, so the window stays
                        // visible while it animates away.
                        gnvBuyWindow.setVisibility(View.GONE);
                    }
                });
                animBuyWindowHide.setDuration(300);
            }
            gnvBuyWindow.clearAnimation();
            gnvBuyWindow.startAnimation(animBuyWindowHide);
            hideDim();
            //计算完是否缺货
            if (mPresenter.isStockShort()) {
                setBuyBtnsType(1);
            } else {
                if (btConfirm.getVisibility() == View.VISIBLE) {
                    setBuyBtnsType(0);
                }
            }
            tempAction = -1;
            //重置可支付金额
            refreshPreSalePayText(getBuyNum(), false);
        }
    }

    private void showDim() {
        // Runs when the dim is hidden or still fading out; a dim that is fully shown is not
        // animated again.
        if (viewDim.getVisibility() != View.VISIBLE || isDimHideAniming) {
            if (animDimShow == null) {
                animDimShow = new AlphaAnimation(0, 1);
                animDimShow.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                        // The view becomes visible only when the fade-in actually starts.
                        viewDim.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }
                });
                animDimShow.setDuration(500);
                animDimShow.setInterpolator(new AccelerateInterpolator());
            }
            viewDim.clearAnimation();
            viewDim.startAnimation(animDimShow);
        }
    }

    /**
     * Last chosen area ids, filled by areaDismiss and by setAddressList when the stored choice is
     * an area; -1 means no level chosen.
     */
    long tempProvinceId = -1;
    long tempCityId = -1;
    long tempAreaId = -1;

    private void showAreaPicker() {
        // Returns early while the area list is still loading (picker null) or the activity is
        // finishing.
        if (isFinishing() || mAreaPicker == null || mAreaBean == null) {
            return;
        }

        int proIdx = -1;
        int cityIdx = -1;
        int areaIdx = -1;
        // Finds the picker row index of the current province, city and district by id, stopping at
        // the first match on each level; for example province at index 3, city at index 1 and
        // district id -1 gives (3, 1, -1), and any level not found stays -1.
        for (int i = 0; i < mAreaList.size(); i++) {
            // An id of -1 means the level is unset, so the search stops there and the indexes for
            // that level and below stay -1.
            if (mAreaBean.getProvinceId() == -1) {
                break;
            }

            AreaModelBean proModelBean = mAreaList.get(i);
            if (proModelBean.getId() == mAreaBean.getProvinceId()) { //匹配到相应的省
                proIdx = i;
                for (int j = 0; j < proModelBean.getNext().size(); j++) {
                    if (mAreaBean.getCityId() == -1) {
                        break;
                    }

                    AreaModelBean cityModelBean = proModelBean.getNext().get(j);
                    if (cityModelBean.getId() == mAreaBean.getCityId()) { //匹配到相应的市
                        cityIdx = j;
                        for (int k = 0; k < cityModelBean.getNext().size(); k++) {
                            if (mAreaBean.getAreaId() == -1) {
                                break;
                            }

                            AreaModelBean distModelBean = cityModelBean.getNext().get(k);
                            if (distModelBean.getId() == mAreaBean.getAreaId()) { //匹配到相应的区
                                areaIdx = k;
                                break;
                            }
                        }
                        break;
                    }
                }
                break;
            }
        }
        mAreaPicker.show(rlContainer, Gravity.BOTTOM, 0, 0, proIdx, cityIdx, areaIdx);


    }

    /**
     * 初始化省市区选择器
     */
    private void initArea() {
        if (mAreaList != null) {
            // Built only when the list is present, because the picker is created from it.
            mAreaPicker = new AreaPicker(this, mAreaList);
            mAreaPicker.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // The selection is read before the picker's own onDismiss runs.
                    areaDismiss();
                    mAreaPicker.onDismiss();
                }
            });
        }
    }

    /**
     * 弹框消失相应事件
     */
    private void areaDismiss() {
        // mRecordP == -1 means nothing was picked, so nothing is posted. When only a province or
        // only a city is picked, the lower-level ids are reset to -1, while the matching names
        // stay null.
        String tempProvinceName;
        String tempCityName = null;
        String tempAreaName = null;

        if (mAreaPicker.mRecordP == -1) {
            return;
        }
        //选中了省
        if (mAreaPicker.mRecordC == -1) {
            // Each level's id and name come from the nested lists by the picker's recorded
            // indexes, e.g. district = list[P].next[C].next[A].
            tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
            tempProvinceName = mAreaList.get(mAreaPicker.mRecordP).getName();
            tempCityId = -1;
            tempAreaId = -1;
        }
        //选中了市
        else if (mAreaPicker.mRecordA == -1) {
            tempAreaId = -1;
            tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
            tempProvinceName = mAreaList.get(mAreaPicker.mRecordP).getName();
            tempCityId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getId();
            tempCityName = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getName();
        } else {//选中了区
            tempProvinceId = mAreaList.get(mAreaPicker.mRecordP).getId();
            tempProvinceName = mAreaList.get(mAreaPicker.mRecordP).getName();
            tempCityId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getId();
            tempCityName = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getName();
            tempAreaId = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getNext().get(mAreaPicker.mRecordA).getId();
            tempAreaName = mAreaList.get(mAreaPicker.mRecordP).getNext().get(mAreaPicker.mRecordC).getNext().get(mAreaPicker.mRecordA).getName();
        }

        if (sendAddressPopupWindow != null) {
            // A manually picked area clears any selected saved address in the address popup.
            sendAddressPopupWindow.cleanSelectAddress();
        }
        // The stock for the picked area is requested through the presenter, which may call
        // changeStock or setBuyBtnsType afterwards.
        mPresenter.loadStockByArea(new GoodsAreaBean(tempProvinceId, tempProvinceName, tempCityId, tempCityName, tempAreaId, tempAreaName));
        int[] areasId = new int[3];
        // The ids are narrowed from long to int for AreaStoreUtil; unset levels are stored as -1
        // and their names as null.
        areasId[0] = (int) tempProvinceId;
        areasId[1] = (int) tempCityId;
        areasId[2] = (int) tempAreaId;
        String[] areas = new String[3];
        areas[0] = tempProvinceName;
        areas[1] = tempCityName;
        areas[2] = tempAreaName;
        AreaStoreUtil.getInstance().postAreas(areasId, areas);
    }

    @Override
    public void setChangeCollectAnim(boolean isCollect) {
        // Unlike setCollectTag, this shows a success toast when the goods become collected; both
        // methods keep the same tag rule that onClick and the back handling read.
        Drawable uncollectDrawable;
        if (isCollect) {
            uncollectDrawable = getResources().getDrawable(R.mipmap.ic_collected);
            mLlCollect.setTag(true);
            mTvCollect.setText("已收藏");
            mIvCollect.setImageDrawable(uncollectDrawable);
            ToastUtil.showToast(this, "收藏成功");
        } else {
            uncollectDrawable = getResources().getDrawable(R.mipmap.ic_uncollected);
            mLlCollect.setTag(null);
            mTvCollect.setText("收藏");
            mIvCollect.setImageDrawable(uncollectDrawable);
        }
    }

    @Override
    public void setCollectTag(int isCollect) {
        // Only 0 and 1 change the view; any other value leaves the collect state and icon as they
        // are.
        if (isCollect == 0) {
            mLlCollect.setTag(null);
            Drawable uncollectDrawable = getResources().getDrawable(R.mipmap.ic_uncollected);
            mTvCollect.setText("收藏");
            mIvCollect.setImageDrawable(uncollectDrawable);
        } else if (isCollect == 1) {
            mLlCollect.setTag(true);
            Drawable collectDrawable = getResources().getDrawable(R.mipmap.ic_collected);
            mTvCollect.setText("已收藏");
            mIvCollect.setImageDrawable(collectDrawable);
        }
    }

    @Override
    public void setSendAddress(GoodsAreaBean address) {
        // A null address is ignored, keeping the previous area and text.
        if (address != null) {
            mAreaBean = address;
            String showText;
            // A detail address wins; otherwise the name is built from the set levels, e.g. city id
            // -1 gives only the province name, district id -1 gives province plus city, and all
            // three set gives all three names joined with no separator.
            if (!TextUtils.isEmpty(address.getDetailAddress())) {
                showText = address.getDetailAddress();
            } else if (address.getCityId() == -1) {
                showText = address.getProvinceName();
            } else if (address.getAreaId() == -1) {
                showText = address.getProvinceName() + address.getCityName();
            } else {
                showText = address.getProvinceName() + address.getCityName() + address.getAreaName();
            }
            refreshSendAddress(showText);
        }
    }

    @Override
    public void changeStock(int stock, int stockDelta) {
        Goods goods = mPresenter.getGoods();
        if (goods != null) {
            // The note shows the goods' show-storage plus the delta, e.g. 10 plus 5 reads as 15;
            // the quantity window gets the same stock and delta.
            tvStockNote.setText(getString(R.string.goods_detail_lack_stock_note, goods.getShowStorage() + stockDelta));
            gnvBuyWindow.changeStock(stock, stockDelta);
        }
    }

    @Override
    public void cleanBuyNum() {
        mGoodsFragment.cleanBuyNum();
    }

    @Override
    public void setAddressList(List<GoodAddressInfo.InfoEntity> optimalList, List<GoodAddressInfo.InfoEntity> normalList) {
        sendAddressPopupWindow.setAddressList(optimalList, normalList);
        // A stored saved address is marked as selected in the popup, while a stored area is copied
        // into the temp id fields; in both cases the stored ids, address id and address text
        // become the shown send address.
        AreaStoreBean areaStoreBean = AreaStoreUtil.getInstance().getAreaStoreBean();
        if (areaStoreBean.getType() == AreaTypeEnum.ADDRESS) {
            sendAddressPopupWindow.setSelectAddress(areaStoreBean.getAddressId());
        } else {
            tempProvinceId = areaStoreBean.getAreasId()[0];
            tempCityId = areaStoreBean.getAreasId()[1];
            tempAreaId = areaStoreBean.getAreasId()[2];
        }
        setSendAddress(new GoodsAreaBean(
                areaStoreBean.getAreasId()[0],
                areaStoreBean.getAreasId()[1],
                areaStoreBean.getAreasId()[2],
                areaStoreBean.getAddressId(),
                areaStoreBean.getAddress()));
    }

    @Override
    public void setSelectAddress(long addressId) {
        sendAddressPopupWindow.setSelectAddress(addressId);
    }

    private void hideDim() {
        // Only acts while the dim is visible; the flag is set before the fade-out so showDim can
        // take over mid-fade.
        if (viewDim.getVisibility() == View.VISIBLE) {
            isDimHideAniming = true;
            if (animDimHide == null) {
                animDimHide = new AlphaAnimation(1, 0);
                animDimHide.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {


                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        isDimHideAniming = false;
                        // The dim view becomes GONE only when the fade-out finishes, which is what
                        // isDimHideAniming tracks.
                        viewDim.setVisibility(View.GONE);
                    }
                });
                animDimHide.setDuration(200);
            }
            viewDim.clearAnimation();
            viewDim.startAnimation(animDimHide);
            // The keyboard is hidden in a later main-thread pass, after the fade-out has started.
            viewDim.post(new Runnable() {
                @Override
                public void run() {
                    hideSoftInput();
                }
            });

        }
    }

    private void hideSoftInput() {
        // Uses the quantity window's token because its quantity field is the view that may have
        // opened the keyboard.
        if (gnvBuyWindow != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(gnvBuyWindow.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        if (gnvBuyWindow.getVisibility() == View.VISIBLE) {
            hideBuyWindow();
        } else {
            super.onBackPressed();
        }

    }


    @Override
    public void setCartGoodsNum(int goodsNum) {
        // Counts above 99 show "99+", e.g. 120 gives "99+" and 5 gives "5"; the badge's watcher
        // then hides it for "0".
        cartNum.setText((goodsNum > 99 ? "99+" : goodsNum) + "");
    }

    @Override
    public void setBuyNowButtonEnabled(boolean isEnable) {
        btPay.setEnabled(isEnable);
    }

    @Override
    public void setAddCartButtonEnabled(boolean isEnable) {
        btCart.setEnabled(isEnable);
    }

    @Override
    public void showBuyBtns(boolean isShow) {
        llPay.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setBuyBtnsType(int type) {
        // Without purchase approval, the type is ignored: buy controls and collect are hidden and
        // only the apply-permission button is shown.
        if (PurchaseUtil.isPurchaseApproved()) {
            switch (type) {
                // Layout 0 is the normal bar: the cart/pay pair, or the presale button when
                // directBtnsType is set; stock-registration controls and the address tip are
                // hidden.
                case 0:
                    if (directBtnsType) {
                        llBuyBt.setVisibility(View.GONE);
                        btPresale.setVisibility(View.VISIBLE);
                    } else {
                        llBuyBt.setVisibility(View.VISIBLE);
                        btPresale.setVisibility(View.GONE);
                    }
                    llCheckIn.setVisibility(View.GONE);
                    tvStockNote.setVisibility(View.GONE);
                    btConfirm.setVisibility(View.GONE);
                    mGoodsFragment.hideAddresTip();
                    break;
                // Layout 1 is the lack-stock bar: only the check-in controls and the stock note
                // are shown, together with the address tip on the goods page.
                case 1:
                    llBuyBt.setVisibility(View.GONE);
                    btPresale.setVisibility(View.GONE);
                    llCheckIn.setVisibility(View.VISIBLE);
                    tvStockNote.setVisibility(View.VISIBLE);
                    btConfirm.setVisibility(View.GONE);
                    mGoodsFragment.showAddresTip();
                    break;
                // Layout 2 is used while the quantity window is open: a single confirm button, or
                // the presale button when directBtnsType is set.
                case 2:
                    if (directBtnsType) {
                        btPresale.setVisibility(View.VISIBLE);
                        btConfirm.setVisibility(View.GONE);
                    } else {
                        btPresale.setVisibility(View.GONE);
                        btConfirm.setVisibility(View.VISIBLE);
                    }
                    llBuyBt.setVisibility(View.GONE);
                    llCheckIn.setVisibility(View.GONE);
                    tvStockNote.setVisibility(View.GONE);
                    mGoodsFragment.hideAddresTip();
                    break;
                default:
                    break;
            }
            btApplyPermission.setVisibility(View.GONE);
        } else {
            mLlCollect.setVisibility(View.GONE);
            llBuyBt.setVisibility(View.GONE);
            llCheckIn.setVisibility(View.GONE);
            btConfirm.setVisibility(View.GONE);
            btPresale.setVisibility(View.GONE);
            btApplyPermission.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setDirectBtnsType(boolean directBtnsType) {
        // Only stored here; it takes effect the next time setBuyBtnsType runs.
        this.directBtnsType = directBtnsType;
    }

    @Override
    public void cleanBookingData() {
        mLackStockWindow.clearData();
    }

    @Override
    public void fillBaseData(Goods goodDetail) {
        gnvBuyWindow.setData(goodDetail);
        // Each quantity change updates the goods page and the presale amount label together.
        gnvBuyWindow.setOnBuyNumChangeListener(new GoodsNumView.OnBuyNumChangeListener() {
            @Override
            public void onNumChange(View v, int buyNum) {
                refreshBuyNumUI(buyNum);
                refreshPreSalePayText(buyNum, true);
            }
        });
        // The stock note counts promotion stock too, or 0 when there is no promotion, e.g. storage
        // 8 plus promotion stock 2 shows 10.
        long promotionStock = goodDetail.getPromotions() == null ? 0 : goodDetail.getPromotions().getPromotionStock();
        tvStockNote.setText(getString(R.string.goods_detail_lack_stock_note, goodDetail.getShowStorage() + promotionStock));
        mPromotionsWindow.setData(goodDetail.getGiftGoodsList(), goodDetail.getPromotions());
        // Same label rule as refreshPreSalePayText, without an amount: pattern 0 shows the
        // whole-price label, any other pattern the deposit label.
        if (GoodsPriceHelper.isPresaleActive(goodDetail)) {
            if (goodDetail.getPresale().getIpsPattern() == 0) {
                btPresale.setText(R.string.goods_detail_pay_whole);
            } else {
                btPresale.setText(R.string.goods_detail_pay_deposit);
            }
        }
        //监听键盘状态
        KeyboardUtils.register(this, new KeyboardUtils.SoftKeyboardToggleListener() {
            @Override
            public void onToggleSoftKeyboard(boolean isVisible) {
                // While the keyboard is open the pay bar is hidden; when it closes, the typed
                // quantity is applied first and then the bar is shown again.
                if (isVisible) {
                    showBuyBtns(false);
                } else {
                    gnvBuyWindow.confirmEditData();
                    showBuyBtns(true);
                }
            }
        });
    }

    @Override
    public void setErrorState(int state) {
        if (mGoodsFragment != null) {
            // Swiping is turned off for every state and turned back on only for state 0.
            mGoodsFragment.setSwipeEnable(false);
        }
        switch (state) {
            // States map to ErrorLayout types: 0 to 1, 1 to 5, 2 to 2 (the only type whose tap
            // retries, see the error click listener), and 1000 to 4.
            case 0:
                if (mGoodsFragment != null) {
                    mGoodsFragment.setSwipeEnable(true);
                }
                elGoods.setErrorType(1);
                break;
            case 1:
                elGoods.setErrorType(5);
                break;
            case 2:
                elGoods.setErrorType(2);
                break;
            // State 1000 hides the cart icon, badge and tabs, shows the deleted-goods title and
            // sets isGoodsDetail so later swipes do not overwrite the title.
            case 1000:
                ivAddCart.setVisibility(View.GONE);
                cartNum.setVisibility(View.GONE);
                tlDetailType.setVisibility(View.GONE);
                tvGoodsTitle.setText(R.string.goods_detail_goods_deleted);
                elGoods.setErrorType(4);
                isGoodsDetail = true;
                break;
            default:
                break;
        }

    }

    @Override
    public int getBuyNum() {
        // The quantity window is the only source of the buy quantity; both buy paths and the
        // presale amount read it here.
        return gnvBuyWindow.getBuyNum();
    }

    @Override
    public void jumpToLanroRex(List<GoodBean> goodBeanList) {
        // Opens the order screen through an app URI with the goods list as JSON, plus the
        // privilege id when a privilege is active and the goods' brand id.
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(Uri.parse("bqccr://order/LanroRexActivity"));
        intent.putExtra("GOOD", GsonUtils.toJson(goodBeanList));
        //结算时传递商品对应的privilegeId
        Goods goodsdate = mPresenter.getGoods();
        if (GoodsPriceHelper.isPrivilegeActive(goodsdate)) {
            intent.putExtra("privilegeId", String.valueOf(goodsdate.getPrivilegeGoodsRela().getPrivilegeGoods().getPrivilegeId()));
        }
        intent.putExtra("brandId", goodsdate.getBrandId());
        startActivity(intent);
    }

    @Override
    public void setPreSaleFinish(boolean isPreSaleFinish) {
        this.isPresaleFinish = isPreSaleFinish;
    }

    @Override
    public Class<?> getViewClass() {
        return GoodsDetailActivity.class;
    }

    /**
     * While the buy window is hidden, every back-key event is handled here before the normal
     * dispatch and finishes the activity; otherwise onBackPressed closes the window. Collect state
     * is read from mLlCollect's tag, where null means "not collected", so
     * RESULT_OK is set only while the goods is not collected. The navigation icon applies the same
     * rule.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && gnvBuyWindow.getVisibility() != View.VISIBLE) {
            if (mLlCollect.getTag() == null) {
                setResult(RESULT_OK);
            }
            finish();
        }
        // The event is still passed on to the normal dispatch after finish() has been requested.
        return super.dispatchKeyEvent(event);
    }
}
