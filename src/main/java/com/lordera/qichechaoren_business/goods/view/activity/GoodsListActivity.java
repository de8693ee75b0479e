/*
 * Shows a paged, sortable and filterable list of goods loaded through a search presenter, with
 * pull-down refresh and pull-up paging. onCreate binds the views, registers for cart-count events,
 * reads the launch arguments (JSON under "INTENT_KEY", or a built-in default), builds the sort tab
 * and filter panel, and then requests page 1. getGoodsListByCondition builds each list request
 * from shared fields: pageNum, the three sort fields, fake, mCurrentCategoryId and
 * checkedFilterList. Each UI action therefore updates those fields first and then calls it. The
 * first goods reply triggers one category lookup. That reply fills the category filter group and,
 * when it holds a single category, starts an attribute lookup whose reply appends one filter group
 * per attribute.
 */
package com.lordera.qichechaoren_business.goods.view.activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;

import com.evvatro.ptr.PtrFrameLayout;
import com.evvatro.ptr.handler.PtrHandler;
import com.evvatro.ptr.handler.PtrHandlerUtils;
import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.goods.R;
import com.lordera.qichechaoren_business.goods.bean.Filter;
import com.lordera.qichechaoren_business.goods.bean.FilterItem;
import com.lordera.qichechaoren_business.goods.view.adapter.FilterAdapter;
import com.lordera.qichechaoren_business.goods.view.adapter.GoodsListAdapter;
import com.lordera.qichechaoren_business.jumproute.RouteServiceProvider;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodListArags;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodsDetailArgs;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsChildValueBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.CategoryIdBean;
import com.lordera.qichechaoren_business.librarypublic.event.IndexEvent;
import com.lordera.qichechaoren_business.librarypublic.openapi.IOpenApiRouteList;
import com.lordera.qichechaoren_business.librarypublic.response.GoodsListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.PurchaseUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.UiUtils;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.ViewCondition;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.search.ISearchContract;
import com.lordera.qichechaoren_business.search.activity.SearchActivity;

import search.presenter.SearchGoodsListPresenter;
import app.config.AppConstants;
import store.area.AreaStoreUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as the filter panel's item listener and as the presenter's view, so presenter replies
 * arrive through the overridden get... callbacks below.
 */
public class GoodsListActivity extends BaseActivity implements FilterAdapter.OnItemListener, ISearchContract.ISearchGoodsListView {

    /**
     * Serves as the request tag given to the presenter and as the tag that onDestroy and the
     * filter reset use to cancel queued requests.
     */
    private static final String TAG = "GoodsListActivity";

    Toolbar toolbar;
    ExpandTabViewVcode expandtab;
    RecyclerView recyclerView;
    PtrAnimationFrameLayout ptrClassicFrameLayout;
    ErrorLayout elGoods;
    TextView toolbarTitle;
    /**
     * Holds the tab content views in tab order: index 0 is the sort list and index 1 is the filter
     * panel. getPositon matches views by identity.
     */
    ArrayList<View> mViewArray = new ArrayList<View>();
    IconFontTextView toolbarCart;
    IconFontTextView toolbarSearch;
    TextView toolbarRightCartNum;

    /**
     * Holds the launch arguments. Its type chooses the request mode, and its id is the fallback
     * category id and the id sent to the category lookup.
     */
    private GoodListArags goodListArags;
    /**
     * Shared with the goods adapter. Item clicks index into it by adapter position, so it must
     * stay in the same order as the adapter's rows.
     */
    private List<Goods> mList;
    /**
     * Group 0 holds the categories. Each later group is one attribute whose item 0 is an "all"
     * entry with id -1. FilterAdapter shares this same list object, so edits show after a notify.
     */
    private ArrayList<Filter> filters = new ArrayList<Filter>();

    private GoodsListAdapter mGoodsListAdapter;
    private FilterAdapter filterAdapter;

    /**
     * One-based page number. It is reset to 1 before every new query and incremented by pull-up
     * before the request is sent.
     */
    private int pageNum = 1;
    /**
     * The sort flags are sent as the strings "true" or "false", and descOrAsc is sent as "desc",
     * "asc" or an empty string.
     */
    private String sortBySalNum = "false";
    private String sortByPrice = "false";
    private String descOrAsc = "";

