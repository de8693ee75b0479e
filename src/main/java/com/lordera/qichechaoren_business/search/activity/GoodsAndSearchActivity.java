/*
 * Shows a paged list of goods for a search word, a category, a brand or a special id, and lets the
 * user narrow it with category, brand and car filters and a three-way sort menu. onCreate binds
 * the views, wires the listeners in init, creates the presenter and then starts loads from the
 * launch intent. The presenter answers through the IView callbacks such as showLoading, initData
 * and showEmptyView. Filter choices live in three collections that addSearchWord turns into chips
 * and query ids. Sort and paging edit the presenter's current SearchParamBean in place. The flags
 * canScorll2Top and canLoadMore are set before each request and read when its result arrives.
 */
package com.lordera.qichechaoren_business.search.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.lordera.qccr.utils.JumpUtil;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.goods.view.activity.GoodsDetailActivity;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodListArags;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.SearchWordsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.event.IndexEvent;
import com.lordera.qichechaoren_business.librarypublic.listener.OnRecyclerViewItemClickListener;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.simple.SimpleTextWatcher;
import com.lordera.qichechaoren_business.librarypublic.view.EmptyView;
import com.lordera.qichechaoren_business.librarypublic.widget.BadgeView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.LoadingDialog;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.recylerview.SimpleDividerItemDecoration;
import com.lordera.qichechaoren_business.search.IGoodsAndSearchContract;
import com.lordera.qichechaoren_business.search.adapter.SearchResultAdapter;
import com.lordera.qichechaoren_business.search.bean.SearchFilterBean;
import com.lordera.qichechaoren_business.search.bean.SearchParamBean;
import com.lordera.qichechaoren_business.search.fragment.SearchBrandFragment;
import com.lordera.qichechaoren_business.search.fragment.SearchCarFragment;
import com.lordera.qichechaoren_business.search.fragment.SearchCategoryFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import search.presenter.GoodsSearchPresenter;

/**
 * The presenter owns the loaded goods list and the current SearchParamBean; this activity edits
 * that bean in place and asks for a reload, rather than building a fresh one after the first
 * query.
 */
