/*
 * Shows a paged, sortable goods list for a category, a brand or a special, chosen by JSON
 * arguments in the launching intent, with pull-to-refresh, load-more, a sort tab and, for category
 * lists only, an attribute filter panel. onCreate binds views, registers for EventBus, creates the
 * presenter, parses the arguments, builds the views and requests page 1, in that order. Every
 * goods request goes through requestGoods, which reads shared state (pageNum, the three sort
 * strings, fake, categoryId, attrsToSubmit) and hands a parameter map to the presenter, and
 * results return through the SearchResultView callbacks. The filters list backs the filter panel:
 * index 0 is treated as the category group and later entries are attribute groups led by a "全部"
 * item. Presenter callbacks rebuild filters, user taps flip check flags, and collectSelectedAttrs
 * turns those flags into request parameters.
 */
package com.lordera.qichechaoren_business.goods.ui;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvatro.widget.errorlayout.ErrorLayout;
import com.lordera.qichechaoren_business.R;
import com.lordera.qichechaoren_business.goods.adapter.FilterAdapter;
import com.lordera.qichechaoren_business.goods.adapter.GoodsListAdapter;
import com.lordera.qichechaoren_business.goods.data.model.Filter;
import com.lordera.qichechaoren_business.goods.data.model.FilterItem;
import com.lordera.qichechaoren_business.goods.mvp.model.event.CartCountEvent;
import com.lordera.qichechaoren_business.librarypublic.base.BaseActivity2;
import com.lordera.qichechaoren_business.librarypublic.constant.ActConstants;
import com.lordera.qichechaoren_business.librarypublic.bean.goods.Goods;
import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.AttrsChildValueBean;
import com.lordera.qichechaoren_business.librarypublic.bean.search.CategoryIdBean;
import com.lordera.qichechaoren_business.librarypublic.utils.DimenUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.GsonUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.LogUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.RequestQueueUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.SharedPrefsUtil;
import com.lordera.qichechaoren_business.librarypublic.utils.StringUtils;
import com.lordera.qichechaoren_business.librarypublic.utils.ToastUtil;
import com.lordera.qichechaoren_business.librarypublic.response.GoodsListResponse;
import com.lordera.qichechaoren_business.librarypublic.response.TwlResponse;
import com.lordera.qichechaoren_business.librarypublic.view.ExpandTabViewVcode;
import com.lordera.qichechaoren_business.librarypublic.view.SortFilterView;
import com.lordera.qichechaoren_business.librarypublic.widget.IconFontTextView;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrAnimationFrameLayout;
import com.lordera.qichechaoren_business.librarypublic.widget.ptr.PtrRetryLoadListener;
import com.lordera.qichechaoren_business.route.IntentConstants;
import com.lordera.qichechaoren_business.route.Intents;
import com.lordera.qichechaoren_business.librarypublic.args.goods.GoodListArags;
import com.lordera.qichechaoren_business.search.contract.GoodsListPresenter;
import com.lordera.qichechaoren_business.search.contract.SearchResultView;
import com.lordera.qichechaoren_business.search.presenter.GoodsListPresenterImpl;