    /**
     * Sent as the "fake" parameter. getParamToGoodsList sets it true while nothing is selected,
     * and it is set false once a single category or any selection is in effect.
     */
    boolean fake;
    private GetParamsTask mAsyncTask;
    /**
     * Attribute selections rebuilt from filters by getParamToGoodsList and serialized to JSON as
     * the "attributes" parameter.
     */
    private List<AttrsBean> checkedFilterList = new ArrayList<>();
    /**
     * Categories from the last category reply, in the same order as the items of the category
     * group, so onItemClick reads it by child position.
     */
    private List<CategoryIdBean> mCategoryList = new ArrayList<>();
    private List<AttrsBean> mAttrsList = new ArrayList<>();
    /**
     * Checked category ids (only ids above 0). When present, its first entry becomes
     * mCurrentCategoryId.
     */
    private List<AttrsChildValueBean> checkedCategoryList = new ArrayList<>();
    /**
     * Sent as "categoryId" for normal lists. It starts as the launch id and is replaced by
     * category picks or single-category replies.
     */
    private String mCurrentCategoryId;

    /**
     * Type 2 sends "brandId" and type 3 sends "specialId" instead of a category and attributes.
     * Any other type is a normal, filterable list.
     */
    public static final int GOODS_TYPE_PP = 2;
    public static final int GOODS_TYPE_ZDY = 3;