public class GoodsAndSearchActivity extends BaseActivity implements IGoodsAndSearchContract.IView {
    private static final String TAG = "GoodsAndSearchActivity";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.et_search)
    EditText mEtSearch;
    @BindView(R.id.iv_add_cart)
    IconFontTextView mIvAddCart;
    @BindView(R.id.ll_selected_bar)
    LinearLayout mLlSelectedBar;
    @BindView(R.id.iv_search)
    ImageView mIvSearch;
    @BindView(R.id.iv_clear_input)
    ImageView mIvClearInput;
    @BindView(R.id.ll_selected)
    LinearLayout mLlSelected;
    @BindView(R.id.fl_drop_down_wrap)
    FrameLayout mFlDropdownWrap;
    @BindView(R.id.rl_empty)
    EmptyView mViewEmpty;
    @BindView(R.id.ptr_class_layout)
    PtrAnimationFrameLayout mPtrClassicFrameLayout;
    @BindView(R.id.rv_list)
    RecyclerView mRvList;
    @BindView(R.id.layout_drawer)
    DrawerLayout mSearchDrawer;
    @BindView(R.id.tv_select_category)
    IconFontTextView mTvSelectCategory;
    @BindView(R.id.tv_select_brand)
    IconFontTextView mTvSelectBrand;
    @BindView(R.id.tv_select_car)
    IconFontTextView mTvSelectCar;
    @BindView(R.id.tv_select_sales)
    IconFontTextView mTvSelectSales;
    @BindView(R.id.ll_divider)
    LinearLayout mWordsSelected;
    @BindView(R.id.fl_drop_down)
    LinearLayout mFlDropDownView;
    @BindView(R.id.search_right_menu)
    FrameLayout mSearchRightMenu;
    @BindView(R.id.view_fenge)
    View mViewFenGeXian;

    GoodsSearchPresenter mPresenter;
    SearchResultAdapter mResultAdapter;
    BadgeView mBadgeView;
    LoadingDialog mAnimDialog;
    /**
     * Selected category, held under one fixed key, so choosing another category replaces the old
     * one; at most one entry.
     */
    Map<String, SearchWordsBean> mCategoryWords = new HashMap<>();
    /**
     * Selected brands in the order they were picked; the list does not check for duplicates, so
     * picking the same brand twice adds a second chip and a second id.
     */
    List<SearchWordsBean> mBrandWords = new ArrayList<>();
    /**
     * Selected car, held under one fixed key like the category, so there is at most one.
     */
    Map<String, SearchWordsBean> mCarWords = new HashMap<>();
    /**
     * Tells initData whether to scroll back to row 0; a pull-up page load sets it false, and every
     * new query sets it true.
     */
    private boolean canScorll2Top = true;
    /**
     * Gates pull-up loading in checkCanDoUpLoad; cleared once a short page shows the list has
     * ended, set again by any new query.
     */
    private boolean canLoadMore = true;
    List<SearchFilterBean> mSearchFilterBeans = new ArrayList<>();
    public static final String KEY_BUNDLE = "KEY_BUNDLE";
    public static final String KEY_BUNDLE_PARENTIDS = "KEY_BUNDLE_PARENTIDS";

    LinearLayout mContentView;
    /**
     * Drawer type codes used by changeDrawer, onViewClicked and clearSearchWord.
     */
    public static final int SEARCH_CATEGORY = 1;
    public static final int SEARCH_BRAND = 2;
    public static final int SEARCH_CAR = 3;
    /**
     * Values of GoodListArags.getType handled by getIntentData; any other type is treated as a
     * category id.
     */
    public static final int GOODS_TYPE_PP = 2;//品牌
    public static final int GOODS_TYPE_ZDY = 3;//自定义
    private GoodListArags goodListArags;
    /**
     * Word passed in through JumpUtil, or "" when none; it is handed back to SearchActivity when
     * the search box is tapped.
     */
    String mSearchWord;
    /**
     * Category id from the launch args in the default case; addSearchWord puts it back into the
     * query once every chip is removed.
     */
    long mCategoryId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: views must be bound before init uses them; the presenter must exist
        // before getIntentData and excuteFindResult issue loads; the category fragment is then put
        // into the drawer so the first tap on a filter tab has content.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_good_list2);
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        init();
        mPresenter = new GoodsSearchPresenter(this);
        getIntentData();
        excuteFindResult();
        changeDrawer(SEARCH_CATEGORY);
    }

    /**
     * Applies a SearchWordsBean passed as a Serializable extra under KEY_BUNDLE as a starting
     * filter chip, which also triggers a reload; nothing happens when the extra is absent.
     */
    void excuteFindResult() {
        Intent intent = getIntent();
        SearchWordsBean searchWordsBean = (SearchWordsBean) intent.getSerializableExtra(KEY_BUNDLE);
        if (searchWordsBean != null) {
            addSearchWord(searchWordsBean);
        }
    }

    /**
     * Wires all view listeners and the adapter once per activity; it only reads mPresenter inside
     * callbacks, so it can run before the presenter is created.
     */
    void init() {
        mAnimDialog = new LoadingDialog(this);
        mIvAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCartActivity();
                startActivity(intent);
            }
        });
        mBadgeView = creatBadgeView(mIvAddCart);
        // Starting cart count comes from shared preferences; 0 (also the default) hides the badge,
        // and later counts arrive through onGetCartCount.
        int cartNum = SharedPrefsUtil.getInt(mContext, "CART_NUM", 0);
        if (cartNum == 0) {
            mBadgeView.hide(true);
        } else {
            mBadgeView.setText(cartNum + "");
        }
        // The search box is never edited here: on finger-up the activity closes and opens
        // SearchActivity with the current word, and returning true consumes every touch so the
        // keyboard never opens.
        mEtSearch.setCursorVisible(false);
        mEtSearch.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    GoodsAndSearchActivity.this.finish();
                    Intent intent = new Intent(GoodsAndSearchActivity.this, SearchActivity.class);
                    if (!TextUtils.isEmpty(mSearchWord)) {
                        intent.putExtra("WORDS_KEY", mSearchWord);
                    }
                    startActivity(intent);
                }
                return true;
            }
        });
        // Locked closed so swiping cannot open the filter drawer; it opens and closes only through
        // toggleDrawer and closeDrawer calls.
        mSearchDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mSearchDrawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(View drawerView) {
                // Making the drawer clickable lets it consume taps on its empty areas, so they do
                // not reach the list behind it.
                drawerView.setClickable(true);
            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
        mPtrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame,
                                                 View content, View header) {
                // Checks scroll position on the RecyclerView itself rather than the content view
                // passed in, since the list is what decides whether it is at the top.
                return PtrHandlerUtils.canDoDownRefresh(frame, mRvList, header);
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View footer) {

                // Both the list being at its bottom and canLoadMore must hold before a pull-up
                // starts.
                return PtrHandlerUtils.canDoUpLoad(frame, mRvList, footer) && canLoadMore;
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down restarts at page 1: the presenter's goods are cleared and the same
                // query is sent again, keeping filters and sort.
                canScorll2Top = true;
                canLoadMore = true;
                mPresenter.getGoods().clear();
                mPresenter.getSearchParam().pageNum = 1;
                mPresenter.loadSearchResult(mPresenter.getSearchParam());
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                canScorll2Top = false;
                // Page size is 10, so a total below 10 or not a multiple of 10 means the last page
                // was short and no more pages exist; for example 25 goods gives 25 % 10 = 5, so a
                // toast is shown and loading stops.
                if (mPresenter.getGoods().size() < 10 || mPresenter.getGoods().size() % 10 != 0) {
                    ToastUtil.showToast(GoodsAndSearchActivity.this, getResources().getString(R.string.no_more_text));
                    canLoadMore = false;
                    mPtrClassicFrameLayout.loadComplete();
                    return;
                }
                canLoadMore = true;
                // Next page is worked out from how many goods are loaded; for example 30 goods
                // gives 30 / 10 + 1 = 4.
                int page = mPresenter.getGoods().size() / 10 + 1;
                mPresenter.getSearchParam().pageNum = page;
                mPresenter.loadSearchResult(mPresenter.getSearchParam());
            }
        });

        mResultAdapter = new SearchResultAdapter(this);
        mResultAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View v, Object o) {
                // Items are cast to Goods; the detail screen gets the goods id as a string inside
                // GoodsDetailArgs under INTENT_KEY.
                openGoodsDetail(v, (Goods) o);
            }

            public void openGoodsDetail(View v, Goods goods) {
                Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                GoodsDetailArgs args = new GoodsDetailArgs(String.valueOf(goods.getId()));
                intent.putExtra("INTENT_KEY", args);
                mContext.startActivity(intent);
            }
        });
        mRvList.setAdapter(mResultAdapter);
        mRvList.setLayoutManager(new LinearLayoutManager(this));
        mRvList.addItemDecoration(new SimpleDividerItemDecoration(this));
        // Only schedules a one-time measurement; the dropdown is sized and built after the next
        // layout pass.
        measureDropMenuWrap();
    }

    /**
     * Creates the red count badge attached to the cart icon; its text watcher hides it for empty
     * or "0" text, so callers can set the text without handling visibility themselves.
     */
    protected BadgeView creatBadgeView(View addCartView) {
        BadgeView badgeView = new BadgeView(this, addCartView);
        badgeView.setBadgeMargin(UiUtils.dipToPx(this, 3), UiUtils.dipToPx(this, 8));
        badgeView.setBackgroundResource(R.drawable.shape_order_red);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setTextColor(getResources().getColor(R.color.app_white));
        badgeView.setHeight(UiUtils.dipToPx(this, 15));
        badgeView.setMinWidth(UiUtils.dipToPx(this, 15));
        badgeView.setPadding(0, 0, 0, 0);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.addTextChangedListener(new BadgeTextWatcher());
        return badgeView;
    }

    /**
     * Cart count updates come through EventBus on the main thread, with the count in index; 0
     * hides the badge, and counts above 99 are shown as "99+".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetCartCount(IndexEvent indexEvent) {
        if (indexEvent.index == 0) {
            mBadgeView.setText("0");
            mBadgeView.hide(true);
        } else {
            mBadgeView.setText(String.valueOf(indexEvent.index > 99 ? "99+" : indexEvent.index));
            mBadgeView.show(true);
        }

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        mAnimDialog.show();
    }

    @Override
    public void hideLoading() {
        mAnimDialog.dismiss();
    }

    /**
     * Two launch sources are read one after another: JSON GoodListArags under INTENT_KEY, and a
     * search word from JumpUtil. When both are present, two loads are issued.
     */
    private void getIntentData() {
        String data = getIntent().getStringExtra("INTENT_KEY");
        if (!StringUtil.isNullOrBlank(data)) {
            goodListArags = GsonUtils.fromJson(data, GoodListArags.class);
            SearchParamBean param = null;
            // Type 2 lists one brand and type 3 one special id, and both hide the filter bars; any
            // other type is a category id, which is also kept in mCategoryId. All three start at
            // page 1 with 10 per page, sorted by sales descending.
            switch (goodListArags.getType()) {
                case GOODS_TYPE_PP:
                    hideOperationBar();
                    List<String> idList = new ArrayList<>();
                    idList.add(String.valueOf(goodListArags.getId()));
                    param = new SearchParamBean.SearchParamBeanBuilder()
                            .setPageNum(1)
                            .setPageSize(10)
                            .setSortBySalNum("true")
                            .setSortByPrice("false")
                            .setDescOrAsc("desc")
                            .setBrandIds(idList)
                            .build();
                    break;
                case GOODS_TYPE_ZDY:
                    hideOperationBar();
                    //自定义
                    param = new SearchParamBean.SearchParamBeanBuilder()
                            .setPageNum(1)
                            .setPageSize(10)
                            .setSortBySalNum("true")
                            .setSortByPrice("false")
                            .setDescOrAsc("desc")
                            .setSpecialId(goodListArags.getId())
                            .build();
                    break;
                default:
                    mCategoryId = goodListArags.getId();
                    param = new SearchParamBean.SearchParamBeanBuilder()
                            .setPageNum(1)
                            .setPageSize(10)
                            .setSortBySalNum("true")
                            .setSortByPrice("false")
                            .setDescOrAsc("desc")
                            .setCategoryId(goodListArags.getId())
                            .build();
            }
            canScorll2Top = true;
            canLoadMore = true;
            mPresenter.loadSearchResult(param);
        }
        // The value stored for this activity class is cast to String; when it is missing or empty,
        // mSearchWord becomes "" so later isEmpty checks and the extra to SearchActivity stay
        // consistent.
        mSearchWord = (String) JumpUtil.getActivityData(GoodsAndSearchActivity.class);
        if (TextUtils.isEmpty(mSearchWord)) {
            mSearchWord = "";
        } else {
            mEtSearch.setText(mSearchWord);
            SearchParamBean param = new SearchParamBean.SearchParamBeanBuilder()
                    .setPageNum(1)
                    .setPageSize(10)
                    .setSortBySalNum("true")
                    .setSortByPrice("false")
                    .setDescOrAsc("desc")
                    .setSearchWord(mSearchWord)
                    .build();
            canScorll2Top = true;
            canLoadMore = true;
            mPresenter.loadSearchResult(param);
        }
    }

    /**
     * Swaps the list for the empty view with the given tip; the chip row is hidden only when no
     * chips are selected, so chosen filters stay visible and can still be removed.
     */
    @Override
    public void showEmptyView(String content) {
        try {
            mViewEmpty.setVisibility(View.VISIBLE);
            mViewEmpty.setTip(content);
            mRvList.setVisibility(View.GONE);
            // Any exception from these view updates is printed and then ignored.
            if (mWordsSelected.getChildCount() == 0) {  //没有选中项
                mLlSelected.setVisibility(View.GONE);   //隐藏占位操作栏
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showDataView() {
        try {
            mViewEmpty.setVisibility(View.GONE);
            mRvList.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Presenter callback for each finished request. It first syncs the chip row's visibility and
     * re-measures the dropdown, then rebuilds the sort menu and stops both the refresh and the
     * load animations. Only after that does it handle the result.
     */
    @Override
    public void initData(List<Goods> result) {
        if (mWordsSelected.getChildCount() == 0) {
            mLlSelected.setVisibility(View.GONE);
            measureDropMenuWrap();
        } else {
            mLlSelected.setVisibility(View.VISIBLE);
            measureDropMenuWrap();
        }
        initDropDownMenu();
        mPtrClassicFrameLayout.loadComplete();
        mPtrClassicFrameLayout.refreshComplete();
        // Null or empty results show the empty view and return before the adapter is touched, so
        // the drawer also stays as it was.
        if (result == null || result.size() == 0) {
            showEmptyView(getResources().getString(R.string.net_no_data));
            return;
        }
        // A new result closes the filter drawer if it is still open.
        if (mSearchDrawer.isDrawerOpen(Gravity.RIGHT)) {
            mSearchDrawer.closeDrawer(Gravity.END, true);
        }
        if (canScorll2Top) {
            mRvList.smoothScrollToPosition(0);
        }
        // The adapter takes the result list as given through setSearchResults and is then told to
        // redraw everything.
        mResultAdapter.setSearchResults(result);
        mResultAdapter.notifyDataSetChanged();
        showDataView();
    }

    /**
     * Puts the fragment for the given type into the drawer container. The category fragment is
     * created once and reused. The brand and car fields are cleared first, so those fragments are
     * rebuilt on every call; this way the brand fragment is always built from the category chosen
     * at that moment. For any other type the transaction is opened but never committed.
     */
    @Override
    public void changeDrawer(int type) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        switch (type) {
            case SEARCH_CATEGORY:
                if (mSearchCategoryFragment == null) {
                    mSearchCategoryFragment = SearchCategoryFragment.newInstance("");
                    mSearchCategoryFragment.setParentActivity(GoodsAndSearchActivity.this);
                }
                ft.replace(R.id.search_right_menu, mSearchCategoryFragment);
                // commitAllowingStateLoss lets this run even after the activity state has been
                // saved, at the cost of the change being lost if the state is restored.
                ft.commitAllowingStateLoss();
                break;
            case SEARCH_BRAND:
                mSearchBrandFragment = null;
                if (mSearchBrandFragment == null) {
                    SearchWordsBean root = mCategoryWords.get(
                            "TYPE_SEARCH_WORD_CATEGORY");
                    // Without a chosen category, the brand fragment gets "" instead of a category
                    // id.
                    if (root == null) {
                        mSearchBrandFragment = SearchBrandFragment.newInstance("");
                    } else {
                        mSearchBrandFragment = SearchBrandFragment.newInstance(root.getId());
                    }
                    mSearchBrandFragment.setParentActivity(GoodsAndSearchActivity.this);
                }
                ft.replace(R.id.search_right_menu, mSearchBrandFragment);
                ft.commitAllowingStateLoss();
                break;
            case SEARCH_CAR:
                mSearchCarFragment = null;
                if (mSearchCarFragment == null) {
                    mSearchCarFragment = SearchCarFragment.newInstance("");
                    mSearchCarFragment.setParentActivity(GoodsAndSearchActivity.this);
                }
                ft.replace(R.id.search_right_menu, mSearchCarFragment);
                ft.commitAllowingStateLoss();
                break;
        }
    }

    @Override
    public void toggleDrawer() {
        // Opens the drawer from the end edge when closed and closes it when open; both are
        // animated.
        if (mSearchDrawer.isDrawerOpen(Gravity.END)) {
            mSearchDrawer.closeDrawer(Gravity.END, true);
        } else {
            mSearchDrawer.openDrawer(Gravity.END, true);
        }
    }

    /**
     * Shows the badge for any text except empty or "0" (spaces around "0" are ignored); this hides
     * the badge whenever a caller writes a zero count.
     */
    private class BadgeTextWatcher extends SimpleTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            String content = editable.toString();
            if (TextUtils.isEmpty(content)) {
                mBadgeView.hide(true);
                return;
            }
            if (content.trim().equals("0")) {
                mBadgeView.hide(true);
                return;
            }
            mBadgeView.show(true);
        }
    }

    /**
     * Drawer fragments; the category one is kept across calls, while changeDrawer replaces the
     * brand and car ones each time.
     */
    SearchCategoryFragment mSearchCategoryFragment;
    SearchBrandFragment mSearchBrandFragment;
    SearchCarFragment mSearchCarFragment;

    @OnClick({R.id.iv_back, R.id.tv_select_sales, R.id.tv_select_category,
            R.id.tv_select_brand, R.id.tv_select_car})
    public void onViewClicked(View view) {
        // Each filter tab swaps in its fragment and then toggles the drawer, so tapping a tab
        // while the drawer is open closes it with the new content loaded.
        if (view.getId() == R.id.tv_select_category) {
            changeDrawer(SEARCH_CATEGORY);
            toggleDrawer();
        } else if (view.getId() == R.id.tv_select_brand) {
            changeDrawer(SEARCH_BRAND);
            toggleDrawer();
        } else if (view.getId() == R.id.tv_select_car) {
            changeDrawer(SEARCH_CAR);
            toggleDrawer();
        } else if (view.getId() == R.id.tv_select_sales) {
            // The sort tab toggles the dropdown based on whether it is visible now.
            if (mFlDropDownView.getVisibility() == View.VISIBLE) {
                hideDropDownMenu();
            } else {
                showDropDownMenu();
            }
        } else if (view.getId() == R.id.iv_back) {
            this.finish();
        }
    }

    /**
     * The listener removes itself on its first call, so each call to this method sizes the
     * dropdown once. The dropdown is set 1 pixel shorter than its wrapper, e.g. a 600 px wrapper
     * gives 599 px, and the menu is then rebuilt.
     */
    void measureDropMenuWrap() {      //下拉列表的高度需要根据标签栏的高度设定
        mFlDropdownWrap.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mFlDropdownWrap.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = mFlDropdownWrap.getHeight();
                ((FrameLayout.LayoutParams) mFlDropDownView.getLayoutParams()).height = height - 1;
                initDropDownMenu();
            }
        });
    }

    /**
     * Rebuilds the sort menu views from mSearchFilterBeans on every call. The first call creates
     * the three options with the first one selected; later calls keep the beans and their
     * selection. mContentView is replaced each time, and showDropDownMenu and hideDropDownMenu
     * need it, so this must have run before either is called.
     */
    void initDropDownMenu() {
        mFlDropDownView.removeAllViews();
        mContentView = new LinearLayout(this);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mContentView.setLayoutParams(contentParams);
        mContentView.setOrientation(LinearLayout.VERTICAL);
        if (mSearchFilterBeans.size() == 0) {
            for (int i = 0; i < 3; i++) {
                SearchFilterBean filterBean = null;
                switch (i) {
                    case 0:
                        filterBean =
                                new SearchFilterBean(getResources().getString(R.string.search_menu_down1), true);
                        break;
                    case 1:
                        filterBean =
                                new SearchFilterBean(getResources().getString(R.string.search_menu_down2), false);
                        break;
                    case 2:
                        filterBean =
                                new SearchFilterBean(getResources().getString(R.string.search_menu_down3), false);
                        break;
                }
                mSearchFilterBeans.add(filterBean);
            }
        }
        for (int i = 0; i < mSearchFilterBeans.size(); i++) {
            final SearchFilterBean filterBean = mSearchFilterBeans.get(i);
            RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.item_menu_dropdown, mContentView, false);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Exactly one option stays selected: all are cleared, the tapped one is set,
                    // and the menu is rebuilt to show the tick and colour.
                    for (int j = 0; j < mSearchFilterBeans.size(); j++) {
                        SearchFilterBean b = mSearchFilterBeans.get(j);
                        b.setSelected(false);
                    }
                    filterBean.setSelected(true);
                    initDropDownMenu();
                    //选择后要做的事情
                    mTvSelectSales.setText(filterBean.getName());
                    mTvSelectSales.setTextColor(ContextCompat.getColor(GoodsAndSearchActivity.this, R.color.app_red));
                    //请求
                    mPresenter.getSearchParam().pageNum = 1;
                    // Options are matched by their display string. Option 1 sorts by sales
                    // descending, option 2 by price descending, and option 3 by price ascending.
                    if (filterBean.getName().equals(getResources().getString(R.string.search_menu_down1))) {
                        mPresenter.getSearchParam().descOrAsc = "desc";
                        mPresenter.getSearchParam().sortByPrice = "false";
                        mPresenter.getSearchParam().sortBySalNum = "true";
                    }

                    if (filterBean.getName().equals(getResources().getString(R.string.search_menu_down2))) {
                        mPresenter.getSearchParam().descOrAsc = "desc";
                        mPresenter.getSearchParam().sortByPrice = "true";
                        mPresenter.getSearchParam().sortBySalNum = "false";
                    }

                    if (filterBean.getName().equals(getResources().getString(R.string.search_menu_down3))) {
                        mPresenter.getSearchParam().descOrAsc = "asc";
                        mPresenter.getSearchParam().sortByPrice = "true";
                        mPresenter.getSearchParam().sortBySalNum = "false";
                    }
                    // Old goods are cleared and the flags reset before the request, so the new
                    // order starts at the top with paging enabled.
                    mPresenter.getGoods().clear();
                    canScorll2Top = true;
                    canLoadMore = true;
                    mPresenter.loadSearchResult(mPresenter.getSearchParam());
                    hideDropDownMenu();
                }
            });
            TextView tvName = (TextView) layout.findViewById(R.id.tv_menu_name);
            ImageView ivSelected = (ImageView) layout.findViewById(R.id.tv_menu_selected);
            tvName.setText(filterBean.getName());
            if (filterBean.isSelected()) {
                ivSelected.setVisibility(View.VISIBLE);
                tvName.setTextColor(ContextCompat.getColor(this, R.color.app_red));
            } else {
                ivSelected.setVisibility(View.GONE);
                tvName.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
            }
            mContentView.addView(layout, i);
        }
        // The wrapper also acts as a mask: taps on it outside the option rows close the menu,
        // while the rows handle their own clicks.
        mFlDropDownView.addView(mContentView, 0);
        mFlDropDownView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDropDownMenu();
            }
        });
    }


    void showDropDownMenu() {
        // The mask fades and the menu slides using separate animations; each is set just before
        // the visibility change so it plays with it.
        mFlDropDownView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_mask_in));
        mContentView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_in));
        mFlDropDownView.setVisibility(View.VISIBLE);
    }

    void hideDropDownMenu() {
        mFlDropDownView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_mask_out));
        mContentView.setAnimation(AnimationUtils.loadAnimation(this, R.anim.dd_menu_out));
        mFlDropDownView.setVisibility(View.GONE);
    }

    /**
     * Applies one filter word, then rebuilds the whole chip row and the query from the three
     * selections and reloads from page 1. A category replaces the old one and clears the brands; a
     * brand is appended; a car replaces the old one. A bean of any other type, such as the empty
     * one sent by delete and clear, changes no selection and just rebuilds and reloads.
     */
    @Override
    public void addSearchWord(SearchWordsBean wordsBean) {
        mPresenter.getGoods().clear();
        mWordsSelected.removeAllViews();
        mTvSelectCategory.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
        mTvSelectBrand.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
        mTvSelectCar.setTextColor(ContextCompat.getColor(this, R.color.text_333333));
        switch (wordsBean.getType()) {
            case "TYPE_SEARCH_WORD_CATEGORY":
                mBrandWords.clear();
                mCategoryWords.put("TYPE_SEARCH_WORD_CATEGORY", wordsBean);
                break;
            case "TYPE_SEARCH_WORD_BRAND":
                mBrandWords.add(wordsBean);
                break;
            case "TYPE_SEARCH_WORD_CAR":
                mCarWords.put("TYPE_SEARCH_WORD_CAR", wordsBean);
                break;
        }
        List<String> brandIds = new ArrayList<>();
        List<String> carIds = new ArrayList<>();
        int parentCategoryId = 0;
        SearchWordsBean category = mCategoryWords.get("TYPE_SEARCH_WORD_CATEGORY");
        if (category != null) {
            // Category ids must be decimal integers, since Integer.parseInt throws
            // NumberFormatException otherwise; with no category, 0 is sent as extCategoryId.
            parentCategoryId = Integer.parseInt(category.getId());
            View categoryView = LayoutInflater.from(this).inflate(R.layout.item_search_word, mWordsSelected, false);
            TextView categoryName = (TextView) categoryView.findViewById(R.id.search_name);
            categoryName.setText(category.getName());
            TextView tvDelete = (TextView) categoryView.findViewById(R.id.search_delete);
            // Removing the category chip also drops every brand chip, as happens when a new
            // category is chosen, then rebuilds through an empty bean.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mWordsSelected.removeAllViews();
                    mCategoryWords.clear();
                    mBrandWords.clear();
                    mTvSelectCategory.setTextColor(ContextCompat.getColor(GoodsAndSearchActivity.this, R.color.text_333333));
                    mTvSelectBrand.setTextColor(ContextCompat.getColor(GoodsAndSearchActivity.this, R.color.text_333333));
                    addSearchWord(new SearchWordsBean("", "", ""));
                }
            });
            mWordsSelected.addView(categoryView);
            mTvSelectCategory.setTextColor(ContextCompat.getColor(this, R.color.app_red));
        }
        if (mBrandWords.size() > 0) {
            mTvSelectBrand.setTextColor(ContextCompat.getColor(this, R.color.app_red));
        }
        for (final SearchWordsBean brand : mBrandWords) {
            brandIds.add(brand.getId());
            final View brandView = LayoutInflater.from(this).inflate(R.layout.item_search_word, mWordsSelected, false);
            TextView brandName = (TextView) brandView.findViewById(R.id.search_name);
            brandName.setText(brand.getName());
            TextView tvDelete = (TextView) brandView.findViewById(R.id.search_delete);
            // Removes only this brand's chip and entry; the brand tab goes back to the normal
            // colour once no brands remain.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mWordsSelected.removeView(brandView);
                    mBrandWords.remove(brand);
                    if (mBrandWords.size() == 0) {
                        mTvSelectBrand.setTextColor(ContextCompat.getColor(GoodsAndSearchActivity.this, R.color.text_333333));
                    }
                    addSearchWord(new SearchWordsBean("", "", ""));
                }
            });
            mWordsSelected.addView(brandView);
        }
        SearchWordsBean car = mCarWords.get("TYPE_SEARCH_WORD_CAR");
        if (car != null) {
            carIds.add(car.getId());
            final View carView = LayoutInflater.from(this).inflate(R.layout.item_search_word, mWordsSelected, false);
            TextView carName = (TextView) carView.findViewById(R.id.search_name);
            carName.setText(car.getName());
            TextView tvDelete = (TextView) carView.findViewById(R.id.search_delete);
            // Removing the car chip clears the car selection, then rebuilds and reloads through an
            // empty bean.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mWordsSelected.removeView(carView);
                    mCarWords.clear();
                    mTvSelectCar.setTextColor(ContextCompat.getColor(GoodsAndSearchActivity.this, R.color.text_333333));
                    addSearchWord(new SearchWordsBean("", "", ""));
                }
            });
            mWordsSelected.addView(carView);
            mTvSelectCar.setTextColor(ContextCompat.getColor(this, R.color.app_red));
        }
        // Picking a word closes the drawer if it is open.
        if (mSearchDrawer.isDrawerOpen(Gravity.RIGHT)) {
            toggleDrawer();
        }
        // With no query yet, one is built with the default sort by sales descending. Otherwise the
        // existing query is updated so its sort and search word are kept.
        if (mPresenter.getSearchParam() == null) {
            SearchParamBean param = new SearchParamBean.SearchParamBeanBuilder()
                    .setPageNum(1)
                    .setPageSize(10)
                    .setSortBySalNum("true")
                    .setSortByPrice("false")
                    .setDescOrAsc("desc")
                    .setExtCategoryId(parentCategoryId)
                    .setBrandIds(brandIds)
                    .setCarCategoryIds(carIds)
                    .build();
            mPresenter.loadSearchResult(param);
        } else {
            // The launch category applies only while nothing is selected; once any chip exists
            // categoryId is set to 0 and the chips decide. For example, opening category 12 and
            // then picking one brand sends categoryId 0 with that brand's id.
            if (parentCategoryId == 0 && brandIds.size() == 0 && carIds.size() == 0) {
                mPresenter.getSearchParam().categoryId = mCategoryId;
            } else {
                mPresenter.getSearchParam().categoryId = 0l;
            }
            mPresenter.getSearchParam().pageNum = 1;
            mPresenter.getSearchParam().extCategoryId = parentCategoryId;
            mPresenter.getSearchParam().brandIds = brandIds;
            mPresenter.getSearchParam().carCategoryIds = carIds;
            mPresenter.loadSearchResult(mPresenter.getSearchParam());
        }
        // Any query change scrolls the list to the top and allows paging again.
        canScorll2Top = true;
        canLoadMore = true;
    }

    @Override
    public void clearSearchWord(int mCurrentDrawer) {
        switch (mCurrentDrawer) {
            case SEARCH_CATEGORY:
                mCategoryWords.clear();
                break;
            case SEARCH_BRAND:
                mBrandWords.clear();
                break;
            case SEARCH_CAR:
                mCarWords.clear();
                break;
        }
        addSearchWord(new SearchWordsBean("", "", ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending request and unregisters from EventBus, matching the register call in
        // onCreate.
        mPresenter.cancelRequest();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Hides both the chip row and the filter tab bar for brand and special lists; initData shows
     * the chip row again only when chips exist.
     */
    private void hideOperationBar() {
        mLlSelected.setVisibility(View.GONE);
        mLlSelectedBar.setVisibility(View.GONE);
    }
}