import de.greenrobot.event.EventBus;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsListActivity extends BaseActivity2 implements FilterAdapter.FilterItemListener, SearchResultView {
    @Bind(R.id.toolbar_title)
    TextView              toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar               toolbar;
    @Bind(R.id.expandtab)
    ExpandTabViewVcode expandtab;
    @Bind(R.id.recyclerView)
    RecyclerView          recyclerView;
    @Bind(R.id.ptrClassicFrameLayout)
    PtrAnimationFrameLayout ptrClassicFrameLayout;
    @Bind(R.id.tv_toolbar_right_left)
    IconFontTextView toolbarCart;
    @Bind(R.id.toolbar_right_left_cart_num)
    TextView         toolbarRightCartNum;
    @Bind(R.id.tv_toolbar_right)
    IconFontTextView toolbarSearch;
    @Bind(R.id.el_goods)
    ErrorLayout      elGoods;
    /**
     * Popup content views in tab order; indexOfView maps a view back to its tab position, so this
     * order must match the tab titles.
     */
    ArrayList<View>   views      = new ArrayList<View>();
    /**
     * Backs the filter panel's FilterAdapter; after every edit the code calls notifyDataSetChanged
     * on adapter.
     */
    ArrayList<Filter> filters    = new ArrayList<Filter>();
    FilterAdapter     adapter;
    /**
     * Sent as "categoryId" for default-type lists. It starts as the argument id, becomes a tapped
     * or auto-chosen category id or the first selected category value, and reset restores the
     * argument id.
     */
    String            categoryId;
    List<Goods> goodsList;
    /**
     * One-based page index: set to 1 for refresh, sort, filter and reset, and incremented by
     * load-more; onGoodsLoaded uses it to decide between replacing and appending.
     */
    int pageNum = 1;
    String sortBySales = "false";//是否按照销量排序
    String sortByPrice = "false";//是否按照价格排序
    String sortOrder = "";//排序方式，值为"desc"或"asc"
    /**
     * 要提交给服务器的筛选数据
     */
    List<AttrsBean> attrsToSubmit = new ArrayList<AttrsBean>();
    private List<CategoryIdBean>         categoryList      = new ArrayList<CategoryIdBean>();          //类目列表
    private List<AttrsBean> serverAttrs       = new ArrayList<AttrsBean>(); //临时变量，服务器返回的属性列表
    List<AttrsChildValueBean>             selectedAttrValues= new ArrayList<AttrsChildValueBean>(); //当前选中的类目值
    FilterBuildTask   filterTask;
    /**
     * Sent as "fake": true while no category value or attribute is selected, false once
     * collectSelectedAttrs finds a selection or a single category is auto-chosen.
     */
    boolean fake;
    private GoodsListAdapter  goodsAdapter;
    private GoodsListPresenter presenter;
    private GoodListArags      listArgs;
    /**
     * Makes onGoodsLoaded issue requestFakeCount only once, after the first goods response.
     */
    private boolean        categoryCountLoaded = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_good_list);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        presenter = new GoodsListPresenterImpl(this, "GoodsListActivity");

        // parseArgs must come before initViews, because isFilterable and applySortRule read
        // listArgs; refreshGoods needs the bound views and the presenter created above.
        parseArgs();
        initViews();
        refreshGoods();


    }



    @Override
    protected void onDestroy() {
        // Cancels queued requests under the same tag string that was given to the presenter in
        // onCreate.
        RequestQueueUtil.getRequestQueue().cancelAll("GoodsListActivity");
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Called through EventBus for each posted CartCountEvent. The badge is hidden at zero, and
     * counts above 99 are capped as text, e.g. 150 shows "99+" and 7 shows "7".
     */
    public void onEvent(CartCountEvent event) {
        if (event.count == 0) {
            toolbarRightCartNum.setVisibility(View.GONE);
        } else {
            toolbarRightCartNum.setVisibility(View.VISIBLE);
        }
        toolbarRightCartNum.setText(String.valueOf(event.count > 99 ? "99+" : event.count));
    }

    private void parseArgs() {
        // The arguments arrive as JSON under "INTENT_KEY"; without them a fixed default argument
        // set is used. fake starts true because nothing is selected yet.
        String str = getIntent().getStringExtra("INTENT_KEY");
        if (!StringUtils.isEmpty(str)) {
            listArgs = GsonUtils.fromJson(str, GoodListArags.class);
        } else {
            listArgs = new GoodListArags(102L, "机油", 1, -3, 1);
        }
        categoryId = "" + listArgs.getId();
        fake = true;
    }

    /**
     * Types 2 and 3 are the same values requestGoods maps to brandId and specialId.
     */
    private boolean isFilterable() {
        //品牌列表和活动列表不让筛选
        return listArgs.getType() != 3 && listArgs.getType() != 2;
    }

    private void initViews() {
        // Non-filterable lists hide the tab bar but still need applySortRule to set the sort
        // fields; passing null skips the tab titles.
        if (isFilterable()) {//非品牌商品列表和非活动商品列表，显示筛选条件
            initFilterTabs();
        } else {
            expandtab.setVisibility(View.GONE);
            applySortRule(null);
        }

        // A blank list name falls back to a fixed title.
        toolbarTitle.setText(StringUtils.isBlank(listArgs.getName()) ? "自定义列表" : listArgs.getName());
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        goodsList = new ArrayList<Goods>();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, 1, false));
        goodsAdapter = new GoodsListAdapter(recyclerView);
        goodsAdapter.setData(goodsList);
        recyclerView.setAdapter(goodsAdapter);
        goodsAdapter.setRetryLoadListener(new PtrRetryLoadListener() {
            @Override
            public void onLoad() {
                // pageNum is incremented before requesting, so the call fetches the next page and
                // onGoodsLoaded appends it.
                pageNum++;
                requestGoods();
            }
        });
        ptrClassicFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-to-refresh restarts at page 1; onGoodsLoaded clears the list when the frame
                // reports the refreshing status.
                pageNum = 1;
                requestGoods();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Refresh is only allowed once the goods RecyclerView can no longer scroll up.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, recyclerView, header);
            }
        });
        toolbarCart.setText(getString(R.string.icon_font_cart));
        toolbarCart.setVisibility(View.VISIBLE);
        toolbarCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intents.startActivity(IntentConstants.CART, mContext);
            }
        });
        toolbarSearch.setText(getString(R.string.icon_font_search));
        toolbarSearch.setVisibility(View.VISIBLE);
        toolbarSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intents.startActivity(IntentConstants.SEARCH, mContext);
            }
        });
        // Initial badge uses the same rule as onEvent, from the stored cart count, defaulting to
        // 0.
        int cartNum = SharedPrefsUtil.getInt(mContext, "CART_NUM", 0);
        if (cartNum == 0) {
            toolbarRightCartNum.setVisibility(View.GONE);
        } else {
            toolbarRightCartNum.setVisibility(View.VISIBLE);
        }
        toolbarRightCartNum.setText(String.valueOf(cartNum > 99 ? "99+" : cartNum));

    }

    /**
     * Requests page 1, then puts the error layout into type 3 and hides the list; onGoodsLoaded
     * later sets the error type and list visibility again from the response.
     */
    private void refreshGoods() {
        pageNum = 1;
        requestGoods();
        elGoods.setErrorType(3);
        recyclerView.setVisibility(View.GONE);
    }

    /**
     * Builds two tabs, sort then filter; applySortRule adds the sort title first and "筛选" is added
     * second, so titles line up with views[0] and views[1].
     */
    private void initFilterTabs() {
        final SortFilterView sortFilterView;
        {
            List<String> sortNames = new ArrayList<String>();
            sortNames.add("销量从高到低");
            sortNames.add("价格从高到低");
            sortNames.add("价格从低到高");
            sortFilterView = new SortFilterView(this, sortNames);
            //筛选
            LinearLayout filterView = createFilterView();

            views.add(sortFilterView);
            views.add(filterView);
            ArrayList<String> mTextArray = new ArrayList<String>();
            applySortRule(mTextArray);
            mTextArray.add("  筛选  ");

            expandtab.setValue(mTextArray, views, getResources().getColor(R.color.white), -1, -1,R.layout.toggle_button_goodlist);
            sortFilterView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
            filterView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

            sortFilterView.setOnSelectListener(new SortFilterView.OnSelectListener() {
                public void getValue(int position, String showText) {
                    // Positions 0 to 2 follow the order of sortNames; any other position leaves
                    // the sort fields unchanged but still collapses the tab and reloads page 1.
                    if (position == 0) {
                        sortBySales = "true";
                        sortByPrice = "false";
                        sortOrder = "desc";
                    } else if (position == 1) {
                        sortBySales = "false";
                        sortByPrice = "true";
                        sortOrder = "desc";
                    } else if (position == 2) {
                        sortBySales = "false";
                        sortByPrice = "true";
                        sortOrder = "asc";
                    }
                    updateTabText(sortFilterView, showText);
                    pageNum = 1;
                    requestGoods();
                }
            });
        }
    }

    /**
     * Maps the argument sort rule to the three sort fields and, when a list is given, the initial
     * tab title: 2 is price descending, 3 price ascending, and 1 or any other value sales
     * descending. For example rule 3 yields sortBySales "false", sortByPrice "true", sortOrder
     * "asc".
     */
    private void applySortRule(ArrayList<String> mTextArray) {
        switch (listArgs.getSortRule()) {
            case 1:
                if (mTextArray != null) {
                    mTextArray.add("  销量从高到低  ");
                }

                sortBySales = "true";
                sortByPrice = "false";
                sortOrder = "desc";
                break;
            case 2:
                if (mTextArray != null) {
                    mTextArray.add("  价格从高到底  ");
                }

                sortBySales = "false";
                sortByPrice = "true";
                sortOrder = "desc";
                break;
            case 3:
                if (mTextArray != null) {
                    mTextArray.add("  价格从低到高  ");
                }

                sortBySales = "false";
                sortByPrice = "true";
                sortOrder = "asc";
                break;
            default:
                if (mTextArray != null) {
                    mTextArray.add("  销量从高到低  ");
                }

                sortBySales = "true";
                sortByPrice = "false";
                sortOrder = "desc";
                break;
        }
    }

    /**
     * Inflates the filter panel, whose list height is 60% of the screen height, e.g. 1920 px gives
     * 1152 px.
     */
    private LinearLayout createFilterView() {
        LinearLayout contentView = (LinearLayout) View.inflate(mContext, R.layout.view_filter, null);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);
        recyclerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) (DimenUtil.getScreenHeight(this) * 0.6)));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext, 1, false));

        adapter = new FilterAdapter(recyclerView);
        adapter.setData(filters);
        adapter.setFilterItemListener(this);
        recyclerView.setAdapter(adapter);
        contentView.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //观察结束，收起
                expandtab.closePopup();
                // Selections become request data before refreshGoods, since requestGoods reads
                // attrsToSubmit, categoryId and fake.
                collectSelectedAttrs();
                refreshGoods();
            }
        });
        contentView.findViewById(R.id.tv_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //重置筛选条件
                fake = true;
                // Reset returns the category group (index 0) to all unchecked and every attribute
                // group to only its "全部" item checked, matching the state buildFilters creates.
                categoryId = "" + listArgs.getId();
                attrsToSubmit.clear();
                if (filters.size() > 0) {
                    for (int i = 0; i < filters.size(); i++) {
                        Filter f = filters.get(i);
                        if (i == 0) {
                            for (int j = 0; j < f.filterItem.size(); j++) {
                                f.filterItem.get(j).setCheck(false);
                            }
                        } else {
                            f.filterItem.get(0).setCheck(true);
                            for (int k = 1; k < f.filterItem.size(); k++) {
                                f.filterItem.get(k).setCheck(false);
                            }
                        }
                    }

                    adapter.notifyDataSetChanged();
                }

                // Reset reloads page 1 without refreshGoods, so the current list stays visible
                // while the request runs.
                pageNum = 1;
                requestGoods();
            }
        });
        return contentView;
    }

    /**
     * 收集当前选中的属性值
     */
    final void collectSelectedAttrs() {
        // Rebuilds both output lists from the check flags. Group 0 only feeds selectedAttrValues;
        // for later groups a checked "全部" submits every value from index 1 on, otherwise only
        // checked values with id above 0 are submitted. Group 0 never adds an AttrsBean because
        // its list stays empty. Example: a group with "全部" checked and values 11 and 12 becomes
        // one AttrsBean holding 11 and 12.
        attrsToSubmit.clear();
        selectedAttrValues.clear();
        int size = filters.size();
        for (int i = 0; i < size; i++) {
            AttrsBean b = new AttrsBean();
            b.setAttrNameId(filters.get(i).id);

            List<AttrsChildValueBean> l = new ArrayList<AttrsChildValueBean>();
            if (i == 0) {
                for (FilterItem item : filters.get(i).filterItem) {
                    if (item.getId() <= 0) {
                        continue;//全部点中
                    }

                    if (item.isCheck()) {
                        AttrsChildValueBean cv = new AttrsChildValueBean();
                        cv.setAttrValueId("" + item.getId());
                        LogUtil.debug("GoodsListActivity", "第" + i + "个filterItemId = " + item.getId());
                        selectedAttrValues.add(cv);
                    }
                }
            } else if (filters.get(i).filterItem.get(0).isCheck()) {
                //"全部"被选中，提交该属性的所有值
                for (int j = 1; j < filters.get(i).filterItem.size(); j++) {
                    FilterItem item = filters.get(i).filterItem.get(j);


                    AttrsChildValueBean cv = new AttrsChildValueBean();
                    cv.setAttrValueId("" + item.getId());
                    LogUtil.debug("GoodsListActivity", "第" + i + "个属性的值 = " + item.getId());
                    l.add(cv);
                }
            } else {
                for (int j = 1; j < filters.get(i).filterItem.size(); j++) {
                    FilterItem item = filters.get(i).filterItem.get(j);
                    if (item.getId() <= 0) {
                        continue;//全部点中
                    }

                    if (item.isCheck()) {
                        AttrsChildValueBean cv = new AttrsChildValueBean();
                        cv.setAttrValueId("" + item.getId());
                        LogUtil.debug("GoodsListActivity", "第" + i + "个属性的值 = " + item.getId());
                        l.add(cv);
                    }
                }
            }

            // Groups with no values are left out, so attrsToSubmit holds only groups that
            // contribute values.
            if (l.size() > 0) {
                b.setAttributeValueVOList(l);
                attrsToSubmit.add(b);
            }
        }

        //没有选择特定属性值，则按照该分类的所有商品请求列表
        if (selectedAttrValues.size() > 0 || attrsToSubmit.size() > 0) {
            fake = false;//真实筛选，由服务器计算数目
            // With several category values checked, only the first one in list order becomes
            // categoryId.
            if (selectedAttrValues.size() > 0) {
                categoryId = selectedAttrValues.get(0).getAttrValueId();
            }
        } else {
            fake = true;//假筛选，选择分类本来的数目
            categoryId = "" + listArgs.getId();
        }
    }

    /**
     * 收起筛选栏，并把选中的文字显示到对应的标签上
     */
    private void updateTabText(View v, String result) {
        // Closes the popup, then puts the chosen text, padded with two spaces, on the tab that
        // owns v; a second close runs 100 ms later.
        expandtab.closePopup();
        int position = indexOfView(v);
        if (position >= 0) {
            String s = expandtab.getTitle(position);
            if (!s.equals(result)) {
                expandtab.setTitle("  " + result + "  ", position);
            }
        }
        //观察结束，收起
        expandtab.postDelayed(new Runnable() {
            @Override
            public void run() {
                expandtab.closePopup();
            }
        }, 100);
    }

    /**
     * 查找视图在标签页中的位置，没有找到返回-1
     */
    private int indexOfView(View v) {
        // Compares by identity, so v must be the same instance added to views.
        for (int i = 0; i < views.size(); i++) {
            if (views.get(i) == v) {
                return i;
            }
        }

        return -1;
    }


    @Override
    public void onFilterItemClick(int firstIndex, final int position) {

        //互斥操作
        if (firstIndex == 0) {//分类互斥
            // Relies on group 0 items being built in categoryList order, which onCategoriesLoaded
            // does. A category with an id replaces categoryId and asks the presenter for that
            // category's data.
            CategoryIdBean cnc = categoryList.get(position);
            if (cnc != null && !TextUtils.isEmpty(cnc.getId())) {
                categoryId = cnc.getId();
                requestCategories(categoryId);
            }

            // Clearing the whole category group before the toggle below leaves only the tapped
            // category checked.
            for (FilterItem item : filters.get(firstIndex).filterItem) {
                item.setCheck(false);
            }
        } else {
            // Tapping "全部" clears the group so the toggle leaves only "全部" checked; tapping an
            // unchecked value unchecks "全部".
            if (position == 0) {
                //点了"全部"
                for (FilterItem item : filters.get(firstIndex).filterItem) {
                    item.setCheck(false);
                }
            } else {
                if (!filters.get(firstIndex).filterItem.get(position).isCheck()) {
                    //之前没选择过这个
                    FilterItem allItem = filters.get(firstIndex).filterItem.get(0);
                    allItem.setCheck(false);
                }
            }
        }

        filters.get(firstIndex).filterItem.get(position).setCheck(!filters.get(firstIndex).filterItem.get(position)
                .isCheck());
        // When no value from index 1 on remains checked, "全部" is re-checked. Example: "全部", A, B
        // with only A checked; tapping A unchecks it, the count is 0 and "全部" becomes checked.
        int selectCount = 0;
        for (int i = 1; i < filters.get(firstIndex).filterItem.size(); i++) {
            if (filters.get(firstIndex).filterItem.get(i).isCheck()) {
                selectCount++;
            }
        }
        if (selectCount == 0) {//没选择任何属性，选择全部
            filters.get(firstIndex).filterItem.get(0).setCheck(true);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 请求商品列表
     */
    final void requestGoods() {
        // Sort and paging fields go with every request; brand and special lists send only their
        // id, while category lists send categoryId and attrsToSubmit as JSON.
        Map<String, String> data = new HashMap<String, String>();
        data.put("pageNum", String.valueOf(pageNum));
        data.put("pageSize", String.valueOf(ActConstants.PAGE_SIZE));
        data.put("sortBySalNum", sortBySales);
        data.put("sortByPrice", sortByPrice);
        data.put("descOrAsc", sortOrder);
        data.put("fake", String.valueOf(fake));
        switch (listArgs.getType()) {
            case 2: {
                //品牌
                data.put("brandId", String.valueOf(listArgs.getId()));
            }
            break;
            case 3: {
                //活动
                data.put("specialId", String.valueOf(listArgs.getId()));
            }
            break;
            default: {
                //默认，按照普通分类存在筛选
                data.put("categoryId", categoryId);
                data.put("attributes", GsonUtils.toJson(attrsToSubmit));
            }
            break;
        }
        presenter.requestGoods(data);
    }

    /**
     * 请求未筛选的分类数目
     */
    private void requestFakeCount(String categoryId) {
        // Asks for counts of the unfiltered category; the reply arrives through onFakeCountLoaded.
        Map<String, String> data = new HashMap<String, String>();
        data.put("categoryId", categoryId);
        data.put("fake", "true");
        presenter.requestFakeCount(data);
    }

    /**
     * 请求分类
     */
    private void requestCategories(String categoryId) {
        Map<String, String> data = new HashMap<String, String>();
        data.put("categoryId", categoryId);
        presenter.requestCategories(data);
    }

    @Override
    public void onGoodsLoaded(GoodsListResponse goodsResponse) {
        // The first goods response triggers one count request for the argument id, whose reply
        // builds the category group through onCategoriesLoaded.
        if (!categoryCountLoaded) {//首次取得数目
            requestFakeCount("" + listArgs.getId());
            categoryCountLoaded = true;
        }
        // Code -404 and an empty info list both stop the refresh and load-more indicators; on page
        // 1 they show error type 4 and hide the list.
        if (goodsResponse.getCode() == -404) {
            ptrClassicFrameLayout.loadMoreComplete();
            ptrClassicFrameLayout.refreshComplete();
            if (pageNum == 1) {
                elGoods.setErrorType(4);
                recyclerView.setVisibility(View.GONE);
            }
        } else if (goodsResponse.getInfo() == null || goodsResponse.getInfo().size() == 0) {
            ptrClassicFrameLayout.loadMoreComplete();
            ptrClassicFrameLayout.refreshComplete();
            if (pageNum == 1) {
                elGoods.setErrorType(4);
                recyclerView.setVisibility(View.GONE);
            } else {
                // An empty later page only shows a toast, keeping the goods already shown.
                ToastUtil.showToast(mContext, getString(R.string.no_more_data));
            }
        } else {
            elGoods.setErrorType(1);
            recyclerView.setVisibility(View.VISIBLE);
            // The refreshing status clears the list; pageNum 1 also clears it, so a sort, filter
            // or reset reload replaces the list instead of appending.
            if (ptrClassicFrameLayout.getStatus() == 3) {//下拉刷新中
                goodsList.clear();
                ptrClassicFrameLayout.refreshComplete();
            } else if (ptrClassicFrameLayout.getStatus() == 5) {//加载更多中
                ptrClassicFrameLayout.loadMoreComplete();
            }
            if (pageNum == 1) {
                goodsList.clear();
            }
            goodsList.addAll(goodsResponse.getInfo());
            goodsAdapter.notifyDataSetChanged();

        }

    }

    @Override
    public void onFakeCountLoaded(TwlResponse<List<CategoryIdBean>> listTwlResponse) {
        // Count replies are handled exactly like category replies.
        onCategoriesLoaded(listTwlResponse);
    }

    @Override
    public void onCategoriesLoaded(TwlResponse<List<CategoryIdBean>> listTwlResponse) {
        // Keeps only the first existing group, then appends a category group with id "-1" built
        // from the reply. Category ids go through Integer.parseInt, so a non-numeric id throws
        // NumberFormatException.
        categoryList.clear();
        if (filters.size() > 0) {
            Filter f = filters.get(0);
            filters.clear();
            filters.add(f);
        }
        if (listTwlResponse.getInfo() != null && listTwlResponse.getInfo().size() > 0) {
            categoryList.addAll(listTwlResponse.getInfo());

            Filter f1 = new Filter();
            f1.name = "类目";
            f1.id = "-1";

            List<FilterItem> li = new ArrayList<FilterItem>();
            for (CategoryIdBean item : categoryList) {
                FilterItem ff = new FilterItem();
                ff.setId(Integer.parseInt(item.getId()));
                ff.setName(item.getCategoryName());
                //如果只有一项，自动选定
                if (categoryList.size() == 1) {
                    ff.setCheck(true);
                }
                li.add(ff);
            }
            f1.filterItem = li;
            filters.add(f1);

            //如果只有一个分类，选择,自动请求列表
            if (categoryList.size() == 1) {
                CategoryIdBean cate = categoryList.get(0);
                if (cate != null && !TextUtils.isEmpty(cate.getId())) {
                    categoryId = cate.getId(); //设置categoryId
                    if (isFilterable()) {
                        requestCategories(categoryId);//获得该分类筛选条件
                        fake = false;//按照"真实"筛选条件请求商品列表
                    }
                }
            }

        }
    }

    @Override
    public void onAttrsLoaded(TwlResponse<List<AttrsBean>> c) {
        // serverAttrs is replaced, not merged, before the groups are rebuilt.
        serverAttrs.clear();
        if (c.getInfo() != null && c.getInfo().size() > 0) {
            serverAttrs.addAll(c.getInfo());
        }

        buildFilters();
    }

    /**
     * Runs collectSelectedAttrs on a background thread, then reloads page 1 on the main thread;
     * the parameters and the returned value are not used.
     */
    final class FilterBuildTask extends AsyncTask<ArrayList<Filter>, Object, List<AttrsBean>> {
        @SafeVarargs
        @Override
        protected final List<AttrsBean> doInBackground(ArrayList<Filter>... params) {
            collectSelectedAttrs();
            return null;
        }

        @Override
        protected void onPostExecute(List<AttrsBean> strings) {
            pageNum = 1;
            requestGoods();
        }
    }

    private void buildFilters() {
        // Keeps only the first group, then appends one group per server attribute. Each starts
        // with a synthetic checked "全部" item with id -1, which is why collectSelectedAttrs skips
        // ids of 0 or less. Value ids are parsed with Integer.parseInt.
        if (filters.size() > 0) {
            Filter f = filters.get(0);
            filters.clear();
            filters.add(f);
        }
        for (AttrsBean a : serverAttrs) {
            Filter b = new Filter();
            b.name = a.getAttrName();
            b.id = a.getAttrNameId();

            List<FilterItem> children = new ArrayList<FilterItem>();
            FilterItem allItem = new FilterItem();
            allItem.setId(-1);
            allItem.setName("全部");
            allItem.setCheck(true);
            children.add(allItem);
            for (AttrsChildValueBean cc : a.getAttributeValueVOList()) {
                FilterItem item = new FilterItem();
                item.setId(Integer.parseInt(cc.getAttrValueId()));
                item.setName(cc.getAttrValue());
                children.add(item);
            }
            b.filterItem = children;
            filters.add(b);
        }
        adapter.setData(filters);
        adapter.notifyDataSetChanged();
    }
}
