/*
 * Shows one product's detail page. It has two tabs in a view pager, a buy window that slides up
 * for choosing quantity, a dim overlay, a stock-registration popup and a promotion popup. A
 * GoodsDetailPresenter, built from the goods id in the starting intent, loads the data and calls
 * back through the GoodsDetailView methods to update the bottom bar, the badge and the error
 * layout. The selectedBuyMode field links the bottom buttons to the buy window: cart or pay first
 * opens the window, then confirm runs addToCart or buyNow. EventBus events update the cart badge
 * and refresh or fail the page when this goods' status changes.
 */
package com.lordera.qichechaoren_business.goods.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.promotion.PromotionPopupWindow;
import com.lordera.qichechaoren_business.cart.activity.CartActivity;
import com.lordera.qichechaoren_business.goods.mvp.model.event.CartCountEvent;
import com.lordera.qichechaoren_business.goods.mvp.model.event.GoodsStatusEvent;
import com.lordera.qichechaoren_business.goods.mvp.presenter.GoodsDetailPresenter;
import com.lordera.qichechaoren_business.goods.view.adapter.GoodsDetailTabAdapter;
import com.lordera.qichechaoren_business.goods.mvp.view.fragment.GoodsFragment;
import com.lordera.qichechaoren_business.goods.mvp.view.fragment.GoodsMoreDetailFragment;
import com.lordera.qichechaoren_business.goods.mvp.view.widget.GoodsNumView;
import com.lordera.qichechaoren_business.goods.mvp.view.widget.LackStockRegisterPopupWindow;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.bean.GoodBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptTabLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.Intercept.InterceptViewPage;
import com.lordera.qichechaoren_business.order.LanroRexActivity;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 商品详情页
 */
public class GoodsDetailActivity extends BaseActivity2 implements GoodsDetailPresenter.GoodsDetailView, View.OnClickListener {
    /**
     * Created in onCreate before setupViews, which reads its goods id. Destroyed in onDestroy.
     */
    GoodsDetailPresenter goodsPresenter;

    @Bind(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @Bind(R.id.tl_detail_type)
    InterceptTabLayout tlDetailType;
    @Bind(R.id.iv_add_cart)
    IconFontTextView ivAddCart;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.vp_goods_detail)
    InterceptViewPage vpGoodsDetail;
    @Bind(R.id.bt_cart)
    Button btCart;
    @Bind(R.id.bt_pay)
    Button btPay;
    @Bind(R.id.ll_buy_bt)
    LinearLayout llBuyBt;
    @Bind(R.id.bt_check_in)
    Button btCheckIn;
    @Bind(R.id.ll_pay)
    RelativeLayout llPay;
    @Bind(R.id.rl_container)
    RelativeLayout rlContainer;
    @Bind(R.id.ll_check_in)
    LinearLayout llCheckIn;
    @Bind(R.id.bt_confirm)
    Button btConfirm;
    @Bind(R.id.tv_stock_note)
    TextView tvStockNote;
    @Bind(R.id.view_dim)
    View viewDim;
    @Bind(R.id.el_goods)
    ErrorLayout elGoods;

    /**
     * Kept so that confirmed purchases can push the chosen quantity into the goods tab.
     */
    GoodsFragment goodsFragment;
    @Bind(R.id.gnv_buy_window)
    GoodsNumView gnvBuyWindow;
    LackStockRegisterPopupWindow lackStockPopup;
    PromotionPopupWindow promotionPopup;

    private BadgeView badgeView;
    Animation showBuyAnimation;
    Animation hideBuyAnimation;
    Animation showDimAnimation;
    private Animation hideDimAnimation;
    /**
     * 商品是否已删除
     */
    boolean goodsDeleted = false;
    boolean autoOpenEnabled = true;
    /**
     * 当前打开购物车的购买模式
     */
    int selectedBuyMode = -1;

    /**
     * 标记dim是否在淡出中
     */
    boolean dimFadingOut = false;