    private ISearchContract.ISearchGoodsListPresenter mPresenter;
    /**
     * Ensures the category lookup runs once, after the first goods reply, and not on every page.
     */
    private boolean executedGetCategorysByFakeCategoryId = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_list);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        expandtab = (ExpandTabViewVcode) findViewById(R.id.expandtab);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        ptrClassicFrameLayout = (PtrAnimationFrameLayout) findViewById(R.id.ptrClassicFrameLayout);
        toolbarCart = (IconFontTextView) findViewById(R.id.tv_toolbar_right_left);
        toolbarRightCartNum = (TextView) findViewById(R.id.toolbar_right_left_cart_num);
        toolbarSearch = (IconFontTextView) findViewById(R.id.tv_toolbar_right);
        elGoods = (ErrorLayout) findViewById(R.id.el_goods);
        // Registers for IndexEvent before any request goes out. onDestroy unregisters it again.
        EventBus.getDefault().register(this);
        mPresenter = new SearchGoodsListPresenter(this, TAG);
        // The order matters: initView reads goodListArags, and initData's request reads the sort
        // fields that initView sets and fills the list and adapter that initView creates.
        getIntentData();
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // Cancels queued requests tagged with TAG before the views go away, then drops the
        // EventBus registration made in onCreate.
        RequestQueueUtil.getRequestQueue().cancelAll(TAG);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Mirrors the cart count in the toolbar badge. The badge is hidden at 0 and capped as text, so
     * 5 shows "5" and 120 shows "99+".
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(IndexEvent event) {
        if (event.index == 0) {
            toolbarRightCartNum.setVisibility(View.GONE);
        } else {
            toolbarRightCartNum.setVisibility(View.VISIBLE);
        }
        // The conditional mixes a String and an int, so both are boxed and String.valueOf(Object)
        // prints either one.
        toolbarRightCartNum.setText(String.valueOf(event.index > 99 ? "99+" : event.index));
    }

    private void getIntentData() {
        // The arguments come as one JSON string. A null or empty extra falls back to a fixed
        // default argument set.
        String tempIntent = getIntent().getStringExtra("INTENT_KEY");
        if (!StringUtil.isEmpty(tempIntent)) {
            goodListArags = GsonUtils.fromJson(tempIntent, GoodListArags.class);
        } else {
            goodListArags = new GoodListArags(102L, "机油", 1, -3, 1);
        }
        // The category id is kept as a string because the request map and the category beans carry
        // ids as strings.
        mCurrentCategoryId = "" + goodListArags.getId();
        fake = true;
    }

    private boolean isNormalGoodsList() {
        return goodListArags.getType() != GOODS_TYPE_ZDY && goodListArags.getType() != GOODS_TYPE_PP;
    }

    private void initView() {
        // Normal lists get the sort and filter tabs. Brand and special lists hide the tabs but
        // still call descOrAsc(null), which sets the sort fields from the sort rule without
        // building labels.
        if (isNormalGoodsList()) {
            expandtabAdapt();
        } else {
            expandtab.setVisibility(View.GONE);
            descOrAsc(null);
        }
        // The title falls back to a fixed label when the argument name is null or blank.
        toolbarTitle.setText(StringUtil.isNullOrBlank(goodListArags.getName()) ? "自定义列表" : goodListArags.getName());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mList = new ArrayList<>();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        mGoodsListAdapter = new GoodsListAdapter(recyclerView);
        mGoodsListAdapter.setData(mList);
        recyclerView.setAdapter(mGoodsListAdapter);
        mGoodsListAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                try {
                    // Opens the detail screen for the tapped row, passing the goods id as a string
                    // inside GoodsDetailArgs under "INTENT_KEY".
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    intent.putExtra("INTENT_KEY",
                            new GoodsDetailArgs(String.valueOf(mList.get(position).getId())));
                    mContext.startActivity(intent);
                } catch (ArrayIndexOutOfBoundsException e) {
                } catch (NullPointerException e) {
                }
            }
        });

        // Pull-down resets to page 1 and pull-up moves to the next page. Both go through
        // getGoodsListByCondition, and the reply handler decides whether rows are replaced or
        // appended.
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pageNum = 1;
                getGoodsListByCondition();
            }

            @Override
            public void onLoadBegin(PtrFrameLayout frame) {
                pageNum++;
                getGoodsListByCondition();
            }

            @Override
            public boolean checkCanDoDownRefresh(PtrFrameLayout frame, View content, View header) {
                // Both gestures are blocked while the error layout is in state 3, the state
                // initData sets until the first reply changes it.
                return PtrHandlerUtils.canDoDownRefresh(frame, recyclerView, header) &&
                        elGoods.getErrorState() != 3;
            }

            @Override
            public boolean checkCanDoUpLoad(PtrFrameLayout frame, View content, View header) {
                return PtrHandlerUtils.canDoUpLoad(frame, recyclerView, header) &&
                        elGoods.getErrorState() != 3;
            }
        });

        toolbarCart.setText(getString(R.string.icon_font_cart));
        toolbarCart.setVisibility(View.VISIBLE);
        toolbarCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cart screen opens only when PurchaseUtil.handlePurchaseStatus returns true.
                // Its intent comes from the route service cast to IOpenApiRouteList.
                if (PurchaseUtil.handlePurchaseStatus(mContext)) {
                    Intent intent = ((IOpenApiRouteList) RouteServiceProvider.getRouteService()).jumpToCartActivity();
                    startActivity(intent);
                }

            }
        });
        toolbarSearch.setText(getString(R.string.icon_font_search));
        toolbarSearch.setVisibility(View.VISIBLE);
        toolbarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(mContext, SearchActivity.class));
            }
        });
        // The starting badge value is read from shared preferences under "CART_NUM", defaulting to
        // 0, with the same hiding and "99+" rules as onEvent.
        int cartNum = SharedPrefsUtil.getInt(mContext, "CART_NUM", 0);
        if (cartNum == 0) {
            toolbarRightCartNum.setVisibility(View.GONE);
        } else {
            toolbarRightCartNum.setVisibility(View.VISIBLE);
        }
        toolbarRightCartNum.setText(String.valueOf(cartNum > 99 ? "99+" : cartNum));
    }

    private void initData() {
        // Sends the page 1 request, then shows error state 3 and hides the list. A reply later
        // sets state 1 and shows the rows, or sets state 4.
        pageNum = 1;
        getGoodsListByCondition();
        elGoods.setErrorType(3);
        recyclerView.setVisibility(View.GONE);
    }

    private void expandtabAdapt() {
        // These three texts are also compared literally in the select listener below, so editing
        // one means editing both places.
        List<String> orderBy = new ArrayList<>();
        orderBy.add("销量从高到低");
        orderBy.add("价格从高到低");
        orderBy.add("价格从低到高");
        final ViewCondition condition = new ViewCondition(GoodsListActivity.this, orderBy);
        View goodlistView = filter();
        // The add order must match the label order in mTextArray (sort label, then filter label),
        // because tab positions pair views with titles.
        mViewArray.add(condition);
        mViewArray.add(goodlistView);
        ArrayList<String> mTextArray = new ArrayList<>();
        // Adds the initial sort label taken from the argument's sort rule and sets the matching
        // sort fields before the tabs are built.
        descOrAsc(mTextArray);
        mTextArray.add("  筛选  ");
        expandtab.setValue(mTextArray, mViewArray, getResources().getColor(R.color.white), -1, -1, R.layout.toggle_button_goodlist);
        condition.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        goodlistView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        condition.setOnSelectListener(new ViewCondition.OnSelectListener() {
            @Override
            public void getValue(int position, String showText) {
                // Updates the sort tab title first. The chosen text is then mapped to the sort
                // fields; for example, the third option gives sortByPrice "true" and descOrAsc
                // "asc".
                onRefresh(condition, showText);

                if ("销量从高到低".equals(showText)) {
                    sortBySalNum = "true";
                    sortByPrice = "false";
                    descOrAsc = "desc";
                } else if ("价格从高到低".equals(showText)) {
                    sortBySalNum = "false";
                    sortByPrice = "true";
                    descOrAsc = "desc";
                } else if ("价格从低到高".equals(showText)) {
                    sortBySalNum = "false";
                    sortByPrice = "true";
                    descOrAsc = "asc";
                } else {
                    sortBySalNum = "false";
                    sortByPrice = "false";
                    descOrAsc = "";
                }
                // A new sort order always restarts from page 1, and the reply then replaces the
                // rows.
                pageNum = 1;
                getGoodsListByCondition();
            }
        });
    }

    private void descOrAsc(ArrayList<String> list) {
        // Maps the sort rule to a tab label and sort fields: 1 sorts by sales descending, 2 by
        // price descending, 3 by price ascending, and any other value falls back to sales
        // descending.
        switch (goodListArags.getSortRule()) {
            case 1://销量从高到低
                if (list != null)
                    list.add("  销量从高到低  ");
                sortBySalNum = "true";
                sortByPrice = "false";
                descOrAsc = "desc";
                break;
            case 2://价格从高到低
                if (list != null)
                    list.add("  价格从高到底  ");
                sortBySalNum = "false";
                sortByPrice = "true";
                descOrAsc = "desc";
                break;
            case 3://价格从低到高
                if (list != null)
                    list.add("  价格从低到高  ");
                sortBySalNum = "false";
                sortByPrice = "true";
                descOrAsc = "asc";
                break;
            default://默认销量从高到低
                if (list != null)
                    list.add("  销量从高到低  ");
                sortBySalNum = "true";
                sortByPrice = "false";
                descOrAsc = "desc";
                break;
        }
    }

    private LinearLayout filter() {
        // Builds the filter panel. Its list is sized to the full screen width and 60% of the
        // screen height, so a 1920 px tall screen gives 1152 px.
        LinearLayout filtersLayout = (LinearLayout) View.inflate(mContext, R.layout.view_filter, null);
        // This local list shadows the goods list field and only holds filter groups.
        RecyclerView recyclerView = (RecyclerView) filtersLayout.findViewById(R.id.recyclerView);
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        linearParams.width = UiUtils.getScreenWidth(GoodsListActivity.this);
        linearParams.height = (int) (UiUtils.getScreenHeight(GoodsListActivity.this) * 0.6);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        filterAdapter = new FilterAdapter(recyclerView);
        // The adapter is handed the shared filters list, so later in-place edits appear after
        // notifyDataSetChanged.
        filterAdapter.setData(filters);
        filterAdapter.setOntemListener(this);
        recyclerView.setAdapter(filterAdapter);
        filtersLayout.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the popup before the selections are rebuilt and page 1 is requested.
                expandtab.onPressBack();
                pageNum = 1;
                checkedFilterList.clear();
                checkedCategoryList.clear();
                // The checked lists must be cleared first, because getParamToGoodsList only
                // appends to them. The task rebuilds them in onPostExecute on the main thread, then
                // requests page 1.
                mAsyncTask = new GetParamsTask();
                mAsyncTask.execute(filters);
            }
        });
        filtersLayout.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears queued tagged requests and the checked lists, then restores default
                // checks.
                RequestQueueUtil.getRequestQueue().cancelAll(TAG);
                pageNum = 1;
                checkedFilterList.clear();
                checkedCategoryList.clear();
                int filterSize = filters.size();
                if (filterSize > 0) {
                    Filter groupFilter = filters.get(0);
                    int groupFilterItemSize = groupFilter.filterItem.size();
                    // With more than one category, the attribute groups are dropped and every
                    // category is unchecked. Otherwise (zero or one category), each group gets its
                    // first item checked and the rest unchecked.
                    if (groupFilterItemSize > 1) {
                        filters.clear();
                        filters.add(groupFilter);
                        for (int i = 0; i < groupFilterItemSize; i++) {
                            FilterItem filterItem = filters.get(0).filterItem.get(i);
                            filterItem.setCheck(false);
                        }
                    } else {
                        for (int i = 0; i < filterSize; i++) {
                            Filter filter = filters.get(i);
                            for (int j = 0; j < filter.filterItem.size(); j++) {
                                FilterItem filterItem = filter.filterItem.get(j);
                                if (j == 0) {
                                    filterItem.setCheck(true);
                                    // This leaves the first item of the last group as the id, but
                                    // getParamToGoodsList below recomputes mCurrentCategoryId
                                    // anyway.
                                    mCurrentCategoryId = "" + filterItem.getId();
                                } else {
                                    filterItem.setCheck(false);
                                }
                            }
                        }
                    }
                }
                // Reset only rebuilds the checked lists and redraws the panel. It sends no list
                // request, so the shown rows stay until OK, a sort change or a refresh.
                getParamToGoodsList();
                filterAdapter.notifyDataSetChanged();
            }
        });
        return filtersLayout;
    }

    /**
     * checkedFilterList and checkedCategoryList are rebuilt in onPostExecute, on the main thread.
     * The background step's return value is always null and is not read.
     */
    final class GetParamsTask extends AsyncTask<ArrayList<Filter>, Void, List<AttrsBean>> {

        @Override
        protected List<AttrsBean> doInBackground(ArrayList<Filter>... params) {
            return loadParams(params);
        }

        @Override
        protected void onPostExecute(List<AttrsBean> AttrsList) {
            onParamsLoaded(AttrsList);
        }

        @SafeVarargs
        protected final List<AttrsBean> loadParams(ArrayList<Filter>... arrayLists) {
            return null;
        }

        protected void onParamsLoaded(List<AttrsBean> AttrsList) {
            checkedFilterList.clear();
            checkedCategoryList.clear();
            // getParamToGoodsList must run before the request, because it sets fake and
            // mCurrentCategoryId, which getGoodsListByCondition reads.
            getParamToGoodsList();
            pageNum = 1;
            getGoodsListByCondition();
        }
    }

    /**
     * Walks every filter group and appends to checkedCategoryList and checkedFilterList; callers
     * clear both lists first. Group 0 adds checked categories with id above 0. Each attribute
     * group adds all its values when its "all" item is checked, or only its checked values
     * otherwise.
     */
    private void getParamToGoodsList() {
        int filtersSize = filters.size();
        for (int i = 0; i < filtersSize; i++) {
            AttrsBean attrsBean = new AttrsBean();
            attrsBean.setAttrNameId(filters.get(i).id);
            List<AttrsChildValueBean> attrsChildValueBeanList = new ArrayList<>();
            if (i == 0) {// 类目层
                for (FilterItem filterItem : filters.get(i).filterItem) {
                    if (filterItem.getId() > 0 && filterItem.isCheck()) {// 去除全部类目
                        AttrsChildValueBean childValueBean = new AttrsChildValueBean();
                        childValueBean.setAttrValueId("" + filterItem.getId());
                        LogUtils.error(TAG, "第" + i + "个filterItemId = " + filterItem.getId());
                        checkedCategoryList.add(childValueBean);
                    }
                }
            } else {// 属性层
                // For example, attribute "12" with "all" checked and values 31 and 32 yields one
                // AttrsBean for 12 with both 31 and 32.
                if (filters.get(i).filterItem.get(0).isCheck()) {// 如果有全部勾选。那么此处不做勾选处理；
                    for (int j = 1; j < filters.get(i).filterItem.size(); j++) {
                        FilterItem filterItem = filters.get(i).filterItem.get(j);
                        AttrsChildValueBean childValueBean = new AttrsChildValueBean();
                        childValueBean.setAttrValueId("" + filterItem.getId());
                        LogUtils.error(TAG, "第" + i + "个属性的值 = " + filterItem.getId());
                        attrsChildValueBeanList.add(childValueBean);
                    }
                } else {
                    for (int j = 1; j < filters.get(i).filterItem.size(); j++) {
                        FilterItem filterItem = filters.get(i).filterItem.get(j);
                        if (filterItem.getId() > 0 && filterItem.isCheck()) {// 去除全部子属性项
                            AttrsChildValueBean childValueBean = new AttrsChildValueBean();
                            childValueBean.setAttrValueId("" + filterItem.getId());
                            LogUtils.error(TAG, "第" + i + "个属性的值 = " + filterItem.getId());
                            attrsChildValueBeanList.add(childValueBean);
                        }
                    }
                }
            }
            // Group 0 never reaches this add, because its value list stays empty; attribute groups
            // with no values are left out entirely.
            if (attrsChildValueBeanList.size() > 0) {
                attrsBean.setAttributeValueVOList(attrsChildValueBeanList);
                checkedFilterList.add(attrsBean);
            }
        }

        // Any selection switches to real ids, with the first checked category as the category.
        // With no selection, it returns to fake mode with the launch id.
        if (checkedCategoryList.size() > 0 || checkedFilterList.size() > 0) {
            fake = false;
            mCurrentCategoryId = checkedCategoryList.get(0).getAttrValueId();
        } else {
            fake = true;
            mCurrentCategoryId = "" + goodListArags.getId();
        }
    }

    private void onRefresh(View view, String text2) {
        // Closes the popup, then retitles the tab that owns the view when the text differs. The
        // title is padded with two spaces on each side, like the labels from descOrAsc.
        expandtab.onPressBack();
        int position = getPositon(view);
        if (position >= 0 && !expandtab.getTitle(position).equals(text2)) {
            expandtab.setTitle("  " + text2 + "  ", position);
        }
        // Invalidates the tab bar 100 ms later so the new title is redrawn after the popup has
        // closed.
        expandtab.postDelayed(new Runnable() {

            @Override
            public void run() {
                expandtab.invalidate();
            }
        }, 100);
    }

    /**
     * Matches by reference, not equals. Returns -1 for a view not in mViewArray, and onRefresh
     * then skips the retitle.
     */
    private int getPositon(View view) {
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == view) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void onItemClick(int groupPosition, int childPosition) {
        // A category tap sets the current category from mCategoryList at the same index and
        // requests its attributes. Unchecking the whole group first makes the toggle below leave
        // only the tapped item checked.
        if (groupPosition == 0) {
            CategoryIdBean categoryIdBean = mCategoryList.get(childPosition);
            if (categoryIdBean != null && !TextUtils.isEmpty(categoryIdBean.getId())) {
                mCurrentCategoryId = categoryIdBean.getId();
                getAttrsByCategoryId(mCurrentCategoryId);
            }
            for (FilterItem filterItem : filters.get(groupPosition).filterItem) {// 处理类目层所有item；
                filterItem.setCheck(false);
            }
        } else if (childPosition == 0) {// 处理属性层有全部属性的情况
            for (FilterItem filterItem : filters.get(groupPosition).filterItem) {
                filterItem.setCheck(false);
            }
        } else {
            // With "all", A and B where "all" is checked, tapping A unchecks "all" and checks A.
            // Tapping A again unchecks it, the count below becomes 0, and "all" is checked again.
            if (!filters.get(groupPosition).filterItem.get(childPosition).isCheck())// 如果尚未选中，去除全部属性。只针对属性层；
                filters.get(groupPosition).filterItem.get(0).setCheck(false);
        }
        filters.get(groupPosition).filterItem.get(childPosition).setCheck(!filters.get(groupPosition).filterItem.get(childPosition).isCheck());
        // Counts checked items from index 1 on. A group with none checked falls back to its item
        // 0.
        int i = 0;
        for (int j = 1; j < filters.get(groupPosition).filterItem.size(); j++) {
            if (filters.get(groupPosition).filterItem.get(j).isCheck())
                i++;
        }
        if (i == 0) { // 如果属性项没有任何子属性被选中，那么重新设置全部属性为默认勾选状态。
            filters.get(groupPosition).filterItem.get(0).setCheck(true);
        }
        filterAdapter.notifyDataSetChanged();
    }

    private void getGoodsListByCondition() {
        // The full parameter map is rebuilt from the current fields on every call, so callers only
        // need to set the fields before calling.
        Map<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNum));
        map.put("pageSize", String.valueOf(AppConstants.DEFAULT_PAGE_SIZE_INT));
        map.put("sortBySalNum", sortBySalNum);
        map.put("sortByPrice", sortByPrice);
        map.put("descOrAsc", descOrAsc);
        map.put("fake", String.valueOf(fake));
        // Element 1 of the stored area ids is sent as cityId and element 2 as areaId.
        map.put("cityId", "" + AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[1]);
        map.put("areaId", "" + AreaStoreUtil.getInstance().getAreaStoreBean().getAreasId()[2]);
        // Brand and special lists send only their own id; normal lists send the category and the
        // attribute selections as JSON.
        switch (goodListArags.getType()) {
            case GOODS_TYPE_ZDY:
                map.put("specialId", String.valueOf(goodListArags.getId()));// 如果是自定义分类，传替special_id
                break;
            case GOODS_TYPE_PP:
                map.put("brandId", String.valueOf(goodListArags.getId()));// 如果是品牌列表，传替brand_id
                break;
            default:
                map.put("categoryId", mCurrentCategoryId);
                map.put("attributes", GsonUtils.toJson(checkedFilterList));
                break;
        }
        mPresenter.getGoodsListByCondition(map);
    }

    private void getCategorysByFakeCategoryId(String fakeCategoryId) {
        Map<String, String> map = new HashMap<>();
        map.put("categoryId", fakeCategoryId);
        map.put("fake", "true");
        mPresenter.getCategorysByFakeCategoryId(map);
    }

    private void getAttrsByCategoryId(String categoryId) {
        Map<String, String> map = new HashMap<>();
        map.put("categoryId", categoryId);
        mPresenter.getAttrsByCategoryId(map);
    }

    @Override
    public void getGoodsListByCondition(GoodsListResponse goodsListResponse) {
        // The first reply, whatever its outcome, triggers one category lookup with the launch id;
        // the flag keeps later pages from repeating it.
        if (!executedGetCategorysByFakeCategoryId) {
            getCategorysByFakeCategoryId("" + goodListArags.getId());
            executedGetCategorysByFakeCategoryId = true;
        }
        // A -404 code stops both indicators. Only on page 1 does it show error state 4 and hide
        // the list; later pages keep their rows.
        if (goodsListResponse.getCode() == -404) {
            ptrClassicFrameLayout.loadComplete();
            ptrClassicFrameLayout.refreshComplete();
            if (pageNum == 1) {
                elGoods.setErrorType(4);
                recyclerView.setVisibility(View.GONE);
            }
        } else if (goodsListResponse.getInfo() == null || goodsListResponse.getInfo().size() == 0) {
            ptrClassicFrameLayout.loadComplete();
            ptrClassicFrameLayout.refreshComplete();
            if (pageNum == 1) {
                elGoods.setErrorType(4);
                recyclerView.setVisibility(View.GONE);
            } else {
                ToastUtil.showToast(mContext, getString(R.string.no_more_data));
            }
        } else {
            elGoods.setErrorType(1);
            recyclerView.setVisibility(View.VISIBLE);
            // Status 3 clears the rows and ends the refresh, while status 5 ends the load-more.
            if (ptrClassicFrameLayout.getStatus() == 3) {
                mList.clear();
                ptrClassicFrameLayout.refreshComplete();
            } else if (ptrClassicFrameLayout.getStatus() == 5) {
                ptrClassicFrameLayout.loadComplete();
            }
            // Page 1 also clears the rows, so a new sort or filter replaces them. A later page
            // appends, so 20 rows plus page 2's 20 gives 40.
            if (pageNum == 1) mList.clear();
            mList.addAll(goodsListResponse.getInfo());
            // bga-adapter 1.2.0 keeps its own list when handed an empty one (as in initView): hand it the filled list
            mGoodsListAdapter.setData(mList);
        }
    }

    @Override
    public void getCategorysByFakeCategoryId(TwlResponse<List<CategoryIdBean>> categoryIdResponse) {
        // Category replies from the fake-id lookup go through the same handler as a search-key
        // lookup.
        getCategorysBySearchKey(categoryIdResponse);
    }

    @Override
    public void getCategorysBySearchKey(TwlResponse<List<CategoryIdBean>> categoryIdResponse) {
        // On the first call filters is empty, so the new category group becomes group 0. On later
        // calls the existing group 0 is kept, attribute groups are dropped, and the new group is
        // appended after it.
        mCategoryList.clear();
        if (filters.size() > 0) {
            Filter groupFilter = filters.get(0);
            filters.clear();
            filters.add(groupFilter);
        }
        if (categoryIdResponse.getInfo() != null && categoryIdResponse.getInfo().size() > 0) {
            mCategoryList.addAll(categoryIdResponse.getInfo());
            Filter filter = new Filter();
            filter.name = "类目";
            filter.id = "-1";
            List<FilterItem> filterItemList = new ArrayList<>();
            for (CategoryIdBean categoryIdBean : mCategoryList) {
                FilterItem filterItem = new FilterItem();
                // Category ids arrive as strings and are parsed to int for the filter items. A
                // lone category is pre-checked.
                filterItem.setId(Integer.parseInt(categoryIdBean.getId()));
                filterItem.setName(categoryIdBean.getCategoryName());
                if (mCategoryList.size() == 1) {
                    filterItem.setCheck(true);
                }
                filterItemList.add(filterItem);
            }
            filter.filterItem = filterItemList;
            filters.add(filter);

            // A lone category becomes the current category. For normal lists it also starts the
            // attribute lookup and leaves fake mode.
            if (mCategoryList.size() == 1) {
                CategoryIdBean categoryIdBean = mCategoryList.get(0);
                if (categoryIdBean != null && !TextUtils.isEmpty(categoryIdBean.getId())) {
                    mCurrentCategoryId = categoryIdBean.getId();
                    if (isNormalGoodsList()) {
                        getAttrsByCategoryId(mCurrentCategoryId);
                        fake = false;
                    }
                }
            }
        }
    }

    @Override
    public void getAttrsByCategoryId(TwlResponse<List<AttrsBean>> attrsResponse) {
        // Replaces the stored attributes; a null or empty reply leaves none, so only group 0
        // remains after the rebuild.
        mAttrsList.clear();
        if (attrsResponse.getInfo() != null && attrsResponse.getInfo().size() > 0) {
            mAttrsList.addAll(attrsResponse.getInfo());
        }
        notifyFilterAdapter();
    }

    private void notifyFilterAdapter() {
        // Keeps group 0 and drops the old attribute groups before the new ones are appended.
        if (filters.size() > 0) {
            Filter groupFilter = filters.get(0);
            filters.clear();
            filters.add(groupFilter);
        }
        // 属性列表数据
        for (AttrsBean attrsBean : mAttrsList) {
            Filter filter = new Filter();
            filter.name = attrsBean.getAttrName();
            filter.id = attrsBean.getAttrNameId();
            List<FilterItem> filterItemList = new ArrayList<>();
            // Each attribute group starts with a checked "all" item with id -1.
            // getParamToGoodsList reads attribute values from index 1 on, so that item is never
            // sent as a value.
            FilterItem wholeFilterItem = new FilterItem();
            wholeFilterItem.setId(-1);
            wholeFilterItem.setName("全部");
            wholeFilterItem.setCheck(true);
            filterItemList.add(wholeFilterItem);
            for (AttrsChildValueBean attrsChildValueBean : attrsBean.getAttributeValueVOList()) {
                FilterItem filterItem = new FilterItem();
                // Value ids arrive as strings and are parsed to int for the filter items.
                filterItem.setId(Integer.parseInt(attrsChildValueBean.getAttrValueId()));
                filterItem.setName(attrsChildValueBean.getAttrValue());
                filterItemList.add(filterItem);
            }
            filter.filterItem = filterItemList;
            filters.add(filter);
        }
        filterAdapter.setData(filters);
        filterAdapter.notifyDataSetChanged();
    }

}
