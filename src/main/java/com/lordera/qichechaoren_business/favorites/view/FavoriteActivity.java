/*
 * Shows a paged list of the user's collected goods. Two tabs choose between all goods and
 * reduced-price goods, and two popup menus filter by category and by stock. The filter fields
 * (reduce, categoryId, mStockType) and pageNo are set by the click handlers and read by request(),
 * which builds the query map and calls the presenter. The presenter answers through showdata,
 * showEmptyView or showErroeView. Each of these closes the loading dialog and ends the pull
 * states; showdata also rebuilds both popup menus from the returned counts. Pull-down refresh goes
 * back to page 1, and pull-up loads the next page while canLoadMore holds. Scrolling hides or
 * shows the title bar and a back-to-top button.
 */
package com.lordera.qichechaoren_business.favorites.view;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.favorites.FavoritesPresenter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.R2;
import com.lordera.qichechaoren_business.favorites.adapter.FavoriteAdapter;
import com.lordera.qichechaoren_business.favorites.bean.FavoriteInfo;
import com.lordera.qichechaoren_business.favorites.bean.MenuBean;
import com.lordera.qichechaoren_business.favorites.contract.FavoritesContract;
import com.lordera.qichechaoren_business.favorites.listener.HidingScrollBottomListener;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.QCCRPopWindow;
import com.lordera.qichechaoren_business.librarypublic.widget.popwindow.PopMenuBean;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.DividerItemDecoration;

import store.area.AreaStoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view side of FavoritesContract; the presenter built in onCreate is given this
 * activity and reports results back through the show methods.
 */
public class FavoriteActivity extends BaseActivity implements FavoritesContract.View {


    @BindView(R2.id.tv_back)
    IconFontTextView mTvBack;
    @BindView(R2.id.tv_all)
    TextView mTvAll;
    @BindView(R2.id.tv_sale)
    TextView mTvSale;
    @BindView(R2.id.tv_category)
    TextView mTvCategory;
    @BindView(R2.id.tv_stock)
    TextView mTvStock;
    @BindView(R2.id.rv)
    RecyclerView mRecyclerView;

    @BindView(R2.id.rl_title)
    RelativeLayout mRlTitle;

    @BindView(R2.id.fab_btn)
    ImageView mFabBtn;
    @BindView(R2.id.emptyview)
    EmptyView mEmptyView;
    @BindView(R2.id.ptr_layout)
    PtrAnimationFrameLayout mPtrLayout;
    @BindView(R2.id.ll_anim_wrap)
    LinearLayout mLlAnimWrap;
    @BindView(R2.id.ll_tab)
    LinearLayout mLlTab;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;

    //全部商品
    private int FLAG_TYPE = FLAG_ALL;

    /**
     * Request code for the goods detail screen; onActivityResult refreshes the list only when a
     * result with this code comes back as RESULT_OK.
     */
    private static final int REQUEST_CODE = 200;
    // 降价商品
    private static final int FLAG_SALE = 1;
    // 全部商品
    private static final int FLAG_ALL = 0;
    /**
     * Gates pull-up loading in checkCanDoUpLoad. A refresh sets it back to true, and showdata
     * clears it when a page returns fewer than DEFAULT_PAGE_SIZE goods or a refresh comes back
     * empty.
     */
    private boolean canLoadMore = true;
    // 默认列表条目
    public static final int DEFAULT_PAGE_SIZE = 10;
    // 全部商品
    private static final int TAB_ALL = 0;
    // 降价
    private static final int TAB_SALE = 1;
    // 商品分类
    private static final int TAB_CATEGORY = 2;
    // 仓库
    private static final int TAB_STOCK = 3;
    // 默认仓库id
    private static final int DEFAULT_STOCKTYPE = 0;
    // 默认商品类型id
    private static final int DEFAULT_CATEGORYID = 0;
    FavoritesContract.Presenter mPresenter;
    FavoriteAdapter mFavoriteAdapter;