    /**
     * The order matters. Views are bound before the badge attaches to ivAddCart, and the presenter
     * exists before setupViews asks it for the goods id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_detail);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        setupWindowAndBadge();

        // The starting intent must carry a GoodsDetailArgs under "INTENT_KEY"; its goods id drives
        // the presenter and both fragments.
        GoodsDetailArgs goodsArgs = getIntent().getParcelableExtra("INTENT_KEY");
        goodsPresenter = new GoodsDetailPresenter(this, this, goodsArgs.getGoodsId());

        setupViews();
    }

    /**
     * Mirrors onCreate: the presenter is released, and the activity is unregistered so it stops
     * receiving events after it is destroyed.
     */
    @Override
    protected void onDestroy() {
        goodsPresenter.destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * @see CartCountEvent
     */
    public void onEventMainThread(CartCountEvent event) {
        // The count is capped for display by showCartCount.
        showCartCount(event.count);
    }

    /**
     * @see GoodsStatusEvent
     */
    public void onEventMainThread(GoodsStatusEvent event) {
        // Only events for this page's goods id with code 0 are handled. A successful refresh
        // reloads the goods through the presenter; any other result shows error state 2.
        if (goodsPresenter.getGoodsId().equals(event.getGoodsId())
                && event.getCode() == 0) {
            if (event.getRefreshResult() == GoodsStatusEvent.RefreshResult.refresh_success) {
                goodsPresenter.refreshGoods();
            } else {
                showErrorState(2);
            }
        }
    }

    private void setupWindowAndBadge() {
        // Turns on hardware acceleration for this activity's window.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        // The badge is attached to the cart icon, so it needs ivAddCart to be bound already.
        badgeView = new BadgeView(this, ivAddCart);
        setupBadgeStyle(badgeView);
    }

    private void setupViews() {
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));

        // The purchase bar stays hidden until the presenter calls setPayVisibility(true).
        llPay.setVisibility(View.GONE); // 隐藏购买按钮
        // Both fragments share this bundle, which holds the goods id as a string under "GOODS_ID".
        Bundle bundle = new Bundle();
        bundle.putString("GOODS_ID", String.valueOf(goodsPresenter.getGoodsId()));
        goodsFragment = new GoodsFragment();
        goodsFragment.setArguments(bundle);
        Fragment moreDetailFragment = new GoodsMoreDetailFragment();
        moreDetailFragment.setArguments(bundle);
        // Titles and fragments are given in matching order: tab 0 is the goods tab, tab 1 is the
        // more-detail tab.
        GoodsDetailTabAdapter pagerAdapter = new GoodsDetailTabAdapter(getSupportFragmentManager(),
                Lists.newArrayList(getString(R.string.goods_title_goods), getString(R.string.goods_title_detail)),
                Lists.newArrayList(goodsFragment, moreDetailFragment));
        vpGoodsDetail.setAdapter(pagerAdapter);
        // Pager swipes move the tab indicator, and setupWithViewPager makes tab taps switch pages,
        // keeping the two in sync.
        vpGoodsDetail.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlDetailType));
        tlDetailType.setupWithViewPager(vpGoodsDetail);
        tlDetailType.setTabsFromPagerAdapter(pagerAdapter);

        // 无货登记框
        lackStockPopup = new LackStockRegisterPopupWindow(this);
        // Each popup listener gets this activity, so popup callbacks can reach the activity's
        // state.
        lackStockPopup.setOnDismissListener(new LackStockDismissListener(this));
        lackStockPopup.setInputValidator(new LackStockRegisterListener(this));
        lackStockPopup.setOnCommitListener(new LackStockConfirmListener(this));
        promotionPopup = new PromotionPopupWindow(this);
        promotionPopup.setOnDismissListener(new PromotionDismissListener(this));

        // Each listener here gets this activity; the bottom buttons, the dim overlay and the cart
        // icon are all routed through onClick.
        gnvBuyWindow.setOnCloseClickListener(new BuyWindowCloseListener(this));
        ivAddCart.setOnClickListener(this);
        btCart.setOnClickListener(this);
        btPay.setOnClickListener(this);
        btCheckIn.setOnClickListener(this);
        viewDim.setOnClickListener(this);
        btConfirm.setOnClickListener(this);
        elGoods.setonErrorClickListener(new ErrorRetryListener(this));

        vpGoodsDetail.setInterceptListener(new ViewPagerInterceptListener(this));
        tlDetailType.setInterceptListener(new TabInterceptListener(this));
        goodsFragment.setActionListener(new GoodsFragmentListener(this));

        // The Handler is created on the main thread here, so ToolbarDelayTask runs there once, 200
        // ms after the views above are set up.
        new Handler().postDelayed(new ToolbarDelayTask(this), 200);
    }

    /**
     * 设置购物车角标样式
     */
    protected void setupBadgeStyle(BadgeView badge) {
        // Margins of 3dp and 10dp are converted to pixels for this device.
        badge.setBadgeMargin(DimenUtil.dp2px(this, 3), DimenUtil.dp2px(this, 10));
        //设置背景
        badge.setBackgroundResource(R.drawable.shape_order_red);
        //设置文字大小
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        //设置文字颜色
        badge.setTextColor(getResources().getColor(R.color.app_white));
        //设置高度
        badge.setHeight(DimenUtil.dp2px(GoodsDetailActivity.this, 15));
        // Height and minimum width are both 15dp. A single digit fits the minimum, while longer
        // text such as "99+" widens the badge.
        badge.setMinWidth(DimenUtil.dp2px(GoodsDetailActivity.this, 15));
        //设置内边距为0
        badge.setPadding(0, 0, 0, 0);
        badge.setGravity(Gravity.CENTER);
        // 数量变化
        badge.addTextChangedListener(new BuyNumTextWatcher());
    }


    /**
     * Hides the badge when its text is empty or trims to "0", and shows it otherwise. For example,
     * showCartCount(0) sets "0" and hides it, while "99+" shows it.
     */
    private class BuyNumTextWatcher extends SimpleTextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            String buyNum = s.toString();
            if (TextUtils.isEmpty(buyNum)
                    || buyNum.trim().equals("0")) {
                badgeView.hide();
            } else {
                badgeView.show();
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the GrowingIO agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            // Closes the buy window first, then shows the stock-registration popup at the bottom
            // of the container, over a dim.
            case R.id.bt_check_in:
                // 无货登记
                hideBuyWindow();
                // When the popup is a PopupWindow, showing it goes through VdsAgent, so the
                // analytics agent sees it.
                if (lackStockPopup instanceof PopupWindow) {
                    VdsAgent.showAtLocation((PopupWindow) lackStockPopup, rlContainer, Gravity.BOTTOM, 0, 0);
                } else {
                    lackStockPopup.showAtLocation(rlContainer, Gravity.BOTTOM, 0, 0);
                }
                showDim();
                break;
            case R.id.bt_cart:
                // 加入购物车
                if (selectedBuyMode == 2) {
                    goodsPresenter.addToCart();
                    updateFragmentBuyNum(getBuyNum());
                } else {
                    // Records cart mode (0) and opens the buy window; the confirm button later
                    // reads this mode.
                    selectedBuyMode = 0;
                    showBuyWindow(selectedBuyMode);
                }
                break;
            case R.id.bt_pay:
                // 立即购买
                if (selectedBuyMode == 2) {
                    goodsPresenter.buyNow();
                    updateFragmentBuyNum(getBuyNum());
                } else {
                    // Records buy-now mode (1) for the confirm button.
                    selectedBuyMode = 1;
                    showBuyWindow(selectedBuyMode);
                }
                break;
            case R.id.bt_confirm:
                // Mode 0 adds to the cart and mode 1 buys now. Each one then marks the chosen
                // quantity in the goods tab. Any other mode does nothing but close the window.
                if (selectedBuyMode == 0) {
                    // 添加商品至购物车
                    goodsPresenter.addToCart();
                    updateFragmentBuyNum(getBuyNum());
                } else if (selectedBuyMode == 1) {
                    // 购买逻辑
                    goodsPresenter.buyNow();
                    updateFragmentBuyNum(getBuyNum());
                }
                // hideBuyWindow also resets selectedBuyMode to -1.
                hideBuyWindow();
                break;
            case R.id.iv_add_cart:
                // 购物车角标
                JumpUtil.JumpToActivity(this, CartActivity.class, null);
                break;
            case R.id.view_dim:
                // Tapping the dim overlay closes the buy window, and that also fades the dim out.
                hideBuyWindow();
                break;
        }
    }


    /**
     * 更新商品购买数量
     *
     * @param buyNum 购买的商品数量
     */
    final void updateFragmentBuyNum(int buyNum) {
        // Shows the quantity from the buy window in the goods tab and colors it red.
        goodsFragment.setBuyNum(buyNum);
        goodsFragment.setBuyNumColor(getResources().getColor(R.color.app_red));
    }

    /**
     * Does nothing if the window is already visible. The slide-up animation starts 330dp below,
     * runs 300 ms, and is built on first use and then reused.
     */
    final void showBuyWindow(int mode) {
        if (gnvBuyWindow.getVisibility() != View.VISIBLE) {
            gnvBuyWindow.setVisibility(View.VISIBLE);
            if (showBuyAnimation == null) {
                showBuyAnimation = new TranslateAnimation(0, 0,
                        DimenUtil.dp2px(this, 330), 0);
                showBuyAnimation.setDuration(300);
            }
            gnvBuyWindow.clearAnimation();
            gnvBuyWindow.startAnimation(showBuyAnimation);
            showDim();

            int buyMode;
            switch (mode) {
                case 0:
                case 1:
                    buyMode = 0;
                    break;
                case 2:
                    buyMode = 1;
                    break;
                default:
                    buyMode = 0;
                    break;
            }
            // Modes 0 and 1, and any unknown value, map to buyMode 0, which shows the single
            // confirm button (bar 2). Only mode 2 maps to bar 0 (cart and pay). For example,
            // tapping cart passes 0, giving confirm.
            showBuyMode(buyMode == 0 ? 2 : 0);
        }
    }


    /**
     * Only acts while the window is visible. The slide distance is the window height at the first
     * hide, captured once when the animation is built.
     */
    final void hideBuyWindow() {
        if (gnvBuyWindow.getVisibility() == View.VISIBLE) {
            // 隐藏界面
            if (hideBuyAnimation == null) {
                hideBuyAnimation = new TranslateAnimation(0, 0,
                        0, gnvBuyWindow.getHeight());
                // The end of the slide is handled by HideBuyWindowListener.
                hideBuyAnimation.setAnimationListener(new HideBuyWindowListener(this));
                //设置动画的持续时间值
                hideBuyAnimation.setDuration(300);
            }
            gnvBuyWindow.clearAnimation();
            gnvBuyWindow.startAnimation(hideBuyAnimation);
            hideDim();

            // Restores the bottom bar. Lack of stock shows the registration bar (1). Otherwise, if
            // the confirm button is showing, the cart and pay bar (0) comes back. Then the mode is
            // cleared.
            if (goodsPresenter.isLackStock()) {
                showBuyMode(1);
            } else if (btConfirm.getVisibility() == View.VISIBLE) {
                showBuyMode(0);
            }
            selectedBuyMode = -1;
        }
    }

    /**
     * Also runs while a fade-out is in progress, so a hide in progress is reversed. The fade-in is
     * 500 ms, speeds up as it goes, and is built once.
     */
    final void showDim() {
        if (viewDim.getVisibility() != View.VISIBLE
                || dimFadingOut) {
            if (showDimAnimation == null) {
                showDimAnimation = new AlphaAnimation(0, 1);
                showDimAnimation.setAnimationListener(new ShowDimListener(this));
                //设置动画的持续时间值
                showDimAnimation.setDuration(500);
                showDimAnimation.setInterpolator(new AccelerateInterpolator());
            }
            viewDim.clearAnimation();
            viewDim.startAnimation(showDimAnimation);
        }
    }

    final void hideDim() {
        if (viewDim.getVisibility() == View.VISIBLE) {
            // Set before the fade starts, so a showDim call during the 200 ms fade restarts the
            // fade-in.
            dimFadingOut = true;
            // 隐藏dim
            if (hideDimAnimation == null) {
                hideDimAnimation = new AlphaAnimation(1, 0);
                hideDimAnimation.setAnimationListener(new HideDimListener(this));
                //设置动画的持续时间值
                hideDimAnimation.setDuration(200);
            }
            viewDim.clearAnimation();
            viewDim.startAnimation(hideDimAnimation);
            // Queued on the dim view's message queue, so it runs after this call returns.
            viewDim.post(new DimPostRunnable(this));
        }
    }

    final void hideKeyboard() {
        // Checks for null first, so this is skipped while the buy window field is unbound.
        if (gnvBuyWindow != null) {
            InputMethodManager instance = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            instance.hideSoftInputFromWindow(gnvBuyWindow.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open buy window first; it leaves the page only when the window is not
        // visible.
        if (gnvBuyWindow.getVisibility() == View.VISIBLE) {
            hideBuyWindow();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void showCartCount(int count) {
        // The ternary yields either "99+" or the boxed count, and the concatenation turns it into
        // text. For example, 150 shows "99+" and 7 shows "7".
        badgeView.setText((count > 99 ? "99+" : count) + "");
    }

    @Override
    public void setPayEnabled(boolean isEnable) {
        btPay.setEnabled(isEnable);
    }

    @Override
    public void setCartEnabled(boolean isEnable) {
        btCart.setEnabled(isEnable);
    }

    @Override
    public void setPayVisibility(boolean isVisible) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        int visible = isVisible ? View.VISIBLE : View.GONE;
        llPay.setVisibility(visible);
    }

    @Override
    public void showBuyMode(int mode) {
        // Exactly one of the three bars is left visible: 0 shows cart and pay, 1 shows stock
        // registration, 2 shows confirm. Other values change nothing.
        switch (mode) {
            case 0:
                // 加入购物车和立即购买
                llBuyBt.setVisibility(View.VISIBLE);
                llCheckIn.setVisibility(View.GONE);
                btConfirm.setVisibility(View.GONE);
                break;
            case 2:
                // 确认
                llBuyBt.setVisibility(View.GONE);
                llCheckIn.setVisibility(View.GONE);
                btConfirm.setVisibility(View.VISIBLE);
                break;
            case 1:
                // 无货登记
                llBuyBt.setVisibility(View.GONE);
                llCheckIn.setVisibility(View.VISIBLE);
                btConfirm.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void clearInputs() {
        lackStockPopup.clearInputs();
    }

    @Override
    public void showGoods(Goods goods) {
        gnvBuyWindow.setData(goods);
        // The buy window's data and quantity listener are set again each time goods are shown.
        gnvBuyWindow.setOnBuyNumChangeListener(new BuyNumChangeListener(this));

        // With no promotions, promotion stock counts as 0. The note gets the sum, for example 5
        // promotion plus 20 shown storage gives 25.
        long promotionStock = goods.getPromotions() == null ? 0 : goods.getPromotions().getPromotionStock();
        tvStockNote.setText(getString(R.string.goods_detail_lack_stock_note,promotionStock + goods.getShowStorage()));

        promotionPopup.setPromotions(goods.getPromotions());
        // Adds a layout-change listener to the container on every showGoods call.
        rlContainer.addOnLayoutChangeListener(new LayoutChangeListener(this));

    }

    @Override
    public void showErrorState(int state) {
        // Maps page states to ErrorLayout types: 0 to 1, 1 to 5, 2 to 2, and 1000 (deleted) to 4.
        // Any other state is ignored.
        switch (state) {
            case 0:
                elGoods.setErrorType(1);
                break;
            case 1:
                elGoods.setErrorType(5);
                break;
            case 2:
                elGoods.setErrorType(2);
                break;
            case 1000:
                // 商品已删除
                ivAddCart.setVisibility(View.GONE);
                badgeView.setVisibility(View.GONE);
                tlDetailType.setVisibility(View.GONE);
                tvGoodsTitle.setText(R.string.goods_detail_goods_deleted);
                elGoods.setErrorType(4);
                this.goodsDeleted = true;
                break;
        }
    }

    @Override
    public int getBuyNum() {
        // The quantity always comes from the buy window, even when the window is closed.
        return gnvBuyWindow.getBuyNum();
    }

    @Override
    public void openLanroRex(List<GoodBean> beanList){
        // Passes the goods list to LanroRexActivity as JSON under the "GOOD" extra.
        Intent intent = new Intent(this, LanroRexActivity.class);
        intent.putExtra("GOOD", GsonUtils.toJson(beanList));
        startActivity(intent);
    }

}