    /**
     * The three filter values here are sent as query parameters on every request; 0 means no
     * filter, which matches the id 0 given to the "全部商品" popup entry.
     */
    int mStockType = DEFAULT_STOCKTYPE;
    int categoryId = DEFAULT_CATEGORYID;
    int reduce = 0;
    /**
     * Page to ask for next; every caller sets it before calling request(), which only reads it.
     */
    int pageNo = 1;
    /**
     * Mirrors whether the sale tab accepts clicks; selectedTab uses it to grey out the sale tab
     * instead of colouring it.
     */
    boolean isSaleTvClickable = true;
    /**
     * Set by the sale and all tabs so that showdata can keep the sale tab red while it is the
     * active filter.
     */
    boolean isSaleTvSelected = false;


    /**
     * One dialog is reused for every request; each presenter callback dismisses it.
     */
    LoadingDialog mAnimDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite_new);
        // Views must be bound before the listeners and the adapter are attached in initView.
        ButterKnife.bind(this);
        mAnimDialog = new LoadingDialog(this);
        mPresenter = new FavoritesPresenter(this);
        mFavoriteAdapter = new FavoriteAdapter();
        mFavoriteAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener<FavoriteInfo.GoodsListBean>() {
            @Override
            public void onItemClick(View view, FavoriteInfo.GoodsListBean data) {
                openGoodsDetail(view, data);
            }

            /**打开商品详情页面*/
            public void openGoodsDetail(View view, FavoriteInfo.GoodsListBean data) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                // The numeric id becomes a String by concatenation, because GoodsDetailArgs is
                // built from a string here.
                intent.putExtra("INTENT_KEY", new GoodsDetailArgs("" + data.getId()));
                // Started for a result so that a RESULT_OK return from the detail screen reloads
                // the list from page 1.
                startActivityForResult(intent,REQUEST_CODE);
            }
        });
        initView();
        // Colours the tabs for the initial FLAG_ALL state before any data arrives. TAB_ALL does
        // not touch the popups, which do not exist yet.
        selectedTab(TAB_ALL);
        // First load uses pageNo 1 and the default filters (all 0).
        request(true);
    }

    private void request(boolean isRefresh) {
        // The dialog stays up until one of the presenter callbacks dismisses it.
        mAnimDialog.show();
        if (isRefresh) {
            // A refresh re-enables pull-up; a load-more call keeps the current value.
            canLoadMore = true;
        }
        Map<String, String> map = new HashMap<>();
        map.put("pageSize", String.valueOf(DEFAULT_PAGE_SIZE));
        map.put("pageNo", String.valueOf(pageNo));
        map.put("stockType", String.valueOf(mStockType));
        map.put("categoryId", String.valueOf(categoryId));
        map.put("reduce", String.valueOf(reduce));
        // 根据id定位城市
        map.put("cityId", "" + AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[1]);
        // 根据id定位地区
        map.put("areaId", "" + AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[2]);
        // cityId and areaId are taken from indexes 1 and 2 of the stored area id array. isRefresh
        // is passed through so that showdata later knows whether to replace or append the adapter
        // data.
        mPresenter.loadData(map, isRefresh);
    }

    private void initView() {

        // The empty view's button asks the route service for the purchase-management intent and
        // starts it.
        mEmptyView.setBtnOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent;
                //跳转采购管理页面
                intent =  ((IOpenApiRouteList)RouteServiceProvider.getRouteService()).jumpToPurchaseManageActivity();
                startActivity(intent);
            }
        });

        mPtrLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View footer) {
                // Uses the RecyclerView instead of the content view the frame passes in, so the
                // check follows the list's own scroll position.
                return PtrHandlerUtils.canScrollUp(frame, mRecyclerView, footer);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {
                // Even when the list can scroll no further, loading more is blocked once
                // canLoadMore is false, so no request is sent past the last short page.
                return PtrHandlerUtils.canScrollDown(frame, mRecyclerView, footer)
                        && canLoadMore;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                canLoadMore = true;
                // Pull-down always restarts at page 1 whatever page was loaded last.
                pageNo = 1;
                request(true);
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                // The next page comes from the rows already held. For example, 20 goods give 20 /
                // 10 + 1 = 3; integer division means a partial last page would repeat its page
                // number, but canLoadMore is already false in that case.
                pageNo = mFavoriteAdapter.getGoods().size() / DEFAULT_PAGE_SIZE + 1;
                request(false);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setReverseLayout(false);
        mRecyclerView.setLayoutManager(layoutManager);
        // Orientation 1 together with a 0.5dp colour drawable gives thin horizontal lines, with
        // none after the last row.
        mRecyclerView.addItemDecoration(
                new DividerItemDecoration()
                        .setOrientation(1)
                        .setDivider(
                                new ColorDrawable(getResources().getColor(R.color.app_divider_line_shallow_eee))
                        )
                        .setSpace(UiUtils.dipToPx(this, 0.5f))
                        .showLastDivider(false)
        );
        mRecyclerView.setAdapter(mFavoriteAdapter);

        // The base listener decides when to call onHide and onShow; the overrides below add the
        // back-to-top button handling on top of its behaviour.
        mRecyclerView.addOnScrollListener(new HidingScrollBottomListener() {
            @Override
            public void onHide() {
                hideTitleBar();
            }

            @Override
            public void onShow() {
                showTitleBar();
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int scrollState) {
                super.onScrollStateChanged(recyclerView, scrollState);
                // At the very top (the list cannot scroll up) the button is hidden.
                if (!ViewCompat.canScrollVertically(recyclerView, -1)) {
                    mFabBtn.setVisibility(View.GONE);
                }
                // At the bottom the button is shown, but only when the adapter holds more than 3
                // rows, so a short list never shows it.
                if (!ViewCompat.canScrollVertically(recyclerView, 1) && recyclerView.getAdapter().getItemCount()>3) {
                    mFabBtn.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the estimated scroll distance reaches one full list
                // height. For example, with a list 1200px tall the button shows from 1200px
                // scrolled.
                if (getScollYDistance() >= mRecyclerView.getHeight()) {
                    mFabBtn.setVisibility(View.VISIBLE);
                } else {
                    mFabBtn.setVisibility(View.GONE);
                }
            }
        });
        mFabBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scrolls back to the first row with animation; onScrolled then hides the button
                // again.
                mRecyclerView.smoothScrollToPosition(0);
            }
        });
    }

    /**
     * Description：隐藏标题栏
     */
    private void hideTitleBar() {
        // Runs only while the title sits at rest (translation 0), so repeated hide events during a
        // scroll do not start stacked animations.
        if (mRlTitle.getTranslationY() == 0) {
            mRlTitle.animate().setDuration(500).translationY(-mRlTitle.getHeight());
            mLlAnimWrap.animate().setDuration(500).translationY(-mRlTitle.getHeight());
            // The wrapper moves up by the title height and also grows by the same amount, so the
            // list fills the space the title left. For example, a 120px title and a 1000px wrapper
            // shift up 120 while the height animates from 1000 to 1120.
            startHeightAnim(mLlAnimWrap.getHeight(), mLlAnimWrap.getHeight() + mRlTitle.getHeight(), 500);
        }
    }

    /**
     * Animates the wrapper's layout height from start to end; each frame writes the value into the
     * layout params and requests a layout.
     */
    private void startHeightAnim(int rLlHeightStart, int rlHeightEnd, int duration) {
        ValueAnimator valueAnimator = ValueAnimator.ofInt(rLlHeightStart, rlHeightEnd);
        valueAnimator.setDuration(duration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            public void onAnimationUpdate(ValueAnimator animation) {
                Integer value = (Integer) animation.getAnimatedValue();
                mLlAnimWrap.getLayoutParams().height = value;
                mLlAnimWrap.requestLayout();
            }
        });
        valueAnimator.start();
    }

    /**
     * Description：显示标题栏
     */
    private void showTitleBar() {
        // Runs only while the title is shifted up, so this mirrors hideTitleBar and shrinks the
        // wrapper back by the title height.
        if (mRlTitle.getTranslationY() < 0) {
            mRlTitle.animate().setDuration(500).translationY(0);
            mLlAnimWrap.animate().setDuration(500).translationY(0);
            startHeightAnim(mLlAnimWrap.getHeight(), mLlAnimWrap.getHeight() - mRlTitle.getHeight(), 500);
        }
    }

    @OnClick({R2.id.tv_back, R2.id.tv_all, R2.id.tv_sale, R2.id.tv_category, R2.id.tv_stock})
    public void onViewClicked(View view) {
        // Compares against R ids even though the bindings use R2 ids.
        if (view.getId() == R.id.tv_back) {
            finish();
        } else if (view.getId() == R.id.tv_all) {
            pageNo = 1;
            FLAG_TYPE = FLAG_ALL;
            // reduce is the value sent to the server and FLAG_TYPE drives the tab colours; both
            // get the same flag so they stay in step.
            reduce = FLAG_ALL;
            isSaleTvSelected = false;
            selectedTab(TAB_ALL);
            request(true);
        } else if (view.getId() == R.id.tv_sale) {
            pageNo = 1;
            FLAG_TYPE = FLAG_SALE;
            reduce = FLAG_SALE;
            // Tab colours are applied before isSaleTvSelected is set; selectedTab reads FLAG_TYPE,
            // not isSaleTvSelected.
            selectedTab(TAB_SALE);
            isSaleTvSelected = true;
            request(true);
        } else if (view.getId() == R.id.tv_category) {
            // The popups exist only after the first showdata, so until data has loaded, clicks on
            // these tabs do nothing. The popup is shown before selectedTab so that setItemTabStyle
            // sees it open and draws the "up" label in red.
            if (mCategoryPopupWindow != null) {
                mCategoryPopupWindow.show(5, mLlTab);
                selectedTab(TAB_CATEGORY);
            }
        } else if (view.getId() == R.id.tv_stock) {
            if (mStockPopupWindow != null) {
                mStockPopupWindow.show(5, mLlTab);
                selectedTab(TAB_STOCK);
            }
        }
    }

    /**
     * Called by the presenter on success. It ends the loading and pull states, then rebuilds the
     * sale count, both popup menus and the title. Finally it either shows the empty view or hands
     * the goods to the adapter.
     */
    @Override
    public void showdata(FavoriteInfo favoriteInfo, boolean isRefresh) {
        mAnimDialog.dismiss();
        mPtrLayout.loadComplete();
        mPtrLayout.refreshComplete();

        mRecyclerView.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);

        mTvSale.setText("降价(" + favoriteInfo.getReduceGoodsNum() + ")");
        // With no reduced goods the sale tab is greyed and made unclickable. Otherwise its colour
        // depends on whether the sale filter is active.
        if (favoriteInfo.getReduceGoodsNum() == 0) {
            mTvSale.setTextColor(ContextCompat.getColor(this, R.color.gray_textcolor_b3b3b3));
            mTvSale.setClickable(false);
            isSaleTvClickable = false;
        } else {
            if(isSaleTvSelected) {
                mTvSale.setTextColor(ContextCompat.getColor(this, R.color.app_red));
            }else {
                mTvSale.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
            }
            mTvSale.setClickable(true);
            isSaleTvClickable = true;
        }
        List<FavoriteInfo.CategoryGoodsListBean> categoryGoodsList = favoriteInfo.getCategoryGoodsList();
        List<MenuBean> categoryMenuBeans = new ArrayList<>();
        int total = 0;
        boolean hasCheckCategory = false;
        // One menu entry is made per category. total adds up every category's count, whether or
        // not it is selected, and the entry whose id equals categoryId is marked checked.
        for (FavoriteInfo.CategoryGoodsListBean categoryGoodsListBean : categoryGoodsList) {
            MenuBean menuBean;
            if (categoryId == categoryGoodsListBean.getCategoryId()) {
                menuBean = new MenuBean(categoryGoodsListBean.getCategoryId(), categoryGoodsListBean.getCategoryName() + "(" + categoryGoodsListBean.getItemsNum() + ")", true);
                total = total + categoryGoodsListBean.getItemsNum();
                hasCheckCategory = true;
            } else {
                menuBean = new MenuBean(categoryGoodsListBean.getCategoryId(), categoryGoodsListBean.getCategoryName() + "(" + categoryGoodsListBean.getItemsNum() + ")", false);
                total = total + categoryGoodsListBean.getItemsNum();
            }
            categoryMenuBeans.add(menuBean);
        }
        // The "全部商品" entry with id 0 always goes first and is checked only when no category
        // matched. For example, A(3) and B(5) with B selected give [全部商品(8) unchecked, A(3), B(5)
        // checked].
        if (hasCheckCategory) {
            categoryMenuBeans.add(0, new MenuBean(0, "全部商品" + "(" + total + ")", false));
        } else {
            categoryMenuBeans.add(0, new MenuBean(0, "全部商品(" + total + ")", true));
        }
        List<FavoriteInfo.StoreGoodsListBean> storeGoodsList = favoriteInfo.getStoreGoodsList();
        List<MenuBean> stockMenus = new ArrayList<>();
        total = 0;
        boolean hasCheck = false;
        // The same scheme as the categories, matched against mStockType by store code; total is
        // reset above so the counts do not carry over.
        for (FavoriteInfo.StoreGoodsListBean storeGoodsListBean : storeGoodsList) {
            MenuBean menuBean;
            if (mStockType == storeGoodsListBean.getStoreCode()) {
                menuBean = new MenuBean(storeGoodsListBean.getStoreCode(), storeGoodsListBean.getStoreName() + "(" + storeGoodsListBean.getItemsNum() + ")", true);
                total = total + storeGoodsListBean.getItemsNum();
                hasCheck = true;
            } else {
                menuBean = new MenuBean(storeGoodsListBean.getStoreCode(), storeGoodsListBean.getStoreName() + "(" + storeGoodsListBean.getItemsNum() + ")", false);
                total = total + storeGoodsListBean.getItemsNum();
            }
            stockMenus.add(menuBean);
        }
        if (hasCheck) {
            stockMenus.add(0, new MenuBean(0, "全部商品(" + total + ")", false));
        } else {
            stockMenus.add(0, new MenuBean(0, "全部商品(" + total + ")", true));
        }
        // The popups are rebuilt on every successful response, so their checked marks always
        // follow the current categoryId and mStockType. The lists always hold at least the leading
        // "全部商品" entry, so createPopMenu's empty checks do not fire from here.
        createPopMenu(categoryMenuBeans, stockMenus);
        // Re-enables the filter tabs that showErroeView disables.
        mTvCategory.setClickable(true);
        mTvStock.setClickable(true);
        setItemTabStyle();
        // Only an empty first page shows the empty view. An empty load-more page falls through to
        // the else branch, where the size check below stops further loading.
        if(isRefresh && (null == favoriteInfo.getGoodsList() || favoriteInfo.getGoodsList().size() == 0)){
            showEmptyView();
            canLoadMore = false;
            mTvTitle.setText("收藏商品(0)");
        }else {
            if (favoriteInfo.getGoodsList() != null) {
                mFavoriteAdapter.setData(favoriteInfo.getGoodsList(), isRefresh);
            }
            mTvTitle.setText("收藏商品(" + favoriteInfo.getGoodsNum() + ")");
            // A page shorter than DEFAULT_PAGE_SIZE is treated as the last one. For example, 7
            // goods disable pull-up loading.
            if (favoriteInfo.getGoodsList() == null || favoriteInfo.getGoodsList().size() < DEFAULT_PAGE_SIZE) {
                canLoadMore = false;
            }
        }
    }


    /**
     * Swaps the list for the empty view and also hides the back-to-top button, which would
     * otherwise stay visible over the empty view.
     */
    @Override
    public void showEmptyView() {
        mAnimDialog.dismiss();
        mPtrLayout.loadComplete();
        mPtrLayout.refreshComplete();

        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);

        mFabBtn.setVisibility(View.GONE);
    }

    /**
     * On failure the empty view is shown, the sale tab reads "降价(0)", and all three filter tabs
     * are greyed and made unclickable until a later showdata restores them.
     */
    @Override
    public void showErroeView() {
        mAnimDialog.dismiss();
        mPtrLayout.loadComplete();
        mPtrLayout.refreshComplete();

        mRecyclerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);

        mTvSale.setText("降价(0)");
        mTvSale.setTextColor(ContextCompat.getColor(this, R.color.gray_textcolor_b3b3b3));
        mTvSale.setClickable(false);
        isSaleTvClickable = false;

        mTvCategory.setTextColor(ContextCompat.getColor(this, R.color.gray_textcolor_b3b3b3));
        mTvCategory.setClickable(false);

        mTvStock.setTextColor(ContextCompat.getColor(this, R.color.gray_textcolor_b3b3b3));
        mTvStock.setClickable(false);
        mFabBtn.setVisibility(View.GONE);
    }

    /**
     * 商品分类，仓库切换，更新条目样式
     */
    private void setItemTabStyle(){
        boolean hasChecked;
        // Needs both popups to exist. Every caller runs only after createPopMenu: showdata calls
        // it after building them, and selectedTab reaches it only through tab clicks guarded by
        // null checks or through the popups' dismiss listeners.
        List<PopMenuBean> popMenuBeen = mCategoryPopupWindow.getMenuBeen();
        hasChecked = false;
        for(PopMenuBean popMenuBean:popMenuBeen){
            // The first entry is the "全部商品" one, so only a checked entry at any later index counts
            // as an active filter and turns the tab red.
            if(popMenuBean.isChecked() && popMenuBeen.indexOf(popMenuBean) != 0){
                hasChecked = true;
                break;
            }
        }
        if(hasChecked){
            mTvCategory.setTextColor(ContextCompat.getColor(this,R.color.app_red));
        }else{
            mTvCategory.setTextColor(ContextCompat.getColor(this,R.color.text_333333));
        }
        // While the popup is open the tab is red and shows the "up" label whatever the selection;
        // once it closes, the dismiss listener calls this again to restore the "down" label.
        if(mCategoryPopupWindow.isShowing()){
            mTvCategory.setTextColor(ContextCompat.getColor(this,R.color.app_red));
            mTvCategory.setText(getString(R.string.goods_collect_tab_category_up));
        }else{
            mTvCategory.setText(getString(R.string.goods_collect_tab_category_down));
        }

        popMenuBeen = mStockPopupWindow.getMenuBeen();
        hasChecked = false;
        for(PopMenuBean popMenuBean:popMenuBeen){
            if(popMenuBean.isChecked() && popMenuBeen.indexOf(popMenuBean) != 0){
                hasChecked = true;
                break;
            }
        }
        if(hasChecked){
            mTvStock.setTextColor(ContextCompat.getColor(this, R.color.app_red));
        }else{
            mTvStock.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
        }
        if(mStockPopupWindow.isShowing()){
            mTvStock.setTextColor(ContextCompat.getColor(this, R.color.app_red));
            mTvStock.setText(getString(R.string.goods_collect_tab_stock_up));
        }else{
            mTvStock.setText(getString(R.string.goods_collect_tab_stock_down));
        }
    }
    /**
     * The category and stock cases restyle the popup tabs and then fall into the empty default;
     * the FLAG_TYPE switch below runs for every tab.
     */
    private void selectedTab(int tabIndex) {
        switch (tabIndex) {
            case TAB_CATEGORY:
            case TAB_STOCK:
                setItemTabStyle();
            default:
        }
        // Colours the all and sale tabs from FLAG_TYPE. An unclickable sale tab stays grey even
        // when selected.
        switch (FLAG_TYPE) {
            case FLAG_ALL:
                mTvAll.setTextColor(ContextCompat.getColor(this, R.color.app_red));
                if (isSaleTvClickable) {
                    mTvSale.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
                } else {
                    mTvSale.setTextColor(ContextCompat.getColor(this, R.color.gray_textcolor_b3b3b3));
                }
                break;
            case FLAG_SALE:
                mTvAll.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
                if (isSaleTvClickable) {
                    mTvSale.setTextColor(ContextCompat.getColor(this, R.color.app_red));
                } else {
                    mTvSale.setTextColor(ContextCompat.getColor(this, R.color.gray_textcolor_b3b3b3));
                }
                break;
            default:
        }
    }

    /**
     * 获取当前页面RecyclerView滚动的距离
     */
    private int getScollYDistance() {
        // Relies on the LinearLayoutManager set in initView; any other manager would fail this
        // cast.
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        if (firstVisiableChildView == null) {
            return 0;
        }
        int itemHeight = firstVisiableChildView.getHeight();
        // Treats every row as having the first visible row's height. For example, position 4 with
        // 200px rows and a top of -50 gives 4 * 200 + 50 = 850.
        return (position) * itemHeight - firstVisiableChildView.getTop();
    }

    /**
     * Both popups are null until the first showdata and are replaced on each one after that.
     */
    QCCRPopWindow mCategoryPopupWindow;
    QCCRPopWindow mStockPopupWindow;

    /**
     * Builds the category and stock popups, in single-selection mode, from the menu lists that
     * showdata prepares.
     */
    private void createPopMenu(List<MenuBean> categoryMenuBeans,List<MenuBean> stockMenuBeans){
        // An empty or null list throws, so callers must pass at least one entry for each popup.
        if(null == categoryMenuBeans || 0 == categoryMenuBeans.size()){
            throw new NullPointerException("categoryBeen 为null或者size为0");
        }
        if(stockMenuBeans == null || 0 == stockMenuBeans.size()){
            throw new NullPointerException("stockBeen 为null或者size为0");
        }

        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // More than 5 categories caps the popup at 600px so it scrolls; otherwise it wraps its
        // content.
        if(categoryMenuBeans.size() > 5){
            height = 600;
        }
        mCategoryPopupWindow = new QCCRPopWindow.Builder(this)
                .setSelectionMode(0)
                .setItemLayout(3)
                .setItemTextColor(R.color.text_666666)
                .setContentHeight(height)
                .setItemTextSelectedColor(R.color.app_red)
                .setBackgroundColor(R.color.white)
                .setMenuBeen(categoryMenuBeans)
                .setItemTextSize(16)
                .setItemSelectedIcon(R.mipmap.ic_checked)
                .setOnItemClickListener(new QCCRPopWindow.MultiItemClickAdapter<MenuBean>() {
                    @Override
                    public void onSingleItemClick(View view, MenuBean menuBean, boolean isChecked) {
                        selectCategory(view,menuBean, isChecked);
                    }
                    /**选择商品分类*/
                    public void selectCategory(View view, MenuBean menuBean, boolean isChecked) {
                        // Tapping the entry that is already checked does nothing. A new choice
                        // sets categoryId, resets to page 1, refreshes and closes the popup, and
                        // the dismiss listener then restyles the tab.
                        if (!isChecked) {
                            menuBean.setChecked(true);
                            categoryId = menuBean.getId();
                            mCategoryPopupWindow.notifyDataSetChanged();
                            pageNo = 1;
                            request(true);
                            mCategoryPopupWindow.dismiss();
                        }
                    }
                }).build();
        // Restores the tab's "down" label and colour whenever the popup closes, whether by a
        // selection or by an outside tap.
        mCategoryPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setItemTabStyle();
            }
        });


        // The stock popup uses its own 400px cap for more than 5 entries and resets height to wrap
        // content otherwise, so the category height is not carried over.
        if(stockMenuBeans.size() > 5){
            height = 400;
        }else{
            height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        mStockPopupWindow = new QCCRPopWindow.Builder(this)
                .setSelectionMode(0)
                .setItemLayout(3)
                .setItemTextColor(R.color.text_666666)
                .setItemTextSelectedColor(R.color.app_red)
                .setContentHeight(height)
                .setBackgroundColor(R.color.white)
                .setMenuBeen(stockMenuBeans)
                .setItemTextSize(16)
                .setItemSelectedIcon(R.mipmap.ic_checked)
                .setOnItemClickListener(new QCCRPopWindow.MultiItemClickAdapter<MenuBean>() {
                    @Override
                    public void onSingleItemClick(View view, MenuBean menuBean, boolean isChecked) {
                        selectStock(view,menuBean, isChecked);
                    }

                    /**选择仓库*/
                    public void selectStock(View view, MenuBean menuBean, boolean isChecked) {
                        // Mirrors the category handler: only a new stock choice updates
                        // mStockType, reloads from page 1 and closes the popup.
                        if (!isChecked) {
                            menuBean.setChecked(true);
                            mStockType = menuBean.getId();
                            mStockPopupWindow.notifyDataSetChanged();
                            pageNo = 1;
                            request(true);
                            mStockPopupWindow.dismiss();
                        }
                    }
                }).build();
        mStockPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setItemTabStyle();
            }
        });
    }




    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the presenter to cancel any pending request and closes the loading dialog as the
        // activity ends.
        mPresenter.cancelRequest();
        mAnimDialog.dismiss();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancelled return from the detail screen, leaves the list as
        // it is.
        if(requestCode == REQUEST_CODE && resultCode == RESULT_OK){
            pageNo = 1;
            //从商品详情页返回之后,返回收藏列表页,需刷新收藏列表数据
            request(true);
        }
    }
}
